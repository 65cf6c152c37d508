package com.belvalin.healthordos.ui.permission;

import android.content.Context;
import android.support.v4.content.ContextCompat;

public class PermissionChecker {
    private final Context context;

    public PermissionChecker(Context context) {
        this.context = context.getApplicationContext();
    }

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

    // -1 is the "denied" result of a permission check
    private boolean lacksPermission(String permission) {
        return ContextCompat.checkSelfPermission(this.context, permission) == -1;
    }
}
