/*
 * Reports whether any of a set of runtime permissions is still denied, checking each one through
 * ContextCompat.checkSelfPermission.
 */
package com.belvalin.healthordos.ui.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class PermissionChecker {
    private final Context context;

    public PermissionChecker(Context context) {
        // Keeping the application context means the checker never holds on to the activity passed
        // in.
        this.context = context.getApplicationContext();
    }

    /**
     * Stops at the first denied permission, and an empty argument list returns false.
     */
    public boolean lacksAnyPermission(String... permissions) {
        boolean lacks = false;
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                lacks = true;
                break;
            }
        }
        return lacks;
    }

    private boolean lacksPermission(String permission) {
        return ContextCompat.checkSelfPermission(this.context, permission) == PackageManager.PERMISSION_DENIED;
    }
}
