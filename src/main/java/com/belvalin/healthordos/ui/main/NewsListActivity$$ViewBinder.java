/*
 * Binds NewsListActivity's ListView and swipe-to-load layout from the inflated layout by id, and
 * nulls both fields on unbind.
 */
package com.belvalin.healthordos.ui.main;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belvalin.healthordos.R;

public class NewsListActivity$$ViewBinder<T extends com.belvalin.healthordos.ui.main.NewsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'listView'");
    // The ListView must carry the swipe_target id, which the swipe layout relies on to find its
    // scrolling child.
    target.listView = finder.<ListView>castView(view, R.id.swipe_target, "field 'listView'");
    // Each lookup is required, so a missing id fails with an error naming the field instead of
    // leaving it null.
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.<SwipeToLoadLayout>castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
    target.swipeToLoadLayout = null;
  }
}
