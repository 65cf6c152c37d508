/*
 * Binds ChangePasswordActivity's three password fields and OK button by looking each up under its
 * layout id, and wires the button's clicks to a ChangePasswordClickListener; unbind clears the
 * four fields.
 */
package com.belvalin.healthordos.ui.person;

import android.view.View;

import butterknife.ButterKnife;

import com.belvalin.healthordos.R;

public class ChangePasswordActivity$$ViewBinder<T extends ChangePasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout lacks this id, so a
    // renamed id shows up at bind time.
    view = finder.findRequiredView(source, R.id.actv_old_password, "field 'actvOldPassword'");
    target.actvOldPassword = finder.castView(view, R.id.actv_old_password, "field 'actvOldPassword'");
    view = finder.findRequiredView(source, R.id.actv_new_password, "field 'actvNewPassword'");
    target.actvNewPassword = finder.castView(view, R.id.actv_new_password, "field 'actvNewPassword'");
    view = finder.findRequiredView(source, R.id.actv_confirm_password, "field 'actvConfirmPassword'");
    target.actvConfirmPassword = finder.castView(view, R.id.actv_confirm_password, "field 'actvConfirmPassword'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    view.setOnClickListener(new ChangePasswordClickListener(this, target));
  }

  /**
   * Only the fields are cleared; the click listener stays on the button view.
   */
  @Override public void unbind(T target) {
    target.actvOldPassword = null;
    target.actvNewPassword = null;
    target.actvConfirmPassword = null;
    target.btnOk = null;
  }
}
