/*
 * Front-slot tap handler: sets the activity's pickingFront flag, then opens its photo chooser, so
 * the flag is set before any photo returns.
 */
package com.belvalin.healthordos.ui.person;

import android.view.View;

class FrontPhotoClickListener implements View.OnClickListener {
  final UploadPersonPhotoActivity activity;

  FrontPhotoClickListener(UploadPersonPhotoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // the next picked photo goes to the front slot
    activity.pickingFront = true;
    activity.showPhotoChooser();
  }
}
