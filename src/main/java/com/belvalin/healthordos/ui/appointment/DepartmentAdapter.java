/*
 * Renders a list of department beans as rows; SimpleListAdapter hands each row holder and its bean
 * to convert, which shows the bean's getKsmc text in the row's tv_depart_name view.
 */
package com.belvalin.healthordos.ui.appointment;

import android.content.Context;
import android.widget.TextView;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.CommonViewHolder;
import com.belvalin.healthordos.adapter.list.SimpleListAdapter;
import com.belvalin.healthordos.entity.Department;

import java.util.List;

class DepartmentAdapter extends SimpleListAdapter<Department.DepartmentsBean> {

    final DepartmentActivity activity;

    DepartmentAdapter(DepartmentActivity activity, Context context, int layoutResId, List<Department.DepartmentsBean> data) {
        super(context, layoutResId, data);
        this.activity = activity;
    }

    /**
     * Only the name view is filled, so the row layout passed to the constructor must contain
     * tv_depart_name.
     */
    @Override
    public void convert(CommonViewHolder holder, Department.DepartmentsBean department) {
        ((TextView) holder.getView(R.id.tv_depart_name)).setText(department.getKsmc());
    }
}
