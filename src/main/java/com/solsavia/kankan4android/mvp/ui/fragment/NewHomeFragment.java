/*
 * Hosts two child fragments in one container and switches between them with two radio buttons,
 * while an AMap location client runs from the moment data is initialised. initData creates and
 * adds the children, starts location and attaches a click listener to tvSex. Checking the second
 * tab first asks for fine location permission and switches only on a grant. The presenter reports
 * a follow result through showFollowResult, which stores the value and broadcasts it on the event
 * bus. onDestroy releases the location client before the base class tears down.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.PoiItem;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.FragmentUtils;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.view.dialog.QiandaoDialog;
import com.solsavia.kankan4android.di.component.NewHomeComponentImpl;
import com.solsavia.kankan4android.mvp.contract.FollowContract;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.presenter.NewHomePresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.simple.eventbus.EventBus;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class NewHomeFragment extends BaseFragment<NewHomePresenter> implements FollowContract.View2 {
    @BindView(R.id.fragment_contain)
    FrameLayout fragmentContain;
    TuiJianFragment tuiJianFragment;
    DanMuFragment danMuFragment;
    QiandaoDialog qiandaoDialog;
    @BindView(R.id.rb_dm)
    RadioButton rbDm;
    @BindView(R.id.rb_tj)
    RadioButton rbTj;
    @BindView(R.id.tv_sex)
    TextView tvSex;

    /**
     * Last index passed to showTab, and written only there.
     */
    private int selectedIndex;
    /**
     * The tab indexes are positions in fragments: 0 holds tuiJianFragment and 1 holds
     * danMuFragment.
     */
    private final int tjTabIndex = 0;
    private final int dmTabIndex = 1;

    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;

    public static NewHomeFragment newInstance() {
        return new NewHomeFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        NewHomeComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_home, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initFragments();
        initLocation();
        tvSex.setOnClickListener(new NewHomeSexClickListener(this));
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

    /**
     * Built at construction, so the array exists before initFragments fills its two slots, and the
     * slot order must match tjTabIndex and dmTabIndex.
     */
    private Fragment[] fragments = new Fragment[2];

    private void initFragments() {
        tuiJianFragment = TuiJianFragment.newInstance();
        danMuFragment = DanMuFragment.newInstance();
        fragments[0] = tuiJianFragment;
        fragments[1] = danMuFragment;
        // The last argument, 0, is the same position as tjTabIndex, the tab that rb_tj stands for.
        FragmentUtils.add(getChildFragmentManager(), fragments, R.id.fragment_contain, 0);
    }

    public void doNothing() {

    }

    @Override
    public void killMyself() {
    }

    /**
     * rb_tj switches right away. rb_dm requests the permission when it is checked. A grant
     * switches the tab, and a denial shows the toast.
     */
    @OnCheckedChanged({R.id.rb_tj, R.id.rb_dm})
    public void onRadioCheck(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.rb_tj:
                if (isChecked) {
                    // The checked tab's label goes to 24 sp and the other to 20 sp, and the rb_dm
                    // branch does the reverse.
                    rbTj.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                    rbDm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    showTab(tjTabIndex);
                }
                break;
            case R.id.rb_dm:
                // Unchecked events are ignored for both buttons, so only the newly checked button
                // drives the switch.
                if (!isChecked) {
                    break;
                }
                // The danmu tab needs the location permission
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(s -> {
                            if (s) {
                                if (isChecked) {
                                    rbTj.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                                    rbDm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                                    showTab(dmTabIndex);
                                }
                            } else {
                                // On denial the shown tab does not change, and rbDm is moved back
                                // to rbTj.
                                Toast.makeText(getActivity(), "请先打开位置权限", Toast.LENGTH_SHORT).show();
                                rbTj.setChecked(true);
                            }
                        });
                break;
        }
    }

    private void showTab(int index) {
        // selectedIndex is recorded before FragmentUtils.showHide is asked to display the fragment
        // at that position.
        selectedIndex = index;
        FragmentUtils.showHide(index, fragments);
    }

    AMapLocation location;
    boolean locationPending = false;

    /**
     * Created during field initialisation with this fragment, so it already exists when
     * initLocation registers it.
     */
    public AMapLocationListener locationListener = new NewHomeLocationListener(this);

    private void initLocation() {
        locationClient = new AMapLocationClient(getActivity());
        locationClient.setLocationListener(locationListener);
        locationOption = new AMapLocationClientOption();
        // The options are high accuracy mode, the latest single fix, an interval of 5 * 60 * 1000
        // = 300000 ms (five minutes), mock locations allowed, a 9000 ms HTTP timeout and no
        // location cache. They are all set before setLocationOption and startLocation.
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setOnceLocationLatest(true);
        locationOption.setInterval(5 * 60 * 1000);
        locationOption.setMockEnable(true);
        locationOption.setHttpTimeOut(9000);
        locationOption.setLocationCacheEnable(false);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    @Override
    public void onDestroy() {
        if (locationClient != null) {
            // Nulling the client after onDestroy keeps a repeated call from destroying it twice,
            // and the release happens before super.onDestroy.
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    public void onPoiSelected(PoiItem poiItem) {
        // danMuFragment stays null until initFragments runs from initData, so this must not be
        // called earlier.
        danMuFragment.selectLocation(poiItem);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showFollowResult(int type, BaseResponse<Boolean> baseResponse) {
        // The type is stored under the "searchsex" key and posted with the tag "updateSex", so
        // subscribers on that tag get the same int that was saved.
        int sex = type;
        SPUtils.getInstance().put("searchsex", sex);
        EventBus.getDefault().post(sex, "updateSex");
    }
}
