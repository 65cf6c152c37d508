/*
 * Shows the medicine lines of one outpatient prescription and their summed cost. onCreate reads
 * the PrescriptionRecord, the jzrq string and the jzlsh string from the intent, then copies
 * getMzcf into a fresh list. It adds each item's getYpfy to totalAmount and shows the sum in zj
 * before handing the list to PrescriptionItemAdapter.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.list.SimpleListAdapter;
import com.belvalin.healthordos.entity.PrescriptionRecord;
import com.belvalin.healthordos.ui.base.BaseActivity;
import com.belvalin.healthordos.widget.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecentTreatmentDetailActivity extends BaseActivity {

    @Bind(R.id.listView)
    ListViewForScrollView listView;
    @Bind(R.id.jzrq)
    TextView jzrq;
    @Bind(R.id.zj)
    TextView zj;
    @Bind(R.id.shang)
    LinearLayout shang;
    @Bind(R.id.xia)
    LinearLayout xia;


    SimpleListAdapter<PrescriptionRecord.MzcfBean> adapter;
    List<PrescriptionRecord.MzcfBean> prescriptionItems;

    PrescriptionRecord prescriptionRecord;
    Intent intent;
    String visitSerialNo = null;
    double totalAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_treatment_detail);
        // bind has to run after setContentView and before jzrq, zj and listView are used below.
        ButterKnife.bind(this);
        setupToolbar("门诊药品明细清单", true);
        intent = getIntent();
        prescriptionRecord = (PrescriptionRecord) intent.getSerializableExtra("PrescriptionRecord");
        jzrq.setText((String) intent.getExtras().get("jzrq"));
        visitSerialNo = (String) intent.getExtras().get("jzlsh");
        prescriptionItems = new ArrayList<>();
        prescriptionItems.addAll(prescriptionRecord.getMzcf());
        // Example: items with costs 12.5 and 3.256 give 15.756, which %.2f shows as 15.76. An
        // empty list leaves totalAmount at its default and shows 0.00.
        for (PrescriptionRecord.MzcfBean bean : prescriptionItems) {
            totalAmount += bean.getYpfy();
        }
        zj.setText(String.format("%.2f", totalAmount));
        adapter = new PrescriptionItemAdapter(this, this, R.layout.treatment_detail_item, prescriptionItems);
        listView.setAdapter(adapter);
    }

}
