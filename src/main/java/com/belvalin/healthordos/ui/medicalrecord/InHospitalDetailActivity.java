/*
 * Shows the items of one DoctoradviceRecord that the caller passes in the intent extra
 * "DoctoradviceRecord". onCreate copies the record's zyyz list into zyyzList and hands it to a
 * DoctorAdviceAdapter with the hospital_detail_item row layout on the bound listView.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.list.SimpleListAdapter;
import com.belvalin.healthordos.entity.DoctoradviceRecord;
import com.belvalin.healthordos.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class InHospitalDetailActivity extends BaseActivity {

    SimpleListAdapter<DoctoradviceRecord.ZyyzBean> adapter;
    List<DoctoradviceRecord.ZyyzBean> zyyzList;
    DoctoradviceRecord doctoradviceRecord;

    String title = null ;
    @Bind(R.id.tv_wu)
    TextView tvWu;
    @Bind(R.id.listView)
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_hospital_detail);
        setupToolbar("住院医嘱明细", true);
        // Binding has to follow setContentView, because tvWu and listView are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        doctoradviceRecord = (DoctoradviceRecord) getIntent().getSerializableExtra("DoctoradviceRecord");

        zyyzList = new ArrayList<>();
        // The adapter gets a new ArrayList holding the zyyz entries, so adding to or removing from
        // zyyzList leaves the record's own list untouched.
        zyyzList.addAll(doctoradviceRecord.getZyyz());
        adapter = new DoctorAdviceAdapter(InHospitalDetailActivity.this, this, R.layout.hospital_detail_item, zyyzList);
        listView.setAdapter(adapter);

    }


}
