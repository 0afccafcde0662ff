/*
 * Full-screen photo viewer with a thumbnail strip. initData reads the start position, the MineBean
 * holding the photos and the isShowYhjf flag from the intent. It then builds a ViewPager over the
 * photos and a horizontal thumbnail list, marks the start photo selected and shows the "n/total"
 * counter. Screenshot monitoring also starts: the listener is attached at once if write-storage
 * permission is held, otherwise once the permission request returns. Tapping the counter toggles
 * the back button, thumbnails and counter with hide and show animations.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.dialog.DialogUtils;
import com.solsavia.kankan4android.app.utils.screenshot.ScreenShotListenManager;
import com.solsavia.kankan4android.app.view.CenterLayoutManager;
import com.solsavia.kankan4android.app.view.MyViewPager;
import com.solsavia.kankan4android.di.component.PhotoListComponent;
import com.solsavia.kankan4android.mvp.contract.VerifyContract;
import com.solsavia.kankan4android.mvp.model.entity.MineBean;
import com.solsavia.kankan4android.mvp.presenter.PhotoListPresenter;
import com.solsavia.kankan4android.mvp.ui.adapter.PhotoListAdapter;
import com.solsavia.kankan4android.mvp.ui.adapter.PhotoPagerAdapter;

public class PhotoListActivity extends BaseActivity<PhotoListPresenter> implements VerifyContract.View2 {

    @BindView(R.id.viewpage)
    MyViewPager viewpage;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_base)
    RelativeLayout rlBase;
    @BindView(R.id.tv_page)
    TextView tvPage;


    /**
     * Adapter for the thumbnail strip; the pager adapter is only a local in initViewPager.
     */
    PhotoListAdapter thumbnailAdapter;

    /**
     * Start index from the "position" extra; -1 when absent. Callers must pass a valid index into
     * the photo list, because initViewPager indexes the list with it.
     */
    private int position;
    MineBean photoBean;
    /**
     * Whether the overlay views are shown; only toggleToolbar flips it.
     */
    private boolean isToolbarVisible = true;
    private ScreenShotListenManager screenShotManager;
    /**
     * From the "isShowYhjf" extra; it is only passed on to PhotoPagerAdapter.
     */
    private boolean showYhjf = false;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        PhotoListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_photo_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        position = getIntent().getIntExtra("position", -1);
        // The "photoList" extra must carry a MineBean with a photo list, since initViewPager
        // dereferences it without checks.
        photoBean = getIntent().getParcelableExtra("photoList");
        showYhjf = getIntent().getBooleanExtra("isShowYhjf", false);

        // After this call screenShotManager exists, and onDestroy depends on that.
        initViewPager();
        requestPermissionsAndListen();
    }

    /**
     * 监听手机截屏
     */
    private void requestPermissionsAndListen() {
        // Listening starts before the permission is known; only attaching the listener waits for
        // the permission.
        screenShotManager = ScreenShotListenManager.newInstance(this);
        screenShotManager.startListen();
        //未授予存储写入权限时先申请
        if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 123 is the request code that onRequestPermissionsResult matches.
            ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, 123);
        } else {
            setScreenShotListener();
        }
    }

    private void initViewPager() {
        // One manager instance serves the strip, the thumbnail selection listener and the
        // page-change listener.
        CenterLayoutManager manager = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recycler.setLayoutManager(manager);
        thumbnailAdapter = new PhotoListAdapter(PhotoListActivity.this, new PhotoListPageSelectListener(this, manager));
        recycler.setAdapter(thumbnailAdapter);
        PhotoPagerAdapter photoAdapter = new PhotoPagerAdapter(this, photoBean.getPhotoList(), showYhjf, new PhotoListCallback(this));
        viewpage.setAdapter(photoAdapter);
        viewpage.setInterface(new PhotoBurnListener(this, photoAdapter));
        viewpage.addOnPageChangeListener(new PhotoPageChangeListener(this, manager));
        //设置默认选中
        photoBean.getPhotoList().get(position).setSelect(true);
        thumbnailAdapter.setPhotos(photoBean.getPhotoList());
        viewpage.setCurrentItem(position);
        // Example: position 2 in a list of 5 photos opens the third photo and shows "3/5".
        tvPage.setText((position + 1) + "/" + photoBean.getPhotoList().size());
    }

    /**
     * Each call flips isToolbarVisible and plays the hide or show animation on the same three
     * overlay views.
     */
    final void toggleToolbar() {
        if (isToolbarVisible) {
            isToolbarVisible = false;
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_photo_hide);
            // The cast needs a set as the root element of the animation resource; a
            // single-animation root would throw ClassCastException.
            ivBack.startAnimation((AnimationSet) animation);
            recycler.startAnimation((AnimationSet) animation);
            tvPage.startAnimation((AnimationSet) animation);
        } else {
            isToolbarVisible = true;
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_photo_show);
            ivBack.startAnimation((AnimationSet) animation);
            recycler.startAnimation((AnimationSet) animation);
            tvPage.startAnimation((AnimationSet) animation);
        }
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @OnClick({R.id.iv_back, R.id.tv_page})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_page:
                toggleToolbar();
                break;
            default:
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode == 123) {
            // A denial asks again with the same request code only while the system still allows
            // asking. Any other result, including an empty grant array, attaches the listener.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // When the system no longer allows asking, nothing further happens and the
                // listener stays unattached for this activity instance.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, 123);
                }
            } else {
                setScreenShotListener();
            }
        }
    }


    //设置截屏监听
    protected void setScreenShotListener() {
        // This only attaches the callback; listening was already started in
        // requestPermissionsAndListen.
        screenShotManager.setListener(new PhotoScreenShotListener(this));
    }

    @Override
    protected void onDestroy() {
        // screenShotManager is created in initData(), so this relies on initData() having run.
        // Listening stops before the activity is torn down.
        screenShotManager.stopListen();
        super.onDestroy();
    }

}
