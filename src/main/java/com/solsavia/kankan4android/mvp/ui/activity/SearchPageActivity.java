/*
 * Drives a search screen that slides open on start, shows hot sites from the presenter and recent
 * searches from the local database, and passes typed keywords to one of two paged fragments.
 * initData first runs the expand animation and asks the presenter for the page data. It then sets
 * up the two recycler lists and the fragments, and attaches the text and editor-action listeners
 * to the search box. The presenter answers through showHotSpots, while search() reads the current
 * ViewPager page to choose which fragment receives the keyword. Cancel, Back and returnLocation
 * all end in collapseSearch, which clears the box and plays the reverse animation; returnLocation
 * first stores the picked point as the activity result.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.db.ChatDao;
import com.solsavia.kankan4android.db.entity.SearchBean;
import com.solsavia.kankan4android.di.component.SearchPageComponent;
import com.solsavia.kankan4android.mvp.contract.HotSpotsContract;
import com.solsavia.kankan4android.mvp.model.entity.HotSpotsBean;
import com.solsavia.kankan4android.mvp.presenter.SearchPagePresenter;
import com.solsavia.kankan4android.mvp.ui.adapter.HotSiteAdapter;
import com.solsavia.kankan4android.mvp.ui.adapter.SearchHistoryAdapter;
import com.solsavia.kankan4android.mvp.ui.fragment.MoodFragment;
import com.solsavia.kankan4android.mvp.ui.fragment.SearchLocationFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目名称：KanKan4Android
 * 类描述： 搜索界面
 */
