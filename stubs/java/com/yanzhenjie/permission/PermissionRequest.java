// Stand-in for AndPermission (com.yanzhenjie.permission.PermissionRequest): answers from the
// permission state Android holds for the app (checkSelfPermission). All granted: the granted
// action runs at once. Otherwise the rationale is shown with the missing permissions, and its
// executor runs the granted action if they have been granted by then.
package com.yanzhenjie.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionRequest {
    private final Context context;
    private final String[] permissions;
    private Rationale<List<String>> rationale;
    private Action<List<String>> granted;

    PermissionRequest(Context context, String[] permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    public PermissionRequest rationale(Rationale<List<String>> rationale) {
        this.rationale = rationale;
        return this;
    }

    public PermissionRequest onGranted(Action<List<String>> granted) {
        this.granted = granted;
        return this;
    }

    public void start() {
        List<String> denied = denied();
        if (denied.isEmpty()) {
            grant();
        } else if (rationale != null) {
            rationale.showRationale(context, denied, () -> {
                if (denied().isEmpty()) {
                    grant();
                }
            });
        }
    }

    private List<String> denied() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private void grant() {
        if (granted != null) {
            granted.onAction(Arrays.asList(permissions));
        }
    }
}
