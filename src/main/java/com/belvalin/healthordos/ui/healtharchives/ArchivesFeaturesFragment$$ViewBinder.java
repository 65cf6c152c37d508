/*
 * Binds the eighteen archives_text fields of an ArchivesFeaturesFragment to the matching views
 * inside an inflated layout, and clears them again in unbind. ButterKnife.bind(this, view) in the
 * fragment finds this class by the fragment's class name plus "$$ViewBinder". It then calls bind
 * with the inflated view as source. The fields must stay non-private, because this separate class
 * assigns them directly.
 */
package com.belvalin.healthordos.ui.healtharchives;

import android.view.View;

import butterknife.ButterKnife;

import com.belvalin.healthordos.R;

public class ArchivesFeaturesFragment$$ViewBinder<T extends ArchivesFeaturesFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every field is set by the same two-step pair. First, findRequiredView looks up the id in
   * source and throws with the given "field '...'" text if it is absent. Then castView casts the
   * found view to the field's declared type, TextView here, and throws if the view is of another
   * class.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for all eighteen lookups; only the typed field keeps each result.
    View view;
    view = finder.findRequiredView(source, R.id.archives_text1, "field 'archives_text1'");
    target.archives_text1 = finder.castView(view, R.id.archives_text1, "field 'archives_text1'");
    view = finder.findRequiredView(source, R.id.archives_text2, "field 'archives_text2'");
    target.archives_text2 = finder.castView(view, R.id.archives_text2, "field 'archives_text2'");
    view = finder.findRequiredView(source, R.id.archives_text3, "field 'archives_text3'");
    target.archives_text3 = finder.castView(view, R.id.archives_text3, "field 'archives_text3'");
    view = finder.findRequiredView(source, R.id.archives_text4, "field 'archives_text4'");
    target.archives_text4 = finder.castView(view, R.id.archives_text4, "field 'archives_text4'");
    view = finder.findRequiredView(source, R.id.archives_text5, "field 'archives_text5'");
    target.archives_text5 = finder.castView(view, R.id.archives_text5, "field 'archives_text5'");
    view = finder.findRequiredView(source, R.id.archives_text6, "field 'archives_text6'");
    target.archives_text6 = finder.castView(view, R.id.archives_text6, "field 'archives_text6'");
    view = finder.findRequiredView(source, R.id.archives_text7, "field 'archives_text7'");
    target.archives_text7 = finder.castView(view, R.id.archives_text7, "field 'archives_text7'");
    view = finder.findRequiredView(source, R.id.archives_text8, "field 'archives_text8'");
    target.archives_text8 = finder.castView(view, R.id.archives_text8, "field 'archives_text8'");
    view = finder.findRequiredView(source, R.id.archives_text9, "field 'archives_text9'");
    target.archives_text9 = finder.castView(view, R.id.archives_text9, "field 'archives_text9'");
    view = finder.findRequiredView(source, R.id.archives_text10, "field 'archives_text10'");
    target.archives_text10 = finder.castView(view, R.id.archives_text10, "field 'archives_text10'");
    view = finder.findRequiredView(source, R.id.archives_text11, "field 'archives_text11'");
    target.archives_text11 = finder.castView(view, R.id.archives_text11, "field 'archives_text11'");
    view = finder.findRequiredView(source, R.id.archives_text12, "field 'archives_text12'");
    target.archives_text12 = finder.castView(view, R.id.archives_text12, "field 'archives_text12'");
    view = finder.findRequiredView(source, R.id.archives_text13, "field 'archives_text13'");
    target.archives_text13 = finder.castView(view, R.id.archives_text13, "field 'archives_text13'");
    view = finder.findRequiredView(source, R.id.archives_text14, "field 'archives_text14'");
    target.archives_text14 = finder.castView(view, R.id.archives_text14, "field 'archives_text14'");
    view = finder.findRequiredView(source, R.id.archives_text15, "field 'archives_text15'");
    target.archives_text15 = finder.castView(view, R.id.archives_text15, "field 'archives_text15'");
    view = finder.findRequiredView(source, R.id.archives_text16, "field 'archives_text16'");
    target.archives_text16 = finder.castView(view, R.id.archives_text16, "field 'archives_text16'");
    view = finder.findRequiredView(source, R.id.archives_text17, "field 'archives_text17'");
    target.archives_text17 = finder.castView(view, R.id.archives_text17, "field 'archives_text17'");
    view = finder.findRequiredView(source, R.id.archives_text18, "field 'archives_text18'");
    // After the last pair every field is non-null, so the fragment can call setText on any of them
    // without checks.
    target.archives_text18 = finder.castView(view, R.id.archives_text18, "field 'archives_text18'");
  }

  /**
   * Sets every bound field back to null so the target keeps no references into a view hierarchy it
   * no longer shows. Reading a field after this gives null.
   */
  @Override public void unbind(T target) {
    target.archives_text1 = null;
    target.archives_text2 = null;
    target.archives_text3 = null;
    target.archives_text4 = null;
    target.archives_text5 = null;
    target.archives_text6 = null;
    target.archives_text7 = null;
    target.archives_text8 = null;
    target.archives_text9 = null;
    target.archives_text10 = null;
    target.archives_text11 = null;
    target.archives_text12 = null;
    target.archives_text13 = null;
    target.archives_text14 = null;
    target.archives_text15 = null;
    target.archives_text16 = null;
    target.archives_text17 = null;
    target.archives_text18 = null;
  }
}
