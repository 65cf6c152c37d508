/*
 * Routes the chooser's selection by index: 0 opens the camera and 1 the gallery, matching the
 * order of photoOptions. Any other index does nothing.
 */
package com.belvalin.healthordos.ui.person;

import android.content.DialogInterface;

class UploadPhotoSourceListener implements DialogInterface.OnClickListener {
  final UploadPersonPhotoActivity activity;

  UploadPhotoSourceListener(UploadPersonPhotoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (which) {
      case 0:
        activity.openCamera();
        break;
      case 1:
        activity.openGallery();
        break;
    }
  }
}
