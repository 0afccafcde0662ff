/*
 * The Model uploads multipart image parts and returns a String, and it submits a raw Map with an
 * untyped response. View2 reports results as Strings and supplies its Activity and RxPermissions
 * for permission checks.
 */
package com.solsavia.kankan4android.mvp.contract;

import android.app.Activity;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface UploadImageContract {

    interface Model extends IModel {

        Observable<BaseResponse<String>> uploadImage(List<MultipartBody.Part> image);

        Observable<BaseResponse> submitImage(Map map);
    }

    interface View2 extends IView {

        void onReportSuccess(String result);

        void showUploadResult(String msg);

        Activity getActivity();

        RxPermissions getPermissions();

    }
}
