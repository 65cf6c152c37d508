/*
 * Shows a paged list of health news loaded by a SOAP call, with pull-to-refresh and load-more.
 * Both gestures go through loadNews, and NewsResultCallback writes the result into the news list,
 * adapter and page counter held here. The adapter, click listener and scroll listener read these
 * same package fields. The refreshing flag tells the callback whether to replace or append, and
 * whether a failure should roll back page.
 */
package com.belvalin.healthordos.ui.healtheducation;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.list.SimpleListAdapter;
import com.belvalin.healthordos.entity.HealthNewsInfoZxxxsEntity;
import com.belvalin.healthordos.http.SoapEnvelopeBuilder;
import com.belvalin.healthordos.http.SoapParam;
import com.belvalin.healthordos.ui.base.BaseActivity;
import com.belvalin.healthordos.util.FrescoUtil;
import com.belvalin.healthordos.util.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import okhttp3.MediaType;

public class HealthEducationActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    private OkHttpUtils httpClient;
    @Bind(R.id.swipe_target) ListView listView;
    @Bind(R.id.swipeToLoadLayout) SwipeToLoadLayout swipeToLoadLayout;

    /**
     * news backs the adapter and is changed in place, never replaced, so the adapter made in
     * onCreate keeps seeing every update.
     */
    List<HealthNewsInfoZxxxsEntity.ZxxxBean> news;
    SimpleListAdapter<HealthNewsInfoZxxxsEntity.ZxxxBean> adapter;
    /**
     * page starts at 1. onRefresh resets it to 1 and onLoadMore increments it before the request,
     * so after two load-mores the request asks for page 3.
     */
    int page = 1;
    private int pageSize = 10;
    boolean refreshing = true;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresco is set up before any list row with a SimpleDraweeView is created.
        FrescoUtil.initFresco(this);
        setContentView(R.layout.activity_health_education);
        ButterKnife.bind(this);
        setupToolbar("健康教育", true);

        httpClient = OkHttpUtils.getInstance();

        news = new ArrayList<>();
        adapter = new NewsAdapter(this, this, R.layout.news_listview_item, news);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new NewsItemClickListener(this));
        listView.setOnScrollListener(new NewsScrollListener(this));

        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

        // Calls the listener method directly to fetch page 1 at start, without a pull gesture on
        // the swipe layout.
        onRefresh();
    }

    @Override protected void onResume() {
        super.onResume();
    }

    private void loadNews(int page, int pageSize) {
        Vector<SoapParam> params = new Vector<>();
        params.add(new SoapParam("page", String.valueOf(page)));
        params.add(new SoapParam("pagenum", String.valueOf(pageSize)));

        LogUtil.logInfo(tag);
        // Each request carries the activity tag so that onPause can cancel it with cancelTag. The
        // page and pagenum values are wrapped in a "healthNewsInfoZxxxs" envelope.
        OkHttpUtils.postString()
                .url(SoapEnvelopeBuilder.SERVER + "/portal-interface/ws/portalSEI?wsdl")
                .tag(tag)
                .headers(SoapEnvelopeBuilder.getHeaders())
                .mediaType(MediaType.parse("text/xml;charset=UTF-8"))
                .content(SoapEnvelopeBuilder.buildOrdEnvelope(params, "healthNewsInfoZxxxs"))
                .build()
                .execute(new NewsResultCallback(this));
    }

    @Override public void onLoadMore() {
        refreshing = false;
        // page goes up before the request succeeds; NewsResultCallback.onError decrements it on
        // failure so the same page is asked for next time.
        page++;
        pageSize = 10;
        loadNews(page, pageSize);
    }

    @Override public void onRefresh() {
        refreshing = true;
        page = 1;
        pageSize = 10;
        loadNews(page, pageSize);
    }

    @Override protected void onPause() {
        super.onPause();
        // Requests are cancelled by tag, and both swipe indicators are reset here too so neither
        // stays active after leaving the screen.
        httpClient.cancelTag(tag);
        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }
        if (swipeToLoadLayout.isLoadingMore()) {
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

}
