/*
 * Dialog click handler that ignores which button was pressed. It sets result code 1 on
 * PermissionsActivity and finishes it, so a caller that started it for a result receives that
 * code.
 */
package com.belvalin.healthordos.ui.permission;

import android.content.DialogInterface;

class PermissionExitListener implements DialogInterface.OnClickListener {
    final PermissionsActivity activity;

    PermissionExitListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.setResult(1);
        this.activity.finish();
    }
}
