/*
 * Binds the phone field and five spinners of ModifyChangeActivity. bind finds each id in the
 * source in turn, fails with the quoted field description if a view is missing, and stores the
 * view in the field of the same name. unbind sets all six fields back to null.
 */
package com.belvalin.healthordos.ui.healtharchives;

import android.view.View;

import butterknife.ButterKnife;

import com.belvalin.healthordos.R;

public class ModifyChangeActivity$$ViewBinder<T extends ModifyChangeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Ids and fields pair one to one, so spinner1 through spinner5 receive R.id.spinner1 through
    // R.id.spinner5.
    view = finder.findRequiredView(source, R.id.phone_edit, "field 'phone_edit'");
    target.phone_edit = finder.castView(view, R.id.phone_edit, "field 'phone_edit'");
    view = finder.findRequiredView(source, R.id.spinner1, "field 'spinner1'");
    target.spinner1 = finder.castView(view, R.id.spinner1, "field 'spinner1'");
    view = finder.findRequiredView(source, R.id.spinner2, "field 'spinner2'");
    target.spinner2 = finder.castView(view, R.id.spinner2, "field 'spinner2'");
    view = finder.findRequiredView(source, R.id.spinner3, "field 'spinner3'");
    target.spinner3 = finder.castView(view, R.id.spinner3, "field 'spinner3'");
    view = finder.findRequiredView(source, R.id.spinner4, "field 'spinner4'");
    target.spinner4 = finder.castView(view, R.id.spinner4, "field 'spinner4'");
    view = finder.findRequiredView(source, R.id.spinner5, "field 'spinner5'");
    target.spinner5 = finder.castView(view, R.id.spinner5, "field 'spinner5'");
  }

  /**
   * Clears exactly the fields that bind set, so adding a bound view means editing both methods.
   */
  @Override public void unbind(T target) {
    target.phone_edit = null;
    target.spinner1 = null;
    target.spinner2 = null;
    target.spinner3 = null;
    target.spinner4 = null;
    target.spinner5 = null;
  }
}
