/*
 * Connects DepartmentActivity's lvDepartment field to the lv_department view when ButterKnife
 * binds the activity, and clears the field again on unbind.
 */
package com.belvalin.healthordos.ui.appointment;

import android.view.View;

import butterknife.ButterKnife;

import com.belvalin.healthordos.R;

public class DepartmentActivity$$ViewBinder<T extends DepartmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the whole bind, with an error naming lvDepartment, if the layout has
    // no view with this id.
    view = finder.findRequiredView(source, R.id.lv_department, "field 'lvDepartment'");
    target.lvDepartment = finder.castView(view, R.id.lv_department, "field 'lvDepartment'");
  }

  @Override public void unbind(T target) {
    target.lvDepartment = null;
  }
}
