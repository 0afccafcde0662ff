/*
 * Runs the home screen: a custom-styled AMap map with user markers drawn as ordinary Android views
 * in the fragmentContain overlay, a scrolling "barrage" strip of moods, and buttons for refresh,
 * recentring, search and the user's own mood. The presenter pushes data in through the
 * view-contract callbacks. showUserList schedules an UPDATE_CLUSTER message through handler,
 * addClusterMarkers builds the overlay, and camera callbacks either shift those views by pixel
 * deltas or request a new list once the centre has moved more than 300 m. The flags firstLocation,
 * markersReady, updatePending, refreshing and barrageEnabled are shared by these paths and gate
 * which steps run.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.Manifest;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.airbnb.lottie.LottieAnimationView;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.AnimationSet;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.AppConstants;
import com.solsavia.kankan4android.app.utils.DeviceUtils;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.ScreenUtils;
import com.solsavia.kankan4android.app.utils.UmengUtils;
import com.solsavia.kankan4android.app.utils.Utils;
import com.solsavia.kankan4android.app.utils.amap.Cluster;
import com.solsavia.kankan4android.app.utils.amap.ClusterOverlay;
import com.solsavia.kankan4android.app.utils.dialog.DialogUtils;
import com.solsavia.kankan4android.app.view.ArhatMarkerView;
import com.solsavia.kankan4android.app.view.LocationMarker;
import com.solsavia.kankan4android.app.view.MarkerBaseView;
import com.solsavia.kankan4android.app.view.MarkerView;
import com.solsavia.kankan4android.app.view.dialog.BottomChatDialog;
import com.solsavia.kankan4android.app.view.dialog.ResponseDialog;
import com.solsavia.kankan4android.app.view.dialog.UeseInfoDialog;
import com.solsavia.kankan4android.app.view.verificationCode.HomeBottomArhatDialog;
import com.solsavia.kankan4android.barrage.adapter.BarrageAdapter;
import com.solsavia.kankan4android.barrage.ui.BarrageView;
import com.solsavia.kankan4android.db.ChatDao;
import com.solsavia.kankan4android.db.entity.ChatBean;
import com.solsavia.kankan4android.di.component.FragmentComponentBuilder;
import com.solsavia.kankan4android.mvp.contract.HomeContract;
import com.solsavia.kankan4android.mvp.model.entity.BarrageData;
import com.solsavia.kankan4android.mvp.model.entity.ChatResultBean;
import com.solsavia.kankan4android.mvp.model.entity.DialogUserPageBean;
import com.solsavia.kankan4android.mvp.model.entity.HomeUserListBesn;
import com.solsavia.kankan4android.mvp.model.entity.HotSpotsBean;
import com.solsavia.kankan4android.mvp.model.entity.MoodBean;
import com.solsavia.kankan4android.mvp.presenter.HomePresenter;
import com.solsavia.kankan4android.mvp.ui.activity.ChatActivity;
import com.solsavia.kankan4android.mvp.ui.activity.MoodSearchLocationActivity;
import com.solsavia.kankan4android.mvp.ui.activity.SearchPageActivity;
import com.solsavia.kankan4android.mvp.ui.adapter.HomeBottomArhatAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The map callbacks and the presenter's view contract both land here. Overlay children are added
 * one per cluster, and their index is the parentPosition that the dialog, chat and update methods
 * below use to find a marker view again.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements AMap.InfoWindowAdapter,
        AMap.OnCameraChangeListener, AMap.OnMapLoadedListener, AMap.OnMyLocationChangeListener,
        LocationSource, HomeContract.View2 {
    /**
     * Taken from mapView once in initData. Every map call in this class needs initData to have run
     * first.
     */
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    private MarkerOptions markerOptions;
    AMapLocation lastLocation;
    private HotSpotsBean hotSpots;
    @BindView(R.id.rl_base)
    RelativeLayout rlBase;
    @BindView(R.id.rl_home_search)
    RelativeLayout rlHomeSearch;
    @BindView(R.id.iv_mood)
    LottieAnimationView ivMood;
    @BindView(R.id.iv_barrage)
    LottieAnimationView ivBarrage;
    /**
     * Replaced each time initBarrage runs. setBarrageData adds items to whichever adapter is
     * current, so initBarrage must come before it whenever barrageView is rebuilt.
     */
    private BarrageAdapter<BarrageData> barrageAdapter;
    @BindView(R.id.barrage)
    BarrageView barrageView;
    /**
     * These dialogs are public fields. onResume and refreshMessages check bottomArhatDialog for
     * null and for isShowing before forwarding to it.
     */
    public BottomChatDialog bottomChatDialog;
    public HomeBottomArhatDialog bottomArhatDialog;
    public UeseInfoDialog userInfoDialog;

    /**
     * Stays true until showMyLocation handles the first fix. While it is true,
     * onCameraChangeFinish ignores camera moves, and the location button restarts location instead
     * of recentring.
     */
    public boolean firstLocation = true;
    /**
     * Passed to ClusterOverlay as the grouping radius. Its unit is whatever ClusterOverlay uses.
     */
    private int clusterRadius = 200;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * 显示定位点
     *
     * @param amapLocation
     */

    void showMyLocation(AMapLocation amapLocation) {
        // Only the first call does anything. The "virtual_position" preference swaps the camera
        // and marker position for the fixed coordinates in AppConstants, but the device-info
        // upload below still sends the real fix from amapLocation.
        LatLng latLng;
        //程序启动后的第一次定位
        if (firstLocation) {
            firstLocation = false;
            if (SPUtils.getInstance().getBoolean("virtual_position", false)) {
                latLng = new LatLng(AppConstants.vagueLatitude,
                        AppConstants.vagueLongitude);
                animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 17, 0, 0)), null);
            } else {
                latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 17, 0, 0)), null);
            }
            // Removes every marker already on the map before the two location markers are added.
            // The user overlay consists of Android views, not map markers, so it is untouched.
            aMap.clear();

            // Lower marker at zIndex 1 gets the pulsing animation. amarker sits above it at zIndex
            // 2 with no animation, so a fixed dot appears over a spreading ring.
            Marker marker = aMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .zIndex(1)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location4)));

            Marker amarker = aMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .zIndex(2)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_my_location)));

            // A repeat count of -1 loops forever. Each 2000 ms cycle fades alpha from 0.5 to 0
            // while scaling from 0.2 to 1, and the set applies one linear interpolator to both.
            AnimationSet animationSet = new AnimationSet(true);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 0.0f);
            alphaAnimation.setDuration(2000);
            alphaAnimation.setRepeatCount(-1);


            ScaleAnimation scaleAnimation = new ScaleAnimation(0.2f, 1.0f, 0.2f, 1.0f);
            scaleAnimation.setDuration(2000);
            scaleAnimation.setRepeatCount(-1);


            animationSet.addAnimation(alphaAnimation);
            animationSet.addAnimation(scaleAnimation);
            animationSet.setInterpolator(new LinearInterpolator());
            marker.setAnimation(animationSet);
            //开始动画
            marker.startAnimation();


            //调用接口上传地理位置
            Map<String, Object> params_location = new HashMap<>();
            // Device, channel and app details plus the push registration ID travel together with
            // the fix's real latitude and longitude through uploadDeviceInfo.
            params_location.put("systemVersion", DeviceUtils.getSystemVersion());
            params_location.put("phoneType", DeviceUtils.getSystemModel());
            params_location.put("fromChannel", UmengUtils.getAppMetaData(getContext2(), "UMENG_CHANNEL"));
            params_location.put("systemVersion", DeviceUtils.getSystemVersion());
            params_location.put("appVersion", Utils.packageName(getContext2()));
            params_location.put("latitude", amapLocation.getLatitude());
            params_location.put("longitude", amapLocation.getLongitude());
            params_location.put("jgId", JPushInterface.getRegistrationID(getContext2()));
            mPresenter.uploadDeviceInfo(params_location);
        }
    }

    /*
    *位置信息上传后台
    * */
    private void uploadLocation(String x, String y, String cityName) {
        // The x argument is stored as latitude and y as longitude. Callers build both strings by
        // appending "" to doubles. The request asks the presenter for users near that point.
        Map<String, Object> params = new HashMap<>();
        params.put("latitude", x);
        params.put("longitude", y);
        params.put("city", cityName);
        mPresenter.getUserList(params);
    }


    /*
     * 只移动一次地图视角
     * */
    private void moveCameraOnce(CameraUpdate update) {
        // cameraMovedOnce starts true, so only the first call moves the camera, without animation.
        // Every later call does nothing.
        if (cameraMovedOnce) {
            aMap.moveCamera(update);
            cameraMovedOnce = false;
        }
    }


    /*
     * 以动画方式移动地图视角
     * */
    private void animateCamera(CameraUpdate update, AMap.CancelableCallback callBack) {
        // Every animated camera move in this class lasts 300 ms.
        aMap.animateCamera(update, 300, callBack);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger injection that supplies mPresenter. Nothing that touches mPresenter can run
        // before this.
        FragmentComponentBuilder.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }


    /**
     * mapView.onCreate must receive the saved state before getMap is called. The style, UI
     * settings and listeners are then applied to that map before the presenter and barrage are
     * started.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //开始定位
        startLocation();
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        InputStream styleIs = null;
        InputStream textureIs = null;
        byte[] styleData = null;
        byte[] textureData = null;
        try {
            // Each asset is read into an array sized by available() with a single read. If opening
            // either file throws, the corresponding array stays null and is still handed to the
            // style options below.
            styleIs = this.getContext().getAssets().open("style.data");
            styleData = new byte[styleIs.available()];
            styleIs.read(styleData);
            textureIs = this.getContext().getAssets().open("style_extra.data");
            textureData = new byte[textureIs.available()];
            textureIs.read(textureData);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (styleIs != null) {
                    styleIs.close();
                }
                if (textureIs != null) {
                    textureIs.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        //设置自定义样式
        CustomMapStyleOptions mapStyleOptions = new CustomMapStyleOptions();
        mapStyleOptions.setStyleData(styleData);
        mapStyleOptions.setStyleExtraData(textureData);
        aMap.setCustomMapStyle(mapStyleOptions);


        //设置地图控制项
        UiSettings mUiSettings = aMap.getUiSettings();
        // With zoom, rotate and tilt gestures off, only panning changes the view. That is why
        // onCameraChange can keep the overlay aligned by translating views, without rescaling
        // them.
        mUiSettings.setZoomGesturesEnabled(false);//禁止缩放手势
        mUiSettings.setRotateGesturesEnabled(false);
        mUiSettings.setTiltGesturesEnabled(false);
        //配置logo的位置
        mUiSettings.setLogoBottomMargin(-100);
        //配置缩放按钮的显隐
        mUiSettings.setZoomControlsEnabled(false);
        //获取定位相关属性
        myLocationStyle = new MyLocationStyle();
        //定位是否显示
        myLocationStyle.showMyLocation(false);
        //关闭定位图层的定位
        aMap.setMyLocationEnabled(false);
        //地图定位属性
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        //设置定位回调监听，定位源变化调用此接口
        aMap.setOnMyLocationChangeListener(this);
        //自定义信息窗
        aMap.setInfoWindowAdapter(this);
        //地图变换回调
        aMap.setOnCameraChangeListener(this);
        // Zoom level 17 matches the level used by every later camera move here.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17F));
        //地图加载完成后回调
        aMap.setOnMapLoadedListener(this);

        // Needs fragmentContain to be bound already, since the transition is installed on it.
        setupLayoutTransition();
        ivBigScan.addAnimatorListener(new HomeScanAnimatorListener(this));
        ivBigScan.playAnimation();

        ivRefresh.addAnimatorListener(new HomeAnimatorResetListener(this));

        mPresenter.initHomeData();

        initBarrage();
    }

    /**
     * Each call creates a fresh adapter and attaches it to the current barrageView. The option
     * values are interpreted by BarrageView. setRepeat(-1) and setClick(true) are passed as given.
     */
    private void initBarrage() {
        BarrageView.Options builder = new BarrageView.Options()
                .setGravity(1)
                .setInterval(100L)
                .setSpeed(200, 29)
                .setModel(2)
                .setRepeat(-1)
                .setClick(true);
        barrageView.setOptions(builder);
        barrageAdapter = new HomeBarrageAdapter(this, new HomeBarrageClickListener(this), getContext());
        barrageView.setAdapter(barrageAdapter);
    }

    /**
     * The raw list last passed to setBarrageData. It is kept so that switching the barrage back on
     * can repopulate the new view.
     */
    private List<BarrageData> barrageData;

    /**
     * Copies each item into a new BarrageData, with pos set to the item's index and type 0 for the
     * stored userId or 1 for anyone else. For example, three items where only the second belongs
     * to the user give pos 0,1,2 and type 1,0,1. With null or empty input the adapter is left
     * alone, but barrageList still becomes an empty list, which stops onResume from re-requesting.
     */
    private void setBarrageData(List<BarrageData> datas) {
        barrageData = datas;
        List<BarrageData> barrageViews = new LinkedList<>();
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                BarrageData barrage = new BarrageData();
                barrage.setAddTime(datas.get(i).getAddTime());
                barrage.setIcon(datas.get(i).getIcon());
                barrage.setLatitude(datas.get(i).getLatitude());
                barrage.setLocation(datas.get(i).getLocation());
                barrage.setLongitude(datas.get(i).getLongitude());
                barrage.setMood(datas.get(i).getMood());
                barrage.setNickName(datas.get(i).getNickName());
                barrage.setPos(i);
                barrage.setUserId(datas.get(i).getUserId());
                //当前用户的心情type设置为0，其他用户为1
                if (datas.get(i).getUserId() == SPUtils.getInstance().getInt("userId")) {
                    barrage.setType(0);
                } else {
                    barrage.setType(1);
                }
                barrageViews.add(barrage);
            }
            barrageAdapter.addList(barrageViews);
        }
        barrageList = barrageViews;
    }

    /**
     * Inner, non-static holder, so it can reach the fragment's getActivity when binding.
     */
    class BarrageHolder extends BarrageAdapter.BarrageViewHolder {
        private ImageView iconView;
        private TextView contentView;
        private LinearLayout baseLayout;

        @Override
        protected void bind(Object data) {
            BarrageData barrageData = (BarrageData) data;
            bindBarrage(barrageData);
        }

        BarrageHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.image);
            contentView = itemView.findViewById(R.id.content);
            baseLayout = itemView.findViewById(R.id.item_barrage_base);
        }

        protected void bindBarrage(BarrageData barrage) {
            // Nothing is bound when the fragment has no activity, the item is null, or its icon is
            // empty. In that case the mood text is not set either. The icon is loaded by Glide and
            // cropped to a circle.
            if (getActivity() != null && barrage != null && !TextUtils.isEmpty(barrage.getIcon())) {
                Glide.with(getActivity()).load(barrage.getIcon())
                        .apply(RequestOptions.circleCropTransform()).into(iconView);
                contentView.setText(barrage.getMood());
            }


        }
    }

    /**
     * Reads a field declared directly on the object's runtime class; inherited fields are not
     * found. It returns null for a null object, and also when lookup or access throws, after
     * printing the stack trace.
     */
    public static Object getFieldValue(Object obj, String property) {
        if (obj == null) {
            return null;
        }
        Class<?> objClass = obj.getClass();
        Field field = null;
        Object value = null;
        try {
            field = objClass.getDeclaredField(property);
            field.setAccessible(true);
            value = field.get(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Replaced on every startLocation call. restartLocation and onLocationPermission destroy the
     * old client before creating a new one.
     */
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;

    /**
     * 声明定位回调监听器
     */
    public AMapLocationListener locationListener = new HomeLocationListener(this);

    /**
     * Builds and starts a new client. Its options are high-accuracy mode, an interval of 5 × 60 ×
     * 1000 = 300000 ms, mock locations allowed, a 9000 ms network timeout, and the location cache
     * disabled.
     */
    private void startLocation() {
        //初始化定位
        locationClient = new AMapLocationClient(getActivity());
        //设置定位回调监听
        locationClient.setLocationListener(locationListener);
        locationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setOnceLocationLatest(true);
        //设置定位间隔5分钟一次，单位毫秒
        locationOption.setInterval(5 * 60 * 1000);
        locationOption.setMockEnable(true);

        locationOption.setHttpTimeOut(9000);
        locationOption.setLocationCacheEnable(false);
        //设置定位参数
        locationClient.setLocationOption(locationOption);

        // 启动定位
        locationClient.startLocation();
    }

    /**
     * Tears down any existing client so that only the new one delivers fixes.
     */
    public void restartLocation() {
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        startLocation();
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，重新绘制加载地图
        mapView.onResume();
        // Every overlay child is cast to MarkerBaseView here, so fragmentContain must hold only
        // views of that type. Each one gets resumeMessage, and the cluster dialog is resumed only
        // if it is showing.
        int count = fragmentContain.getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                MarkerBaseView markerBaseView = (MarkerBaseView) fragmentContain.getChildAt(i);
                markerBaseView.resumeMessage();
            }
        }
        if (bottomArhatDialog != null && bottomArhatDialog.isShowing()) {
            bottomArhatDialog.resume();
        }

        //弹幕数据为空时重新请求
        if (barrageList==null){
            mPresenter.getBarrageList();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，暂停地图的绘制
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView. onSaveInstanceState (outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // mapView is checked for null because the binding may be missing when onDestroy runs.
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }

    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws if the message is null, before any toast is shown.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops location updates when the view goes away, since the listener would otherwise keep
        // calling into the fragment.
        locationClient.onDestroy();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onMapLoaded() {
        aMap.setLocationSource(this);
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }

    /**
     * Routes taps on map markers to HomeMarkerClickListener, which receives this fragment.
     */
    private void setMarkerClickListener() {
        //地图标点点击事件
        aMap.setOnMarkerClickListener(new HomeMarkerClickListener(this));
    }


    /*
     * 地图中心点变化时，按屏幕坐标差值同步移动已添加的marker
     * */

    private LatLng lastCenter;
    /**
     * Camera target at the time the current user list was shown. onCameraChangeFinish measures
     * drift from this point to decide whether to reload. lastCenter holds the target from the most
     * recent camera callback.
     */
    private LatLng referenceCenter;
    /**
     * Scratch value holding lastCenter projected under the current projection.
     */
    private int[] screenPoint;
    /**
     * Toggled by the barrage button. While it is false, showMood, showBarrages and hideProgress
     * leave the barrage view alone, although showBarrages still stores the data.
     */
    private boolean barrageEnabled = true;


    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        if (markersReady) {
            screenPoint = toScreenPoint(lastCenter.latitude + "", lastCenter.longitude + "");

            int[] newScreenPoint = toScreenPoint(cameraPosition.target.latitude + "", cameraPosition.target.longitude + "");
            int screenXDelta = screenPoint[0] - newScreenPoint[0];
            int screenYDelta = screenPoint[1] - newScreenPoint[1];

            //更新滑动后marker位置
            int fragmentCount = fragmentContain.getChildCount();
            for (int i = 0; i < fragmentCount; i++) {
                MarkerBaseView markerBaseView = (MarkerBaseView) fragmentContain.getChildAt(i);
                markerBaseView.moveView(screenXDelta, screenYDelta);
            }
        }
        if (referenceCenter==null){
            referenceCenter=cameraPosition.target;
        }

        lastCenter = cameraPosition.target;
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        float distance = AMapUtils.calculateLineDistance(lastCenter, referenceCenter);

        if (!firstLocation) {
            if (distance > 300) {
                uploadLocation(lastCenter.latitude + "", lastCenter.longitude + "", AppConstants.City);
            } else {
                int fragmentCount = fragmentContain.getChildCount();
                if (markersReady){
                    screenPoint = toScreenPoint(lastCenter.latitude + "", lastCenter.longitude + "");
                    int[] newScreenPoint = toScreenPoint(cameraPosition.target.latitude + "", cameraPosition.target.longitude + "");
                    int screenXDelta = screenPoint[0] - newScreenPoint[0];
                    int screenYDelta = screenPoint[1] - newScreenPoint[1];

                    //更新滑动后marker位置
                    for (int i = 0; i < fragmentCount; i++) {
                        MarkerBaseView markerBaseView = (MarkerBaseView) fragmentContain.getChildAt(i);
                        markerBaseView.moveView(screenXDelta, screenYDelta);
                    }
                }

            }
            lastCenter = cameraPosition.target;
        }
    }



    @Override
    public void onMyLocationChange(Location location) {

    }

    /*
     * AMap.InfoWindowAdapter
     * 获取自定义View
     * */

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    /*
     * AMap.InfoWindowAdapter
     * */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /*
     * dp转换为px
     * */
    public int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);

    }

    /*
     * 地理位置转化为屏幕坐标
     * */
    private int[] toScreenPoint(String latitude, String longitude) {
        float lat = Float.parseFloat(latitude);
        float lnt = Float.parseFloat(longitude);
        LatLng target = new LatLng(lat, lnt);
        Point targetPoint = aMap.getProjection().toScreenLocation(target);
        Integer x = null;
        Integer y = null;
        int[] point = new int[2];
        if (targetPoint != null) {
            x = Integer.valueOf(String.valueOf(targetPoint.x));
            y = Integer.valueOf(String.valueOf(targetPoint.y));
            point[0] = x;
            point[1] = y;
        }
        return point;
    }

    /*
     * 展示首页用户列表
     * */
    List<HomeUserListBesn> userList;
    List<HomeUserListBesn> nearbyUsers;
    private boolean listLoaded = true;

    @Override
    public void showUserList(List<HomeUserListBesn> users) {
        listLoaded = true;
        fragmentContain.removeAllViews();
        referenceCenter=lastCenter;
        userList = users;
        if (!updatePending) {
            updatePending = true;
            handler.sendEmptyMessageDelayed(UPDATE_CLUSTER, 1000);
        }
    }


    /*
     * 局部刷新单个用户的marker
     * */
    @Override
    public void showUser(int position, HomeUserListBesn besn) {
        MarkerView markerView = (MarkerView) fragmentContain.getChildAt(position);
        besn.setRelation(0);
        if (markerView != null) {
            markerView.updateView();
        }
    }

    /*
     * 更新聚合列表中用户的关系状态
     * */

    @Override
    public void setAdapter(int position, HomeBottomArhatAdapter adapter) {
        HomeUserListBesn besn = adapter.getData().get(position);
        besn.setRelation(0);
    }

    @Override
    public void showDialog2(String id, int parentPosition, int position, List<DialogUserPageBean> pageBean, HomeBottomArhatDialog bottomArhatDialog, int state) {
        userInfoDialog = new UeseInfoDialog(mPresenter, state);
        userInfoDialog.showDialog(getActivity(), id, parentPosition, position, pageBean, null, bottomArhatDialog, new HomeUserDialogListener(this, parentPosition, position));
    }

    @Override
    public void showDialogUser(View view, int parentPosition, int position, DialogUserPageBean bean) {
        ImageView ivAdd = view.findViewById(R.id.iv_add);
        bean.setRelation(0);
        if (bean.getRelation() == 0) {
            ivAdd.setBackgroundResource(R.mipmap.ic_dialog_message);
        } else {
            ivAdd.setBackgroundResource(R.mipmap.ic_dialog_user_add);
        }
        MarkerBaseView markerView = (MarkerBaseView) fragmentContain.getChildAt(parentPosition);
        markerView.setRelation(parentPosition, position);
    }

    @Override
    public Context getContext2() {
        return this.getContext();
    }

    @Override
    public void onChatResult(boolean b, String s, ChatResultBean chatResultBean) {
        String msg = null;
        if (b) {
            msg = "发送成功";
        } else {
            msg = "上传失败";
        }
        new ResponseDialog().showDialog(getActivity(), b, msg);

    }

    /*
     * 发送消息的结果回调
     * */
    @Override
    public void onChatResultAt(boolean b, String s, ChatResultBean chatResultBean, int code) {
        if (code == 1021) {
            ChatDao.saveChatKeyedInt(getActivity(), chatResultBean.getUid(), 3);

        } else {
            s = "上传失败";
            ChatDao.saveChatKeyedInt(getActivity(), chatResultBean.getUid(), 2);
        }
        new ResponseDialog().showDialog(getActivity(), b, s);
    }

    @Override
    public void setupTextView(TextView textView) {
        Intent intent = new Intent(getActivity(), MoodSearchLocationActivity.class);
        getActivity().startActivityForResult(intent, 600);
    }

    @Override
    public void showLocation(String s, PoiItem poiItem) {
        //写入后台
        Map<String, Object> params = new HashMap<>();
        params.put("mood", s);
        params.put("latitude", poiItem.getLatLonPoint().getLatitude());
        params.put("longitude", poiItem.getLatLonPoint().getLongitude());
        params.put("location", poiItem.getTitle());
        mPresenter.publishMood(params);
    }

    /**
     * The current user's mood. While it is null, the mood button does nothing.
     */
    private MoodBean mood;

    @Override
    public void showMood(MoodBean moodBean) {
        mood = moodBean;
        if (barrageEnabled) {
            if (barrageView != null) {
                barrageView.destroy();
                rlBase.removeView(barrageView);
            }
            barrageView = new BarrageView(getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, ArmsUtils.dip2px(getContext(), 500F));
            params.addRule(RelativeLayout.BELOW, R.id.rl_home_search);
            barrageView.setLayoutParams(params);
            rlBase.addView(barrageView);
            initBarrage();
            mPresenter.getBarrageList();
        }
    }

    @Override
    public void showProgress() {
        mPresenter.getMood();
    }

    @Override
    public void showBarrages(List<BarrageData> list) {
        if (barrageEnabled) {
            barrageView.destroy();
            rlBase.removeView(barrageView);
            barrageView = new BarrageView(getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, ArmsUtils.dip2px(getContext(), 500F));
            params.addRule(RelativeLayout.BELOW, R.id.rl_home_search);
            barrageView.setLayoutParams(params);
            rlBase.addView(barrageView);
            initBarrage();
        }
        setBarrageData(list);
    }

    @Override
    public void hideProgress() {
        mood = null;
        if (barrageEnabled) {
            barrageView.destroy();
            rlBase.removeView(barrageView);
            barrageView = new BarrageView(getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, ArmsUtils.dip2px(getContext(), 500F));
            params.addRule(RelativeLayout.BELOW, R.id.rl_home_search);
            barrageView.setLayoutParams(params);
            rlBase.addView(barrageView);
            initBarrage();
            mPresenter.getBarrageList();
        }


    }

    /**
     * Callbacks keyed by overlay position: marking a user as related, removing one, replacing a
     * cluster's user list, and redrawing a single marker.
     */
    public interface UserMarkerListener {
        void markUserRelated(int position, HomeUserListBesn besn);

        void removeUser(int position, HomeUserListBesn besn);

        void replaceClusterUsers(int position, int listPosition, List<HomeUserListBesn> besns);

        void updateMarkerView(int position, HomeUserListBesn besn);
    }

    /**
     * The converted items last built by setBarrageData. onResume re-requests the barrage list
     * while this is null.
     */
    private List<BarrageData> barrageList;

    /**
     * ClusterOverlay groups the users by clusterRadius. A cluster with one user becomes a
     * MarkerView (type 0). A larger cluster becomes an ArhatMarkerView (type 1), placed at its
     * first user's position. Each view's top-left margin is the projected point. Every cluster
     * with items adds exactly one child, either the marker or a LocationMarker placeholder, so
     * child index equals cluster index i.
     */
    public void addClusterMarkers(List<HomeUserListBesn> userList) {
        ClusterOverlay registerOverlay = new ClusterOverlay(aMap, userList, clusterRadius, getActivity());
        List<Cluster> registClusterList = registerOverlay.getCluster();

        for (int i = 0; i < registClusterList.size(); i++) {//此处i代表页面上聚合marker view的位置
            //如果单一用户，则直接生成用户marker view
            if (registClusterList.get(i).getClusterItems().size() < 2) {
                // The size < 2 test means this loop runs at most once.
                for (int j = 0; j < registClusterList.get(i).getClusterItems().size(); j++) {

                    int[] point = toScreenPoint(registClusterList.get(i).getClusterItems().get(j).getLatitude(), registClusterList.get(i).getClusterItems().get(j).getLongitude());
                    Integer x = point[0];
                    Integer y = point[1];

                    x += dpToPx(getActivity(), 0);
                    y += dpToPx(getActivity(), 0);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    MarkerBaseView markerView = new MarkerView(getActivity(), i, 0, registClusterList.get(i).getClusterItems().get(j), new HomeUserItemListener(this));
                    //此处params的单位是px
                    layoutParams.setMargins(x, y, 0, 0);
                    markerView.setLayoutParams(layoutParams);

                    //测量markerView大小，便于判断是否超出屏幕
                    int w = View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED);
                    int h = View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED);
                    markerView.measure(w, h);
                    int width = markerView.getMeasuredWidth();
                    int height = markerView.getMeasuredHeight();
                    int screenWidth = ScreenUtils.getScreenWidth(getContext());
                    int screenHeight = ScreenUtils.getScreenHeight(getContext());
                    // The view is kept only if it fits: x − w/2 > 0, y > h/2, screenWidth − x > w,
                    // and screenHeight − y > h/2. Example on a 1080×1920 screen with a 200×100
                    // view: at (540, 900) all four tests pass; at (1000, 900), 1080 − 1000 = 80 is
                    // not greater than 200, so a LocationMarker takes its place.
                    if (x - width / 2 > 0 && height / 2 < y && screenWidth - x > width && screenHeight - y > height / 2) {
                        fragmentContain.addView(markerView);
                    } else {
                        fragmentContain.addView(new LocationMarker(getContext()));
                    }

                }
            } else {
                int[] point = toScreenPoint(registClusterList.get(i).getClusterItems().get(0).getLatitude(), registClusterList.get(i).getClusterItems().get(0).getLongitude());
                Integer x = point[0];
                Integer y = point[1];

                x += dpToPx(getActivity(), 0);
                y += dpToPx(getActivity(), 0);
                FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                MarkerBaseView markerView2 = new ArhatMarkerView(getActivity(), i, 1, registClusterList.get(i).getClusterItems(), new HomeBottomArhatListener(this));
                //此处params的单位是px
                layoutParams2.setMargins(x, y, 0, 0);
                markerView2.setLayoutParams(layoutParams2);
                //测量markerView大小，便于判断是否超出屏幕
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                markerView2.measure(w, h);
                int width = markerView2.getMeasuredWidth();
                int height = markerView2.getMeasuredHeight();
                int screenWidth = ScreenUtils.getScreenWidth(getContext());
                int screenHeight = ScreenUtils.getScreenHeight(getContext());
                if (x - width / 2 > 0 && height / 2 < y && screenWidth - x > width && screenHeight - y > height / 2) {
                    fragmentContain.addView(markerView2);
                } else {
                    fragmentContain.addView(new LocationMarker(getContext2()));
                }

            }


        }
        // markersReady lets camera callbacks start shifting the overlay. The refresh animation is
        // reset to frame 0, and clearing updatePending allows the next scheduled rebuild and
        // refresh tap.
        markersReady = true;
        ivRefresh.setFrame(0);
        ivRefresh.cancelAnimation();
        updatePending = false;
    }

    /**
     * While true, taps on the refresh button are ignored.
     */
    boolean refreshing = false;

    /**
     * HomeHandler holds this fragment and receives the UPDATE_CLUSTER message posted by
     * showUserList.
     */
    Handler handler = new HomeHandler(this);

    private boolean cameraMovedOnce = true;

    /**
     * The message "what" value used for the delayed overlay rebuild.
     */
    private static final int UPDATE_CLUSTER = 3;
    private boolean updatePending = false;
    boolean markersReady = false;

    /**
     * Request code for the overlay-permission settings screen.
     */
    private int settingsRequestCode = 2;

    @TargetApi(Build.VERSION_CODES.M)
    public void checkOverlayPermission() {
        if (!Settings.canDrawOverlays(getActivity())) {
            Toast.makeText(getActivity(), "为更好服务与客户，请您务必打开定位权限",
                    Toast.LENGTH_SHORT).show();
            //若没有权限，提示获取.
            Intent intent2 = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getActivity().getPackageName()));
            startActivityForResult(intent2, settingsRequestCode);
        }
    }




    /**
     * Started from the fragment with request code 963, so the result returns to this fragment.
     * from is set to 4, and the basePosition and position extras identify the overlay view and the
     * cluster entry the chat came from.
     */
    void openChat(HomeUserListBesn userInfo, int basePosition, int position) {
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.putExtra("from", 4);
        intent.putExtra("userId", userInfo.getUserId());
        intent.putExtra("nickName", userInfo.getNickName());
        intent.putExtra("icon", userInfo.getIcon());
        intent.putExtra("hxUserName", userInfo.getHxUserName());
        intent.putExtra("hellowMessageCount", userInfo.getMsgCount());
        intent.putExtra("basePosition", basePosition);
        intent.putExtra("position", position);
        startActivityForResult(intent, 963);
    }

    private void setupLayoutTransition() {
        createLayoutTransition();
    }

    /**
     * Views added to fragmentContain scale from 0 to 1 while fading in. Views removed scale to 0.8
     * while fading out. The animators have a null target because LayoutTransition assigns each
     * animating view itself.
     */
    private void createLayoutTransition() {
        LayoutTransition transition = new LayoutTransition();

        PropertyValuesHolder pvhLeftM = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f);
        PropertyValuesHolder pvhTopM = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f);
        PropertyValuesHolder pvhBottomM = PropertyValuesHolder.ofFloat("translationY", 0f, 1f);
        PropertyValuesHolder pvhRightM = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);

        ObjectAnimator changeInAnim = ObjectAnimator.ofPropertyValuesHolder((Object) null, pvhLeftM, pvhTopM, pvhRightM)
                .setDuration(200);

        ObjectAnimator changeOutAnim = ObjectAnimator.ofPropertyValuesHolder((Object) null,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 0.8f),
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f));


        //view消失时的动画
        transition.setAnimator(LayoutTransition.DISAPPEARING, changeOutAnim);
        //view出现时的动画
        transition.setAnimator(LayoutTransition.APPEARING, changeInAnim);
        // Applies 200 ms to every animation in this transition, regardless of durations set on
        // individual animators.
        transition.setDuration(200);
        fragmentContain.setLayoutTransition(transition);
    }

    @BindView(R.id.map)
    MapView mapView;
    /**
     * Overlay above the map holding one marker view per cluster, in cluster order.
     */
    @BindView(R.id.fragment_contain)
    FrameLayout fragmentContain;
    @BindView(R.id.iv_refresh)
    LottieAnimationView ivRefresh;
    @BindView(R.id.iv_location)
    LottieAnimationView ivLocation;
    @BindView(R.id.iv_big_scan)
    LottieAnimationView ivBigScan;

    @OnClick({R.id.iv_refresh, R.id.iv_location, R.id.rl_home_search, R.id.iv_mood, R.id.iv_barrage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_barrage:
                // Turning the barrage off plays the icon forward at speed 1 and removes the view.
                // Turning it on plays the icon backward from frame 99 at speed -1, builds a new
                // view and adapter, and replays the stored barrageData.
                ivBarrage.playAnimation();
                if (barrageEnabled) {
                    barrageEnabled = false;
                    ivBarrage.setSpeed(1f);
                    ivBarrage.playAnimation();
                    barrageView.destroy();
                    rlBase.removeView(barrageView);
                } else {
                    barrageEnabled = true;
                    ivBarrage.setSpeed(-1f);
                    ivBarrage.setFrame(99);
                    ivBarrage.playAnimation();
                    barrageView = new BarrageView(getContext());
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, ArmsUtils.dip2px(getContext(), 500F));
                    params.addRule(RelativeLayout.BELOW, R.id.rl_home_search);
                    barrageView.setLayoutParams(params);
                    rlBase.addView(barrageView);
                    initBarrage();
                    setBarrageData(barrageData);
                }
                break;
            case R.id.iv_mood:
                if (mood == null) {
                    break;
                }
                ivMood.playAnimation();
                // Builds a barrage item from the user's mood, using the stored icon and name, for
                // the presenter's mood dialog.
                BarrageData barrageData = new BarrageData();
                barrageData.setAddTime(mood.getAddTime());
                barrageData.setIcon(SPUtils.getInstance().getString("userIcon"));
                barrageData.setLatitude(mood.getLatitude());
                barrageData.setLongitude(mood.getLongitude());
                barrageData.setMood(mood.getMood());
                barrageData.setNickName(SPUtils.getInstance().getString("userName"));
                barrageData.setLocation(mood.getLocation());
                mPresenter.showMoodDialog(getActivity(), barrageData);
                break;
            case R.id.iv_refresh:
                // Ignored while a refresh is running or a rebuild is pending. Otherwise the list
                // is requested for the current centre and the spinner plays until
                // addClusterMarkers resets it.
                if (!refreshing && !updatePending) {
                    refreshing = true;
                    ivRefresh.playAnimation();
                    uploadLocation(lastCenter.latitude + "", lastCenter.longitude + "", AppConstants.City);
                }
                break;
            case R.id.iv_location:
                // The location permission is requested when tapped, and the grant result goes to
                // onLocationPermission.
                new RxPermissions(this)
                        .request(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(this::onLocationPermission);

                break;
            case R.id.rl_home_search:
                Intent intent = new Intent(getActivity(), SearchPageActivity.class);
                // Launched from the activity with request code 598, using custom fade animations.
                getActivity().startActivityForResult(intent, 598);
                getActivity().overridePendingTransition(R.anim.fade_out, R.anim.home_fade_in);
                break;
            default:
                break;
        }
    }

    /**
     * If permission is granted before the first fix, the client is destroyed and recreated so a
     * fix can arrive. After the first fix, the camera recentres on AppConstants.Latitude/Longitude
     * (or the virtual position) and the pulsing markers are redrawn as in showMyLocation, without
     * an upload. If permission is denied, only a toast is shown.
     */
    private void onLocationPermission(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            if (firstLocation) {
                // 重新实例化定位客户端并开始定位
                if (locationClient != null) {
                    locationClient.onDestroy();
                }
                locationClient = null;
                startLocation();
            } else {
                ivLocation.playAnimation();
                LatLng latLng;
                if (SPUtils.getInstance().getBoolean("virtual_position", false)) {
                    latLng = new LatLng(AppConstants.vagueLatitude,
                            AppConstants.vagueLongitude);
                    animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 17, 0, 0)), null);
                } else {
                    latLng = new LatLng(AppConstants.Latitude, AppConstants.Longitude);
                    animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 17, 0, 0)), null);
                }
                // Clears the previous location markers before drawing new ones. Overlay user views
                // are Android views, so they stay.
                aMap.clear();

                Marker marker = aMap.addMarker(new MarkerOptions()
                        .position(latLng)
                        .zIndex(1)
                        .anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location4)));

                Marker amarker = aMap.addMarker(new MarkerOptions()
                        .position(latLng)
                        .zIndex(2)
                        .anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_my_location)));

                AnimationSet animationSet = new AnimationSet(true);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 0.0f);
                alphaAnimation.setDuration(2000);
                alphaAnimation.setRepeatCount(-1);


                ScaleAnimation scaleAnimation = new ScaleAnimation(0.2f, 1.0f, 0.2f, 1.0f);
                scaleAnimation.setDuration(2000);
                scaleAnimation.setRepeatCount(-1);


                animationSet.addAnimation(alphaAnimation);
                animationSet.addAnimation(scaleAnimation);
                animationSet.setInterpolator(new LinearInterpolator());
                marker.setAnimation(animationSet);
                //开始动画
                marker.startAnimation();
            }

        } else {
            Toast.makeText(getActivity(), "位置权限未授予，无法使用知欢页面功能", Toast.LENGTH_SHORT).show();
        }
    }

    public void updateRelation(int parentPosition, int position, boolean flag) {
        // A negative position means a single-user MarkerView at parentPosition; otherwise it is
        // member position of the ArhatMarkerView there. flag true sets relation 0, false sets 1.
        // Example: (2, -1, false) sets child 2's user to 1 and redraws it, while (2, 3, true) sets
        // member 3 to 0 with no redraw.
        if (position < 0) {
            MarkerView markerView = (MarkerView) fragmentContain.getChildAt(parentPosition);
            if (markerView == null) {
                return;
            }
            // An already-related single user with flag true returns early, with no change and no
            // redraw.
            if (markerView.isRelation() && flag) {
                return;
            }
            if (flag) {
                markerView.getBesn().setRelation(0);
            } else {
                markerView.getBesn().setRelation(1);
            }
            markerView.updateView();
        } else {
            ArhatMarkerView markerView = (ArhatMarkerView) fragmentContain.getChildAt(parentPosition);
            if (flag) {
                markerView.getBesn().get(position).setRelation(0);
            } else {
                markerView.getBesn().get(position).setRelation(1);
            }
        }

    }

    public void updateMsgCount(int parentPosition, int position, int count) {
        // Uses the same position rule as updateRelation. Only the single-user path redraws its
        // view.
        if (position < 0) {
            MarkerView markerView = (MarkerView) fragmentContain.getChildAt(parentPosition);
            markerView.getBesn().setMsgCount(count);
            markerView.updateView();
        } else {
            ArhatMarkerView markerView = (ArhatMarkerView) fragmentContain.getChildAt(parentPosition);
            markerView.getBesn().get(position).setMsgCount(count);
        }
    }

    public void refreshMessages(ChatBean chatBean) {
        // Sends the chat message to every overlay view, and also to the cluster dialog if it is
        // showing.
        int count = fragmentContain.getChildCount();
        for (int i = 0; i < count; i++) {
            MarkerBaseView markerBaseView = (MarkerBaseView) fragmentContain.getChildAt(i);
            markerBaseView.refreshMessage(chatBean);
        }
        if (bottomArhatDialog != null && bottomArhatDialog.isShowing()) {
            bottomArhatDialog.refreshMessage(chatBean);
        }

    }

    public void moveToPoint(LatLonPoint latLonPoint) {
        // Animated move at zoom 17. The camera callbacks that follow may trigger a reload if the
        // new centre is more than 300 m from referenceCenter.
        animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()), 17, 0, 0)), null);
    }

    public void setSearchVisible(boolean b) {

        if (b) {
            rlHomeSearch.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the search bar from layout entirely, rather than only hiding it.
            rlHomeSearch.setVisibility(View.GONE);
        }
    }

    public void sendPoi(PoiItem item) {
        // Passes the chosen POI and the current context to the presenter.
        mPresenter.handlePoi(getContext2(), item);
    }
}
