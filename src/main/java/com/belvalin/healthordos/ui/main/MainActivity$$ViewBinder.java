/*
 * Binds MainActivity's news ListView from the inflated layout by id and clears the reference again
 * on unbind.
 */
package com.belvalin.healthordos.ui.main;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.belvalin.healthordos.R;

public class MainActivity$$ViewBinder<T extends com.belvalin.healthordos.ui.main.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the id is absent, so the layout
    // must contain lv_popular_news.
    view = finder.findRequiredView(source, R.id.lv_popular_news, "field 'lvPopularNews'");
    target.lvPopularNews = finder.<ListView>castView(view, R.id.lv_popular_news, "field 'lvPopularNews'");
  }

  @Override
  public void unbind(T target) {
    target.lvPopularNews = null;
  }
}
