/*
 * Connects DoctorActivity's lvDoctor field to the lv_doctor view when ButterKnife binds the
 * activity, and sets the field back to null on unbind.
 */
package com.belvalin.healthordos.ui.appointment;

import android.view.View;

import butterknife.ButterKnife;

import com.belvalin.healthordos.R;

public class DoctorActivity$$ViewBinder<T extends DoctorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If lv_doctor is missing from the layout, findRequiredView fails the bind with an error
    // naming lvDoctor.
    view = finder.findRequiredView(source, R.id.lv_doctor, "field 'lvDoctor'");
    target.lvDoctor = finder.castView(view, R.id.lv_doctor, "field 'lvDoctor'");
  }

  @Override public void unbind(T target) {
    target.lvDoctor = null;
  }
}
