/*
 * ButterKnife ViewBinder for MedicalRecordActivity. bind fetches the lv_medical_record
 * RecyclerView and the tixing TextView from source into the target's fields; unbind nulls both.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvalin.healthordos.R;

public class MedicalRecordActivity$$ViewBinder<T extends com.belvalin.healthordos.ui.medicalrecord.MedicalRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_medical_record, "field 'lvMedicalRecord'");
    target.lvMedicalRecord = finder.castView(view, R.id.lv_medical_record, "field 'lvMedicalRecord'");
    // As with the first lookup, a missing tixing id makes findRequiredView fail with the quoted
    // field name.
    view = finder.findRequiredView(source, R.id.tixing, "field 'tixing'");
    target.tixing = finder.castView(view, R.id.tixing, "field 'tixing'");
  }

  @Override
  public void unbind(T target) {
    target.lvMedicalRecord = null;
    target.tixing = null;
  }
}
