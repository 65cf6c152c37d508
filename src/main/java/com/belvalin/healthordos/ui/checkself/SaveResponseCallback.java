/*
 * Handles the server's reply to a saved self-check record. A status flag of SUCCESS, in any letter
 * case, closes AddRecordSelfActivity, and anything else shows the server's status message. A
 * failed request shows a fixed error toast and leaves the screen open so the user can try again.
 */
package com.belvalin.healthordos.ui.checkself;

import android.widget.Toast;

import com.belvalin.healthordos.entity.AddRecordSelf;
import com.belvalin.healthordos.http.BaseCallback;
import com.belvalin.healthordos.util.LogUtil;

import okhttp3.Call;

class SaveResponseCallback extends BaseCallback<AddRecordSelf> {
    final AddRecordSelfActivity activity;

    SaveResponseCallback(AddRecordSelfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final Object response) {
        AddRecordSelf result = (AddRecordSelf) response;
        handleResult(result);
    }

    @Override
    public void onError(final Call call, final Exception e) {
        Toast.makeText(activity, "保存失败！", Toast.LENGTH_SHORT).show();
        e.printStackTrace();
    }

    /**
     * Finishing returns to the screen that opened this one; CheckSelfActivity reloads in onResume,
     * so the new record appears there.
     */
    public void handleResult(AddRecordSelf result) {
        LogUtil.logWithTag("response", result + "");
        if (result.getStatusFlag().equalsIgnoreCase("SUCCESS")) {
            activity.finish();
        } else {
            Toast.makeText(activity, result.getStatusMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
