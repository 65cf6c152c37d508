/*
 * Binds PaymentActivity's start and end time buttons, its query button and its hospital list by
 * id. bind looks each required view up in source and casts it into target's field; ButterKnife
 * raises an error with the quoted text if a view is missing. unbind nulls the same four fields.
 */
package com.belvalin.healthordos.ui.appointment;

import android.view.View;

import butterknife.ButterKnife;

import com.belvalin.healthordos.R;

public class PaymentActivity$$ViewBinder<T extends PaymentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.start_time, "field 'startTime'");
    target.startTime = finder.castView(view, R.id.start_time, "field 'startTime'");
    view = finder.findRequiredView(source, R.id.end_time, "field 'endTime'");
    target.endTime = finder.castView(view, R.id.end_time, "field 'endTime'");
    view = finder.findRequiredView(source, R.id.query_btn, "field 'queryBtn'");
    target.queryBtn = finder.castView(view, R.id.query_btn, "field 'queryBtn'");
    view = finder.findRequiredView(source, R.id.hospital_list, "field 'hospitalList'");
    target.hospitalList = finder.castView(view, R.id.hospital_list, "field 'hospitalList'");
  }

  /**
   * After this runs, the four fields are null, so target must not use them.
   */
  @Override public void unbind(T target) {
    target.startTime = null;
    target.endTime = null;
    target.queryBtn = null;
    target.hospitalList = null;
  }
}
