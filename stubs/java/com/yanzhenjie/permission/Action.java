// Stand-in for AndPermission (com.yanzhenjie.permission.Action): what runs once the permissions
// are granted.
package com.yanzhenjie.permission;

public interface Action<T> {
    void onAction(T data);
}
