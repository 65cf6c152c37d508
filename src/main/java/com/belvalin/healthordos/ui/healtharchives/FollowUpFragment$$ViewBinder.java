/*
 * Binds the list view of FollowUpFragment: bind finds R.id.listView, fails with the quoted field
 * description if that view is absent, and stores it in listView; unbind, called from
 * onDestroyView, resets the field to null.
 */
package com.belvalin.healthordos.ui.healtharchives;

import android.view.View;

import butterknife.ButterKnife;

import com.belvalin.healthordos.R;

public class FollowUpFragment$$ViewBinder<T extends FollowUpFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
  }
}
