/*
 * Shows a user profile page: header details, a horizontal label list and two tabbed lists of
 * posts, with taps that open settings, profile editing, the two like lists and sharing. initData
 * builds the label list and tabs and asks the presenter for data, and onResume asks again on every
 * resume. The presenter answers through showMineInfo and showRedReputStatus. showMineInfo keeps
 * the returned MineBean for the edit and share intents and copies several of its values into
 * SPUtils, where MoodFragment reads the virtual_position flag to choose which coordinates to send.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.DataUtil;
import com.solsavia.kankan4android.app.utils.DeviceUtils;
import com.solsavia.kankan4android.app.utils.JGUtils;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.di.component.MineComponentBuilder;
import com.solsavia.kankan4android.mvp.contract.MineContract2;
import com.solsavia.kankan4android.mvp.model.entity.MineBean;
import com.solsavia.kankan4android.mvp.model.entity.RedReputStatusBean;
import com.solsavia.kankan4android.mvp.presenter.MinePresenter;
import com.solsavia.kankan4android.mvp.ui.activity.KanKanShareActivity;
import com.solsavia.kankan4android.mvp.ui.activity.LikeListActivity;
import com.solsavia.kankan4android.mvp.ui.activity.MainActivity;
import com.solsavia.kankan4android.mvp.ui.activity.SettingActivity;
import com.solsavia.kankan4android.mvp.ui.activity.UpdateUserInfoActivity;
import com.solsavia.kankan4android.mvp.ui.adapter.MineLabelAdapter;
import com.solsavia.kankan4android.mvp.ui.adapter.MinePhotoAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The bound view fields are package-private so MineFragment_ViewBinding can assign them and later
 * set them back to null.
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract2.View2 {

    @BindView(R.id.iv_red_sport)
    ImageView ivRedSport;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_kk_code)
    TextView tvKkCode;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.tv_slogan)
    TextView tvSlogan;
    @BindView(R.id.label_recycler)
    RecyclerView labelRecycler;

    @BindView(R.id.tv_constellation)
    TextView tvConstellation;

    @BindView(R.id.tv_age)
    TextView tvAge;

    @BindView(R.id.tv_occupation)
    TextView tvOccupation;

    @BindView(R.id.tv_mylike)
    TextView tvMylike;

    @BindView(R.id.tv_likeme)
    TextView tvLikeme;
    @BindView(R.id.ll_mylike)
    RelativeLayout llMylike;
    @BindView(R.id.ll_likeme)
    RelativeLayout llLikeme;
    @BindView(R.id.rl_base)
    RelativeLayout rlBase;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;


    /**
     * Created in initLabelRecycler and filled by showMineInfo, so it must exist before the
     * presenter can answer.
     */
    private MineLabelAdapter labelAdapter;
    private MinePhotoAdapter photoAdapter;



    /**
     * Sets no arguments; everything shown comes from the presenter.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's injection component from the app component and this view, then
        // injects the fragment, which supplies the mPresenter used in initData and onResume.
        MineComponentBuilder.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs before loadInitialData so that labelAdapter is not null when showMineInfo hands it
        // the labels.
        initLabelRecycler();
        // Debug log only; it changes no state.
        Log.d(TAG, DeviceUtils.getDeviceBrand() + "========" + DeviceUtils.getSystemModel() + "=========="
                + DeviceUtils.getTem_Model() + "========" + DeviceUtils.getTem_Release() + "========="
                + DeviceUtils.getSystemVersion() + "============" + JGUtils.getRegistrationId(getActivity()));
        mPresenter.loadInitialData();

        initTabs();
    }

    /**
     * Builds two MineDynamicFragment pages that differ only by their "type" argument: 0 for the
     * first tab and 1 for the second. Titles pair with the pages by index in tabNames. The child
     * fragment manager is used because the pages live inside this fragment.
     */
    private void initTabs() {
        String[] tabNames = {"动态",  "心动"};
        List<Fragment> fragmentList = new ArrayList<>();
        MineDynamicFragment newsFragment ;
        Bundle bundle = new Bundle();
        bundle.putInt("type",0);
        newsFragment = MineDynamicFragment.newInstance();
        newsFragment.setArguments(bundle);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type",1);
        MineDynamicFragment heartbeatFragment = MineDynamicFragment.newInstance();
        heartbeatFragment.setArguments(bundle2);
        fragmentList.add(newsFragment);
        fragmentList.add(heartbeatFragment);
        MineFragmentPagerAdapter adapter = new MineFragmentPagerAdapter(this,getChildFragmentManager(), fragmentList, tabNames);

        //给ViewPager设置适配器
        vpContent.setAdapter(adapter);
        //将TabLayout和ViewPager绑定在一起
        tabLayout.setupWithViewPager(vpContent);
        //指定Tab的位置
        vpContent.setCurrentItem(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile each time the fragment resumes, for example after returning from
        // UpdateUserInfoActivity, so the header shows current values.
        mPresenter.refreshData();
    }

    private void initLabelRecycler() {
        // Horizontal, non-reversed layout, so labels run in a single row.
        LinearLayoutManager layoutmanager = new LinearLayoutManager(getActivity() ,LinearLayoutManager.HORIZONTAL,false);
        labelRecycler.setLayoutManager(layoutmanager);
        labelRecycler.setHasFixedSize(true);
        labelAdapter = new MineLabelAdapter(R.layout.item_mine_label);
        labelRecycler.setAdapter(labelAdapter);

        // The listener is given this fragment so it can act on a tapped label.
        labelAdapter.setOnItemClickListener(new MineFragmentItemClickListener(this));
    }



    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Messages appear as a toast, unlike MoodFragment, which uses a snackbar.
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
     * Time of the last accepted click. The starting value 0 lets the first click always pass the
     * 300 ms check.
     */
    private long lastClickTime=0;
    @OnClick({R.id.iv_setting, R.id.tv_name, R.id.tv_kk_code, R.id.iv_header, R.id.v1,
            R.id.tv_likeme, R.id.ll_mylike, R.id.ll_likeme,R.id.iv_share, R.id.ll_sex, R.id.tv_slogan})
    public void onViewClicked(View view) {
        // ignore clicks that follow the previous one within 300 ms
        if (System.currentTimeMillis()-lastClickTime>300){
            Intent intent;
            switch (view.getId()) {
                case R.id.iv_setting://设置
                    intent = new Intent(getActivity(),SettingActivity.class);
                    // Requires the host activity to be MainActivity and its messageFragment to
                    // hold customerInfo already; any other host fails the cast.
                    intent.putExtra("bean",((MainActivity)getActivity()).messageFragment.customerInfo.getCustomer());
                    startActivity(intent);
                    break;
                case R.id.tv_name://编辑
                case R.id.tv_kk_code:
                case R.id.iv_header:
                case R.id.v1:
                case R.id.ll_sex:
                case R.id.tv_slogan:
                    // Six header views share the same edit action.
                    openUserInfoEdit();
                    break;
                case R.id.tv_likeme://喜欢我
                    break;
                case R.id.ll_mylike://我喜欢
                    intent = new Intent(getActivity(),LikeListActivity.class);
                    intent.putExtra("from",0);
                    startActivity(intent);
                    break;
                case R.id.ll_likeme://喜欢我
                    intent = new Intent(getActivity(),LikeListActivity.class);
                    intent.putExtra("from",1);
                    startActivity(intent);
                    break;
                case R.id.iv_share://分享
                    intent = new Intent(getActivity(),KanKanShareActivity.class);
                    // mineBean stays null until the first showMineInfo, so an earlier tap passes a
                    // null extra.
                    intent.putExtra("userBean",mineBean);
                    startActivity(intent);
                    break;
            }
            // Only accepted clicks update this. Clicks at 1000, 1200 and 1350 ms go as follows:
            // the second is ignored because 200 ≤ 300, and the third passes because 350 > 300
            // measured from 1000.
            lastClickTime = System.currentTimeMillis();
        }
    }

    /**
     * Last profile delivered by showMineInfo; each reload replaces it.
     */
    private MineBean mineBean;

    final void openUserInfoEdit() {
        Intent intent = new Intent(getActivity(), UpdateUserInfoActivity.class);
        // Uses the same "userBean" key as the share screen.
        intent.putExtra("userBean", mineBean);
        startActivity(intent);

    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading() {
    }
    @Override
    public void hideLoading() {
    }

    @Override
    public void showMineInfo(MineBean mineBean) {
        this.mineBean = mineBean;
        SPUtils.getInstance().put("userIcon",mineBean.getIcon());
        SPUtils.getInstance().put("userId",mineBean.getUserId());
        tvName.setText(mineBean.getNickName());

        // The parsed birthday feeds both the constellation and the age.
        Date date = DataUtil.strToDate(mineBean.getBirthday());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH counts from zero, so a March birthday gives 2, and adding 1 yields the 3
        // that constellation expects.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        tvConstellation.setText(DataUtil.constellation(month,day));
        // With no vocation name the text is left as it was, not cleared.
        if (mineBean.getVocation() != null && !TextUtils.isEmpty(mineBean.getVocation().getName())) {
            tvOccupation.setText(mineBean.getVocation().getName());
        }
        tvAge.setText("" + DataUtil.getAgeByBirth(date));
        // Only sex 1 gets the female icon; any other value, 0 included, gets the male icon. The
        // icon is drawn left of the age.
        if (mineBean.getSex() == 1) {
            //1为女
            Drawable wDrawable = getResources().getDrawable(R.mipmap.ic_label_woman2);
            tvAge.setCompoundDrawablesWithIntrinsicBounds(wDrawable, null, null, null);
        } else {
            Drawable mDrawable = getResources().getDrawable(R.mipmap.ic_label_man2);
            tvAge.setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null);
        }
        // An empty or null autograph shows a fixed placeholder text instead.
        if (!TextUtils.isEmpty(mineBean.getAutograph())) {
            tvSlogan.setText(mineBean.getAutograph());
        } else {
            tvSlogan.setText("哎呦，我这里忘记要占位提示了");
        }

        // With no account the previous code text stays.
        if (!TextUtils.isEmpty(mineBean.getAccount())) {
            tvKkCode.setText("知欢号：" + mineBean.getAccount());
        }

        // Counts of 10000 or more are shown in units of 10000. With an integer count, 25300 shows
        // as "2W人", while 9999 stays exact.
        if (mineBean.getMyLike() >= 10000) {
            tvLikeme.setText(mineBean.getMyLike() / 10000 + "W人");
        } else {
            tvLikeme.setText(mineBean.getMyLike() + "人");
        }

        // Same rule for the likeMe count, written into tvMylike.
        if (mineBean.getLikeMe() >= 10000) {
            tvMylike.setText(mineBean.getLikeMe() / 10000 + "W人");
        } else {
            tvMylike.setText(mineBean.getLikeMe() + "人");
        }


        SPUtils.getInstance().put("userIcon",mineBean.getIcon());
        SPUtils.getInstance().put("userName",mineBean.getNickName());

        // Glide ties the request to this fragment's lifecycle. It applies CenterCrop and then
        // CircleCrop for a round avatar, and shows the default header while loading and on
        // failure.
        Glide.with(this).load(mineBean.getIcon())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new CircleCrop())
                        .error(R.mipmap.ic_default_header)
                        .placeholder(R.mipmap.ic_default_header))
                .into(ivHeader);

        // A null list keeps the labels already shown; a non-null list replaces them.
        if (mineBean.getList() != null) {
            labelAdapter.setNewData(mineBean.getList());
        }
        // Only the value 1 stores true. MoodFragment.requestMoods reads this flag to send vague
        // instead of exact coordinates.
        if( mineBean.getVaguePosition()==1){
            SPUtils.getInstance().put("virtual_position",true);
        }else {
            SPUtils.getInstance().put("virtual_position",false);
        }
        SPUtils.getInstance().put("searchsex",mineBean.getSearchSex());
    }

    @Override
    public void showRedReputStatus(RedReputStatusBean redReputStatusBean) {
        // Both branches forward the bean to MainActivity; only the red dot's visibility differs.
        if (redReputStatusBean.isLikeMeStatus()) {
            //有喜欢我红点
            ((MainActivity)getActivity()).updateRedSportState(redReputStatusBean);
            ivRedSport.setVisibility(View.VISIBLE);
        } else {
            ((MainActivity)getActivity()).updateRedSportState(redReputStatusBean);
            ivRedSport.setVisibility(View.GONE);
        }
    }

    private void initPlaceholder(){

    }
}
