/*
 * Copies five views from RecentTreatmentDetailActivity's layout into its fields when ButterKnife
 * binds: listView, the jzrq and zj TextViews, and the shang and xia LinearLayouts. Each is found
 * with findRequiredView, so a layout lacking any of these ids fails at bind time. castView fits
 * each view to its field's type. unbind sets all five back to null, so none may be read after
 * unbinding.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.widget.ListViewForScrollView;

public class RecentTreatmentDetailActivity$$ViewBinder<T extends com.belvalin.healthordos.ui.medicalrecord.RecentTreatmentDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.jzrq, "field 'jzrq'");
    target.jzrq = finder.castView(view, R.id.jzrq, "field 'jzrq'");
    view = finder.findRequiredView(source, R.id.zj, "field 'zj'");
    target.zj = finder.castView(view, R.id.zj, "field 'zj'");
    view = finder.findRequiredView(source, R.id.shang, "field 'shang'");
    target.shang = finder.castView(view, R.id.shang, "field 'shang'");
    view = finder.findRequiredView(source, R.id.xia, "field 'xia'");
    target.xia = finder.castView(view, R.id.xia, "field 'xia'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.jzrq = null;
    target.zj = null;
    target.shang = null;
    target.xia = null;
  }
}
