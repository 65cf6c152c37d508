/*
 * Shows a two-column grid of four visit-record categories and fetches the chosen category's
 * records from a SOAP web service. onCreate builds the MedicalItem list in a fixed order and
 * attaches MedicalRecordItemClickListener. Each of the four load methods follows the same steps:
 * open a progress dialog with its own cancel listener, wrap the patient id as the single
 * "userzjhm" parameter, and post an envelope built for one operation name. The reply goes to the
 * matching callback class. Every request carries the activity's tag.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.recyclerview.BaseRecyclerAdapter;
import com.belvalin.healthordos.entity.MedicalItem;
import com.belvalin.healthordos.http.SoapEnvelopeBuilder;
import com.belvalin.healthordos.http.SoapParam;
import com.belvalin.healthordos.ui.base.BaseActivity;
import com.belvalin.healthordos.util.LogUtil;
import com.belvalin.healthordos.widget.DividerDecoration;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import okhttp3.MediaType;

public class MedicalRecordActivity extends BaseActivity {

    @Bind(R.id.lv_medical_record)
    RecyclerView lvMedicalRecord;
    @Bind(R.id.tixing)
    TextView tixing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_record);
        ButterKnife.bind(this);
        setupToolbar("就诊信息", true);
        tixing.setText("温馨提示：您可查询截止到昨天的所有联网医疗机构实名就诊信息，建议实名就医。");
        MedicalItem outpatientItem = new MedicalItem(R.mipmap.jzmz, "门诊记录");
        MedicalItem medicineItem = new MedicalItem(R.mipmap.jzyy, "用药记录");
        MedicalItem inHospitalItem = new MedicalItem(R.mipmap.jzzy, "住院记录");
        MedicalItem inspectItem = new MedicalItem(R.mipmap.jzjc, "检验检查记录");

        // Insertion order fixes the grid layout: with two spans, row one holds the outpatient and
        // medicine tiles and row two the in-hospital and inspect tiles.
        List<MedicalItem> medicalItems = new ArrayList<>();
        medicalItems.add(outpatientItem);
        medicalItems.add(medicineItem);
        medicalItems.add(inHospitalItem);
        medicalItems.add(inspectItem);
        BaseRecyclerAdapter<MedicalItem> medicalRecordAdapter = new MedicalItemAdapter(this, this, R.layout.listitem_medical_record, medicalItems);
        // Span count 2 places the four items in a 2 by 2 grid; a fifth item would start a third
        // row on its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        lvMedicalRecord.setLayoutManager(gridLayoutManager);
        lvMedicalRecord.setAdapter(medicalRecordAdapter);
        // A horizontal DividerDecoration of width 2 separates the tiles, drawn in 0xFFdddddd,
        // whose leading FF byte makes it fully opaque.
        DividerDecoration decor = new DividerDecoration(RecyclerView.HORIZONTAL);
        decor.setWidth(2);
        decor.setColor(0xFFdddddd);
        lvMedicalRecord.addItemDecoration(decor);


        medicalRecordAdapter.setOnItemClickListener(new MedicalRecordItemClickListener(this));

    }


    /*门诊记录*/
    final void loadOutpatientRecords(String patientId) {
        // The cancel listener is attached to the dialog before the request starts, so a cancel
        // during the request always reaches OutpatientRecordCancelListener.
        showProgressDialog().setOnCancelListener(new OutpatientRecordCancelListener(this));

        // Parameters go to buildOrdEnvelope as a Vector of SoapParam; here the only entry is the
        // patient id under "userzjhm".
        Vector<SoapParam> params = new Vector<>();
        params.add(new SoapParam("userzjhm", patientId));
        // Logs the activity's tag, the same value the request is tagged with below.
        LogUtil.logInfo(tag);
        // Posts the envelope as a text/xml UTF-8 string body to the healthPortalSEI endpoint under
        // SoapEnvelopeBuilder.SERVER, with the headers from getHeaders. The envelope is built for
        // "outpatientRecord", and OutpatientRecordCallback receives the outcome.
        OkHttpUtils.postString()
                .url(SoapEnvelopeBuilder.SERVER + "/health-interface/ws/healthPortalSEI?wsdl")
                .tag(tag)
                .headers(SoapEnvelopeBuilder.getHeaders())
                .mediaType(MediaType.parse("text/xml;charset=UTF-8"))// 设置MediaType
                .content(SoapEnvelopeBuilder.buildOrdEnvelope(params, "outpatientRecord"))
                .build()
                .execute(new OutpatientRecordCallback(this));
    }

    /*用药记录*/
    final void loadMedicineRecords(String patientId) {
        // The same steps as loadOutpatientRecords, but with UseMedicinesRecordCancelListener, an
        // envelope built for "useMedicinesRecord", and UseMedicinesRecordCallback.
        showProgressDialog().setOnCancelListener(new UseMedicinesRecordCancelListener(this));

        Vector<SoapParam> params = new Vector<>();
        params.add(new SoapParam("userzjhm", patientId));
        LogUtil.logInfo(tag);
        OkHttpUtils.postString()
                .url(SoapEnvelopeBuilder.SERVER + "/health-interface/ws/healthPortalSEI?wsdl")
                .tag(tag)
                .headers(SoapEnvelopeBuilder.getHeaders())
                .mediaType(MediaType.parse("text/xml;charset=UTF-8"))// 设置MediaType
                .content(SoapEnvelopeBuilder.buildOrdEnvelope(params, "useMedicinesRecord"))
                .build()
                .execute(new UseMedicinesRecordCallback(this));
    }


    /*住院记录*/
    final void loadInHospitalRecords(String patientId) {
        // The same request shape again, with InHospitalRecordCancelListener, the
        // "inHospitalRecord" operation and InHospitalRecordCallback.
        showProgressDialog().setOnCancelListener(new InHospitalRecordCancelListener(this));

        Vector<SoapParam> params = new Vector<>();
        params.add(new SoapParam("userzjhm", patientId));
        LogUtil.logInfo(tag);
        OkHttpUtils.postString()
                .url(SoapEnvelopeBuilder.SERVER + "/health-interface/ws/healthPortalSEI?wsdl")
                .tag(tag)
                .headers(SoapEnvelopeBuilder.getHeaders())
                .mediaType(MediaType.parse("text/xml;charset=UTF-8"))// 设置MediaType
                .content(SoapEnvelopeBuilder.buildOrdEnvelope(params, "inHospitalRecord"))
                .build()
                .execute(new InHospitalRecordCallback(this));
    }


    /*检验检查记录*/
    final void loadInspectRecords(String patientId) {
        // The last variant uses InspectRecordCancelListener, the "inspectRecordRecord" envelope
        // name and InspectRecordCallback.
        showProgressDialog().setOnCancelListener(new InspectRecordCancelListener(this));

        Vector<SoapParam> params = new Vector<>();
        params.add(new SoapParam("userzjhm", patientId));
        LogUtil.logInfo(tag);
        OkHttpUtils.postString()
                .url(SoapEnvelopeBuilder.SERVER + "/health-interface/ws/healthPortalSEI?wsdl")
                .tag(tag)
                .headers(SoapEnvelopeBuilder.getHeaders())
                .mediaType(MediaType.parse("text/xml;charset=UTF-8"))// 设置MediaType
                .content(SoapEnvelopeBuilder.buildOrdEnvelope(params, "inspectRecordRecord"))
                .build()
                .execute(new InspectRecordCallback(this));
    }


}
