/*
 * Connects four HospitalListActivity fields to the views with matching ids when the activity is
 * bound: the hospital list, the district strip, the filter image and the toolbar. On unbind it
 * sets all four to null, so the activity no longer holds those views.
 */
package com.belvalin.healthordos.ui.appointment;

import android.view.View;

import butterknife.ButterKnife;

import com.belvalin.healthordos.R;

public class HospitalListActivity$$ViewBinder<T extends HospitalListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails the bind with an error naming its field if that id is missing,
    // so all four views must exist in the layout.
    view = finder.findRequiredView(source, R.id.lv_hospital, "field 'lvHospital'");
    target.lvHospital = finder.castView(view, R.id.lv_hospital, "field 'lvHospital'");
    view = finder.findRequiredView(source, R.id.rl_qx, "field 'rlQx'");
    target.rlQx = finder.castView(view, R.id.rl_qx, "field 'rlQx'");
    view = finder.findRequiredView(source, R.id.qb_qx, "field 'qbQx'");
    target.qbQx = finder.castView(view, R.id.qb_qx, "field 'qbQx'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.lvHospital = null;
    target.rlQx = null;
    target.qbQx = null;
    target.toolbar = null;
  }
}
