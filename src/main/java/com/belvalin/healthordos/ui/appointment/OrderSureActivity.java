/*
 * Shows the details of one doctor source picked on OrderNumActivity and submits it as an
 * appointment. onCreate reads the "doctorsourcesBean" extra into selectedSource and fills the
 * detail views. The sure button runs submit, which needs a logged-in session, and the cancel
 * button just closes the screen. submitAppointment posts a submitAppointmentInfo SOAP request
 * whose reply goes to OrderSureCallback.
 */
package com.belvalin.healthordos.ui.appointment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.core.SessionManager;
import com.belvalin.healthordos.entity.DoctorSource;
import com.belvalin.healthordos.http.SoapEnvelopeBuilder;
import com.belvalin.healthordos.http.SoapParam;
import com.belvalin.healthordos.ui.base.BaseActivity;
import com.belvalin.healthordos.ui.login.LoginActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Vector;

import okhttp3.MediaType;

public class OrderSureActivity extends BaseActivity {

    @Bind(R.id.yylx)
    TextView yylx;
    @Bind(R.id.yyys)
    TextView yyys;
    @Bind(R.id.yyks)
    TextView yyks;
    @Bind(R.id.yydate)
    TextView yydate;
    @Bind(R.id.yytimepart)
    TextView yytimepart;
    @Bind(R.id.jzdd)
    TextView jzdd;
    @Bind(R.id.ghf)
    TextView ghf;
    @Bind(R.id.btn_sure)
    Button btnSure;
    @Bind(R.id.btn_cancle)
    Button btnCancle;

    /**
     * Set once in onCreate from the intent extra and read again by submit, so the extra must be
     * present.
     */
    DoctorSource.DoctorsourcesBean selectedSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_sure);
        ButterKnife.bind(this);
        setupToolbar("预约详情", true);

        selectedSource = (DoctorSource.DoctorsourcesBean) getIntent().getSerializableExtra("doctorsourcesBean");

        yylx.setText(selectedSource.getZcmc());
        yyys.setText(selectedSource.getYsxm());
        yyks.setText(selectedSource.getKsmc());
        yydate.setText(selectedSource.getYyrq());
        // getYysd "0" shows 上午 and "1" shows 下午; any other value leaves the time view empty.
        String timePart = "";
        if (selectedSource.getYysd().equals("0")) {
            timePart = "上午";
        } else if (selectedSource.getYysd().equals("1")) {
            timePart = "下午";
        }
        yytimepart.setText(timePart);
        jzdd.setText(selectedSource.getKsdz());
        // String.valueOf hands setText a String, so a numeric fee is shown as text and not looked
        // up as a resource id.
        ghf.setText(String.valueOf(selectedSource.getGhfy()));
    }

    /**
     * Clicks arrive here through OrderSureClickListener and OrderCancelClickListener.
     */
    @OnClick({R.id.btn_sure, R.id.btn_cancle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                submit();
                break;
            case R.id.btn_cancle:
                finish();
                break;
        }
    }

    /**
     * Without a login entity the user is sent to LoginActivity and nothing is submitted. The zjhm
     * comes from the current session, and yydm, pbxh and yyrq come from selectedSource.
     */
    private void submit() {
        if (SessionManager.getInstance().getLoginEntity() != null) {
            submitAppointment(SessionManager.getInstance().getLoginEntity().getZjhm(), selectedSource.getYydm(), selectedSource.getPbxh(), selectedSource.getYyrq());
        } else {
            openActivity(LoginActivity.class);
        }
    }

    private void submitAppointment(String userzjhm, String yydm, String pbxh, String yyrq) {
        // Cancelling this progress dialog is handled by OrderSureCancelListener.
        showProgressDialog().setOnCancelListener(new OrderSureCancelListener(this));
        Vector<SoapParam> vector = new Vector<>();
        vector.add(new SoapParam("userzjhm", userzjhm));
        vector.add(new SoapParam("yydm", yydm));
        vector.add(new SoapParam("pbxh", pbxh));
        vector.add(new SoapParam("yyrq", yyrq));
        OkHttpUtils.postString()
                .url(SoapEnvelopeBuilder.SERVER + "/his-interface/ws/appointmentSEI?wsdl")
                .tag(tag)
                .headers(SoapEnvelopeBuilder.getHeaders())
                .mediaType(MediaType.parse("text/xml;charset=UTF-8"))
                .content(SoapEnvelopeBuilder.buildResidentEnvelope(vector, "submitAppointmentInfo"))
                .build()
                .execute(new OrderSureCallback(this));
    }
}
