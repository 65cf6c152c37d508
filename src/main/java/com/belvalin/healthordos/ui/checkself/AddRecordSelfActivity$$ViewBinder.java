/*
 * Connects AddRecordSelfActivity's four input fields and its save button to their layout views
 * when ButterKnife.bind runs, and sets all five fields to null on unbind.
 */
package com.belvalin.healthordos.ui.checkself;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.belvalin.healthordos.R;

public class AddRecordSelfActivity$$ViewBinder<T extends AddRecordSelfActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with an error naming the field if the layout lacks that id, so the layout
    // must contain all five views.
    view = finder.findRequiredView(source, R.id.tz_edit, "field 'tz_edit'");
    target.tz_edit = finder.castView(view, R.id.tz_edit, "field 'tz_edit'");
    view = finder.findRequiredView(source, R.id.xyssy_edit, "field 'xyssy_edit'");
    target.xyssy_edit = finder.castView(view, R.id.xyssy_edit, "field 'xyssy_edit'");
    view = finder.findRequiredView(source, R.id.xyszy_edit, "field 'xyszy_edit'");
    target.xyszy_edit = finder.castView(view, R.id.xyszy_edit, "field 'xyszy_edit'");
    view = finder.findRequiredView(source, R.id.xt_edit, "field 'xt_edit'");
    target.xt_edit = finder.castView(view, R.id.xt_edit, "field 'xt_edit'");
    // castView casts to each field's declared type: EditText for the four inputs and Button for
    // this one.
    view = finder.findRequiredView(source, R.id.savebutton, "field 'savebutton'");
    target.savebutton = finder.castView(view, R.id.savebutton, "field 'savebutton'");
  }

  @Override public void unbind(T target) {
    target.tz_edit = null;
    target.xyssy_edit = null;
    target.xyszy_edit = null;
    target.xt_edit = null;
    target.savebutton = null;
  }
}
