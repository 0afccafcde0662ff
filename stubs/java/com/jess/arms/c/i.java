// Stand-in for MVPArms (com.jess.arms, not served): com.jess.arms.c.i is PermissionUtil under its
// obfuscated name: a(...) = launchCamera, a_2 = RequestPermission (a() = onRequestPermissionSuccess,
// a(List) = onRequestPermissionFailure, b(List) = onRequestPermissionFailureWithAskNeverAgain).
package com.jess.arms.c;

import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class i extends PermissionUtil {

    public interface a_2 extends RequestPermission {
        void a();

        void a(List<String> permissions);

        void b(List<String> permissions);

        @Override
        default void onRequestPermissionSuccess() {
            a();
        }

        @Override
        default void onRequestPermissionFailure(List<String> permissions) {
            a(permissions);
        }

        @Override
        default void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
            b(permissions);
        }
    }

    public static void a(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        launchCamera(requestPermission, rxPermissions, errorHandler);
    }
}
