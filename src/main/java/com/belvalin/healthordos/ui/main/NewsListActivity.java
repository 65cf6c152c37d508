/*
 * Full paged news list with pull-to-refresh and load-more. onRefresh and onLoadMore set the page
 * number and a refreshing flag, then call loadPage, which sends a SOAP request tagged with the
 * activity's tag and hands the reply to NewsListCallback. The list, adapter, page index and flag
 * are package fields shared with the callback and listeners in this package. onPause cancels
 * requests by tag and stops any running refresh or load-more indicator.
 */
package com.belvalin.healthordos.ui.main;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.list.SimpleListAdapter;
import com.belvalin.healthordos.entity.InfomInfoZxxxsEntity;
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

public class NewsListActivity extends BaseActivity implements OnLoadMoreListener,
        OnRefreshListener {

    @Bind(R.id.swipe_target)
    ListView listView;

    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    private OkHttpUtils httpClient;

    SimpleListAdapter<InfomInfoZxxxsEntity.ZxxxBean> newsAdapter;
    List<InfomInfoZxxxsEntity.ZxxxBean> newsList;

    /**
     * One-based page number of the last page requested. Refresh resets it to 1, and load-more
     * increments it before sending.
     */
    int pageIndex = 1;
    private int pageSize = 10;

    /**
     * True while the latest request is a refresh and false while it is a load-more, so a reply can
     * tell whether to replace or append.
     */
    boolean refreshing = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrescoUtil.initFresco(this);

        setContentView(R.layout.activity_news_list);
        ButterKnife.bind(this);

        setupToolbar("热门资讯", true);

        httpClient = OkHttpUtils.getInstance();

        newsList = new ArrayList<>();

        newsAdapter = new NewsListAdapter(this,this,R.layout.news_listview_item,newsList);
        listView.setAdapter(newsAdapter);

        listView.setOnItemClickListener(new NewsListItemClickListener(this));

        // A scroll listener and the swipe layout's load-more listener are both attached, so
        // loading can be triggered from either.
        listView.setOnScrollListener(new LoadMoreScrollListener(this));

        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

        // The first page is requested directly at creation, without waiting for a pull gesture.
        onRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void loadPage(int page,int pageNum){
        Vector<SoapParam> params = new Vector<>();
        params.add(new SoapParam("page",String.valueOf(page)));
        params.add(new SoapParam("pagenum",String.valueOf(pageNum)));

        LogUtil.logInfo(tag);

        httpClient.
                postString()
                .url(SoapEnvelopeBuilder.SERVER + "/portal-interface/ws/portalSEI?wsdl")
                .tag(tag)
                .headers(SoapEnvelopeBuilder.getHeaders())
                .mediaType(MediaType.parse("text/xml;charset=UTF-8"))
                .content(SoapEnvelopeBuilder.buildOrdEnvelope(params,"infomInfoZxxxs"))
                .build()
                .execute(new NewsListCallback(this));
    }

    // Loads the next page
    @Override
    public void onLoadMore() {
        refreshing = false;
        // The page index is incremented before sending. For example, after a refresh (page 1), the
        // first load-more requests page 2 with 10 items.
        pageIndex = pageIndex + 1;
        pageSize = 10;
        loadPage(pageIndex, pageSize);
    }

    // Reloads from the first page
    @Override
    public void onRefresh() {
        refreshing = true;
        // Resetting to page 1 makes the next load-more request page 2 again.
        pageIndex = 1;
        pageSize = 10;
        loadPage(pageIndex, pageSize);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelled requests never finish, so the indicators below are switched off here rather
        // than left spinning.
        httpClient.cancelTag(tag);
        if (swipeToLoadLayout.isRefreshing()){
            swipeToLoadLayout.setRefreshing(false);
        }
        if (swipeToLoadLayout.isLoadingMore()){
            swipeToLoadLayout.setLoadingMore(false);
        }
    }
}
