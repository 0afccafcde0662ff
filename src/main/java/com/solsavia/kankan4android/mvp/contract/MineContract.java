/*
 * The Model uploads multipart images and returns a String, loads a photo list and deletes photos.
 * It also sets the avatar or cover, both with Boolean results. View2 shows the uploaded URL and
 * the deletion and list results. It exposes its Activity and RxPermissions for permission handling
 * and switches a photo loading state on and off.
 */
package com.solsavia.kankan4android.mvp.contract;

import android.app.Activity;

import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.MineBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface MineContract {

    interface Model extends IModel {
        /**
         * The String payload is the type showPhotoUrl accepts, so the upload result can pass
         * straight to the view.
         */
        Observable<BaseResponse<String>> uploadPhoto(List<MultipartBody.Part> image);

        Observable<BaseResponse<MineBean.PhotoListBean>> loadPhotoList(Map option);

        Observable<BaseResponse> deletePhoto(Map option);

        Observable<BaseResponse<Boolean>> setAvatar(Map option);
        Observable<BaseResponse<Boolean>> setCover(Map option);

    }

    interface View2 extends IView {


        void showPhotoUrl(String url);

        void showPhotoDelete(String mPhotoId, int mtype);

        void showPhotoList(MineBean.PhotoListBean result);

        void showPhotoPosition(int type);

        Activity getActivity();

        RxPermissions getPermissions();

        void showLoadingPhoto();

        /**
         * Counterpart of showLoadingPhoto; each show should be matched by a hide so the loading
         * state does not persist.
         */
        void hideLoadingPhoto();
    }
}
