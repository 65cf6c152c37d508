/*
 * Handles the department list reply for DepartmentActivity: fills the activity's departments list
 * and refreshes its adapter, or shows a toast when the reply fails. Both the reply path and the
 * error path dismiss the activity's progress dialog first.
 */
package com.belvalin.healthordos.ui.appointment;

import android.widget.Toast;

import com.belvalin.healthordos.entity.Department;
import com.belvalin.healthordos.http.BaseCallback;
import com.belvalin.healthordos.util.LogUtil;

import okhttp3.Call;

class DepartmentCallback extends BaseCallback<Department> {
    final DepartmentActivity activity;

    DepartmentCallback(DepartmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleDepartments((Department) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        activity.dismissProgressDialog();
        Toast.makeText(activity, "加载失败！", Toast.LENGTH_SHORT).show();
        e.printStackTrace();
    }

    public void handleDepartments(Department department) {
        activity.dismissProgressDialog();
        LogUtil.logWithTag("response", "" + department);
        // The status flag is compared ignoring case, so "success" also counts. Only a non-empty
        // list replaces the shown data; clearing before addAll stops old entries from staying.
        if (department.getStatusFlag().equalsIgnoreCase("SUCCESS") && department.getDepartments().size() > 0) {
            activity.departments.clear();
            activity.departments.addAll(department.getDepartments());
            activity.departmentAdapter.notifyDataSetChanged();
        } else if (department.getStatusFlag().equalsIgnoreCase("SUCCESS") && department.getDepartments().size() <= 0) {
            Toast.makeText(activity, "无科室信息", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, department.getStatusMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
