/*
 * Binds SetPasswordActivity's two password fields and its OK button by id, casting each view to
 * its field type. It fails with the quoted description if a view is missing. Each of the three
 * views gets a listener that forwards clicks to the activity's onClick, and unbind nulls the
 * fields.
 */
package com.belvalin.healthordos.ui.login;

import android.view.View;

import butterknife.ButterKnife;

import com.belvalin.healthordos.R;

public class SetPasswordActivity$$ViewBinder<T extends com.belvalin.healthordos.ui.login.SetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Clicks on the password fields also reach onClick, but only btn_ok has a case there, so these
    // fall to the default branch and do nothing.
    view = finder.findRequiredView(source, R.id.actv_password, "field 'actvPassword' and method 'onClick'");
    target.actvPassword = finder.castView(view, R.id.actv_password, "field 'actvPassword'");
    view.setOnClickListener(new SetPasswordPrimaryClickListener(this, target));
    view = finder.findRequiredView(source, R.id.actv_confirm_password, "field 'actvConfirmPassword' and method 'onClick'");
    target.actvConfirmPassword = finder.castView(view, R.id.actv_confirm_password, "field 'actvConfirmPassword'");
    view.setOnClickListener(new SetPasswordSecondaryClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    view.setOnClickListener(new SetPasswordTertiaryClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.actvPassword = null;
    target.actvConfirmPassword = null;
    target.btnOk = null;
  }
}
