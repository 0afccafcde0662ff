/*
 * A location-picker screen that fills a list with points of interest near the user's position.
 * initData starts an entry animation, sets up the list, and starts an asynchronous reverse
 * geocode. The point it uses comes from one of two stored coordinate pairs, chosen by a saved
 * flag. onRegeocodeSearched keeps the first point it returns as nearestPoi and shows the whole
 * list. onPoiSearched later shows keyword search results with nearestPoi placed first, or only
 * nearestPoi when there are no usable results. Cancel and killMyself both hide the soft keyboard
 * and then finish the activity.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.AppConstants;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.di.component.DaggerMoodSearchLocationComponent;
import com.solsavia.kankan4android.mvp.contract.CommentContract;
import com.solsavia.kankan4android.mvp.presenter.MoodSearchLocationPresenter;
import com.solsavia.kankan4android.mvp.ui.adapter.SearchPoiAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class MoodSearchLocationActivity extends BaseActivity<MoodSearchLocationPresenter> implements GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener,
        CommentContract.View2 {

    @BindView(R.id.ll_search)
    RelativeLayout llSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.rl_edit)
    RelativeLayout rlEdit;
    @BindView(R.id.site_recycler)
    RecyclerView siteRecycler;
    @BindView(R.id.rl_base)
    RelativeLayout rlBase;
    @BindView(R.id.rl_relace)
    RelativeLayout rlRelace;

    /**
     * onPoiSearched accepts only a result whose query equals this stored request, so results from
     * an earlier request are ignored.
     */
    PoiSearch.Query query;//搜索请求条件
    private PoiResult poiResult; // poi返回的结果
    PoiSearch poiSearch;//POI搜索
    private GeocodeSearch geocodeSearch;
    /**
     * The first POI from the last reverse geocode that returned any; onPoiSearched puts it at
     * index 0 of every list it shows.
     */
    private PoiItem nearestPoi;
    SearchPoiAdapter poiAdapter;
    PoiItem selectedPoiItem;
    boolean searched = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this activity's
        // fields, including the presenter.
        DaggerMoodSearchLocationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The list is set up before the reverse geocode starts, so poiAdapter already exists when
        // the asynchronous callback calls setNewData.
        startAnimations();
        initRecyclerView();

        // When the flag was never saved the default false applies, so the
        // AppConstants.Latitude/Longitude pair is used.
        boolean virtual = SPUtils.getInstance().getBoolean("virtual_position", false);
        if (virtual) {
            reverseGeocode(new LatLonPoint(AppConstants.vagueLatitude, AppConstants.vagueLongitude));
        } else {
            reverseGeocode(new LatLonPoint(AppConstants.Latitude, AppConstants.Longitude));
        }

        etSearch.addTextChangedListener(new SearchTextWatcher(MoodSearchLocationActivity.this));


    }

    private void initRecyclerView() {
        siteRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        siteRecycler.setHasFixedSize(true);

        poiAdapter = new SearchPoiAdapter(R.layout.item_send_location);
        siteRecycler.setAdapter(poiAdapter);
        poiAdapter.setOnItemClickListener(new PoiItemClickListener(MoodSearchLocationActivity.this));
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mood_search_location;
    }


    @OnClick(R.id.tv_cancle)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_cancle) {
            hideKeyboardAndFinish();
        }
    }


    final void hideKeyboardAndFinish() {

        // getCurrentFocus returns null when no view has focus; the keyboard step is then skipped,
        // but finish still runs.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager
                    .HIDE_NOT_ALWAYS);
        }
        finish();
    }


    private void startAnimations() {
        // Moves the search bar up by 10dp in 150 ms; on a screen with density 3, dip2px gives -30
        // px.
        ObjectAnimator animator = ObjectAnimator.ofFloat(llSearch, "translationY", 0, ArmsUtils.dip2px(this, -10));
        animator.setDuration(150);

        // Animates from 351dp down to 319dp, which is 1053 px to 957 px at density 3; the update
        // listener receives every value in between over 200 ms.
        ValueAnimator valueAnimator1 = ValueAnimator.ofInt(ArmsUtils.dip2px(this, 351), ArmsUtils.dip2px(this, 319));
        valueAnimator1.setDuration(200);
        valueAnimator1.addUpdateListener(new WidthAnimatorListener(this));
        valueAnimator1.addListener(new ShowAnimatorListener(this));


        // The pivot set here affects only rlEdit's own scale and rotation properties; the
        // ScaleAnimation below on tvCancle uses its own centre.
        rlEdit.setPivotX(0f);
        rlEdit.setPivotY(0f);

        // Grows tvCancle from zero to full size around its centre; setFillAfter keeps the final
        // full-size state after the 100 ms end.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(100);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(0); // 设置重复的模式


        // 添加透明度动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(100);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setRepeatMode(0);

        // tvCancle is made visible before its animation starts so the scale and fade can be drawn.
        tvCancle.setVisibility(View.VISIBLE);
        // Passing true shares the set's interpolator, so scale and alpha progress together over
        // the same 100 ms.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        tvCancle.startAnimation(animationSet);

        // All three animations start in the same frame: tvCancle ends after 100 ms, the bar move
        // after 150 ms and the width change after 200 ms.
        valueAnimator1.start();

        animator.start();
    }


    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws NullPointerException on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager
                    .HIDE_NOT_ALWAYS);
        }
        finish();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // Cases: code 1000 with a result whose query matches shows the POIs with nearestPoi first,
        // or only nearestPoi when the list is empty. Code 1000 with a query that does not match
        // changes no data. Code 1000 with a null result or query, or any other code, shows only
        // nearestPoi.
        if (rcode == 1000) {
            if (result != null && result.getQuery() != null) {
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    List<PoiItem> poiItems = poiResult.getPois();// 取得poiitem数据
                    if (poiItems != null && poiItems.size() > 0) {
                        // The insert is made into the list taken from the result, which is then
                        // passed to the adapter as is.
                        poiItems.add(0, nearestPoi);//最近加入的位置在最首位

                        poiAdapter.setNewData(poiItems);

                    } else {
                        List<PoiItem> list = new ArrayList<>();
                        list.add(nearestPoi);
                        poiAdapter.setNewData(list);
                    }
                }
            } else {
                List<PoiItem> list = new ArrayList<>();
                list.add(nearestPoi);
                poiAdapter.setNewData(list);
            }
        } else {
            List<PoiItem> list = new ArrayList<>();
            list.add(nearestPoi);
            poiAdapter.setNewData(list);
        }
        // Runs after every branch, including the ignored stale result; the empty layout appears
        // whenever the adapter has no items.
        siteRecycler.setVisibility(View.VISIBLE);
        poiAdapter.setEmptyView(R.layout.poi_empty_view, siteRecycler);
    }


    public void reverseGeocode(LatLonPoint latLonPoint) {
        // The GeocodeSearch is created and registered on the first call only; later calls reuse it
        // and the same listener.
        if (geocodeSearch == null) {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
        }
        // 1000 is passed as the query radius and "autonavi" as the coordinate-type string; the
        // answer arrives later through onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 1000, "autonavi");
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        if (rCode == 1000) {
            // nearestPoi changes only when at least one POI came back; otherwise the previous
            // value stays.
            List<PoiItem> poiList = regeocodeResult.getRegeocodeAddress().getPois();
            if (poiList != null && poiList.size() > 0) {
                nearestPoi = poiList.get(0);
            }
            poiAdapter.setNewData(poiList);
        } else {
            // On any other code the adapter and nearestPoi stay unchanged, and only a short toast
            // is shown.
            Toast.makeText(this, "当前位置查询失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

}
