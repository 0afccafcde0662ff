/*
 * Presenter for the main screen that sends two model requests and builds the update dialogs shown
 * for a version item. Both request methods take the same path: the model call, then
 * RxUtils.applySchedulers on the root view, then a subscriber given this presenter and the
 * injected error handler. Both dialog methods inflate the dialog_update layout, fill its title and
 * feature text from the OptionItem, and attach a click listener that receives this presenter and
 * the activity. The reaction to clicks therefore lives in those listener classes.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.RxUtils;
import com.solsavia.kankan4android.mvp.contract.DynamicContract;
import com.solsavia.kankan4android.mvp.model.OptionItem;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.xiaochen.progressroundbutton.AnimDownloadProgressButton;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MainPresenter extends BasePresenter<DynamicContract.Model, DynamicContract.View2> {

    @Inject
    public MainPresenter(DynamicContract.Model model, DynamicContract.View2 rootView) {
        super(model, rootView);
    }

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * The base teardown runs first, then the injected fields are nulled so this presenter no
     * longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Sends the model's getDynamicInfo request with the map, and MainDataSubscriber receives the
     * reply.
     */
    public void getVersion(Map map){
        mModel.getDynamicInfo(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MainDataSubscriber(this,errorHandler));
    }

    /**
     * Sends getRedynamic with the map, and RedynamicSubscriber receives the reply.
     */
    public void getNotice(Map map) {
        mModel.getRedynamic(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new RedynamicSubscriber(this,errorHandler));
    }

    /**
     * Builds the update dialog in which the progress button is visible and the ll_button row is
     * hidden. The button instance goes to DownloadClickListener together with the version item and
     * the activity.
     */
    public void showUpdateDialog(Activity activity, OptionItem versionResult) {
        View contentHolder = LayoutInflater.from(activity).inflate(R.layout.dialog_update, null, false);

        AnimDownloadProgressButton animDownloadProgressButton = contentHolder.findViewById(R.id.anim_btn2);
        animDownloadProgressButton.setCurrentText("马上升级");
        LinearLayout closeLl = contentHolder.findViewById(R.id.ll_button);

        TextView titleTv = contentHolder.findViewById(R.id.beta_title);
        TextView contentTv = contentHolder.findViewById(R.id.beta_upgrade_feature);
        // The title is a fixed prefix, then the subtitle, then a fixed suffix. A null subtitle
        // shows as the text null, because string concatenation turns null into that word.
        titleTv.setText("知欢v" + versionResult.getSubtitle() + "来啦");
        contentTv.setText(versionResult.getContent());

        // Only this variant changes these two visibilities. The forced variant leaves both views
        // as the layout defines them.
        closeLl.setVisibility(View.GONE);
        animDownloadProgressButton.setVisibility(View.VISIBLE);

        // Because setCancelable is false, a back press or a touch outside does not close the
        // dialog.
        DialogPlus mDialogPlus = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(contentHolder))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.transparent)
                .setCancelable(false)
                .setMargin(0, 0, 0, 0)
                .setOnClickListener(new DownloadClickListener(this, versionResult, activity, animDownloadProgressButton))
                .create();

        mDialogPlus.show();
    }

    /**
     * Uses the same layout, title and content as showUpdateDialog, but it sets no visibilities and
     * keeps no dialog reference. Clicks go to UpdateDialogClickListener, which gets the version
     * item but no button.
     */
    public void showForceUpdateDialog(Activity activity, OptionItem versionResult) {
        View contentHolder = LayoutInflater.from(activity).inflate(R.layout.dialog_update, null, false);

        TextView titleTv = contentHolder.findViewById(R.id.beta_title);
        TextView contentTv = contentHolder.findViewById(R.id.beta_upgrade_feature);
        titleTv.setText("知欢v" + versionResult.getSubtitle() + "来啦");
        contentTv.setText(versionResult.getContent());

        DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(contentHolder))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.transparent)
                .setCancelable(false)
                .setMargin(0, 0, 0, 0)
                .setOnClickListener(new UpdateDialogClickListener(this, activity, versionResult))
                .create()
                .show();
    }
}
