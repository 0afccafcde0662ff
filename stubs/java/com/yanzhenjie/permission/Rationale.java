// Stand-in for AndPermission (com.yanzhenjie.permission.Rationale): shown when permissions are
// missing; the executor carries on with the request.
package com.yanzhenjie.permission;

import android.content.Context;

public interface Rationale<T> {
    void showRationale(Context context, T data, RequestExecutor executor);
}
