/*
 * Shared click handler that forwards every click to PersonActivity.onClick, which picks the action
 * by view id.
 */
package com.belvalin.healthordos.ui.person;

import android.view.View;

class PersonClickListener implements View.OnClickListener {
  final PersonActivity activity;

  PersonClickListener(PersonActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onClick(view);
  }
}
