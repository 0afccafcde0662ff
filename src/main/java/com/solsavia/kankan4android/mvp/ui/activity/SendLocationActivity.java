/*
 * Lets the user pick a place on an AMap map and hand it back to the calling screen as a result.
 * Each time the camera stops moving, the map centre is reverse-geocoded and the nearby places fill
 * the location list, with one entry marked selected. The send button returns that selected entry's
 * coordinates, title and address. Typing in the search box runs keyword POI searches, and the hits
 * show in a second list. Tapping a hit moves the camera there and sets includeCurrentPoi, so the
 * next reverse-geocode result puts that hit first and selects it.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.AppConstants;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.view.SearchEditText;
import com.solsavia.kankan4android.mvp.contract.PhotoContract;
import com.solsavia.kankan4android.mvp.model.entity.LocationPOIBean;
import com.solsavia.kankan4android.mvp.presenter.SendLocationPresenter;
import com.solsavia.kankan4android.mvp.ui.adapter.PoiAdapter;
import com.solsavia.kankan4android.mvp.ui.adapter.SendLocationAdapter;
import com.solsavia.kankan4android.di.component.SendLocationComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * 发送位置界面
 */
public class SendLocationActivity extends BaseActivity<SendLocationPresenter> implements PhotoContract.View2,AMap.OnCameraChangeListener, AMap.OnMapLoadedListener, GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {

    /**
     * Views below are bound by ButterKnife.bind in onCreate; they are null until that call.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.et_search)
    SearchEditText etSearch;
    @BindView(R.id.ll_search)
    RelativeLayout llSearch;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.ll_poi)
    LinearLayout llPoi;
    @BindView(R.id.rl_edit)
    RelativeLayout rlEdit;
    @BindView(R.id.iv_location)
    LottieAnimationView ivLocation;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_recycler)
    LinearLayout llRecycler;
    @BindView(R.id.rl_map)
    RelativeLayout rlMap;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;

    @BindView(R.id.title)
    RelativeLayout title;

    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    /**
     * Taken from mapView in initData; every map call in this class goes through it.
     */
    AMap aMap;
    /**
     * Adapter for the nearby-place list; its data is replaced from locationList on each
     * reverse-geocode result.
     */
    SendLocationAdapter locationAdapter;
    /**
     * Adapter for keyword-search hits; cleared whenever the query text becomes empty or a search
     * fails.
     */
    PoiAdapter poiAdapter;
    /**
     * Marker drawn at the map centre, created in addCenterMarker after the map loads; it stays
     * null before that.
     */
    Marker screenMarker = null;
    @BindView(R.id.map)
    MapView mapView;
    private GeocodeSearch geocodeSearch;
    private MyLocationStyle locationStyle;

    /**
     * Shared between onRegeocodeSearched, which rebuilds it, and locationAdapter, which displays
     * it.
     */
    private List<LocationPOIBean> locationList = new ArrayList<>();
    /**
     * Entry the send button returns; while it is null, tapping send does nothing.
     */
    LocationPOIBean selectedLocation;
    /**
     * Last tapped search hit, read only by onRegeocodeSearched when includeCurrentPoi is set.
     */
    PoiItem currentPoi;
    /**
     * Set by a tap on a search hit and reset to false after the next successful reverse-geocode,
     * so the tapped hit is added to one result only.
     */
    boolean includeCurrentPoi = false;

