/*
 * Binds the education screen's views through ButterKnife. bind looks up the required list and
 * swipe layout by id and casts them into the activity's fields; listView comes from
 * R.id.swipe_target. unbind sets both fields to null so the activity no longer holds the views.
 */
package com.belvalin.healthordos.ui.healtheducation;

import android.view.View;

import butterknife.ButterKnife;

import com.belvalin.healthordos.R;

public class HealthEducationActivity$$ViewBinder<T extends HealthEducationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'listView'");
    target.listView = finder.castView(view, R.id.swipe_target, "field 'listView'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.swipeToLoadLayout = null;
  }
}
