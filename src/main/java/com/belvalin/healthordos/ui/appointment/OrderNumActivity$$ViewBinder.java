/*
 * Binds OrderNumActivity's doctor header views and its two RecyclerViews. bind looks each id up in
 * source and casts the view into the matching field of target, and unbind clears the same fields.
 * The quoted field text only feeds the error ButterKnife raises when a required view is missing or
 * has the wrong type.
 */
package com.belvalin.healthordos.ui.appointment;

import android.view.View;

import butterknife.ButterKnife;

import com.belvalin.healthordos.R;

public class OrderNumActivity$$ViewBinder<T extends OrderNumActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.doctor_icon, "field 'doctorIcon'");
    target.doctorIcon = finder.castView(view, R.id.doctor_icon, "field 'doctorIcon'");
    view = finder.findRequiredView(source, R.id.doctor_name, "field 'doctorName'");
    target.doctorName = finder.castView(view, R.id.doctor_name, "field 'doctorName'");
    view = finder.findRequiredView(source, R.id.doctor_zc, "field 'doctorZc'");
    target.doctorZc = finder.castView(view, R.id.doctor_zc, "field 'doctorZc'");
    view = finder.findRequiredView(source, R.id.department_name, "field 'departmentName'");
    target.departmentName = finder.castView(view, R.id.department_name, "field 'departmentName'");
    view = finder.findRequiredView(source, R.id.doctor_sc, "field 'doctorSc'");
    target.doctorSc = finder.castView(view, R.id.doctor_sc, "field 'doctorSc'");
    view = finder.findRequiredView(source, R.id.rv_date, "field 'rvDate'");
    target.rvDate = finder.castView(view, R.id.rv_date, "field 'rvDate'");
    view = finder.findRequiredView(source, R.id.rv_order, "field 'rvOrder'");
    target.rvOrder = finder.castView(view, R.id.rv_order, "field 'rvOrder'");
  }

  /**
   * Nulling every field drops the view references, so target must not touch these views after
   * unbind.
   */
  @Override public void unbind(T target) {
    target.doctorIcon = null;
    target.doctorName = null;
    target.doctorZc = null;
    target.departmentName = null;
    target.doctorSc = null;
    target.rvDate = null;
    target.rvOrder = null;
  }
}
