/*
 * Shows the departments of one hospital. The hospital's yydm code is sent in a selectDepartment
 * SOAP request, and DepartmentCallback receives the reply with this activity as its owner. The
 * ListView is backed by the departments list through DepartmentAdapter, and taps on rows go to
 * DepartmentItemClickListener. When SessionManager holds no login entity, nothing is requested and
 * the list stays empty.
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
import com.belvalin.healthordos.entity.Hospital;
import com.belvalin.healthordos.http.SoapEnvelopeBuilder;
import com.belvalin.healthordos.http.SoapParam;
import com.belvalin.healthordos.ui.base.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import okhttp3.MediaType;

public class DepartmentActivity extends BaseActivity
{

    @Bind(R.id.lv_department)
    ListView lvDepartment;
    Hospital.HospitalsBean hospital;
    SimpleListAdapter<Department.DepartmentsBean> departmentAdapter;
    List<Department.DepartmentsBean> departments;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_department);
        // bind must come after setContentView, because it looks up views in the layout set here.
        ButterKnife.bind(this);
        setupToolbar("科室列表",true);

        // The launching Intent must carry a Hospital.HospitalsBean under "hospital"; the getYydm
        // call below dereferences it with no null check.
        hospital = (Hospital.HospitalsBean) this.getIntent().getSerializableExtra("hospital");
        departments = new ArrayList<>();
        departmentAdapter = new DepartmentAdapter(this, this, R.layout.listitem_department, departments);
        lvDepartment.setAdapter(departmentAdapter);
        lvDepartment.setOnItemClickListener(new DepartmentItemClickListener(this));
        //加载 科室列表
        loadDepartments(hospital.getYydm());
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    private void loadDepartments(final String hospitalCode)
    {
        if(SessionManager.getInstance().getLoginEntity()!=null)
        {
            // The progress dialog appears before the request is sent; DepartmentCancelListener
            // gets this activity and handles the user cancelling it.
            showProgressDialog().setOnCancelListener(new DepartmentCancelListener(this));
            Vector<SoapParam> atts=new Vector<>();
            atts.add(new SoapParam("yydm",hospitalCode));
            // Posts a UTF-8 text/xml body that SoapEnvelopeBuilder builds for operation
            // selectDepartment with a single yydm parameter, tagged with the activity's tag, to
            // the appointment service under SoapEnvelopeBuilder.SERVER.
            OkHttpUtils.postString().
                    url(SoapEnvelopeBuilder.SERVER + "/ordos-interface/ws/ordosAppointmentSEI?wsdl").
                    tag(tag).
                    headers(SoapEnvelopeBuilder.getHeaders()).mediaType(MediaType.parse("text/xml;charset=UTF-8")).
                    content(SoapEnvelopeBuilder.buildResidentEnvelope(atts,"selectDepartment")).
                    build().
                    execute(new DepartmentCallback(this));
        }
    }
}
