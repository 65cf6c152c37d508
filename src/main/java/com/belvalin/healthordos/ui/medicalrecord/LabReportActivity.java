/*
 * Lists the jyjc entries of one InspectRecordRecord passed in the intent extra
 * "InspectRecordRecord". The entries are copied into labItems, and LabReportAdapter shows them
 * with the listitem_lab_report row layout on the bound ListView; nothing is fetched here.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.list.SimpleListAdapter;
import com.belvalin.healthordos.entity.InspectRecordRecord;
import com.belvalin.healthordos.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class LabReportActivity extends BaseActivity {

    @Bind(R.id.lv_lab_report)
    ListView listView;

    List<InspectRecordRecord.JyjcBean> labItems;
    SimpleListAdapter<InspectRecordRecord.JyjcBean> adapter;

    InspectRecordRecord inspectRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lab_report);
        // The layout has to be set before binding, or the lv_lab_report lookup finds nothing.
        ButterKnife.bind(this);
        setupToolbar("检验检查记录", true);

        inspectRecord = (InspectRecordRecord) getIntent().getSerializableExtra("InspectRecordRecord");

        labItems = new ArrayList<InspectRecordRecord.JyjcBean>();

        // Copying into a separate ArrayList keeps the adapter's rows apart from the record's own
        // jyjc list.
        labItems.addAll(inspectRecord.getJyjc());
        adapter = new LabReportAdapter(LabReportActivity.this, this, R.layout.listitem_lab_report, labItems);
        listView.setAdapter(adapter);



    }


}
