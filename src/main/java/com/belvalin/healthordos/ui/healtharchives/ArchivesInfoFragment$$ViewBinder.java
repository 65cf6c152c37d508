/*
 * Binds twelve TextView fields, info_edit3 through info_edit14, of an ArchivesInfoFragment to
 * views with the same ids, and clears them again in unbind.
 */
package com.belvalin.healthordos.ui.healtharchives;

import android.view.View;

import butterknife.ButterKnife;

import com.belvalin.healthordos.R;

public class ArchivesInfoFragment$$ViewBinder<T extends ArchivesInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair first finds the view by id, throwing with the quoted field name if source lacks it.
   * It then casts the view to the field's type. The numbering runs from 3 to 14, and exactly those
   * twelve ids must exist in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The same local carries each found view into its cast; only the fields keep the results.
    View view;
    view = finder.findRequiredView(source, R.id.info_edit3, "field 'info_edit3'");
    target.info_edit3 = finder.castView(view, R.id.info_edit3, "field 'info_edit3'");
    view = finder.findRequiredView(source, R.id.info_edit4, "field 'info_edit4'");
    target.info_edit4 = finder.castView(view, R.id.info_edit4, "field 'info_edit4'");
    view = finder.findRequiredView(source, R.id.info_edit5, "field 'info_edit5'");
    target.info_edit5 = finder.castView(view, R.id.info_edit5, "field 'info_edit5'");
    view = finder.findRequiredView(source, R.id.info_edit6, "field 'info_edit6'");
    target.info_edit6 = finder.castView(view, R.id.info_edit6, "field 'info_edit6'");
    view = finder.findRequiredView(source, R.id.info_edit7, "field 'info_edit7'");
    target.info_edit7 = finder.castView(view, R.id.info_edit7, "field 'info_edit7'");
    view = finder.findRequiredView(source, R.id.info_edit8, "field 'info_edit8'");
    target.info_edit8 = finder.castView(view, R.id.info_edit8, "field 'info_edit8'");
    view = finder.findRequiredView(source, R.id.info_edit9, "field 'info_edit9'");
    target.info_edit9 = finder.castView(view, R.id.info_edit9, "field 'info_edit9'");
    view = finder.findRequiredView(source, R.id.info_edit10, "field 'info_edit10'");
    target.info_edit10 = finder.castView(view, R.id.info_edit10, "field 'info_edit10'");
    view = finder.findRequiredView(source, R.id.info_edit11, "field 'info_edit11'");
    target.info_edit11 = finder.castView(view, R.id.info_edit11, "field 'info_edit11'");
    view = finder.findRequiredView(source, R.id.info_edit12, "field 'info_edit12'");
    target.info_edit12 = finder.castView(view, R.id.info_edit12, "field 'info_edit12'");
    view = finder.findRequiredView(source, R.id.info_edit13, "field 'info_edit13'");
    target.info_edit13 = finder.castView(view, R.id.info_edit13, "field 'info_edit13'");
    view = finder.findRequiredView(source, R.id.info_edit14, "field 'info_edit14'");
    target.info_edit14 = finder.castView(view, R.id.info_edit14, "field 'info_edit14'");
  }

  /**
   * Returns every field to null. The fragment must bind again before showEntity can run without a
   * NullPointerException.
   */
  @Override public void unbind(T target) {
    target.info_edit3 = null;
    target.info_edit4 = null;
    target.info_edit5 = null;
    target.info_edit6 = null;
    target.info_edit7 = null;
    target.info_edit8 = null;
    target.info_edit9 = null;
    target.info_edit10 = null;
    target.info_edit11 = null;
    target.info_edit12 = null;
    target.info_edit13 = null;
    target.info_edit14 = null;
  }
}
