/*
 * Lists the logged-in user's appointments in a RecyclerView, filtered by three tabs that set
 * status to "1", "2" or "3". Each load posts a SOAP getAppointmentInfo envelope to the appointment
 * service and hands the reply to AppointLoadCallback. Cancelling goes through showCancelDialog and
 * then cancelAppointment, whose reply goes to AppointReloadCallback. Both requests carry the
 * activity tag, and each shows a progress dialog with its own cancel listener.
 */
package com.belvalin.healthordos.ui.person;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.recyclerview.BaseRecyclerAdapter;
import com.belvalin.healthordos.core.SessionManager;
import com.belvalin.healthordos.entity.Appointment;
import com.belvalin.healthordos.entity.LoginEntity;
import com.belvalin.healthordos.http.SoapEnvelopeBuilder;
import com.belvalin.healthordos.http.SoapParam;
import com.belvalin.healthordos.ui.base.BaseActivity;
import com.belvalin.healthordos.ui.login.LoginActivity;
import com.belvalin.healthordos.widget.DividerDecoration;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import okhttp3.MediaType;

public class AppointActivity extends BaseActivity {
    BaseRecyclerAdapter<Appointment.AppointmentsBean> adapter;
    @Bind(R.id.all)
    TextView all;
    @Bind(R.id.all_line)
    View allLine;
    /**
     * Backing list handed to the adapter in onCreate.
     */
    private List<Appointment.AppointmentsBean> appointments;
    private LoginEntity loginEntity;
    @Bind(R.id.rl_all)
    RelativeLayout rlAll;
    @Bind(R.id.rl_wsydd)
    RelativeLayout rlWsydd;
    @Bind(R.id.rl_ysydd)
    RelativeLayout rlYsydd;
    @Bind(R.id.rv_appoint)
    RecyclerView rvAppoint;
    /**
     * Value sent as yydsyqk. Tab clicks change it and loadAppointments reads it.
     */
    private String status = "1";
    @Bind(R.id.wsy)
    TextView wsy;
    @Bind(R.id.wsy_line)
    View wsyLine;
    @Bind(R.id.ysy)
    TextView ysy;
    @Bind(R.id.ysy_line)
    View ysyLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appoint);
        // Binding must happen before anything touches the annotated fields, including onClick and
        // resetTabColors.
        ButterKnife.bind(this);
        setupToolbar("查询预约单", true);
        // The login is read only once, here, so every later load, tab switches included, uses this
        // value even if a login happens afterwards.
        loginEntity = SessionManager.getInstance().getLoginEntity();
        appointments = new ArrayList<>();
        adapter = new AppointAdapter(this, this, R.layout.listitem_appoint, appointments);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAppoint.setAdapter(adapter);
        rvAppoint.setLayoutManager(manager);
        DividerDecoration divider = new DividerDecoration(RecyclerView.VERTICAL);
        divider.setWidth(12);
        divider.setColor(-2236963);
        rvAppoint.addItemDecoration(divider);
        // The first load uses the initial status "1", which is the all tab.
        loadAppointments();
    }

    @OnClick({R.id.rl_all, R.id.rl_ysydd, R.id.rl_wsydd})
    public void onClick(View view) {
        // resetTabColors clears all three tabs, then only the tapped tab gets the focused color on
        // its text and underline. status is set before loadAppointments because that call reads
        // it, so tapping rl_wsydd sends "2".
        int focused = getResources().getColor(R.color.agreement_color);
        resetTabColors();
        switch (view.getId()) {
            case R.id.rl_all:
                status = "1";
                all.setTextColor(focused);
                allLine.setBackgroundColor(focused);
                loadAppointments();
                return;
            case R.id.rl_wsydd:
                status = "2";
                wsy.setTextColor(focused);
                wsyLine.setBackgroundColor(focused);
                loadAppointments();
                return;
            case R.id.rl_ysydd:
                status = "3";
                ysy.setTextColor(focused);
                ysyLine.setBackgroundColor(focused);
                loadAppointments();
                return;
            default:
                return;
        }
    }

    /**
     * Without a login this opens LoginActivity and sends no request.
     */
    final void loadAppointments() {
        if (loginEntity != null) {
            getAppointmentInfo(loginEntity.getZjhm(), status);
        } else {
            openActivity(LoginActivity.class);
        }
    }

    /**
     * The confirm button wraps the chosen appointment in AppointCancelConfirmListener, and the
     * negative button uses AppointDialogNoOpListener.
     */
    void showCancelDialog(Appointment.AppointmentsBean appointment) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("确定取消订单吗");
        dialog.setPositiveButton("确定", new AppointCancelConfirmListener(this, appointment));
        dialog.setNegativeButton("取消", new AppointDialogNoOpListener(this));
        dialog.create().show();
    }

    /**
     * The progress dialog's cancel listener is set on the same call that shows it. The request is
     * tagged with the activity tag and is built by SoapEnvelopeBuilder for the getAppointmentInfo
     * operation.
     */
    private void getAppointmentInfo(String zjhm, String state) {
        showProgressDialog().setOnCancelListener(new AppointDialogCancelListener(this));
        // The parameters go into the envelope in the order they are added: userzjhm first, then
        // yydsyqk.
        Vector<SoapParam> params = new Vector<>();

        params.add(new SoapParam("userzjhm", zjhm));
        params.add(new SoapParam("yydsyqk", state));
        OkHttpUtils
                .postString()
                .url(SoapEnvelopeBuilder.SERVER + "/ordos-interface/ws/ordosAppointmentSEI?wsdl")
                .tag(tag)
                .headers(SoapEnvelopeBuilder.getHeaders())
                .mediaType(MediaType.parse("text/xml;charset=UTF-8"))
                .content(SoapEnvelopeBuilder.buildResidentEnvelope(params, "getAppointmentInfo"))
                .build()
                .execute(new AppointLoadCallback(this));
    }

    /**
     * Uses the same endpoint, headers and envelope builder as getAppointmentInfo, but calls the
     * cancelAppointment operation with id and userzjhm and uses a different dialog cancel listener
     * and callback.
     */
    void cancelAppointment(String appointId, String zjhm) {
        showProgressDialog().setOnCancelListener(new AppointCancelRequestDialogListener(this));
        Vector<SoapParam> params = new Vector<>();

        params.add(new SoapParam("id", appointId));
        params.add(new SoapParam("userzjhm", zjhm));
        OkHttpUtils
                .postString()
                .url(SoapEnvelopeBuilder.SERVER + "/ordos-interface/ws/ordosAppointmentSEI?wsdl")
                .tag(tag)
                .headers(SoapEnvelopeBuilder.getHeaders())
                .mediaType(MediaType.parse("text/xml;charset=UTF-8"))
                .content(SoapEnvelopeBuilder.buildResidentEnvelope(params, "cancelAppointment"))
                .build()
                .execute(new AppointReloadCallback(this));
    }

    /**
     * Returns all three tabs to noclick_txtcolor text and touming underlines, so that only the tab
     * highlighted afterwards stands out.
     */
    private void resetTabColors() {
        int unFocused = getResources().getColor(R.color.noclick_txtcolor);
        int touming = getResources().getColor(R.color.touming);
        all.setTextColor(unFocused);
        allLine.setBackgroundColor(touming);

        wsy.setTextColor(unFocused);
        wsyLine.setBackgroundColor(touming);

        ysy.setTextColor(unFocused);
        ysyLine.setBackgroundColor(touming);
    }
}
