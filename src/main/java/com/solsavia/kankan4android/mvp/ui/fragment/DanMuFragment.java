/*
 * Shows a fixed, styled AMap view with a horizontally scrolling barrage of mood posts over it,
 * plus a row of filter tags, and fetches everything through the injected presenter. initData
 * styles the map, builds both recyclers and asks for the tags; each time the fragment is shown,
 * the barrage is cleared and loadMoods requests a page whose answer reaches showMoodByScreen.
 * Tapping the master area or a tag opens one of two reusable list dialogs that page through people
 * or moods. Paging is tracked in moodPage and peoplePage, which the presenter callbacks advance
 * and which dismissing either dialog resets.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.AppConstants;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.Utils;
import com.solsavia.kankan4android.app.utils.dialog.DialogUtils;
import com.solsavia.kankan4android.app.view.dialog.BottomHuifuDialog;
import com.solsavia.kankan4android.barrage.adapter.BarrageAdapter;
import com.solsavia.kankan4android.barrage.ui.BarrageView;
import com.solsavia.kankan4android.di.component.DaggerDanMuComponent;
import com.solsavia.kankan4android.mvp.contract.MapMoodContract;
import com.solsavia.kankan4android.mvp.model.entity.ActivitysPeopleBean;
import com.solsavia.kankan4android.mvp.model.entity.BarrageData;
import com.solsavia.kankan4android.mvp.model.entity.BulletTagBean;
import com.solsavia.kankan4android.mvp.model.entity.MoodByScreenBean;
import com.solsavia.kankan4android.mvp.model.entity.MyLikeBean;
import com.solsavia.kankan4android.mvp.model.entity.UserMoodBean;
import com.solsavia.kankan4android.mvp.presenter.DanMuPresenter;
import com.solsavia.kankan4android.mvp.ui.activity.UserHomepageActivity;
import com.solsavia.kankan4android.mvp.ui.activity.MoodSearchLocationActivity;
import com.solsavia.kankan4android.mvp.ui.adapter.ArhatMarkerAdapter;
import com.solsavia.kankan4android.mvp.ui.adapter.DialogPeopleAdapter;
import com.solsavia.kankan4android.mvp.ui.adapter.SelectPeopleAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * Implements the map callbacks and the presenter's view contract, so the presenter's answers
 * arrive as the show* methods below. It is also the load-more listener for the people dialog's
 * refresh layout.
 */
