/*
 * Shows the logged-in user's health archive: a header with name, sex and phone above four tabs
 * held in a ViewPager. onCreate builds the four pages and the tabs. When nobody is logged in, it
 * then opens LoginActivity. Otherwise it fills the header and calls loadArchives, which posts the
 * userHealArchives SOAP request that ArchiveCallback handles. The modify button opens
 * ModifyChangeActivity with the contact bundle kept by featuresFragment.
 */
package com.belvalin.healthordos.ui.healtharchives;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.http.SoapEnvelopeBuilder;
import com.belvalin.healthordos.http.SoapParam;
import com.belvalin.healthordos.core.SessionManager;
import com.belvalin.healthordos.ui.base.BaseActivity;
import com.belvalin.healthordos.ui.login.LoginActivity;
import com.belvalin.healthordos.util.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import okhttp3.MediaType;

public class HealthArchivesActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.archives_head)
    ImageView archives_head;
    @Bind(R.id.archives_person_name)
    TextView archives_person_name;
    @Bind(R.id.archives_person_sex)
    TextView archives_person_sex;
    @Bind(R.id.archives_person_sex_img)
    ImageView archives_person_sex_img;
    @Bind(R.id.archives_person_phone)
    TextView archives_person_phone;


    private List<Fragment> fragments;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ArchivesPagerAdapter pagerAdapter;

    /**
     * The pages are also kept in fields beside the list, so the activity can reach a specific one,
     * as onClick does with featuresFragment.
     */
    ArchivesIndexFragment indexFragment;
    ArchivesInfoFragment infoFragment;
    ArchivesFeaturesFragment featuresFragment;
    private FollowUpFragment followUpFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 各页在下面重新建立，不恢复旧的 Fragment，否则显示的是旧页而档案填进未显示的新页
        super.onCreate(null);
        setContentView(R.layout.activity_health_archives);
        setupToolbar("查看健康档案", true);
        ButterKnife.bind(this);
        fragments = new ArrayList<>();
        indexFragment = new ArchivesIndexFragment();
        infoFragment = new ArchivesInfoFragment();
        featuresFragment = new ArchivesFeaturesFragment();
        followUpFragment = new FollowUpFragment();
        // The list order is the tab order and must match the titles in getPageTitle.
        fragments.add(indexFragment);
        fragments.add(infoFragment);
        fragments.add(featuresFragment);
        fragments.add(followUpFragment);
        viewPager = (ViewPager) findViewById(R.id.vp_content);
        pagerAdapter = new ArchivesPagerAdapter(getSupportFragmentManager(), fragments);
        // With four pages, a limit of 3 keeps every page alive once created; for example, from
        // page 0, pages 1 to 3 stay loaded, so switching tabs never destroys a page or the views
        // it has filled.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);
        tabLayout = (TabLayout) findViewById(R.id.tl_tabs);
        // Tab labels come from ArchivesPagerAdapter.getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        findViewById(R.id.archives_modify).setOnClickListener(this);


        // Without a login, the header stays empty and no archive is requested; onCreate does not
        // retry after the login screen closes.
        if (SessionManager.getInstance().getLoginEntity() == null) {
            openActivity(LoginActivity.class);
            LogUtil.logInfo("logininfo is null");
        } else {
            archives_person_name.setText(SessionManager.getInstance().getLoginEntity().getXm());
            // Only code 2 selects the female images and text; every other value falls to the male
            // branch.
            if (SessionManager.getInstance().getLoginEntity().getXb().equals("2")) {
                archives_head.setBackgroundResource(R.mipmap.nv);
                archives_person_sex.setText("女");
                archives_person_sex_img.setBackgroundResource(R.mipmap.appoint_sex_girl);
            } else {
                archives_head.setBackgroundResource(R.mipmap.nan);
                archives_person_sex.setText("男");
                archives_person_sex_img.setBackgroundResource(R.mipmap.appoint_sex_boy);
            }

            archives_person_phone.setText(SessionManager.getInstance().getLoginEntity().getSjhm());
            loadArchives(SessionManager.getInstance().getLoginEntity().getZjhm());
        }
    }

    //加载档案信息
    public void loadArchives(String userzjhm) {
        Vector<SoapParam> params = new Vector<SoapParam>();
        params.add(new SoapParam("userzjhm", userzjhm));
        // Uses the same endpoint as the follow-up request; the operation name userHealArchives
        // picks the service, and the activity tag marks the call.
        OkHttpUtils.postString().url(SoapEnvelopeBuilder.SERVER + "/portal-interface/ws/portalSEI?wsdl").tag(tag).headers(SoapEnvelopeBuilder.getHeaders())
                .mediaType(MediaType.parse("text/xml;charset=UTF-8"))
                .content(SoapEnvelopeBuilder.buildOrdEnvelope(params, "userHealArchives")).build()
                .execute(new ArchiveCallback(this));
    }

    @Override
    public void onClick(View v) {
        // 申请修改：带上健康特征页整理出的联系方式（档案加载后才有）
        if (featuresFragment.contactBundle != null) {
            // ModifyChangeActivity reads the phone from this bundle's mePhone key; while the
            // bundle is null, the tap does nothing.
            openActivityWithBundle(ModifyChangeActivity.class, featuresFragment.contactBundle);
        }
    }

    /**
     * 档案首页、基本信息...tab适配器
     */
    public class ArchivesPagerAdapter extends FragmentPagerAdapter {

        /**
         * Shares the activity's list, so getItem returns the pages made in onCreate instead of
         * building new ones.
         */
        private List<Fragment> fragments;

        public ArchivesPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Titles are fixed per position, and any position past 3 gets null.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            String title = null;
            switch (position) {
                case 0:
                    title = "档案首页";
                    break;
                case 1:
                    title = "基本信息";
                    break;
                case 2:
                    title = "健康特征";
                    break;
                case 3:
                    title = "健康随访";
                    break;
                default:
                    break;
            }
            return title;
        }
    }

}
