/*
 * Sets up a screen titled 检查结果 whose lvVexams list gets a VexamsTypeAdapter built on
 * listitem_vexams rows and the four strings "1" to "4".
 */
package com.belvalin.healthordos.ui.appointment;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class VexamsActivity extends BaseActivity {

    @Bind(R.id.lv_vexams)
    ListView lvVexams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vexams);
        // Binding must come after setContentView, because ButterKnife looks the views up in the
        // layout just set.
        ButterKnife.bind(this);
        setupToolbar("检查结果", true);

        List<String> strings = new ArrayList<>();
        strings.add("1");
        strings.add("2");
        strings.add("3");
        strings.add("4");

        VexamsTypeAdapter typeAdapter = new VexamsTypeAdapter(this, this, R.layout.listitem_vexams, strings);

        lvVexams.setAdapter(typeAdapter);

    }
}
