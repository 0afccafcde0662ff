/*
 * Fragment presenter for barrages and moods that mixes network requests with dialog and keyboard
 * helpers. Each request method forwards a map to one model call and hands the reply to a dedicated
 * subscriber class built with this presenter, so responses come back through those classes. It
 * also keeps UI state in fields, namely the mood dialog and the last location picked. showLocation
 * has an effect only after showMoodDialog has created a dialog that is still showing.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.amap.api.services.core.PoiItem;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.app.view.dialog.BottomMoodDialog;
import com.solsavia.kankan4android.mvp.contract.MapMoodContract;
import com.solsavia.kankan4android.mvp.model.entity.BarrageData;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.orhanobut.dialogplus.DialogPlus;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class DanMuPresenter extends BasePresenter<MapMoodContract.Model, MapMoodContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    public DialogPlus dialogPlus;
    /**
     * Replaced on every showMoodDialog call and null before the first one; showLocation checks it
     * before use.
     */
    public BottomMoodDialog moodDialog;
    private View contentView;
    @Inject
    public DanMuPresenter(MapMoodContract.Model model, MapMoodContract.View2 view) {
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

    public void sendBarrage(Map map) {
        mModel.loadMoodByScreen(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MoodByScreenSubscriber(this, errorHandler));
    }

    /**
     * Builds a fresh dialog each time and attaches the click listener after showing it; a previous
     * dialog is only dropped from this field and is not closed here.
     */
    public void showMoodDialog(Activity activity, BarrageData barrageData) {
        moodDialog = new BottomMoodDialog();
        moodDialog.showDialog(activity, barrageData);
        moodDialog.setOnClickListener(new MoodDialogListener(this));
    }

    private void hideKeyboard(Activity context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window's decor view token, so the keyboard hides whichever view has focus;
        // peekDecorView can return null before the window's decor exists, hence the check.
        View focusView = context.getWindow().peekDecorView();
        if (null != focusView) {
            inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
    }

    PoiItem poiItem;
    public void showLocation(Context context, PoiItem poiItem) {
        // Ignores the call unless the dialog exists, is showing and poiItem is non-null; in that
        // case the stored poiItem keeps its earlier value.
        if(moodDialog != null && moodDialog.isShowing() && poiItem != null){
            // The parameter shadows the field, so this. is needed to store it.
            this.poiItem = poiItem;
            moodDialog.tvLocation.setText(poiItem.getTitle());
            Drawable drawable = context.getResources().getDrawable(R.mipmap.iv_mood_location_select);
            // Puts the selected-location icon at the left edge at its own intrinsic size and
            // clears the other three sides.
            moodDialog.tvLocation.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    public void loadBarrageList(Map map) {
        mModel.loadPeopleInfo(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MoodSendSubscriber(this, errorHandler));
    }

    public void likeBarrage(Map map) {
        mModel.loadMapData(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MessageToastSubscriber(this, errorHandler));
    }

    private final int mode = 1;

    /**
     * content and type are not sent with the request; they go only to the subscriber, together
     * with this presenter.
     */
    public void postMood(Map map, String content, final String type) {

        mModel.loadActivitysPeople(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ActivitysPeopleSubscriber(this, errorHandler, content, type));
    }

    public void showKeyboard(EditText editText) { //显示键盘
        // The focusable flags are set first because requestFocus fails on a view that cannot take
        // focus; flags 0 asks for the keyboard with no special mode.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        //请求获得焦点
        editText.requestFocus();
        //调用系统输入法
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    /**
     * position reaches MyLikeSubscriber with this presenter; sendLikeRequest reuses this method
     * for its request.
     */
    public void deleteBarrage(Map map, int position) {
        mModel.loadMyLike(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MyLikeSubscriber(this, errorHandler, position));
    }

    /**
     * Like of userId from the people dialog (relation 0), the same like request as deleteBarrage;
     * the reply carries the new relation for row position.
     */
    public void sendLikeRequest(Map map, int userId, int position) {
        // A null map becomes a new HashMap, while a non-null map is changed in place and gains
        // userId; for example, sendLikeRequest(null, 42, 3) sends {userId=42} through loadMyLike
        // with position 3.
        Map params = map == null ? new HashMap() : map;
        params.put("userId", userId);
        deleteBarrage(params, position);
    }

    /**
     * Any other relation toggles my like of userId (setRelation).
     */
    public void putLikeRequest(Map map, int userId, int position) {
        // Same null handling as sendLikeRequest, but both userId and position go to the
        // subscriber, whereas deleteBarrage passes only position.
        Map params = map == null ? new HashMap() : map;
        params.put("userId", userId);
        mModel.setRelation(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new RelationToggleSubscriber(this, errorHandler, userId, position));
    }

    public void reportBarrage(Map map) {
        mModel.loadBulletTagsForMap(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BulletTagSubscriber(this, errorHandler));
    }

    public void shareBarrage(Map shareParams) {
        mModel.loadUserMoodForMap(shareParams)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new UserMoodSubscriber(this, errorHandler));
    }

    private Handler handler = new SoftInputHandler(this);
}
