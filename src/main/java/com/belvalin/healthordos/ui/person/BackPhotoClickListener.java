/*
 * Back-slot tap handler: clears the activity's pickingFront flag, then opens its photo chooser, so
 * the flag is set before any photo returns.
 */
package com.belvalin.healthordos.ui.person;

import android.view.View;

class BackPhotoClickListener implements View.OnClickListener {
  final UploadPersonPhotoActivity activity;

  BackPhotoClickListener(UploadPersonPhotoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // the next picked photo goes to the back slot
    activity.pickingFront = false;
    activity.showPhotoChooser();
  }
}
