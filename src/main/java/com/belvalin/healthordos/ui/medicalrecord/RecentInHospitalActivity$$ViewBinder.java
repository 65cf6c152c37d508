/*
 * ButterKnife ViewBinder for RecentInHospitalActivity. bind finds lv_recent_in_hospital in source
 * and assigns it to the target's listView; unbind clears the reference.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.belvalin.healthordos.R;

public class RecentInHospitalActivity$$ViewBinder<T extends com.belvalin.healthordos.ui.medicalrecord.RecentInHospitalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_recent_in_hospital, "field 'listView'");
    target.listView = finder.castView(view, R.id.lv_recent_in_hospital, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
  }
}