    PoiSearch poiSearch;
    private PoiResult poiResult; // poi返回的结果
    /**
     * Holds the most recent query, so onPoiSearched can ignore results from older keystrokes.
     */
    PoiSearch.Query poiQuery;// Poi查询条件类

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };


    /**
     * Builds the Dagger component for this screen and injects the presenter and other dependencies
     * into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SendLocationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout inflated by the base activity for this screen.
        return R.layout.activity_send_location;
    }

    @OnClick({R.id.iv_back, R.id.tv_send,R.id.tv_cancle,R.id.iv_location, 2131231125})
    public void onViewClicked(View view) {
        // Routes clicks from every id in the annotation to back, send, cancel-search or recentre.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send:
                // Nothing has been picked yet, so send leaves the screen open and returns nothing.
                if (selectedLocation == null) {
                    break;
                }
                // The result carries latitude and longitude as doubles, plus the title and address
                // text of the chosen entry.
                Intent intent = new Intent();
                intent.putExtra("lat",selectedLocation.getLatLonPoint().getLatitude());
                intent.putExtra("lon",selectedLocation.getLatLonPoint().getLongitude());
                intent.putExtra("title",selectedLocation.getTitle());
                intent.putExtra("address",selectedLocation.getSnippe());
                // Result code 852 is what the caller receives with this intent.
                setResult(852,intent);
                finish();
                break;
            case R.id.tv_cancle:
                cancelSearch();
                break;
            case R.id.iv_location:
                // Plays the button's Lottie animation while the camera returns to the stored
                // position.
                ivLocation.playAnimation();
                // With the "virtual_position" preference set, the vague coordinates from
                // AppConstants are used instead of the real ones, at zoom 17 with no tilt or
                // bearing.
                if (SPUtils.getInstance().getBoolean("virtual_position", false)) {
                    animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(AppConstants.vagueLatitude,AppConstants.vagueLongitude),17,0,0)),null);
                }else{
                    animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(AppConstants.Latitude,AppConstants.Longitude),17,0,0)),null);
                }
                break;
        }
    }

    @OnClick(2131231557)
    public void onViewClicked() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The MapView must receive onCreate with the saved state before getMap is used.
        mapView.onCreate(savedInstanceState);
        tvTitle.setText("位置");
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        //自定义高德样式
        byte[] data = null;
        byte[] data_extra = null;

        InputStream inputStream = null;
        InputStream inputStream_extra = null;
        // Both style assets are read whole into byte arrays sized by available(), and the finally
        // block closes whichever streams were opened.
        try {
            inputStream = getAssets().open("style.data");


            data = new byte[inputStream.available()];
            inputStream.read(data);

            inputStream_extra = getAssets().open("style_extra.data");


            data_extra = new byte[inputStream_extra.available()];
            inputStream_extra.read(data_extra);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
                if (inputStream_extra!=null) {
                    inputStream_extra.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The two byte arrays become the map's custom style; if reading threw, the arrays that
        // were not filled stay null.
        CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions();
        customMapStyleOptions.setStyleData(data);
        customMapStyleOptions.setStyleExtraData(data_extra);


        aMap.setCustomMapStyle(customMapStyleOptions);

        UiSettings uiSettings = aMap.getUiSettings();
        // Rotation and tilt are turned off, so the camera only pans and zooms, which keeps the
        // centre pin and the projection math in animateScreenMarker simple.
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setLogoBottomMargin(-100);
        uiSettings.setZoomControlsEnabled(false);

        locationStyle = new MyLocationStyle();


        locationStyle.showMyLocation(false);

        // The built-in my-location layer is disabled; the position shown comes from the stored
        // coordinates in onMapLoaded instead.
        aMap.setMyLocationEnabled(false);

        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        // Camera stops reach onCameraChangeFinish, which drives the reverse-geocode search and the
        // marker bounce.
        aMap.setOnCameraChangeListener(this);

        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));

        aMap.setOnMapLoadedListener(this);
        // Pinch zoom scales around the screen centre, so the point under the centre pin stays put
        // while zooming.
        aMap.getUiSettings().setGestureScaleByMapCenter(true);


        // Sets up the nearby-place list first, then the search box, then the search-hit list.
        initLocationList();

        initSearchListeners();
        initPoiList();


    }

    private void initPoiList() {

        // Vertical list for keyword-search hits, with an empty view shown when it has no data.
        recycler.setLayoutManager(new LinearLayoutManager(SendLocationActivity.this, LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        poiAdapter = new PoiAdapter(R.layout.item_send_location);
        recycler.setAdapter(poiAdapter);
        poiAdapter.setEmptyView(R.layout.poi_empty_view,recycler);
        poiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Tells the next reverse-geocode result to put this hit first and select it.
                includeCurrentPoi = true;

                currentPoi = (PoiItem)adapter.getItem(position);
                // The tapped hit's coordinates become the new camera target at zoom 17.
                LatLng latLng = new LatLng(currentPoi.getLatLonPoint().getLatitude(), currentPoi.getLatLonPoint().getLongitude());

                // With this true, onCameraChangeFinish starts the reverse-geocode search when the
                // camera stops at the tapped item, which consumes includeCurrentPoi.
                searchOnCameraChange = true;
                animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng,17,0,0)),null);

            }
        });
    }


    private void initSearchListeners() {

        // Gaining focus expands the search UI; losing focus only restores the hint, and the
        // collapse is done by cancelSearch.
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                etSearch.setIconLeft(b);

                // Shows both lists, installs the title layout transition, slides llTitle up by 45
                // dp over 300 ms, shows cancel and widens the edit box.
                if (b) {

                    recycler.setVisibility(View.VISIBLE);
                    llRecycler.setVisibility(View.VISIBLE);

                    enableLayoutAnimation(title);
                    ObjectAnimator llSearchAnimator = ObjectAnimator.ofFloat(llTitle, "translationY", 0,
                            ArmsUtils.dip2px(SendLocationActivity.this,-45));
                    llSearchAnimator.setDuration(300);
                    llSearchAnimator.start();

                    tvCancle.setVisibility(View.VISIBLE);


                    // Grows rlEdit from 319 dp to 351 dp over 200 ms by rewriting its layout width
                    // on each frame.
                    ValueAnimator width = ValueAnimator.ofInt(ArmsUtils.dip2px(SendLocationActivity.this,319), ArmsUtils.dip2px(SendLocationActivity.this,351));
                    width.setDuration(200);
                    width.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                            int value = (int) valueAnimator.getAnimatedValue();
                            ViewGroup.LayoutParams layoutParams = rlEdit.getLayoutParams();
                            layoutParams.width = value;
                            rlEdit.setLayoutParams(layoutParams);
                        }
                    });
                    width.start();



                } else {


                    etSearch.setHint("搜索");

                }
            }
        });


        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each non-empty change starts a new async search for page 1 with up to 20 hits,
                // limited to the city string "上海市"; an empty box clears the hit list.
                if (charSequence.length() > 0) {

                    poiQuery = new PoiSearch.Query(charSequence.toString(), "", "上海市");
                    poiQuery.setPageSize(20);
                    poiQuery.setPageNum(1);
                    // A new PoiSearch is made per keystroke, and results arrive in onPoiSearched
                    // on this activity.
                    poiSearch = new PoiSearch(SendLocationActivity.this, poiQuery);
                    poiSearch.setOnPoiSearchListener(SendLocationActivity.this);
                    poiSearch.searchPOIAsyn();

                } else {

                    poiAdapter.getData().clear();
                    poiAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {

        // On success with data, results are kept only if their query equals the latest poiQuery;
        // results for an older query are dropped without touching the list.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {
                if (result.getQuery().equals(poiQuery)) {// 是否是同一条
                    poiResult = result;
                    List<PoiItem> poiItems = poiResult.getPois();// 取得搜索到的poiitem数据

                    if (poiItems != null && poiItems.size() > 0) {

                        // Replaces the hit list with the new POIs in the order AMap returned them.
                        poiAdapter.setNewData(poiItems);


                    } else {
                        poiAdapter.getData().clear();
                        poiAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                poiAdapter.getData().clear();
                poiAdapter.notifyDataSetChanged();
            }
        } else {
            // A failed search clears the list so stale hits from an earlier query are not left on
            // screen.
            poiAdapter.getData().clear();
            poiAdapter.notifyDataSetChanged();
        }


        // The hit list is made visible after every callback, whether it now holds hits or only the
        // empty view.
        recycler.setVisibility(View.VISIBLE);

    }

    /**
     * Single-POI lookups are never started here, so this callback has nothing to handle.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }



    @Override
    protected void onResume() {
        // Resumes map drawing after the activity resumes.
        super.onResume();

        //在activity执行onResume时执行mapView.onResume ()，重新绘制加载地图
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        //在activity执行onPause时执行mapView.onPause ()，暂停地图的绘制
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState()，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // The null check covers the case where the activity is destroyed before ButterKnife has
        // bound mapView.
        super.onDestroy();

        //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void showLoading() {


    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it in a snackbar.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before starting the activity through ArmsUtils.
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    private void initLocationList() {

        // Vertical list of nearby places around the map centre, backed by locationList.
        recyclerview.setLayoutManager(new LinearLayoutManager(SendLocationActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerview.setHasFixedSize(true);
        locationAdapter = new SendLocationAdapter(R.layout.item_send_location, locationList);
        recyclerview.setAdapter(locationAdapter);

        // Single-choice selection: a tap on an unselected entry marks only that entry and
        // refreshes the list. A tap on an entry that is already selected returns before the
        // refresh.
        locationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LocationPOIBean item = (LocationPOIBean) adapter.getItem(position);
                // selectedLocation is updated before the loop, so it points at the tapped entry
                // even when the method returns early.
                selectedLocation = item;
                List<LocationPOIBean> list = adapter.getData();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (i == position && !list.get(i).isSelect()) {

                            list.get(i).setSelect(true);

                        } else if (i == position && list.get(i).isSelect()) {
                            // The tapped entry is already selected, so the list is left unchanged.
                            return;
                        } else {

                            list.get(i).setSelect(false);
                        }
                    }
                    adapter.notifyDataSetChanged();

                }

                // Selection is set again on the field in case the loop did not run because the
                // list was empty.
                selectedLocation.setSelect(true);
            }
        });

    }

    /**
     * Undoes what gaining focus did: it slides llTitle back down, narrows the edit box and hides
     * both lists.
     */
    final void cancelSearch() {

        etSearch.clearFocus();

        etSearch.setHint("搜索");
        // Setting empty text also fires onTextChanged with length 0, which clears the search-hit
        // list.
        etSearch.setText("");
        etSearch.setIconLeft(false);


        // Reverse of the focus animation: llTitle moves from -45 dp back to 0 over 300 ms.
        ObjectAnimator llSearchAnimator = ObjectAnimator.ofFloat(llTitle, "translationY", ArmsUtils.dip2px(SendLocationActivity.this,-45),
                0
        );
        llSearchAnimator.setDuration(300);

        // Shrinks rlEdit from 351 dp back to 319 dp over 200 ms.
        ValueAnimator width = ValueAnimator.ofInt(ArmsUtils.dip2px(SendLocationActivity.this,351), ArmsUtils.dip2px(SendLocationActivity.this,319));
        width.setDuration(200);
        width.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = rlEdit.getLayoutParams();
                layoutParams.width = value;
                rlEdit.setLayoutParams(layoutParams);
            }
        });


        //缩小效果
        rlEdit.setPivotX(0);
        rlEdit.setPivotY(0);
        // Shrinks the cancel button to nothing around its own centre while it fades out over 250
        // ms.
        ScaleAnimation animationScale = new ScaleAnimation(1.0f, 0f, 1.0f,
                0f,
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f, android.view.animation.Animation.RELATIVE_TO_SELF,
                0.5f);
        // 设置动画持续时间
        animationScale.setDuration(250);
        //设置动画结束后的样子
        animationScale.setFillAfter(true);
        //设置动画的模式
        animationScale.setRepeatMode(0);


        // With fillAfter, the cancel button stays invisible after the fade even though its
        // visibility is still VISIBLE.
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(250);
        animation.setFillAfter(true);
        animation.setRepeatMode(0);


        tvCancle.setVisibility(View.VISIBLE);
        // The shared interpolator (true) gives the scale and the fade the same easing.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(animationScale);
        set.addAnimation(animation);

        set.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
            @Override
            public void onAnimationStart(android.view.animation.Animation animation) {

            }

            @Override
            public void onAnimationEnd(android.view.animation.Animation animation) {

            }

            @Override
            public void onAnimationRepeat(android.view.animation.Animation animation) {

            }
        });


        tvCancle.startAnimation(set);


        width.start();
        llSearchAnimator.start();


        // Hiding ll_recycler here is the DISAPPEARING change that the transition listener in
        // enableLayoutAnimation reacts to.
        recycler.setVisibility(View.GONE);
        llRecycler.setVisibility(View.GONE);
    }


    /**
     * Starts an async reverse-geocode around the given point; the GeocodeSearch is created once
     * and reused for later calls.
     */
    public void searchAddress(LatLonPoint latLonPoint) {

        if (geocodeSearch == null) {

            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
        }

        // Asks for places within 1500 metres of the point, with the point given in AMap's own
        // "autonavi" coordinate system; the answer arrives in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 1500,

                "autonavi");

        geocodeSearch.getFromLocationAsyn(query);


    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {



    }

    boolean searchOnCameraChange = true;

    /**
     * Runs when a pan, zoom or camera animation ends. It looks up the places around the new centre
     * and then bounces the centre marker.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (searchOnCameraChange) {
            searchAddress(new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude));
        }

        animateScreenMarker();

    }


    @Override
    public void onMapLoaded() {

        // Moves to the stored position, real or vague depending on the "virtual_position"
        // preference, then clears the map and adds the centre marker.
        if (SPUtils.getInstance().getBoolean("virtual_position", false)) {
            animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(AppConstants.vagueLatitude,AppConstants.vagueLongitude),17,0,0)),null);
        }else{
            animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(AppConstants.Latitude,AppConstants.Longitude),17,0,0)),null);
        }
        // Removes any overlays before the single centre marker is added.
        aMap.clear();

        handler.sendEmptyMessageDelayed(2, 500);
        addCenterMarker();

    }


    /**
     * 经纬度转屏幕点
     */
    int[] toScreenLocation(String latitude, String longitude) {
        // Returns {0, 0} when the projection gives no point; a non-numeric string makes
        // Float.parseFloat throw NumberFormatException.
        int[] points = new int[2];

        // The coordinates are parsed as float, so they carry fewer significant digits than the
        // double LatLng stores.
        float lat = Float.parseFloat(latitude);
        float lng = Float.parseFloat(longitude);
        LatLng latLng = new LatLng(lat, lng);
        Point point = aMap.getProjection().toScreenLocation(latLng);
        if (point != null) {
            Integer x = Integer.valueOf(String.valueOf(point.x));
            Integer y = Integer.valueOf(String.valueOf(point.y));
            points[0] = x;
            points[1] = y;
        }
        return points;
    }

    void animateCamera(CameraUpdate cameraUpdate, AMap.CancelableCallback cancelableCallback) {
        // Every camera move here lasts 300 ms; the callback may be null.
        aMap.animateCamera(cameraUpdate, 300, cancelableCallback);
    }

    public void animateScreenMarker() {


        if (screenMarker != null) {
            // The marker's current position is converted to a screen point so the jump can be
            // measured in pixels, then converted back to a map position.
            LatLng original = screenMarker.getPosition();
            Point originalPoint = aMap.getProjection().toScreenLocation(original);
            // The animation target is the map point that lies ArmsUtils.dip2px(this, 125f) screen
            // pixels above the marker, so the marker jumps upward and falls back in the bounce.
            originalPoint.y = originalPoint.y - ArmsUtils.dip2px(this, 125f);
            LatLng moveEndLatlng = aMap.getProjection().fromScreenLocation(originalPoint);
            // Moves the marker to the raised point with a bounce interpolator over 600 ms.
            Animation translateAnimation = new TranslateAnimation(moveEndLatlng);
            translateAnimation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 弹跳效果
                    float result;
                    float t1 = 7.5625f;
                    // Piecewise bounce curve with four parabolic arcs. For example, input 0.2
                    // falls in the first arc and gives 7.5625 × 0.04 = 0.3025. Input 0.5 gives
                    // 7.5625 × (0.5 − 0.5455)² + 0.75 ≈ 0.766. Input 1 gives 0.015625 + 0.984375 =
                    // 1.
                    if (input < (1 / 2.75f)) {
                        result = t1 * (input) * (input);
                    } else if (input < (2 / 2.75f)) {
                        result = t1 * (input - (1.5f / 2.75f)) * (input - (1.5f / 2.75f)) + 0.75f;
                    } else if (input < (2.5f / 2.75f)) {
                        result = t1 * (input - (2.25f / 2.75f)) * (input - (2.25f / 2.75f)) + 0.9375f;
                    } else {
                        result = t1 * (input - (2.625f / 2.75f)) * (input - (2.625f / 2.75f)) + 0.984375f;
                    }
                    return result;
                }
            });
            translateAnimation.setDuration(600);
            screenMarker.setAnimation(translateAnimation);
            screenMarker.startAnimation();

        } else {
            // The bounce is skipped with a log entry if the camera stops before onMapLoaded has
            // created the marker.
            Log.e("amap", "screenMarker is null");
        }

    }

    private void addCenterMarker() {
        // The marker is placed at the screen pixel of the camera target, which is the map centre.
        LatLng latLng = aMap.getCameraPosition().target;
        Point point = aMap.getProjection().toScreenLocation(latLng);
        screenMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.ic_send_location))
        );

        // Pinning by pixels keeps the marker fixed on screen while the map pans beneath it, so it
        // always marks the point that will be reverse-geocoded.
        screenMarker.setPositionByPixels(point.x, point.y);
    }

    /**
     * Forward geocoding is never requested here, so this callback is left empty.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {


        if (rCode == AMapException.CODE_AMAP_SUCCESS) {

            // On success the list is rebuilt from scratch, holding the nearby POIs and, when a hit
            // was tapped, that hit first.
            List<PoiItem> poiItems = result.getRegeocodeAddress().getPois();


            locationList.clear();

            // Example: with a tapped hit and 3 nearby POIs, the list holds 4 entries, only the hit
            // is selected, and it becomes selectedLocation.
            if (includeCurrentPoi) {
                LocationPOIBean location = new LocationPOIBean();
                location.setLatLonPoint(currentPoi.getLatLonPoint());
                location.setSnippe(currentPoi.getSnippet());
                location.setTitle(currentPoi.getTitle());
                location.setSelect(true);

                selectedLocation = location;

                locationList.add(location);
            }
            for (int i = 0;i<poiItems.size();i++) {

                LocationPOIBean location = new LocationPOIBean();
                location.setLatLonPoint(poiItems.get(i).getLatLonPoint());
                location.setSnippe(poiItems.get(i).getSnippet());
                location.setTitle(poiItems.get(i).getTitle());

                // Without a tapped hit, the first nearby POI is selected and becomes
                // selectedLocation. Every later POI is unselected.
                if (i == 0) {
                    if (!includeCurrentPoi) {

                        location.setSelect(true);
                        selectedLocation = location;
                    }else{
                        location.setSelect(false);

                    }
                } else {
                    location.setSelect(false);
                }

                locationList.add(location);
            }

            // Consumes the flag, so later camera moves select the first nearby POI again.
            includeCurrentPoi = false;

            locationAdapter.setNewData(locationList);

            // Send looks enabled and is clickable only when the new list has at least one entry;
            // otherwise it is greyed and unclickable.
            if (locationAdapter.getData().size() > 0) {
                tvSend.setBackgroundResource(R.drawable.bg_title_button);
                tvSend.setClickable(true);
            } else {
                tvSend.setBackgroundResource(R.drawable.bg_title_button_gay);
                tvSend.setClickable(false);
            }


        } else {
            // On failure the previous list and selection are kept, and only a toast is shown.
            Toast.makeText(SendLocationActivity.this, "该位置查询失败", Toast.LENGTH_SHORT).show();
        }

        // Installed after every callback, so an empty result shows the empty layout instead of a
        // blank list.
        locationAdapter.setEmptyView(R.layout.api_empty_view,recyclerview);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife binds the fields and click handlers after the base activity has set up the
        // screen.
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {


        // Any touch-down that reaches the activity itself hides the soft keyboard from the focused
        // view's window.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null
                    && getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        // The base handling still runs, so the event is not consumed here.
        return super.onTouchEvent(event);
    }

    /**
     * Installs a 300 ms layout transition on mTitle; the appear and disappear animators both
     * target the title view.
     */
    private void enableLayoutAnimation(ViewGroup mTitle) {
        LayoutTransition transition = new LayoutTransition();
        PropertyValuesHolder translatePropertyHolder0 = PropertyValuesHolder.ofFloat("translationY", 0.0f, 1f);
        PropertyValuesHolder translatePropertyHolder1 = PropertyValuesHolder.ofFloat("translationY", 1f, 0.0f);
        // Alpha runs from 1 to 1, so views leaving the layout do not fade while the transition
        // runs.
        PropertyValuesHolder alphaProperty = PropertyValuesHolder.ofFloat("alpha", 1f, 1f);
        ObjectAnimator animIn = ObjectAnimator.ofPropertyValuesHolder(title,
                translatePropertyHolder0);
        ObjectAnimator animOut = ObjectAnimator.ofPropertyValuesHolder(title,
                translatePropertyHolder1, alphaProperty);
        transition.setAnimator(LayoutTransition.APPEARING, animIn);
        transition.setAnimator(LayoutTransition.DISAPPEARING, animOut);

        transition.setDuration(300);
        mTitle.setLayoutTransition(transition);
        transition.addTransitionListener(new LayoutTransition.TransitionListener() {
            @Override
            public void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
                // When ll_recycler leaves the layout, llSearch animates its bounds over 200 ms and
                // the send button gets its background and width of ArmsUtils.dip2px(this, 65) back.
                if (transitionType == LayoutTransition.DISAPPEARING) {
                    // Only ll_recycler leaving triggers this. Sibling changes are ignored.
                    if (view.getId() == R.id.ll_recycler) {

                        // Animates llSearch from its current bounds to its next layout over 200
                        // ms.
                        Transition changeBounce = new ChangeBounds();
                        changeBounce.setDuration(200);
                        TransitionManager.beginDelayedTransition(llSearch, changeBounce);

                        tvSend.setBackgroundResource(R.drawable.bg_title_button);
                        tvCancle.setBackgroundResource(R.drawable.bg_title_button);


                        // The cast assumes tvSend sits in a LinearLayout; other parent types would
                        // throw ClassCastException here.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvSend.getLayoutParams();
                        params.width = ArmsUtils.dip2px(SendLocationActivity.this, 65);
                        tvSend.setLayoutParams(params);
                    }
                }
            }

            @Override
            public void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {

            }
        });
    }
}
