package com.belvalin.healthordos.ui.person;

import android.view.View;

class EnableUploadClickListener implements View.OnClickListener {
  final UploadPersonPhotoActivity activity;

  EnableUploadClickListener(UploadPersonPhotoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // the next picked photo goes to the front slot
    activity.pickingFront = true;
    activity.showPhotoChooser();
  }
}
