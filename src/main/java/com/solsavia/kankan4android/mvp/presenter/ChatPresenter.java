/*
 * Backs a chat screen: it sends text or picture messages, uploads media parts, loads message lists
 * and chat records, and starts media handling behind a permission request. Each network call pairs
 * one model request with a dedicated subscriber class that receives this presenter, so results
 * reach the view through those classes. The two compress methods do not call the model; they wrap
 * the media list and orientation in a permission listener and pass it to
 * PermissionUtil.launchCamera with the view's permission helper.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Application;

import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.ChatContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.MultipartBody;

@ActivityScope
public class ChatPresenter extends BasePresenter<ChatContract.Model, ChatContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ChatPresenter(ChatContract.Model model, ChatContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * For example, sendMessage("hi", 7, 1, "u1", false) sends {msg=hi, recevierId=7, type=1,
     * uid=u1}; isPicMsg is never sent and goes only to the subscriber.
     */
    public void sendMessage(String msg, int recevierId, int type, String uid, final boolean isPicMsg) {
        // A raw HashMap lets String and autoboxed int values share one map.
        Map map = new HashMap();
        map.put("msg", msg);
        map.put("recevierId", recevierId);
        map.put("type", type);
        map.put("uid", uid);
        mModel.loadChat(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ChatSendSubscriber(this, errorHandler, isPicMsg));
    }

    /**
     * Nothing is compressed here; the listener holds medias and orientation until PermissionUtil
     * calls back.
     */
    public void compressMedia(final List<LocalMedia> medias, final int orientation) {
        PermissionUtil.RequestPermission cameraPermissionListener = new CameraPermissionListener(this, medias, orientation);
        PermissionUtil.launchCamera(cameraPermissionListener, mRootView.getPermissions(), errorHandler);
    }

    public void compressVideo(List<LocalMedia> medias, int orientation) {
        // Same launchCamera permission path as compressMedia, but with the gallery listener built
        // from the same two arguments.
        PermissionUtil.RequestPermission GalleryPermissionListener = new GalleryPermissionListener(this, medias, orientation);
        PermissionUtil.launchCamera(GalleryPermissionListener, mRootView.getPermissions(), errorHandler);
    }

    /**
     * The parts must already be built; this method only uploads them and routes the reply to the
     * upload subscriber.
     */
    public void uploadParts(List<MultipartBody.Part> parts) {
        mModel.uploadChat(parts)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ChatUploadResultSubscriber(this, errorHandler));
    }

    public void loadMessages(Map params) {
        mModel.sendChatMessage(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ShowMessageSubscriber(this, errorHandler));
    }

    /**
     * Uses the same loadChat request as sendMessage, but with a map built by the caller and a
     * different subscriber, so the two replies are handled separately.
     */
    public void loadChatRecords(Map map) {
        mModel.loadChat(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ChatLocationSendSubscriber(this, errorHandler));
    }
}
