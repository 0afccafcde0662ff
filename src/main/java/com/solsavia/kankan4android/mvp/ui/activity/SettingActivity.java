/*
 * Settings screen that shows the cache size, the virtual-position switch state and the search-sex
 * filter, each read when the screen opens. Clicks either open other screens, clear the cache, or
 * show bottom dialogs. The FollowStateContract.View2 callbacks are used for two settings.
 * showFollowState stores the virtual-position flag and sets AppConstants.vagueLatitude and
 * vagueLongitude. showUnfollowState stores the chosen search-sex index under "searchsex" and posts
 * it on EventBus with the tag "updateSex". Both the SPUtils keys and the AppConstants coordinates
 * are shared with the rest of the app.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.AppConstants;
import com.solsavia.kankan4android.app.utils.DataCleanManager;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.amap.AmapUtils;
import com.solsavia.kankan4android.app.utils.dialog.DialogUtils;
import com.solsavia.kankan4android.app.view.dialog.BottomPhotoSelectDialog;
import com.solsavia.kankan4android.app.view.dialog.BottomSearchSexSelectDialog;
import com.solsavia.kankan4android.di.component.SettingComponent;
import com.solsavia.kankan4android.mvp.contract.FollowStateContract;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.model.entity.MessageFragmentBean;
import com.solsavia.kankan4android.mvp.presenter.SettingPresenter;

import org.simple.eventbus.EventBus;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements FollowStateContract.View2 {
    /**
     * 返回按钮
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * 设置
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * 黑名单
     */
    @BindView(R.id.rl_blacklist)
    RelativeLayout rlBlacklist;
    /**
     * 清除缓存
     */
    @BindView(R.id.rl_clear_cache)
    RelativeLayout rlClearCache;
    /**
     * 修改密码
     */
    @BindView(R.id.rl_update_pass)
    RelativeLayout rlUpdatePass;
    /**
     * Opens ChatActivity with the customer passed in through the intent and a "from" value of 5.
     */
    @BindView(R.id.rl_couple_back)
    RelativeLayout rlCoupleBack;
    /**
     * 关于KK
     */
    @BindView(R.id.rl_about_kk)
    RelativeLayout rlAboutKk;
    /**
     * 退出
     */
    @BindView(R.id.tv_quit)
    TextView tvQuit;
    /**
     * 缓存大小
     */
    @BindView(R.id.tv_cache)
    TextView tvCache;
    /**
     * 虚拟位置开关
     */
    @BindView(R.id.bt_switch)
    Switch btSwitch;
    /**
     * 设置搜索对象弹框
     */
    @BindView(R.id.rl_search_sex)
    RelativeLayout rlSearchSex;
    /**
     * 寻找搜索对象
     */
    @BindView(R.id.tv_search_sex)
    TextView tv_search_sex;

    /**
     * Read from the "bean" parcelable extra in initData; it is null if that extra is absent and is
     * forwarded unchanged to ChatActivity.
     */
    private MessageFragmentBean.Customer customer;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component for this view and injects this activity, which supplies mPresenter.
        SettingComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("设置");
        // If the size lookup throws, the trace is printed and the label keeps its layout text.
        try {//获取缓存大小
            tvCache.setText(DataCleanManager.getTotalCacheSize2(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        //获取传递过来的用户信息
        customer = getIntent().getParcelableExtra("bean");
        //初始化开关状态
        boolean virtual_position = SPUtils.getInstance().getBoolean("virtual_position", false);
        // The switch is restored before its listener is attached further down, so restoring the
        // saved state does not trigger the listener.
        if (virtual_position) {
            btSwitch.setChecked(true);
        } else {
            btSwitch.setChecked(false);
        }
        //根据SP中保存的信息设置显示跟随性别
        switch (SPUtils.getInstance().getInt("searchsex")) {
            // "searchsex" holds 0 for men only, 1 for women only and 2 for no limit; any other
            // value leaves the label as laid out.
            case 0://只看男生
                tv_search_sex.setText("只看男生");
                break;
            case 1://只看女生
                tv_search_sex.setText("只看女生");
                break;
            case 2://不限
                tv_search_sex.setText("不限");
                break;
        }

        //给开关设置点击事件
        btSwitch.setOnCheckedChangeListener(new SettingCheckedChangeListener(this));
    }


    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    /**
     * checkNotNull throws NullPointerException on a null message before any toast is made.
     */
    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    /**
     * 跳转页面
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.iv_back, R.id.rl_blacklist, R.id.rl_clear_cache, R.id.rl_update_pass, R.id.rl_couple_back,
            R.id.rl_about_kk, R.id.tv_quit, R.id.rl_search_sex})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; the ids match those bound with listeners in
        // SettingActivity_ViewBinding.
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.rl_blacklist://黑名单
                startActivity(new Intent(SettingActivity.this, BlacklistActivity.class));
                break;
            case R.id.rl_clear_cache://清除缓存
                try {
                    // The size is captured before clearing so the toast reports what was removed.
                    // For example, 12MB gives "清除了12MB缓存", while the label then shows the size
                    // measured after clearing. If any step throws, the steps after it are skipped.
                    String currentSize = DataCleanManager.getTotalCacheSize2(getApplicationContext());
                    //清除缓存后重新获取
                    DataCleanManager.clearAllCache(getApplicationContext());
                    //设置缓存文字
                    tvCache.setText(DataCleanManager.getTotalCacheSize2(getApplicationContext()));
                    Toast.makeText(this, "清除了" + currentSize + "缓存", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rl_update_pass://修改密码
                launchActivity(new Intent(this, UserUpdatePassActivity.class));
                break;
            case R.id.rl_couple_back:
                Intent intent = new Intent(this, ChatActivity.class);
                // customer may be null when the "bean" extra was missing.
                intent.putExtra("customerBean", customer);
                intent.putExtra("from", 5);
                startActivity(intent);
                break;
            case R.id.rl_about_kk://关于KK
                launchActivity(new Intent(this, AboutKKActivity.class));
                break;
            case R.id.tv_quit://退出
                // showDialog returns the dialog already shown; its text and colour are set
                // afterwards, and the listener receives the dialog itself.
                BottomPhotoSelectDialog dialog = new BottomPhotoSelectDialog().showDialog(this);
                dialog.setTextColor(Color.parseColor("#8E8E99"));
                dialog.setText("含泪退出");
                dialog.setOnClickListener(new SettingPhotoSelectListener(this, dialog));
                break;
            case R.id.rl_search_sex://设置搜索对象性别
                BottomSearchSexSelectDialog dialog1 = new BottomSearchSexSelectDialog().showDialog(this);
                dialog1.setOnClickListener(new SettingSexSelectListener(this));
                break;
        }
    }

    @Override
    public void showFollowState(int position, BaseResponse<Boolean> response) {
        // Position 1 turns virtual position on. It saves true and moves the vague coordinates to a
        // random point from AmapUtils.getRandomLatLng around the real AppConstants position. Any
        // other position saves false and copies the real coordinates back. The response argument
        // is not read.
        if (position == 1) {
            SPUtils.getInstance().put("virtual_position", true);
            LatLng latLng = AmapUtils.getRandomLatLng(new LatLng(AppConstants.Latitude, AppConstants.Longitude));
            AppConstants.vagueLatitude = latLng.latitude;
            AppConstants.vagueLongitude = latLng.longitude;
        } else {
            SPUtils.getInstance().put("virtual_position", false);
            AppConstants.vagueLatitude = AppConstants.Latitude;
            AppConstants.vagueLongitude = AppConstants.Longitude;
        }
    }

    //修改搜索对象性别
    @Override
    public void showUnfollowState(int position, BaseResponse<Boolean> response) {
        //SP中保存选择的是只看男生，只看女生还是不限
        SPUtils.getInstance().put("searchsex", position);
        //通知更新搜索性别
        EventBus.getDefault().post(position, "updateSex");
    }
}
