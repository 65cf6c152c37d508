/*
 * Lists the doctors of one department. The department bean passed under "depart" supplies both the
 * hospital code yydm and the department code ksdm. These go into a selectDoctor SOAP request whose
 * reply is handled by DoctorCallback. The doctors list backs DoctorAdapter; unlike the department
 * screen, no item click listener is set here. Nothing is requested while SessionManager has no
 * login entity.
 */
package com.belvalin.healthordos.ui.appointment;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.list.SimpleListAdapter;
import com.belvalin.healthordos.core.SessionManager;
import com.belvalin.healthordos.entity.Department;
import com.belvalin.healthordos.entity.Doctor;
import com.belvalin.healthordos.http.SoapEnvelopeBuilder;
import com.belvalin.healthordos.http.SoapParam;
import com.belvalin.healthordos.ui.base.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.Vector;

import okhttp3.MediaType;

public class DoctorActivity extends BaseActivity
{
    @Bind(R.id.lv_doctor)
    ListView lvDoctor;
    Department.DepartmentsBean department;
    SimpleListAdapter<Doctor.DoctorsBean> doctorAdapter;
    ArrayList<Doctor.DoctorsBean> doctors;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor);
        ButterKnife.bind(this);
        setupToolbar("预约挂号", true);

        // The Intent must carry a Department.DepartmentsBean under "depart"; both getters in the
        // loadDoctors call dereference it.
        department=(Department.DepartmentsBean)this.getIntent().getSerializableExtra("depart");

        doctors=new ArrayList<>();
        doctorAdapter=new DoctorAdapter(this,this,R.layout.listitem_doctor,doctors);
        lvDoctor.setAdapter(doctorAdapter);
        //加载医生列表
        loadDoctors(department.getYydm(), department.getKsdm());
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    private void loadDoctors(final String hospitalCode, final String departmentCode)
    {
        if(SessionManager.getInstance().getLoginEntity()!=null)
        {
            // The dialog is shown only once a login exists; DoctorCancelListener handles its
            // cancellation.
            showProgressDialog().setOnCancelListener(new DoctorCancelListener(this));
            Vector<SoapParam> atts= new Vector<>();
            atts.add(new SoapParam("yydm",hospitalCode));
            atts.add(new SoapParam("ksdm",departmentCode));
            // ysgh and yyrq are always sent, with empty values; only yydm and ksdm carry data from
            // the department.
            atts.add(new SoapParam("ysgh",""));
            atts.add(new SoapParam("yyrq",""));
            // Same endpoint, headers, media type and tag as the other appointment requests; only
            // the operation name, selectDoctor, and the parameters differ.
            OkHttpUtils.postString().
                    url(SoapEnvelopeBuilder.SERVER + "/ordos-interface/ws/ordosAppointmentSEI?wsdl").
                    tag(tag).
                    headers(SoapEnvelopeBuilder.getHeaders()).mediaType(MediaType.parse("text/xml;charset=UTF-8")).
                    content(SoapEnvelopeBuilder.buildResidentEnvelope(atts,"selectDoctor")).
                    build().
                    execute(new DoctorCallback(this));
        }
    }
}
