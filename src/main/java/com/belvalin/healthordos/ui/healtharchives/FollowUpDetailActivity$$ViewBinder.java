/*
 * Binds the expandable list of FollowUpDetailActivity: bind finds R.id.elv_left, fails with the
 * quoted field description if that view is absent, and stores it in elvLeft; unbind resets that
 * field to null.
 */
package com.belvalin.healthordos.ui.healtharchives;

import android.view.View;

import butterknife.ButterKnife;

import com.belvalin.healthordos.R;

public class FollowUpDetailActivity$$ViewBinder<T extends FollowUpDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.elv_left, "field 'elvLeft'");
    target.elvLeft = finder.castView(view, R.id.elv_left, "field 'elvLeft'");
  }

  @Override public void unbind(T target) {
    target.elvLeft = null;
  }
}
