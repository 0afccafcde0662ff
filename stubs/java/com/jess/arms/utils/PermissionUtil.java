// Stand-in for MVPArms (com.jess.arms, not served): com.jess.arms.utils.PermissionUtil. Asks RxPermissions
// for the permissions and tells the caller whether they were granted; errors go to the RxErrorHandler.
package com.jess.arms.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Arrays;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PermissionUtil {

    protected PermissionUtil() {
    }

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    /**
     * Camera and storage, as taking or picking a photo needs.
     */
    public static void launchCamera(final RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        final String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        rxPermissions.request(permissions).subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
            @Override
            public void onNext(Boolean granted) {
                if (granted) {
                    requestPermission.onRequestPermissionSuccess();
                } else {
                    requestPermission.onRequestPermissionFailure(Arrays.asList(permissions));
                }
            }
        });
    }
}
