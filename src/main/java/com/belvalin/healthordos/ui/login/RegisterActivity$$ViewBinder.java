/*
 * Wires RegisterActivity's fields to views in its inflated layout and attaches click listeners.
 * bind looks up each view by id and fails with the quoted field description if a required view is
 * missing. It then casts the view to the field's type and assigns it. Both buttons also get
 * listeners that forward to the activity's onClick, and unbind nulls every field so the activity
 * stops holding the views.
 */
package com.belvalin.healthordos.ui.login;

import android.view.View;

import butterknife.ButterKnife;

import com.belvalin.healthordos.R;

// Generated code from Butter Knife. Do not modify!
public class RegisterActivity$$ViewBinder<T extends com.belvalin.healthordos.ui.login.RegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Must run after setContentView, because findRequiredView searches the source's current view
   * hierarchy. RegisterActivity calls ButterKnife.bind right after setting its layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actv_person_id, "field 'actvPersonId'");
    target.actvPersonId = finder.castView(view, R.id.actv_person_id, "field 'actvPersonId'");
    view = finder.findRequiredView(source, R.id.actv_xm, "field 'actvXm'");
    target.actvXm = finder.castView(view, R.id.actv_xm, "field 'actvXm'");
    view = finder.findRequiredView(source, R.id.switch_sex, "field 'switchSex'");
    target.switchSex = finder.castView(view, R.id.switch_sex, "field 'switchSex'");
    view = finder.findRequiredView(source, R.id.actv_phone_number, "field 'actvPhoneNumber'");
    target.actvPhoneNumber = finder.castView(view, R.id.actv_phone_number, "field 'actvPhoneNumber'");
    // The get-code and next-step buttons both reach the same onClick, and the id switch there
    // tells them apart.
    view = finder.findRequiredView(source, R.id.btn_get_security_code, "field 'btnGetSecurityCode' and method 'onClick'");
    target.btnGetSecurityCode = finder.castView(view, R.id.btn_get_security_code, "field 'btnGetSecurityCode'");
    view.setOnClickListener(new RegisterPrimaryClickListener(this, target));
    view = finder.findRequiredView(source, R.id.actv_security_code, "field 'actvSecurityCode'");
    target.actvSecurityCode = finder.castView(view, R.id.actv_security_code, "field 'actvSecurityCode'");
    view = finder.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
    target.btnNextStep = finder.castView(view, R.id.btn_next_step, "field 'btnNextStep'");
    view.setOnClickListener(new RegisterNextClickListener(this, target));
  }

  /**
   * Only clears the fields; the listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.actvPersonId = null;
    target.actvXm = null;
    target.switchSex = null;
    target.actvPhoneNumber = null;
    target.btnGetSecurityCode = null;
    target.actvSecurityCode = null;
    target.btnNextStep = null;
  }
}
