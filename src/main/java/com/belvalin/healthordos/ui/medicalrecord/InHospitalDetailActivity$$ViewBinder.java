/*
 * ButterKnife ViewBinder for InHospitalDetailActivity. bind looks up the tv_wu TextView and the
 * listView ListView in source and stores them in the target's fields; unbind clears both fields.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvalin.healthordos.R;

public class InHospitalDetailActivity$$ViewBinder<T extends com.belvalin.healthordos.ui.medicalrecord.InHospitalDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in source, and the quoted field name goes into
    // that error message.
    view = finder.findRequiredView(source, R.id.tv_wu, "field 'tvWu'");
    target.tvWu = finder.castView(view, R.id.tv_wu, "field 'tvWu'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    target.tvWu = null;
    target.listView = null;
  }
}
