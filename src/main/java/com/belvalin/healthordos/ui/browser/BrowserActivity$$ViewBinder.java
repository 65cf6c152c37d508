/*
 * Connects BrowserActivity's pbLoad field to the pb_load view when ButterKnife.bind runs on the
 * activity, and clears it on unbind; the lookup fails with an error naming pbLoad if the layout
 * lacks that id.
 */
package com.belvalin.healthordos.ui.browser;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.belvalin.healthordos.R;

public class BrowserActivity$$ViewBinder<T extends BrowserActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pb_load, "field 'pbLoad'");
    target.pbLoad = finder.castView(view, R.id.pb_load, "field 'pbLoad'");
  }

  @Override public void unbind(T target) {
    target.pbLoad = null;
  }
}
