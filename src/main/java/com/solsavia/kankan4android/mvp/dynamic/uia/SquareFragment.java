/*
 * Hosts the square's top screen. initData puts a recommended feed and a followed feed into a
 * ViewPager tied to a TabLayout, and registers with EventBus so ClickEvent code 6 can drive the
 * unread badge. The badge shows the count, capped at "99+", and is hidden when the count is zero
 * or below or when the notices screen is opened. Each of the three clickable views starts its own
 * activity. The presenter arrives through the component built in setupFragmentComponent, and the
 * EventBus registration is undone in onDestroy.
 */
package com.solsavia.kankan4android.mvp.dynamic.uia;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLTextView;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.di.component.DaggerSquareFragmentComponent;
import com.solsavia.kankan4android.mvp.contract.ChatEmptyContract;
import com.solsavia.kankan4android.mvp.dynamic.utila.eventbus.ClickEvent;
import com.solsavia.kankan4android.mvp.presenter.SquarePresenter;
import com.solsavia.kankan4android.mvp.ui.adapter.FragmentListPagerAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 广场: the "推荐" and "关注" feeds in two tabs, the search bar, the notices entry with the count of
 * unread notices, and the button that opens the post composer.
 */
public class SquareFragment extends BaseFragment<SquarePresenter> implements ChatEmptyContract.View2 {

    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.rl_home_search)
    RelativeLayout rlHomeSearch;
    @BindView(R.id.square_msg)
    TextView squareMsg;
    @BindView(R.id.release_dynamic)
    ImageView releaseDynamic;
    @BindView(R.id.msgCount)
    BLTextView msgCount;

    public static SquareFragment newInstance() {
        SquareFragment fragment = new SquareFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the fragment's component with this fragment as its view and injects it, which
        // fills the presenter before initData runs.
        DaggerSquareFragmentComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .injectSquareFragment(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_square, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The names are matched to tabs by index, so their order must follow the fragments list
        // below: index 0 recommended, index 1 followed.
        String[] tabNames = {"推荐", "关注"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(RecommendFragment.newInstance());
        fragments.add(AttentionFragment.newInstance());
        // Uses the child fragment manager because the pages live inside this fragment rather than
        // the activity.
        vpContent.setAdapter(new FragmentListPagerAdapter(getChildFragmentManager(), fragments));
        // setupWithViewPager rebuilds the tabs from the adapter, so the titles have to be set
        // after this call or they would be replaced.
        tabLayout.setupWithViewPager(vpContent);
        for (int i = 0; i < tabNames.length; i++) {
            tabLayout.getTabAt(i).setText(tabNames[i]);
        }
        vpContent.setCurrentItem(0);
        // The guard keeps a second initData from registering twice, which EventBus would reject
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Code 6 carries the number of unread notices, posted whenever a feed page arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickEvent clickEvent) {
        // The view check skips the update when the bound views are already gone but the fragment
        // is still registered.
        if (clickEvent.getClick() == 6 && msgCount != null) {
            if (clickEvent.getDataIntA() > 0) {
                msgCount.setVisibility(View.VISIBLE);
                // For example, 5 shows "5" and 120 shows "99+"; zero or a negative count hides the
                // badge instead.
                msgCount.setText(clickEvent.getDataIntA() > 99 ? "99+" : clickEvent.getDataIntA() + "");
            } else {
                msgCount.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initData, so no further events reach this fragment after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on null before anything is shown; the same rule applies to the intent in
        // launchActivity.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * A single handler for the three clickable views, told apart by view id.
     */
    @OnClick({R.id.rl_home_search, R.id.square_msg, R.id.release_dynamic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_home_search://搜索
                startActivity(new Intent(getActivity(), SquareSearchActivity.class));
                break;
            case R.id.square_msg://通知
                // The badge is cleared before the notices open and reappears only on the next
                // code-6 event with a positive count.
                msgCount.setVisibility(View.GONE);
                startActivity(new Intent(getActivity(), SquareMsgActivity.class));
                break;
            case R.id.release_dynamic://发布动态
                startActivity(new Intent(getActivity(), ReleaseDynamicActivity.class));
                break;
        }
    }
}
