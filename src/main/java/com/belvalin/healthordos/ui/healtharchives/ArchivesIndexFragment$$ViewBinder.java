/*
 * Binds eight TextView fields of an ArchivesIndexFragment to views with the same ids in an
 * inflated layout, using a lookup-then-cast pair for each one. unbind clears them again.
 */
package com.belvalin.healthordos.ui.healtharchives;

import android.view.View;

import butterknife.ButterKnife;

import com.belvalin.healthordos.R;

public class ArchivesIndexFragment$$ViewBinder<T extends ArchivesIndexFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws with the quoted field description if an id is missing from source, and
   * castView throws if the view is not a TextView. A layout lacking any of these ids therefore
   * fails here at bind time, not later in showEntity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.jzdz_edit, "field 'jzdz_edit'");
    target.jzdz_edit = finder.castView(view, R.id.jzdz_edit, "field 'jzdz_edit'");
    view = finder.findRequiredView(source, R.id.hjd_edit, "field 'hjd_edit'");
    target.hjd_edit = finder.castView(view, R.id.hjd_edit, "field 'hjd_edit'");
    view = finder.findRequiredView(source, R.id.hjd_xng_edit, "field 'hjd_xng_edit'");
    target.hjd_xng_edit = finder.castView(view, R.id.hjd_xng_edit, "field 'hjd_xng_edit'");
    view = finder.findRequiredView(source, R.id.hjd_cun_edit, "field 'hjd_cun_edit'");
    target.hjd_cun_edit = finder.castView(view, R.id.hjd_cun_edit, "field 'hjd_cun_edit'");
    view = finder.findRequiredView(source, R.id.hjd_jdcompany_edit, "field 'hjd_jdcompany_edit'");
    target.hjd_jdcompany_edit = finder.castView(view, R.id.hjd_jdcompany_edit, "field 'hjd_jdcompany_edit'");
    view = finder.findRequiredView(source, R.id.jdr_edit, "field 'jdr_edit'");
    target.jdr_edit = finder.castView(view, R.id.jdr_edit, "field 'jdr_edit'");
    view = finder.findRequiredView(source, R.id.doctor_edit, "field 'doctor_edit'");
    target.doctor_edit = finder.castView(view, R.id.doctor_edit, "field 'doctor_edit'");
    view = finder.findRequiredView(source, R.id.jd_date_edit, "field 'jd_date_edit'");
    target.jd_date_edit = finder.castView(view, R.id.jd_date_edit, "field 'jd_date_edit'");
  }

  /**
   * Nulls all eight fields so the fragment no longer references the released views.
   */
  @Override public void unbind(T target) {
    target.jzdz_edit = null;
    target.hjd_edit = null;
    target.hjd_xng_edit = null;
    target.hjd_cun_edit = null;
    target.hjd_jdcompany_edit = null;
    target.jdr_edit = null;
    target.doctor_edit = null;
    target.jd_date_edit = null;
  }
}
