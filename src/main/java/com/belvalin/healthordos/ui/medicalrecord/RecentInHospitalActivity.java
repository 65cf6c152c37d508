/*
 * Lists the zyjl entries of an InHospitalRecord taken from the intent extra "InHospitalRecord",
 * and on request fetches the doctor-advice record for one stay. onCreate copies the entries into
 * recordList for RecentInHospitalAdapter and installs RecentInHospitalItemClickListener.
 * loadDoctorAdvice posts a SOAP "doctoradviceRecord" request, with the reply going to
 * DoctorAdviceRecordCallback, behind a progress dialog whose cancel is handled by
 * RecentInHospitalCancelListener.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.list.SimpleListAdapter;
import com.belvalin.healthordos.entity.InHospitalRecord;
import com.belvalin.healthordos.http.SoapEnvelopeBuilder;
import com.belvalin.healthordos.http.SoapParam;
import com.belvalin.healthordos.ui.base.BaseActivity;
import com.belvalin.healthordos.util.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import okhttp3.MediaType;

public class RecentInHospitalActivity extends BaseActivity {

    @Bind(R.id.lv_recent_in_hospital)
    ListView listView;

    List<InHospitalRecord.ZyjlBean> recordList;
    SimpleListAdapter<InHospitalRecord.ZyjlBean> adapter;

    InHospitalRecord inHospitalRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_in_hospital);

        ButterKnife.bind(this);

        setupToolbar("住院记录", true);
        inHospitalRecord = (InHospitalRecord) getIntent().getSerializableExtra("InHospitalRecord");
        recordList = new ArrayList<>();
        // A separate ArrayList copy keeps the adapter's rows independent of the record's zyjl
        // list.
        recordList.addAll(inHospitalRecord.getZyjl());
        adapter = new RecentInHospitalAdapter(RecentInHospitalActivity.this, this, R.layout.listitem_recent_in_hospital, recordList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new RecentInHospitalItemClickListener(this));
    }

    /*住院医嘱*/
    void loadDoctorAdvice(String patientId, String visitSerialNo) {
        // The cancel listener is set before the request is sent, so cancelling the dialog at any
        // point is routed to RecentInHospitalCancelListener.
        showProgressDialog().setOnCancelListener(new RecentInHospitalCancelListener(this));

        Vector<SoapParam> params = new Vector<>();
        params.add(new SoapParam("userzjhm", patientId));
        // Unlike the single-parameter record requests, this one sends two entries in order: the
        // patient id as "userzjhm" and the visit serial number as "jzlsh".
        params.add(new SoapParam("jzlsh", visitSerialNo));

        LogUtil.logInfo(tag);
        // Uses the same endpoint, headers and text/xml UTF-8 body as the other SOAP calls, with
        // the activity's tag on the request.
        OkHttpUtils.postString()
                .url(SoapEnvelopeBuilder.SERVER + "/health-interface/ws/healthPortalSEI?wsdl")
                .tag(tag)
                .headers(SoapEnvelopeBuilder.getHeaders())
                .mediaType(MediaType.parse("text/xml;charset=UTF-8"))// 设置MediaType
                .content(SoapEnvelopeBuilder.buildOrdEnvelope(params, "doctoradviceRecord"))
                .build()
                .execute(new DoctorAdviceRecordCallback(this));
    }
}
