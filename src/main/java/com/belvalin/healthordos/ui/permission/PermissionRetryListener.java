/*
 * Dialog click handler that ignores the dialog and the button. It only forwards the click to
 * PermissionsActivity.onDialogConfirmed.
 */
package com.belvalin.healthordos.ui.permission;

import android.content.DialogInterface;

class PermissionRetryListener implements DialogInterface.OnClickListener {
    final PermissionsActivity activity;

    PermissionRetryListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.onDialogConfirmed();
    }
}
