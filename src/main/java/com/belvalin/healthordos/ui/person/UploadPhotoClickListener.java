/*
 * Checks the chosen photos before upload. Both paths must be set, and both must then pass
 * PhotoFormatUtils.isValidFormat. Only then are the displayed id and name uploaded with the two
 * files.
 */
package com.belvalin.healthordos.ui.person;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.util.PhotoFormatUtils;

import java.io.File;

class UploadPhotoClickListener implements View.OnClickListener {
  final UploadPersonPhotoActivity activity;

  UploadPhotoClickListener(UploadPersonPhotoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // TextUtils.isEmpty treats null and empty alike, so a side never chosen, or a gallery pick
    // whose path could not be resolved, stops here.
    if (TextUtils.isEmpty(activity.frontPath) || TextUtils.isEmpty(activity.backPath)) {
      Toast.makeText(activity, R.string.please_select_photo, Toast.LENGTH_SHORT).show();
    } else if (!PhotoFormatUtils.isValidFormat(activity.frontPath)
        || !PhotoFormatUtils.isValidFormat(activity.backPath)) {
      Toast.makeText(activity, R.string.photo_format_error, Toast.LENGTH_SHORT).show();
    } else {
      // uploadPhotos takes the id first and the name second, so the id view is read before the
      // name view.
      activity.uploadPhotos(activity.idCardView.getText().toString(), activity.nameView.getText().toString(),
          new File(activity.frontPath), new File(activity.backPath));
    }
  }
}
