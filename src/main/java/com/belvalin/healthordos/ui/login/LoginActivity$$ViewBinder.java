/*
 * Connects LoginActivity's seven fields to the login layout through ButterKnife. bind finds each
 * required view by id and casts it into its field, and gives the login, register and
 * forget-password buttons their own listener classes, each holding this binder and the target.
 * unbind clears every field so the activity no longer holds views.
 */
package com.belvalin.healthordos.ui.login;

import android.view.View;

import butterknife.ButterKnife;

import com.belvalin.healthordos.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actv_person_id, "field 'actvPersonId'");
    target.actvPersonId = finder.castView(view, R.id.actv_person_id, "field 'actvPersonId'");
    view = finder.findRequiredView(source, R.id.actv_password, "field 'actvPassword'");
    target.actvPassword = finder.castView(view, R.id.actv_password, "field 'actvPassword'");
    view = finder.findRequiredView(source, R.id.cb_rember_account, "field 'cbRemberAccount'");
    target.cbRemberAccount = finder.castView(view, R.id.cb_rember_account, "field 'cbRemberAccount'");
    view = finder.findRequiredView(source, R.id.cb_auto_login, "field 'cbAutoLogin'");
    target.cbAutoLogin = finder.castView(view, R.id.cb_auto_login, "field 'cbAutoLogin'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view.setOnClickListener(new LoginPrimaryClickListener(this, target));
    // The register button's field is btnRegister, but its id is R.id.btn_next_step; the activity's
    // @Bind and onClick use the same id, so all three must change together.
    view = finder.findRequiredView(source, R.id.btn_next_step, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = finder.castView(view, R.id.btn_next_step, "field 'btnRegister'");
    // Each listener is set right after its lookup, while view still refers to that button.
    view.setOnClickListener(new LoginSecondaryClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_forget_password, "field 'btnForgetPassword' and method 'onClick'");
    target.btnForgetPassword = finder.castView(view, R.id.btn_forget_password, "field 'btnForgetPassword'");
    view.setOnClickListener(new LoginTertiaryClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.actvPersonId = null;
    target.actvPassword = null;
    target.cbRemberAccount = null;
    target.cbAutoLogin = null;
    target.btnLogin = null;
    target.btnRegister = null;
    target.btnForgetPassword = null;
  }
}
