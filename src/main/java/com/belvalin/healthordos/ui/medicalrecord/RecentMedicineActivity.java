/*
 * Lists the yyjl entries of one UseMedicinesRecord passed in the intent extra
 * "useMedicinesRecord". The entries are copied into recordList and shown by MedicineRecordAdapter
 * with the listitem_recent_medicine row layout on the bound ListView; no request is made here.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.list.SimpleListAdapter;
import com.belvalin.healthordos.entity.UseMedicinesRecord;
import com.belvalin.healthordos.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class RecentMedicineActivity extends BaseActivity {

    @Bind(R.id.lv_recent_medicine)
    ListView listView;

    UseMedicinesRecord medicinesRecord;

    List<UseMedicinesRecord.YyjlBean> recordList;
    SimpleListAdapter<UseMedicinesRecord.YyjlBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_medicine);
        ButterKnife.bind(this);
        setupToolbar("用药记录", true);

        medicinesRecord = (UseMedicinesRecord) getIntent().getSerializableExtra("useMedicinesRecord");

        recordList = new ArrayList<>();
        // Adding into a fresh ArrayList gives the adapter its own list, so changes to recordList
        // do not reach the record's yyjl list.
        recordList.addAll(medicinesRecord.getYyjl());
        adapter = new MedicineRecordAdapter(RecentMedicineActivity.this, this, R.layout.listitem_recent_medicine, recordList);
        listView.setAdapter(adapter);

    }
}
