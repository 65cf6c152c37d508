/*
 * Binds VexamsActivity's lv_vexams ListView into its lvVexams field, with ButterKnife raising an
 * error that names the field if the view is missing, and clears the field on unbind.
 */
package com.belvalin.healthordos.ui.appointment;

import android.view.View;

import butterknife.ButterKnife;

import com.belvalin.healthordos.R;

public class VexamsActivity$$ViewBinder<T extends VexamsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_vexams, "field 'lvVexams'");
    target.lvVexams = finder.castView(view, R.id.lv_vexams, "field 'lvVexams'");
  }

  @Override public void unbind(T target) {
    target.lvVexams = null;
  }
}