public class DanMuFragment extends BaseFragment<DanMuPresenter> implements AMap.InfoWindowAdapter, AMap.OnCameraChangeListener,
        MapMoodContract.View2, OnLoadMoreListener, AMap.OnMapLoadedListener, LocationSource, AMap.OnMyLocationChangeListener {

    @BindView(R.id.map)
    MapView mapView;
    private AMap aMap;
    SelectPeopleAdapter selectPeopleAdapter;
    private MyLocationStyle myLocationStyle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private ArhatMarkerAdapter arhatAdapter;
    MoodByScreenBean moodByScreen;
    BottomHuifuDialog huifuDialog;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_people_num)
    TextView tvPeopleNum;
    private int initialPage = 1;
    Unbinder unbinder;
    private int defaultCount = 1;
    @BindView(R.id.ll_master)
    LinearLayout llMaster;
    @BindView(R.id.tv_send_danmu)
    TextView tvSendDanmu;
    @BindView(R.id.barrage)
    BarrageView barrageView;
    private BarrageAdapter<MoodByScreenBean.MoodListBean> barrageAdapter;

    @BindView(R.id.lable_recycler)
    RecyclerView lable_recycler;
    /**
     * Created on the first showActivitysPeople call and then reused, together with
     * dialogPeopleAdapter and peopleRefreshLayout.
     */
    private Dialog peopleDialog;//活跃的人弹窗
    DialogPeopleAdapter dialogPeopleAdapter;
    /**
     * Stays null until the people dialog exists, which is why hideLoading guards its use with a
     * try block.
     */
    private SmartRefreshLayout peopleRefreshLayout;

    public static DanMuFragment newInstance() {
        DanMuFragment fragment = new DanMuFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDanMuComponent
                .builder()
                .appComponent(appComponent)
                .danMuModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dan_mu, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // MapView needs its lifecycle calls forwarded; onCreate must run before getMap and before
        // any setting below.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        InputStream styleStream = null;
        InputStream styleExtraStream = null;
        byte[] buffer = null, buffer2 = null;
        try {
            // The buffers are sized by available() and filled with a single read, so each is
            // expected to hold the whole asset. If an open or read throws, the buffers not yet
            // assigned stay null and are still handed to the style options below.
            styleStream = getContext().getAssets().open("style.data");
            buffer = new byte[styleStream.available()];
            styleStream.read(buffer);
            styleExtraStream = getContext().getAssets().open("style_extra.data");
            buffer2 = new byte[styleExtraStream.available()];
            styleExtraStream.read(buffer2);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (styleStream != null) {
                    styleStream.close();
                }
                if (styleExtraStream != null) {
                    styleExtraStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions();
        customMapStyleOptions.setStyleData(buffer);
        customMapStyleOptions.setStyleExtraData(buffer2);
        aMap.setCustomMapStyle(customMapStyleOptions);
        UiSettings mUiSettings;
        mUiSettings = aMap.getUiSettings();
        // With scroll, zoom, rotate and tilt all off, the map cannot be moved by the user and
        // stays at the zoom-17 camera set below.
        mUiSettings.setScrollGesturesEnabled(false);//滑动
        mUiSettings.setZoomGesturesEnabled(false);//缩放
        mUiSettings.setRotateGesturesEnabled(false);//旋转
        mUiSettings.setTiltGesturesEnabled(false);//倾斜
        mUiSettings.setLogoBottomMargin(-100);
        mUiSettings.setZoomControlsEnabled(false);//放大缩小
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.showMyLocation(false);
        aMap.setMyLocationEnabled(false);
        aMap.setMyLocationType(1);
        aMap.setOnMyLocationChangeListener(this);
        aMap.setInfoWindowAdapter(this);
        aMap.setOnCameraChangeListener(this);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        // The location source is attached only once this listener reports that the map has loaded.
        aMap.setOnMapLoadedListener(this);

        initArhatRecycler();
        initSelectLable();
        // An empty parameter map; the tag list it requests comes back through showBulletTags and
        // fills selectPeopleAdapter.
        HashMap hashMap = new HashMap();
        mPresenter.reportBarrage(hashMap);//请求弹幕标签

    }

    private void initSelectLable() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        selectPeopleAdapter = new SelectPeopleAdapter(R.layout.item_select_lable);
        lable_recycler.setLayoutManager(layoutManager);
        lable_recycler.setAdapter(selectPeopleAdapter);
        // The tapped tag text becomes the search content.
        selectPeopleAdapter.setOnItemClickListener((adapter, view, position) -> {
            String string = selectPeopleAdapter.getData().get(position);
            //根据筛选标签查找心情
            searchMoods(string);
        });
    }

    //根据筛选标签查找心情
    final void searchMoods(String string) {
        Map map1 = new HashMap();
        map1.put("page", peoplePage);
        map1.put("content", string);
        map1.put("pageSize", 10);
        mPresenter.shareBarrage(map1);
    }

    /**
     * fragment显示时hidden为false，隐藏时为true；显示时重新加载弹幕
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reset happens on every show: the page goes back to 0 and every running barrage view is
        // removed. Before the first response barrageAdapter is still null, and the try block
        // absorbs the resulting exception so loadMoods still runs.
        if (!hidden) {
            try {
                moodPage = 0;
                barrageAdapter.clearBarrages();//清除所有弹幕在显示的
                barrageView.removeAllViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
            loadMoods();
        }
    }

    //加载心情
    final void loadMoods() {
        Map map1 = new HashMap();
        map1.put("page", moodPage);
        map1.put("pageSize", 10);
        map1.put("city", AppConstants.City);
        map1.put("searchSex", SPUtils.getInstance().getInt("searchsex"));
        if (mPresenter != null) {
            mPresenter.sendBarrage(map1);
        }
    }

    @Subscriber(tag = "updateSex")
    public void updateSex(int i) {
        moodPage = 0;
        // Before the first response there is no adapter to clear.
        if (barrageAdapter != null) {
            barrageAdapter.clearBarrages();//清除所有弹幕在显示的
            barrageView.removeAllViews();
        }
        loadMoods();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends whichever state the people dialog's refresh layout is in. Before that dialog exists
        // the layout is null, and the exception is caught.
        try {
            if (peopleRefreshLayout.getState() == RefreshState.Loading) {
                peopleRefreshLayout.finishLoadMore();
            } else if (peopleRefreshLayout.getState() == RefreshState.Refreshing) {
                peopleRefreshLayout.finishRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onMapLoaded() {
        // Registers this fragment as the location source; activate and deactivate below do
        // nothing, so no location updates are pushed to the map.
        aMap.setLocationSource(this);// 设置定位监听
    }

    /**
     * 定位成功后回调函数;
     *
     * @param location
     */
    @Override
    public void onMyLocationChange(Location location) {

    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {

    }

    public void refresh() {

    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    @Override
    public View getInfoWindow(Marker marker) {

        // Returning null from both info-window methods leaves marker info windows to the map's
        // default rendering.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {

        return null;
    }


    @Override
    public void showMoodByScreen(MoodByScreenBean moodByScreen) {
        this.moodByScreen = moodByScreen;
        moodPage++;
        if (moodByScreen != null && moodByScreen.getSameCityList() != null) {
            arhatAdapter.setNewData(moodByScreen.getSameCityList());
        }
        tvPeopleNum.setText(moodByScreen.getNumber());
        tvCity.setText(moodByScreen.getPlace());
        showBarrages();
    }

    private void initArhatRecycler() {
        // The reversed horizontal layout lays items out starting from the right edge.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, true);
        arhatAdapter = new ArhatMarkerAdapter(R.layout.item_arhat_marker);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(arhatAdapter);
        arhatAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }

    @OnClick({R.id.tv_send_danmu, R.id.ll_master})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_danmu:
                // A null BarrageData asks the presenter to open the mood dialog with nothing
                // prefilled.
                mPresenter.showMoodDialog(getActivity(), (BarrageData) null);
                break;
            case R.id.ll_master:
                loadNearbyPeople();
                break;
        }
    }

    final void loadNearbyPeople() {
        // Does nothing until a mood response has arrived, because the request carries that
        // response's place and people count.
        if (moodByScreen == null) {
            return;
        }
        Map map = new HashMap();
        map.put("page", peoplePage);
        map.put("pageSize", 10);
        // The place and count are passed through to the presenter along with the page request;
        // showActivitysPeople takes a city name and an activity count as its own arguments.
        mPresenter.postMood(map, moodByScreen.getPlace(), moodByScreen.getNumber());
    }

    private void showBarrages() {
        // Options are reapplied and a new adapter is attached on every response, so each page is
        // played through a fresh adapter.
        BarrageView.Options rules = new BarrageView.Options()//弹幕的规则
                .setSpacing(1)
                .setInterval(100L)
                .setLineSpacing(600, 20)
                .setProbability(1)
                .setRandomColor(1)
                .setEnabled(true);
        barrageView.setOptions(rules);
        // Offset of 60 + 32 + 6 + 6 = 104 dp, converted to pixels for the current screen density.
        int offset = Utils.dp2px(getActivity(), 60 + 32 + 6 + 6);
        barrageView.setOffset(offset);
        barrageAdapter = new DanMuAdapter(this, new DanMuFragmentListener(this), getContext());
        barrageView.setAdapter(barrageAdapter);
        // moodPage is already incremented here, so 1 means this is the first page after a reset.
        if (moodPage == 1) barrageAdapter.getData().clear();
        barrageAdapter.addList(moodByScreen.getMoodList());

    }

    /**
     * Next page for the people list, the user-mood list and the tag search alike. It is
     * incremented after each dialog response and set back to 0 when either dialog is dismissed.
     */
    int peoplePage = 0;
    /**
     * Next barrage page to request; set to 0 on reset and incremented in showMoodByScreen.
     */
    int moodPage = 0;

    @Override
    public void showMessage5(String s) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadNearbyPeople();
    }


    /**
     * View holder for one barrage item; bind receives an untyped item and casts it to a mood
     * entry.
     */
    class MoodBarrageHolder extends BarrageAdapter.BarrageViewHolder {
        final DanMuFragment outerFragment = DanMuFragment.this;

        private RelativeLayout baseLayout;
        private ImageView avatarView;
        private TextView nameText;
        private TextView cityText;
        private TextView tagText;
        private TextView contentText;
        private ImageView actionButton;
        private TextView userTagText;

        @Override
        protected void bind(Object item) {
            bindMood((MoodByScreenBean.MoodListBean) item);
        }

        /**
         * Looks up every child view once, so bindMood only sets content.
         */
        MoodBarrageHolder(View itemView) {
            super(itemView);
            baseLayout = itemView.findViewById(R.id.item_barrage_base);
            avatarView = itemView.findViewById(R.id.image);
            nameText = itemView.findViewById(R.id.tv_name);
            cityText = itemView.findViewById(R.id.tv_city);
            tagText = itemView.findViewById(R.id.tv_tag);
            contentText = itemView.findViewById(R.id.tv_content);
            actionButton = itemView.findViewById(R.id.iv_button);
            userTagText = itemView.findViewById(R.id.user_tag);
        }

        protected void bindMood(MoodByScreenBean.MoodListBean item) {
            // Every step runs inside one try block, so an exception part-way through leaves the
            // item partly bound rather than crashing the barrage.
            try {
                Glide.with(getActivity()).load(item.getIcon()).apply(RequestOptions.circleCropTransform()).into(avatarView);
                nameText.setText(item.getNickName());
                cityText.setText(item.getLocation());
                // The reply button is hidden on the user's own posts. The stored id defaults to 0
                // when none is saved.
                if (SPUtils.getInstance().getInt("userId", 0) == item.getUserId()) {
                    actionButton.setVisibility(View.GONE);
                } else {
                    actionButton.setVisibility(View.VISIBLE);
                }
                Drawable leftDrawable = getActivity().getResources().getDrawable(R.mipmap.ic_label_man);
                Drawable leftDrawableW = getActivity().getResources().getDrawable(R.mipmap.ic_label_woman);
                // Gender 0 gets the man icon; any other value gets the woman icon.
                if (item.getGender() == 0) {
                    userTagText.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
                } else {
                    userTagText.setCompoundDrawablesWithIntrinsicBounds(leftDrawableW, null, null, null);
                }
                String tag = item.getAge() + "岁" + " / " + item.getDistance();
                userTagText.setText(tag);

                //标签部分着色
                SpannableString ss = new SpannableString(item.getLable() + "    " + item.getMood());
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ffffa400"));
                ss.setSpan(span, 0, item.getLable().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tagText.setText(ss);

                actionButton.setOnClickListener(new MoodReplyClickListener(this, item));
                // Tapping the item opens the poster's homepage, passing the user id and nickname.
                baseLayout.setOnClickListener(view ->
                {
                    Intent intent = new Intent(getActivity(), UserHomepageActivity.class);
                    intent.putExtra("hisId", item.getUserId());
                    intent.putExtra("userName", item.getNickName());
                    startActivity(intent);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * LeadingMarginSpan.Standard(indent, 0) indents only the first line by indent pixels; later
     * lines start at the margin.
     */
    public void setIndentedText(Context context, TextView mTextView, String text, int indent) {
        SpannableString ss = new SpannableString(text);//开启缩进
        ss.setSpan(new LeadingMarginSpan.Standard(indent, 0), 0, ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mTextView.setText(ss);
    }

    /**
     * Converts dp to pixels using the context's display metrics and truncates the fractional part.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Subscriber(tag = "select_people")
    private void selectPeople(String lable) {
        mPresenter.moodDialog.tvJing.setText(lable);
    }

    @Override
    public void setTextView(TextView tvJing) {
        Intent intent = new Intent(getActivity(), MoodSearchLocationActivity.class);
        // Started through the activity with request code 600, so the chosen place comes back to
        // the activity's result handler, not to this fragment.
        getActivity().startActivityForResult(intent, 600);
    }

    public void selectLocation(PoiItem poiItem) {
        mPresenter.showLocation(getContext(), poiItem);
    }

    @Override
    public void showPoiLocation(String content, String lable, PoiItem poiItem) {
        Map map = new HashMap();
        map.put("mood", content);
        map.put("label", lable);
        map.put("city", AppConstants.City);

        map.put("latitude", poiItem.getLatLonPoint().getLatitude());
        map.put("longitude", poiItem.getLatLonPoint().getLongitude());
        map.put("location", poiItem.getTitle());
        mPresenter.loadBarrageList(map);
    }


    /**
     * 活跃的人公用弹窗
     *
     * @param bean
     * @param cityName
     * @param networkLive
     */
    @Override
    public void showActivitysPeople(List<ActivitysPeopleBean> bean, String cityName, String networkLive) {
        // On reuse the dialog is shown again if hidden. Page 0 replaces the list and any later
        // page appends to it; the header texts stay as set at creation.
        if (peopleDialog != null) {
            if (!peopleDialog.isShowing()) {
                peopleDialog.show();
            }
            if (peoplePage == 0) {
                dialogPeopleAdapter.setNewData(bean);
            } else {
                dialogPeopleAdapter.addData(bean);
            }

        } else {
            peopleDialog = DialogUtils.showSelectPeople(getActivity());
            // Dismissing resets paging, so the next open starts from page 0.
            peopleDialog.setOnDismissListener(dialog -> {
                peoplePage = 0;
            });
            RecyclerView recycler = (RecyclerView) peopleDialog.findViewById(R.id.recycler);
            recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            recycler.setHasFixedSize(true);
            peopleRefreshLayout = (SmartRefreshLayout) peopleDialog.findViewById(R.id.refreshLayout);
            // Pull-to-refresh is off; only load-more is active, and it calls back into onLoadMore.
            peopleRefreshLayout.setEnableRefresh(false);
            peopleRefreshLayout.setOnLoadMoreListener(this);
            TextView tvCity = (TextView) peopleDialog.findViewById(R.id.tv_city);
            TextView tvPeopleNum = (TextView) peopleDialog.findViewById(R.id.tv_people_num);
            tvCity.setText(cityName + "活跃的人");
            tvPeopleNum.setText(networkLive + "人近期活跃");
            dialogPeopleAdapter = new DialogPeopleAdapter(R.layout.item_dialog_people);
            dialogPeopleAdapter.setEmptyView(R.layout.empty_dynamic_detial, recycler);
            dialogPeopleAdapter.setOnItemChildClickListener((adapter, view1, position) -> {//item点击事件
                switch (view1.getId()) {
                    //头像点击事件
                    case R.id.rl_base:
                        Intent intent = new Intent(getActivity(), UserHomepageActivity.class);
                        intent.putExtra("hisId", dialogPeopleAdapter.getData().get(position).getUserId());
                        intent.putExtra("userName", dialogPeopleAdapter.getData().get(position).getNickName());
                        startActivity(intent);
                        break;
                    //点赞
                    case R.id.iv_like:
                        // Relation 0 sends a like request; any other value sends the other
                        // request. Both carry the row position, which comes back in showLikeState.
                        if (dialogPeopleAdapter.getData().get(position).getRelation() == 0) {
                            mPresenter.sendLikeRequest(null, dialogPeopleAdapter.getData().get(position).getUserId(), position);
                        } else {
                            mPresenter.putLikeRequest(null, dialogPeopleAdapter.getData().get(position).getUserId(), position);
                        }

                        break;
                    //聊天
                    case R.id.iv_message:
                        break;

                }

            });
            recycler.setAdapter(dialogPeopleAdapter);
            dialogPeopleAdapter.setNewData(bean);
            peopleDialog.show();
        }
        // Runs for both the create and reuse paths, so the next load-more asks for the following
        // page.
        peoplePage++;
    }

    @Override
    public void showLikeState(MyLikeBean bean, int position) {
        // The like result goes to the user-mood list while that dialog is showing, otherwise to
        // the people list, and updates only the row at the returned position.
        DialogPeopleAdapter likeAdapter = userMoodDialog != null && userMoodDialog.isShowing() ? userMoodAdapter : dialogPeopleAdapter;
        likeAdapter.getData().get(position).setRelation(bean.getRelation());
        likeAdapter.notifyItemChanged(position);
    }

    @Override
    public void showBulletTags(BulletTagBean bullerTag) {
        //查找弹幕标签
        System.out.println("==11111===========" + bullerTag.getBullerTag().size());
        // Feeds the tag row built in initSelectLable.
        selectPeopleAdapter.setNewData(bullerTag.getBullerTag());//绑定弹幕标签
    }

    private Dialog userMoodDialog;
    private SmartRefreshLayout userMoodRefreshLayout;
    private DialogPeopleAdapter userMoodAdapter;
    /**
     * Latest user-mood response; the load-more listener reads its bulletTag when it fires.
     */
    private UserMoodBean userMoodBean;

    @Override
    public void showUserMood(UserMoodBean bean) {
        userMoodBean = bean;
        // Ends any pull or load-more in progress before the new data is applied.
        if (userMoodRefreshLayout != null) {
            if (userMoodRefreshLayout.getState() == RefreshState.Refreshing) {
                userMoodRefreshLayout.finishRefresh();
            } else if (userMoodRefreshLayout.getState() == RefreshState.Loading) {
                userMoodRefreshLayout.finishLoadMore();
            }
        }
        if (userMoodDialog != null) {
            // Header texts are refreshed only when a hidden dialog is reopened, not on load-more
            // pages.
            if (!userMoodDialog.isShowing()) {
                TextView tvCity = (TextView) userMoodDialog.findViewById(R.id.tv_city);
                TextView tvPeopleNum = (TextView) userMoodDialog.findViewById(R.id.tv_people_num);
                tvCity.setText(bean.getPlace());
                tvPeopleNum.setText(bean.getNumber() + "人近期活跃");
                userMoodDialog.show();
            }
            // Page 0 replaces the list; later pages append only when the response has a list.
            if (peoplePage == 0) {
                userMoodAdapter.setNewData(bean.getMoodList());
            } else {
                if (bean.getMoodList() != null) {
                    userMoodAdapter.addData(bean.getMoodList());
                }
            }

        } else {
            userMoodDialog = DialogUtils.showSelectPeople(getActivity());
            userMoodDialog.setOnDismissListener(dialog -> {
                peoplePage = 0;
            });
            RecyclerView recycler = (RecyclerView) userMoodDialog.findViewById(R.id.recycler);
            recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            recycler.setHasFixedSize(true);
            userMoodRefreshLayout = (SmartRefreshLayout) userMoodDialog.findViewById(R.id.refreshLayout);
            userMoodRefreshLayout.setEnableRefresh(false);
            // The listener reads the latest response, so every load-more sends that response's
            // bulletTag with an empty content.
            userMoodRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    Map map = new HashMap();
                    map.put("bulletTag", userMoodBean.getBulletTag());
                    map.put("page", peoplePage);
                    map.put("pageSize", 10);
                    map.put("content", "");
                    mPresenter.shareBarrage(map);

                }
            });
            TextView tvCity = (TextView) userMoodDialog.findViewById(R.id.tv_city);
            TextView tvPeopleNum = (TextView) userMoodDialog.findViewById(R.id.tv_people_num);
            tvCity.setText(bean.getPlace());
            tvPeopleNum.setText(bean.getNumber() + "人近期活跃");
            // userMoodAdapter belongs to this dialog only; dialogPeopleAdapter belongs to the
            // people dialog.
            userMoodAdapter = new DialogPeopleAdapter(R.layout.item_dialog_people);
            userMoodAdapter.setEmptyView(R.layout.empty_dynamic_detial, recycler);
            userMoodAdapter.setOnItemChildClickListener((adapter, view1, position) -> {//item点击事件
                switch (view1.getId()) {
                    //头像点击事件
                    case R.id.rl_base:
                        Intent intent = new Intent(getActivity(), UserHomepageActivity.class);
                        intent.putExtra("hisId", userMoodAdapter.getData().get(position).getUserId());
                        intent.putExtra("userName", userMoodAdapter.getData().get(position).getNickName());
                        startActivity(intent);
                        break;
                    //点赞
                    case R.id.iv_like:
                        if (userMoodAdapter.getData().get(position).getRelation() == 0) {
                            mPresenter.sendLikeRequest(null, userMoodAdapter.getData().get(position).getUserId(), position);
                        } else {
                            mPresenter.putLikeRequest(null, userMoodAdapter.getData().get(position).getUserId(), position);
                        }

                        break;
                    //聊天
                    case R.id.iv_message:
                        break;

                }

            });
            recycler.setAdapter(userMoodAdapter);
            userMoodAdapter.setNewData(bean.getMoodList());
            userMoodDialog.show();
        }
        // Shared with the people dialog and the tag search, so requests from either source advance
        // the same counter.
        peoplePage++;
    }

    @Override
    public void showError(String message) {
        // Stops the user-mood dialog's refresh or load-more indicator so it does not keep spinning
        // after a failure, then shows the message.
        if (userMoodRefreshLayout != null) {
            if (userMoodRefreshLayout.getState() == RefreshState.Refreshing) {
                userMoodRefreshLayout.finishRefresh();
            } else if (userMoodRefreshLayout.getState() == RefreshState.Loading) {
                userMoodRefreshLayout.finishLoadMore();
            }
        }
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
