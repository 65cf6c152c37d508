/*
 * Connects CheckSelfActivity's lvCheckself list to the lv_checkself view when ButterKnife.bind
 * runs, failing with an error naming the field if the layout lacks it, and clears the field on
 * unbind.
 */
package com.belvalin.healthordos.ui.checkself;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.belvalin.healthordos.R;

public class CheckSelfActivity$$ViewBinder<T extends CheckSelfActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_checkself, "field 'lvCheckself'");
    target.lvCheckself = finder.castView(view, R.id.lv_checkself, "field 'lvCheckself'");
  }

  @Override public void unbind(T target) {
    target.lvCheckself = null;
  }
}
