/*
 * The Model loads TableTypeBean data without parameters and uploads multipart head image parts for
 * a HeardBean. It also logs in with an option Map and gets a LoginBean back. View2 shows each
 * payload and exposes its Activity and RxPermissions, so runtime permission requests can be tied
 * to the view's own context.
 */
package com.solsavia.kankan4android.mvp.contract;

import android.app.Activity;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.HeardBean;
import com.solsavia.kankan4android.mvp.model.entity.LoginBean;
import com.solsavia.kankan4android.mvp.model.entity.TableTypeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface UploadAvatarContract {

    interface Model extends IModel {
        Observable<BaseResponse<TableTypeBean>> loadTableTypes();
        Observable<BaseResponse<HeardBean>> uploadHead(List<MultipartBody.Part> parts);
        Observable<BaseResponse<LoginBean>> loginAvatar(Map option);
    }

    interface View2 extends IView {

        void showTableTypes(TableTypeBean result);

        Activity getActivity();

        RxPermissions getPermissions();

        void showHead(HeardBean result);

        void showLogin(LoginBean result);
    }
}
