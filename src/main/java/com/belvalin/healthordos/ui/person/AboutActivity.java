/*
 * Builds a static about screen. onCreate fills the version, feature, link and credit texts, then
 * sets up three ExpandableLayout sections, each tied to its own collapse, expand, icon and text
 * views.
 */
package com.belvalin.healthordos.ui.person;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.ui.base.BaseActivity;
import com.belvalin.healthordos.util.AppUtil;
import com.belvalin.healthordos.widget.ExpandableLayout;

public class AboutActivity extends BaseActivity {
    private ExpandableLayout bzfkLayout;
    private TextView bzfkText;
    private TextView gnjsText;
    private ExpandableLayout gnjsLayout;
    private TextView gsjsText;
    private ExpandableLayout gsjsLayout;
    private Handler handler = new Handler();
    private TextView versionText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setupToolbar("关于我们", true);
        versionText = (TextView) findViewById(R.id.bbjs_txt);
        // The label is the fixed app title followed by "V" and the value from
        // AppUtil.getVersionName.
        versionText.setText("健康鄂尔多斯   V" + AppUtil.getVersionName(this));
        gnjsText = (TextView) findViewById(R.id.gnjs_txt);
        gnjsText.setText("健康档案：查看个人健康档案。\n个人自测：可录入并查看本人不同时期的体重、血压、血糖信息。\n门诊查询：查询本人已有的门诊信息。\n健康教育：查看关于健康的教育知识。\n热门资讯：查看新的热门资讯。\n");
        bzfkText = (TextView) findViewById(R.id.bzfk_txt);
        bzfkText.setText("http://www.vendor.example/");
        gsjsText = (TextView) findViewById(R.id.gsjs_txt);
        gsjsText.setText("某地区健康管理局\n某某软件集团");
        gnjsLayout = (ExpandableLayout) findViewById(R.id.about_gnjs);
        // The texts are filled before setup runs. Each setup call gets its section's text id and a
        // string key, and only this section passes true as the last argument while the other two
        // pass false.
        gnjsLayout.setup(R.id.gnjs_collapse, R.id.gnjs_expand, R.id.gnjs_icon, R.id.gnjs_txt, "gnjs_txt", true);
        gsjsLayout = (ExpandableLayout) findViewById(R.id.about_gsjs);
        gsjsLayout.setup(R.id.gsjs_collapse, R.id.gsjs_expand, R.id.gsjs_icon, R.id.gsjs_txt, "gsjs_txt", false);
        bzfkLayout = (ExpandableLayout) findViewById(R.id.about_bzfk);
        bzfkLayout.setup(R.id.bzfk_collapse, R.id.bzfk_expand, R.id.bzfk_icon, R.id.bzfk_txt, "bzfk_txt", false);
    }
}