public class SearchPageActivity extends BaseActivity<SearchPagePresenter> implements HotSpotsContract.View2 {

    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rl_edit)
    RelativeLayout rlEdit;
    @BindView(R.id.ll_search)
    RelativeLayout llSearch;
    @BindView(R.id.ll_tv_hot)
    LinearLayout llTvHot;
    @BindView(R.id.recycler_hot)
    RecyclerView recyclerHot;
    /**
     * onResume reads this view's visibility to decide whether the search history is reloaded.
     */
    @BindView(R.id.rl_recycler)
    RelativeLayout siteRecycler;
    @BindView(R.id.rl_base)
    RelativeLayout rlBase;
    @BindView(R.id.rl_relace)
    RelativeLayout rlRelace;
    @BindView(R.id.ll_search_history)
    LinearLayout llSearchHistory;
    @BindView(R.id.recycler_search_history)
    RecyclerView recyclerSearchHistory;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.tv_mood)
    TextView tvMood;
    @BindView(R.id.v2)
    View v2;
    /**
     * The last HotSpotsBean passed to showHotSpots, kept whole even though only its address list
     * is handed to hotSiteAdapter.
     */
    private HotSpotsBean hotSpots;
    SearchHistoryAdapter searchHistoryAdapter;
    HotSiteAdapter hotSiteAdapter;
    private AdapterViewPager fragmentAdapter;
    /**
     * The order matters: index 0 holds locationFragment and index 1 holds moodFragment, and both
     * search() and the tab clicks rely on these indexes.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private SearchLocationFragment locationFragment;
    private MoodFragment moodFragment;

    /**
     * Builds the Dagger component for this screen and injects the fields this activity declares
     * for injection.
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        SearchPageComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    /**
     * The base class inflates this layout id as the activity's content.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_page;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        expandSearch();
        // The reply arrives through showHotSpots, which writes into hotSiteAdapter.
        mPresenter.getSearchPage();
        initHotSites();
        initSearchHistory();
        initFragments();
        // Both listeners receive this activity, so the events they handle can reach methods such
        // as search().
        etSearch.addTextChangedListener(new SearchPageTextWatcher(this));
        // 设置搜索点击事件
        etSearch.setOnEditorActionListener(new SearchPageEditorActionListener(this));
    }

    /**
     * The page index maps to the order in which initFragments fills the list: 0 is locationFragment
     * and 1 is moodFragment, like the tabs. Any other index does nothing. The text is passed on as
     * typed, even when it is empty.
     */
    public void search() {
        int pager = viewPager.getCurrentItem();
        String vaule = etSearch.getText().toString();
        switch (pager) {
            case 0:
                locationFragment.searchByKeyword(vaule);
                break;
            case 1:
                moodFragment.setKeyword(vaule);
                break;
        }
    }

    private void initSearchHistory() {
        // A vertical list; setHasFixedSize tells RecyclerView that changes to the items never
        // change the list view's own size.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerSearchHistory.setLayoutManager(manager);
        recyclerSearchHistory.setHasFixedSize(true);
        searchHistoryAdapter = new SearchHistoryAdapter(R.layout.item_search_history);
        recyclerSearchHistory.setAdapter(searchHistoryAdapter);
        // Whole-row clicks and clicks on views inside a row get separate listeners, and both
        // listeners receive this activity.
        searchHistoryAdapter.setOnItemClickListener(new SearchPageItemClickListener(this));
        searchHistoryAdapter.setOnItemChildClickListener(new SearchHistoryDeleteListener(this));
    }

    private void initHotSites() {
        // Shows hot sites in two columns; only clicks on child views inside an item are handled,
        // not whole-item clicks.
        recyclerHot.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerHot.setHasFixedSize(true);
        hotSiteAdapter = new HotSiteAdapter(R.layout.item_glide_hot_site);
        recyclerHot.setAdapter(hotSiteAdapter);
        hotSiteAdapter.setOnItemChildClickListener(new SearchSuggestionClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from another screen, but the history is
        // refreshed only while the hot-site block is not visible.
        if (siteRecycler.getVisibility() != View.VISIBLE) {
            ArrayList<SearchBean> searchBeans = ChatDao.getRecentSearches(this);
            // A null or empty result hides both the history header and the list; otherwise both
            // are shown and the adapter's data is replaced.
            if (searchBeans != null && searchBeans.size() != 0) {
                llSearchHistory.setVisibility(View.VISIBLE);
                recyclerSearchHistory.setVisibility(View.VISIBLE);
                searchHistoryAdapter.setNewData(searchBeans);
            } else {
                llSearchHistory.setVisibility(View.GONE);
                recyclerSearchHistory.setVisibility(View.GONE);
            }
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
        // checkNotNull throws on a null message, so the snackbar is never shown with null text.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here, before any activity start is attempted.
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.tv_cancle, R.id.tv_location, R.id.v1, R.id.tv_mood, R.id.v2})
    public void onViewClicked(View view) {
        // The tab label and the view beside it select the same page. The chosen tab gets the first
        // color and its indicator view, while the other tab gets the second color and its
        // indicator is hidden.
        switch (view.getId()) {
            case R.id.tv_cancle:
                collapseSearch();
                break;
            case R.id.tv_location:
            case R.id.v1:
                viewPager.setCurrentItem(0);
                tvLocation.setTextColor(Color.parseColor("#ff262629"));
                v1.setVisibility(View.VISIBLE);
                tvMood.setTextColor(Color.parseColor("#767680"));
                v2.setVisibility(View.GONE);
                break;
            case R.id.tv_mood:
            case R.id.v2:
                viewPager.setCurrentItem(1);
                tvMood.setTextColor(Color.parseColor("#ff262629"));
                v2.setVisibility(View.VISIBLE);
                tvLocation.setTextColor(Color.parseColor("#767680"));
                v1.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back does not finish the activity directly; it
        // plays the collapse animation instead.
        collapseSearch();
    }

    /**
     * 搜索收起动画
     */
    private void collapseSearch() {
        notifyMainActivity(false);
        // The box is cleared before the animations start, and this setText also fires the text
        // watcher registered in initData.
        etSearch.setText("");
        etSearch.clearFocus();
        // 位移动画 搜索框
        ObjectAnimator searchAlpha = ObjectAnimator.ofFloat(llSearch, "translationY", ArmsUtils.dip2px(this, -10), 0);
        // Moves the bar from -10dp back to 0 over 200ms, which reverses the 0 to -10dp move in
        // expandSearch.
        searchAlpha.setDuration(200);
        // 宽缩放动画 搜索框
        ValueAnimator searchWidth = ValueAnimator.ofInt(ArmsUtils.dip2px(this, 319), ArmsUtils.dip2px(this, 351));
        // The width runs from 319dp to 351dp in pixels over 100ms. At a density of 2 that is 638px
        // to 702px, and each value goes to SearchPageWidthAnimatorListener.
        searchWidth.setDuration(100);
        searchWidth.addUpdateListener(new SearchPageWidthAnimatorListener(this));
        // Places rlEdit's pivot at its top-left corner.
        rlEdit.setPivotX(0);
        rlEdit.setPivotY(0);
        // 缩放动画 取消按钮
        ScaleAnimation search_to_down = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        search_to_down.setDuration(150);// 动画时间150ms
        // With fill-after set, the cancel button stays scaled to 0 once the 150ms have passed, and
        // scales around its own center.
        search_to_down.setFillAfter(true);// 保持动画状态
        search_to_down.setRepeatMode(0);
        // 透明动画 取消按钮
        AlphaAnimation cancle_down = new AlphaAnimation(1.0f, 0.0f);
        cancle_down.setDuration(150);
        cancle_down.setFillAfter(true);
        cancle_down.setRepeatMode(0);
        // The button is made visible so the shrink-and-fade can be seen running on it.
        tvCancle.setVisibility(View.VISIBLE);

        // Passing true makes both animations share the set's interpolator. The listener is
        // attached before the set starts, so it receives the set's end.
        AnimationSet cancleAnimationSet = new AnimationSet(true);
        cancleAnimationSet.addAnimation(search_to_down);
        cancleAnimationSet.addAnimation(cancle_down);
        cancleAnimationSet.setAnimationListener(new SearchPageCancelAnimationListener(this));

        // Restores the white search background, hides rl_relace and makes the base layout
        // transparent while the animation runs.
        rlEdit.setBackgroundResource(R.drawable.bg_home_search_white);
        rlRelace.setVisibility(View.GONE);
        //背景透明
        rlBase.setBackgroundResource(R.color.transparent);

        // All three animations start together: the cancel set runs for 150ms, the width for 100ms
        // and the move for 200ms.
        tvCancle.startAnimation(cancleAnimationSet);
        searchWidth.start();
        searchAlpha.start();
    }

    void notifyMainActivity(boolean b) {
        // Looks up the MainActivity instance that AppManager tracks; a null lookup result passes
        // the cast unchanged.
        MainActivity activity = (MainActivity) com.jess.arms.integration.AppManager.getAppManager().findActivity(MainActivity.class);

    }

    /**
     * 搜索展开动画
     */
    private void expandSearch() {
        // Mirrors collapseSearch: the bar moves up 10dp over 150ms while the width shrinks from
        // 351dp to 319dp over 200ms.
        ObjectAnimator searchAlpha = ObjectAnimator.ofFloat(llSearch, "translationY", 0, ArmsUtils.dip2px(this, -10));
        searchAlpha.setDuration(150);

        ValueAnimator searchWidth = ValueAnimator.ofInt(ArmsUtils.dip2px(this, 351), ArmsUtils.dip2px(this, 319));
        searchWidth.setDuration(200);
        searchWidth.addUpdateListener(new SearchPageExpandWidthAnimatorListener(this));
        // ExpandAnimatorListener additionally receives the width animator's start and end events.
        searchWidth.addListener(new ExpandAnimatorListener(this));

        rlEdit.setPivotX(0);
        rlEdit.setPivotY(0);
        // The cancel button grows from 0 to full size around its center while it fades in over
        // 100ms, and fill-after keeps that final state.
        ScaleAnimation search_to_up = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        search_to_up.setDuration(100);// 动画时间100ms
        search_to_up.setFillAfter(true);// 保持动画状态
        search_to_up.setRepeatMode(0);

        AlphaAnimation cancle_up = new AlphaAnimation(0.0f, 1.0f);
        cancle_up.setDuration(100);
        cancle_up.setFillAfter(true);
        cancle_up.setRepeatMode(0);
        tvCancle.setVisibility(View.VISIBLE);

        AnimationSet cancleAnimationUpSet = new AnimationSet(true);
        cancleAnimationUpSet.addAnimation(search_to_up);
        cancleAnimationUpSet.addAnimation(cancle_up);

        tvCancle.startAnimation(cancleAnimationUpSet);
        searchWidth.start();
        searchAlpha.start();

    }

    private void initFragments() {
        locationFragment = SearchLocationFragment.newInstance();
        moodFragment = MoodFragment.newInstance();
        fragments.add(locationFragment);
        fragments.add(moodFragment);
        fragmentAdapter = new AdapterViewPager(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentAdapter);
        // The limit equals the page count, 2, so switching pages keeps both fragments' pages alive
        // instead of tearing one down.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(new SearchPageViewPagerListener(this));
    }

    @Override
    public void showHotSpots(HotSpotsBean hotSpots) {
        // This relies on hotSiteAdapter having been created by initHotSites.
        this.hotSpots = hotSpots;
        hotSiteAdapter.setNewData(hotSpots.getAddress());
    }

    public void returnLocation(LatLonPoint latLonPoint) {
        Intent intent = new Intent();
        intent.putExtra("latLonPoint", latLonPoint);
        // Stores the point in the "latLonPoint" extra with result code 958. This happens before
        // collapseSearch, so the result is already set whenever the activity finishes.
        setResult(958, intent);
        collapseSearch();
    }
}
