/*
 * Binds the confirmation screen's seven detail TextViews and two buttons into OrderSureActivity,
 * and attaches listeners to the buttons that call the activity's onClick. Each required view is
 * looked up by id and cast into the target field; the quoted text only feeds ButterKnife's error
 * when a view is missing or has the wrong type.
 */
package com.belvalin.healthordos.ui.appointment;

import android.view.View;

import butterknife.ButterKnife;

import com.belvalin.healthordos.R;

public class OrderSureActivity$$ViewBinder<T extends OrderSureActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yylx, "field 'yylx'");
    target.yylx = finder.castView(view, R.id.yylx, "field 'yylx'");
    view = finder.findRequiredView(source, R.id.yyys, "field 'yyys'");
    target.yyys = finder.castView(view, R.id.yyys, "field 'yyys'");
    view = finder.findRequiredView(source, R.id.yyks, "field 'yyks'");
    target.yyks = finder.castView(view, R.id.yyks, "field 'yyks'");
    view = finder.findRequiredView(source, R.id.yydate, "field 'yydate'");
    target.yydate = finder.castView(view, R.id.yydate, "field 'yydate'");
    view = finder.findRequiredView(source, R.id.yytimepart, "field 'yytimepart'");
    target.yytimepart = finder.castView(view, R.id.yytimepart, "field 'yytimepart'");
    view = finder.findRequiredView(source, R.id.jzdd, "field 'jzdd'");
    target.jzdd = finder.castView(view, R.id.jzdd, "field 'jzdd'");
    view = finder.findRequiredView(source, R.id.ghf, "field 'ghf'");
    target.ghf = finder.castView(view, R.id.ghf, "field 'ghf'");
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
    // The listener gets this binder and target, and OrderSureClickListener forwards to
    // target.onClick, which tells the buttons apart by id.
    view.setOnClickListener(
      new OrderSureClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onClick'");
    target.btnCancle = finder.castView(view, R.id.btn_cancle, "field 'btnCancle'");
    view.setOnClickListener(
      new OrderCancelClickListener(this, target)
    );
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the button views and still
   * hold target.
   */
  @Override public void unbind(T target) {
    target.yylx = null;
    target.yyys = null;
    target.yyks = null;
    target.yydate = null;
    target.yytimepart = null;
    target.jzdd = null;
    target.ghf = null;
    target.btnSure = null;
    target.btnCancle = null;
  }
}
