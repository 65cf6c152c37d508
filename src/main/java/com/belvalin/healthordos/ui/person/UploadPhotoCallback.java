/*
 * Handles the identity-photo upload reply. parseNetworkResponse logs the raw response and its
 * body, Gson maps the body to UploadPhoto, and onResponse receives that object. Both the result
 * path and the error path dismiss the progress dialog opened by uploadPhotos. Only an accepted
 * status shows the server's message and finishes the activity; anything else shows the
 * upload-failure toast.
 */
package com.belvalin.healthordos.ui.person;

import android.widget.Toast;

import com.google.gson.Gson;
import com.belvalin.healthordos.R;
import com.belvalin.healthordos.entity.UploadPhoto;
import com.belvalin.healthordos.util.LogUtil;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

class UploadPhotoCallback extends Callback {
  final UploadPersonPhotoActivity activity;

  UploadPhotoCallback(UploadPersonPhotoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Object response) {
    handleUploadResult((UploadPhoto) response);
  }

  @Override
  public Object parseNetworkResponse(Response response) throws IOException {
    return parseResponse(response);
  }

  public UploadPhoto parseResponse(Response response) throws IOException {
    LogUtil.logWithTag("response", response + "");
    // A response body can be consumed only once, so it is read into a string that is both logged
    // and parsed.
    String json = response.body().string();
    LogUtil.logWithTag("json", json);
    Gson gson = new Gson();
    return gson.fromJson(json, UploadPhoto.class);
  }

  @Override
  public void onError(Call call, Exception e) {
    activity.dismissProgressDialog();
    Toast.makeText(activity, R.string.upload_failure, Toast.LENGTH_SHORT).show();
    e.printStackTrace();
  }

  public void handleUploadResult(UploadPhoto result) {
    activity.dismissProgressDialog();
    // The literal's equalsIgnoreCase takes the flag, so a null result or null flag falls through
    // to the failure toast instead of throwing. Case is ignored in the comparison.
    if (result != null && "SUCCES".equalsIgnoreCase(result.getStatusFlag())) {
      Toast.makeText(activity, result.getStatusMessage(), Toast.LENGTH_SHORT).show();
      activity.finish();
    } else {
      Toast.makeText(activity, R.string.upload_failure, Toast.LENGTH_SHORT).show();
    }
  }
}
