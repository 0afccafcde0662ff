// Stand-in for AndPermission (com.yanzhenjie.permission.RequestExecutor): carries on with a
// permission request after its rationale.
package com.yanzhenjie.permission;

public interface RequestExecutor {
    void execute();
}
