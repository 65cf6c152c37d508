/*
 * Handles cancellation of the follow-up loading dialog: it dismisses the dialog and cancels every
 * OkHttpUtils request carrying the owning fragment's tag.
 */
package com.belvalin.healthordos.ui.healtharchives;

import android.content.DialogInterface;

import com.zhy.http.okhttp.OkHttpUtils;

class FollowUpCancelListener implements DialogInterface.OnCancelListener {
    final FollowUpFragment fragment;

    FollowUpCancelListener(FollowUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        OkHttpUtils.getInstance().cancelTag(fragment.tag);
    }
}
