/*
 * Shows one doctor's details and lets the user pick an appointment number, first choosing a date
 * that has sources and then a number for that date. onResume calls loadSources, and its
 * SourceDateCallback fills sourceDates and then calls loadDoctorSources for the date at
 * selectedDateIndex; DoctorSourceCallback then fills doctorSources. Both lists are shared by
 * reference with their adapters, so the callbacks change them in place and notify the adapters.
 * Tapping a number row opens OrderSureActivity through DoctorSourceClickListener.
 */
package com.belvalin.healthordos.ui.appointment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.recyclerview.BaseRecyclerAdapter;
import com.belvalin.healthordos.core.SessionManager;
import com.belvalin.healthordos.entity.Doctor;
import com.belvalin.healthordos.entity.DoctorSource;
import com.belvalin.healthordos.entity.OrderNum;
import com.belvalin.healthordos.entity.SourceDate;
import com.belvalin.healthordos.http.SoapEnvelopeBuilder;
import com.belvalin.healthordos.http.SoapParam;
import com.belvalin.healthordos.ui.base.BaseActivity;
import com.belvalin.healthordos.widget.DividerDecoration;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import okhttp3.MediaType;

public class OrderNumActivity extends BaseActivity {

    @Bind(R.id.doctor_icon)
    ImageView doctorIcon;
    @Bind(R.id.doctor_name)
    TextView doctorName;
    @Bind(R.id.doctor_zc)
    TextView doctorZc;
    @Bind(R.id.department_name)
    TextView departmentName;
    @Bind(R.id.doctor_sc)
    TextView doctorSc;
    @Bind(R.id.rv_date)
    RecyclerView rvDate;
    @Bind(R.id.rv_order)
    RecyclerView rvOrder;

    /**
     * Read from the "doctor" intent extra, which must be present, because onCreate and onResume
     * both dereference it.
     */
    Doctor.DoctorsBean doctor;
    /**
     * Dates returned by selectSource. This same list object backs dateAdapter, so the callbacks
     * clear and refill it rather than replace it.
     */
    List<SourceDate.SourcesBean> sourceDates;
    BaseRecyclerAdapter<SourceDate.SourcesBean> dateAdapter;
    /**
     * Numbers for the selected date from selectDoctorSource, shared with orderAdapter in the same
     * way.
     */
    List<DoctorSource.DoctorsourcesBean> doctorSources;
    BaseRecyclerAdapter<DoctorSource.DoctorsourcesBean> orderAdapter;
    private List<OrderNum> orderNums;
    /**
     * Position in sourceDates whose numbers SourceDateCallback loads after each date reply; it
     * starts at the first date.
     */
    int selectedDateIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_num);
        ButterKnife.bind(this);
        setupToolbar("预约挂号", true);

        doctor = (Doctor.DoctorsBean) getIntent().getSerializableExtra("doctor");

        Glide.with(this).load(doctor.getImgUrl()).placeholder(getResources().getDrawable(R.mipmap.doc_pic_woman)).into(doctorIcon);

        doctorName.setText(doctor.getYsxm());
        doctorZc.setText(doctor.getZcmc());
        doctorSc.setText(doctor.getTc());

        // The lists are created before initDateList and initOrderList because the adapters are
        // built around these exact instances.
        orderNums = new ArrayList<>();
        sourceDates = new ArrayList<>();
        doctorSources = new ArrayList<>();

        initDateList();
        initOrderList();
    }

    /**
     * Loading here rather than in onCreate fetches dates and numbers again each time the screen
     * comes back to the front, for example after OrderSureActivity closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadSources(doctor.getYydm(), doctor.getKsdm(), doctor.getYsgh());
    }

    private void initDateList() {
        dateAdapter = new OrderDateAdapter(this, this, R.layout.order_time_item, sourceDates);
        rvDate.setAdapter(dateAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Dates scroll sideways, and a tap on one is handled by OrderSourceItemClickListener.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvDate.setLayoutManager(linearLayoutManager);
        dateAdapter.setOnItemClickListener(new OrderSourceItemClickListener(this));
    }

    private void initOrderList() {
        orderAdapter = new OrderNumAdapter(this, this, R.layout.order_item, doctorSources);
        rvOrder.setAdapter(orderAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrder.setLayoutManager(linearLayoutManager);
        DividerDecoration dividerDecoration = new DividerDecoration(LinearLayoutManager.VERTICAL);
        // A divider of width 2 and colour 0xffdddddd separates the number rows.
        dividerDecoration.setWidth(2);
        dividerDecoration.setColor(0xffdddddd);
        rvOrder.addItemDecoration(dividerDecoration);
    }

    //选择号源信息
    private void loadSources(String yydm, String ksdm, String ysgh) {
        // Nothing is requested when no one is logged in, so the lists stay as they were and no
        // message appears.
        if (SessionManager.getInstance().getLoginEntity() != null) {
            showProgressDialog().setOnCancelListener(new SourceCancelListener(this));
            Vector<SoapParam> vector = new Vector<>();
            vector.add(new SoapParam("yydm", yydm));
            vector.add(new SoapParam("ksdm", ksdm));
            vector.add(new SoapParam("ysgh", ysgh));
            // yyrq is sent empty here, while loadDoctorSources passes the date of the chosen
            // source.
            vector.add(new SoapParam("yyrq", ""));
            // Posts a selectSource SOAP envelope as UTF-8 XML. Tagging it with tag lets the cancel
            // listeners stop it.
            OkHttpUtils.postString()
                    .url(SoapEnvelopeBuilder.SERVER + "/his-interface/ws/appointmentSEI?wsdl")
                    .tag(tag)
                    .headers(SoapEnvelopeBuilder.getHeaders())
                    .mediaType(MediaType.parse("text/xml;charset=UTF-8"))
                    .content(SoapEnvelopeBuilder.buildResidentEnvelope(vector, "selectSource"))
                    .build()
                    .execute(new SourceDateCallback(this));
        }
    }

    //号源信息
    final void loadDoctorSources(String yydm, String ksdm, String ysgh, String yyrq) {
        if (SessionManager.getInstance().getLoginEntity() != null) {
            // Opens its own progress dialog, because SourceDateCallback has already dismissed the
            // date dialog before it calls this.
            showProgressDialog().setOnCancelListener(new DoctorSourceCancelListener(this));
            Vector<SoapParam> vector = new Vector<>();
            vector.add(new SoapParam("yydm", yydm));
            vector.add(new SoapParam("ksdm", ksdm));
            vector.add(new SoapParam("ysgh", ysgh));
            // yyrq comes from the selected date, so the numbers are requested for that date.
            vector.add(new SoapParam("yyrq", yyrq));
            OkHttpUtils.postString()
                    .url(SoapEnvelopeBuilder.SERVER + "/his-interface/ws/appointmentSEI?wsdl")
                    .tag(tag)
                    .headers(SoapEnvelopeBuilder.getHeaders())
                    .mediaType(MediaType.parse("text/xml;charset=UTF-8"))
                    .content(SoapEnvelopeBuilder.buildResidentEnvelope(vector, "selectDoctorSource"))
                    .build()
                    .execute(new DoctorSourceCallback(this));
        }
    }
}
