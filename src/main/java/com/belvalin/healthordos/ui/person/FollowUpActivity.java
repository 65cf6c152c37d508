/*
 * Shows a fixed list of six follow-up categories in a ListView and hands item clicks to a
 * FollowUpItemClickListener.
 */
package com.belvalin.healthordos.ui.person;

import android.os.Bundle;
import android.widget.ListView;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 随访类型列表
 */
public class FollowUpActivity extends BaseActivity {
    List<String> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_up);
        setupToolbar("随访记录", true);
        // The add order fixes each category's position in the list, which is the position an item
        // click reports.
        items = new ArrayList<>();
        items.add("高血压");
        items.add("糖尿病");
        items.add("重性精神病");
        items.add("老年人");
        items.add("孕产妇随访");
        items.add("儿童随访");
        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(new FollowUpAdapter(this, this, R.layout.sflx_item, items));
        listView.setOnItemClickListener(new FollowUpItemClickListener(this));
    }
}
