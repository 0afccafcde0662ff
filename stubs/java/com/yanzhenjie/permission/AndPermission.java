// Stand-in for AndPermission (com.yanzhenjie.permission.AndPermission), whose served build the
// project called only by obfuscated names: starts a runtime permission request for a context.
package com.yanzhenjie.permission;

import android.content.Context;

public final class AndPermission {
    private AndPermission() {
    }

    public static Options with(Context context) {
        return new Options(context);
    }
}
