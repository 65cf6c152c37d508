/*
 * Lists a user's recent outpatient entries and fetches the prescriptions of a chosen one. onCreate
 * reads the OutpatientRecord from the intent extras, shows its getMzjl list through
 * TreatmentRecordAdapter and installs TreatmentItemClickListener for taps. loadPrescriptionRecord
 * shows a progress dialog and posts a SOAP request under the activity's tag, the handle
 * OkHttpUtils uses to cancel by tag. The reply goes to PrescriptionCallback together with the row
 * position.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.list.SimpleListAdapter;
import com.belvalin.healthordos.entity.OutpatientRecord;
import com.belvalin.healthordos.http.SoapEnvelopeBuilder;
import com.belvalin.healthordos.http.SoapParam;
import com.belvalin.healthordos.ui.base.BaseActivity;
import com.belvalin.healthordos.util.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import okhttp3.MediaType;

public class RecentTreatmentActivity extends BaseActivity {

    private OutpatientRecord outpatientRecord;
    List<OutpatientRecord.MzjlBean> outpatientList;
    @Bind(R.id.lv_recent_treatment)
    ListView lvRecentTreatment;

    SimpleListAdapter<OutpatientRecord.MzjlBean> adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_treatment);

        // bind must follow setContentView so the bound ListView exists before the adapter is set
        // on it.
        ButterKnife.bind(this);
        setupToolbar("门诊记录",true);

        // When no record was passed in, the adapter receives this empty list; a passed record
        // replaces it with its own list.
        outpatientList=new ArrayList<>();
        outpatientRecord= (OutpatientRecord) getIntent().getSerializableExtra("OutpatientRecord");
        if (outpatientRecord!=null){
            outpatientList = outpatientRecord.getMzjl();
        }
        adapter=new TreatmentRecordAdapter(this,this, R.layout.listitem_recent_treatment,outpatientList);
        lvRecentTreatment.setAdapter(adapter);
        lvRecentTreatment.setOnItemClickListener(new TreatmentItemClickListener(this));
    }


    /**
     * pos plays no part in the request and only travels on to PrescriptionCallback. The envelope
     * carries userzjhm and jzlsh as named parameters for the prescriptionRecord operation and is
     * posted as text/xml in UTF-8.
     */
    final void loadPrescriptionRecord(String userzjhm,String jzlsh, final int pos){
        showProgressDialog().setOnCancelListener(new TreatmentCancelListener(this));
        Vector<SoapParam> list = new Vector<>();
        list.add(new SoapParam("userzjhm", userzjhm));
        list.add(new SoapParam("jzlsh", jzlsh));
        LogUtil.logInfo(tag);

        // SOAP request for the prescriptions of one visit
        OkHttpUtils
                .postString()
                .url(SoapEnvelopeBuilder.SERVER + "/ordos-interface/ws/ordosPortalSEI?wsdl")
                .tag(tag)
                .headers(SoapEnvelopeBuilder.getHeaders())
                .mediaType(MediaType.parse("text/xml;charset=UTF-8"))
                .content(SoapEnvelopeBuilder.buildOrdEnvelope(list, "prescriptionRecord"))
                .build()
                .execute(new PrescriptionCallback(RecentTreatmentActivity.this,pos));
    }

}
