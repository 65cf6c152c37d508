/*
 * Home screen: a news ListView whose non-selectable header holds five feature tiles, each wired to
 * its own click listener. Every time the screen resumes it sends two SOAP requests tagged with the
 * activity's tag: one for the user's verification status, which PersonVerifyCallback writes into
 * authStatus, and one for the first four news items, which MainNewsCallback copies into newsList.
 * The tile listeners and NewsItemClickListener read that shared state. Pending requests are
 * cancelled by tag on pause and destroy.
 */
package com.belvalin.healthordos.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.list.SimpleListAdapter;
import com.belvalin.healthordos.core.SessionManager;
import com.belvalin.healthordos.entity.InfomInfoZxxxsEntity;
import com.belvalin.healthordos.http.SoapEnvelopeBuilder;
import com.belvalin.healthordos.http.SoapParam;
import com.belvalin.healthordos.ui.base.BaseActivity;
import com.belvalin.healthordos.ui.person.PersonActivity;
import com.belvalin.healthordos.util.FrescoUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import okhttp3.MediaType;

public class MainActivity extends BaseActivity {

    @Bind(R.id.lv_popular_news)
    ListView lvPopularNews;

    LinearLayout ghyyLayout;

    LinearLayout mzcxLayout;

    LinearLayout jkjyLayout;

    LinearLayout jkdaLayout;

    LinearLayout moreLayout;

    /**
     * 1 means verified, 2 pending review, and 3 under review. It stays 0 until a matching reply
     * arrives, and the gated tiles ignore clicks at 0.
     */
    int authStatus;

    /**
     * Shared list owned here. MainNewsCallback replaces its contents and NewsItemClickListener
     * reads it, with list positions shifted by one because of the header.
     */
    List<InfomInfoZxxxsEntity.ZxxxBean> newsList;
    SimpleListAdapter<InfomInfoZxxxsEntity.ZxxxBean> newsAdapter;

    private OkHttpUtils httpClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresco is initialised before any layout is inflated, because its drawee views need it
        // ready first.
        FrescoUtil.initFresco(this);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView and precede initHeader, which uses lvPopularNews.
        ButterKnife.bind(this);
        setupCustomTitle(getString(R.string.health_ordos), false);
        setBackEnabled(false);
        initHeader();
        // The client is assigned after onCreate's other steps but before onResume, which is the
        // first place that sends requests.
        httpClient = OkHttpUtils.getInstance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both loads run on every resume, so verification status and news refresh whenever the
        // user returns to this screen.
        loadVerifyStatus();
        loadNews();
    }

    private void initHeader() {
        // The header is inflated against the ListView without being attached, so it gets the
        // list's layout parameters and is then added as a header.
        View view = LayoutInflater.from(this).inflate(R.layout.main_upper_view, lvPopularNews, false);

        ghyyLayout = (LinearLayout) view.findViewById(R.id.ll_ghyy);
        mzcxLayout = (LinearLayout) view.findViewById(R.id.ll_mzcx);
        jkjyLayout = (LinearLayout) view.findViewById(R.id.ll_jkjy);
        jkdaLayout = (LinearLayout) view.findViewById(R.id.ll_jkda);
        moreLayout = (LinearLayout) view.findViewById(R.id.ll_more);

        ghyyLayout.setOnClickListener(new OpenHospitalListClickListener(this));
        mzcxLayout.setOnClickListener(new MedicalRecordClickListener(this));
        jkjyLayout.setOnClickListener(new HealthEducationClickListener(this));
        jkdaLayout.setOnClickListener(new HealthArchivesClickListener(this));
        moreLayout.setOnClickListener(new NewsMoreClickListener(this));

        // The false argument makes the header unselectable. It still occupies position 0, which is
        // why item clicks subtract one.
        lvPopularNews.addHeaderView(view, null, false);

        newsList = new ArrayList<>();
        // The adapter wraps newsList directly, so the callback's changes appear after
        // notifyDataSetChanged.
        newsAdapter = new MainNewsAdapter(this,this,R.layout.news_listview_item,newsList);
        lvPopularNews.setAdapter(newsAdapter);
        lvPopularNews.setOnItemClickListener(new NewsItemClickListener(this));
    }

    private void loadNews(){
        Vector<SoapParam> params = new Vector<>();
        params.add(new SoapParam("page", "1"));
        // Requests page 1 with 4 items, a short preview; the full paged list is in
        // NewsListActivity.
        params.add(new SoapParam("pagenum", "4"));

        httpClient.
                postString()
                .url(SoapEnvelopeBuilder.SERVER + "/portal-interface/ws/portalSEI?wsdl")
                .tag(tag)
                .headers(SoapEnvelopeBuilder.getHeaders())
                .mediaType(MediaType.parse("text/xml;charset=UTF-8"))
                .content(SoapEnvelopeBuilder.buildOrdEnvelope(params,"infomInfoZxxxs"))
                .build()
                .execute(new MainNewsCallback(this));
    }

    private void loadVerifyStatus() {
        Vector<SoapParam> params = new Vector<>();
        String zjhm = SessionManager.getInstance().getLoginEntity().getZjhm();
        // With no ID number in the session, no request is sent and authStatus keeps its current
        // value.
        if(!TextUtils.isEmpty(zjhm)) {
            params.add(new SoapParam("zjhm", zjhm));
            httpClient
                    .postString()
                    .url(SoapEnvelopeBuilder.SERVER + "/portal-interface/ws/portalSEI?wsdl")
                    .tag(tag)
                    .headers(SoapEnvelopeBuilder.getHeaders())
                    .mediaType(MediaType.parse("text/xml;charset=UTF-8"))
                    .content(SoapEnvelopeBuilder.buildOrdEnvelope(params, "gainPersonVerifyStatus"))
                    .build()
                    .execute(new PersonVerifyCallback(this));
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==R.id.mi_person){
            openActivity(PersonActivity.class);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onPause() {
        // Cancelling by tag on pause stops replies from arriving while the screen is hidden;
        // onResume requests again.
        OkHttpUtils.getInstance().cancelTag(tag);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancels again on destroy in case a request was issued after the last pause.
        OkHttpUtils.getInstance().cancelTag(tag);
        super.onDestroy();
    }
}
