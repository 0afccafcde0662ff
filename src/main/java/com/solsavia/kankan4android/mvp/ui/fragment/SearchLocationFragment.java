/*
 * Lists points of interest for picking a location. On start it reverse-geocodes either the virtual
 * or the real stored coordinates, keeps the first nearby POI as currentLocationPoi and shows it as
 * the only row. searchByKeyword records the keyword and posts message 1 to searchHandler after 80
 * ms, and POI search replies arrive in onPoiSearched. A usable reply is shown with
 * currentLocationPoi in front, and otherwise that entry is shown alone.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;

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
import com.solsavia.kankan4android.di.component.SearchLocationComponent;
import com.solsavia.kankan4android.mvp.contract.FeedbackContract;
import com.solsavia.kankan4android.mvp.presenter.SearchLocationPresenter;
import com.solsavia.kankan4android.mvp.ui.adapter.SearchPoiAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class SearchLocationFragment extends BaseFragment<SearchLocationPresenter> implements GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener, FeedbackContract.View2 {
    @BindView(R.id.site_recycler)
    RecyclerView siteRecycler;

    SearchPoiAdapter poiAdapter;
    PoiSearch.Query poiQuery;
    private PoiResult poiResult;
    PoiSearch poiSearch;
    String keyword;

    PoiItem selectedPoi;
    PoiItem currentLocationPoi;

    boolean pendingSearch = false;
    /**
     * Constructed with this fragment during field initialisation, before initData runs.
     */
    private Handler searchHandler = new SearchLocationFragmentHandler(this);

    private GeocodeSearch geocodeSearch;

    public static SearchLocationFragment newInstance() {
        return new SearchLocationFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        SearchLocationComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_location, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Resolve the virtual position when it is enabled, otherwise the real one
        if (SPUtils.getInstance().getBoolean("virtual_position", false)) {
            reverseGeocode(new LatLonPoint(AppConstants.vagueLatitude, AppConstants.vagueLongitude));
        } else {
            reverseGeocode(new LatLonPoint(AppConstants.Latitude, AppConstants.Longitude));
        }
        // reverseGeocode only starts an asynchronous query, so the adapter created here is in
        // place before onRegeocodeSearched writes to it.
        initRecycler();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    private void initRecycler() {
        siteRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        siteRecycler.setHasFixedSize(true);
        poiAdapter = new SearchPoiAdapter(R.layout.item_send_location);

        siteRecycler.setAdapter(poiAdapter);
        poiAdapter.setOnItemClickListener(new SearchLocationItemClickListener(this));
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Only rCode 1000 takes the result path, and any other code shows currentLocationPoi
        // alone.
        if (rCode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {
                // A reply whose query does not equal the current poiQuery is dropped, leaving the
                // adapter's rows unchanged, so a reply to a replaced query cannot overwrite newer
                // results.
                if (poiResult.getQuery().equals(this.poiQuery)) {
                    this.poiResult = poiResult;
                    List<PoiItem> poiItems = poiResult.getPois();
                    if (poiItems != null && poiItems.size() > 0) {
                        if (currentLocationPoi != null) {
                            // The current location is inserted at position 0 of the returned list
                            // itself, so for example 3 POIs become 4 rows with it on top.
                            poiItems.add(0,currentLocationPoi);
                        }
                        poiAdapter.setNewData(poiItems);
                    } else {
                        List<PoiItem> poiList=new ArrayList<>();
                        poiList.add(currentLocationPoi);
                        poiAdapter.setNewData(poiList);
                    }
                }
            }else{
                List<PoiItem> poiItems=new ArrayList<>();
                poiItems.add(currentLocationPoi);
                poiAdapter.setNewData(poiItems);
            }
        }else{
            List<PoiItem> poiItems=new ArrayList<>();
            poiItems.add(currentLocationPoi);
            poiAdapter.setNewData(poiItems);
        }
        // The empty view is set after every reply, whichever branch ran.
        poiAdapter.setEmptyView(R.layout.poi_empty_view, siteRecycler);
    }

    public void searchByKeyword(String keyword) {
        this.keyword = keyword;
        // The 80 ms delay counts from this call, and message 1 carries no data, so the keyword is
        // reachable only through this field.
        searchHandler.sendEmptyMessageDelayed(1, 80);
    }

    public void reverseGeocode(LatLonPoint latLonPoint) {
        // The GeocodeSearch is created once and reused, with this fragment as the listener for
        // both geocode callbacks.
        if (geocodeSearch == null) {
            geocodeSearch = new GeocodeSearch(getContext());
            geocodeSearch.setOnGeocodeSearchListener(this);
        }
        // The query asks for results within a radius of 100 around the point in the AMAP
        // coordinate system. getFromLocationAsyn returns at once, and the answer comes in
        // onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 100, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        if (rCode == 1000) {
            List<PoiItem> poiItems = regeocodeResult.getRegeocodeAddress().getPois();

            // When there are no POIs, currentLocationPoi keeps whatever value it had before.
            if (poiItems != null && poiItems.size() > 0) {
                currentLocationPoi=poiItems.get(0);
            }
            List<PoiItem> poiList=new ArrayList<>();
            poiList.add(currentLocationPoi);
            // Replaces the list with the single current-location row.
            poiAdapter.setNewData(poiList);
        }else{
            // On failure a toast is shown and the list stays as it was.
            Toast.makeText(mContext, "当前位置查询失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
