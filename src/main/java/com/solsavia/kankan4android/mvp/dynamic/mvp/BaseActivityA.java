/*
 * Abstract base for data-binding activities that use a presenter. onCreate locks the screen to
 * portrait and draws the content under a transparent status bar. It then inflates the layout from
 * getLayoutId, creates and attaches the presenter, and passes either the saved state or the launch
 * intent to a hook. If the subclass carries BindEventBus it registers on EventBus, and it finishes
 * with initView and initListener. The class also lazily creates a loading dialog, keeps a fragment
 * back stack, and forwards activity results to nested fragments.
 */
package com.solsavia.kankan4android.mvp.dynamic.mvp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseFragment;
import com.noober.background.BackgroundLibrary;
import com.solsavia.kankan4android.mvp.dynamic.utila.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivityA<T extends ViewDataBinding, P extends BasePresenterA> extends FragmentActivity implements IViewA {
    /**
     * Built from the runtime class, so log lines name the concrete subclass.
     */
    protected final String TAG = this.getClass().getSimpleName();
    public P mPresenter;
    /**
     * Created on the first showProgress, then reused, then dropped in onDestroy.
     */
    protected LoadingDialog mLoadingDialog;
    /**
     * Still null while initPresenter runs, so presenters must not read it there.
     */
    public Context mContext;
    public T mBinding;
    /**
     * Set only by the finish override below.
     */
    protected boolean isFinishing = false;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void initListener() {
    }

    protected abstract P initPresenter();

    protected void handleIntent(Intent intent, boolean isNewIntent) {
    }

    protected void handleSavedInstanceState(Bundle savedInstanceState) {
    }

    protected void setTranslucentStatus() {
        // Clears the translucent flag and sets a transparent colour instead. Together with the
        // layout flags this makes content draw behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    protected void setNativeLightStatusBar(boolean dark) {
        View decor = getWindow().getDecorView();
        // The flags replace the earlier ones rather than being added to them. On M and later, dark
        // icons drop LAYOUT_STABLE; below M nothing changes.
        if (dark) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate and before the content view is inflated.
        BackgroundLibrary.inject(this);
        super.onCreate(savedInstanceState);
        Log.e(TAG, "onCreate: ");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setTranslucentStatus();
        setNativeLightStatusBar(true);
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // Created after the binding exists, so a presenter can be built from views that are
        // already inflated.
        mPresenter = initPresenter();

        mContext = this;
        if (mPresenter != null) {
            mPresenter.onAttach(this);
        }
        // Only one hook runs: on recreation the saved state is handled and the intent is not.
        if (savedInstanceState != null) {
            handleSavedInstanceState(savedInstanceState);
        } else if (getIntent() != null) {
            handleIntent(getIntent(), false);
        }
        // Only annotated subclasses register; unregisterEventBus in onDestroy checks registration
        // first, so subclasses without the annotation are unaffected.
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            registerEventBus(this);
        }
        // Called last, so both hooks can use the binding, the presenter and the intent or
        // saved-state data.
        initView();
        initListener();
    }

    @Override
    protected void onStart() {
        Log.e(TAG, "onStart: ");
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: ");
    }

    @Override
    protected void onPause() {
        Log.e(TAG, "onPause: ");
        super.onPause();
    }

    @Override
    protected void onStop() {
        Log.e(TAG, "onStop: ");
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Removing the support fragment state means the FragmentManager restores no fragments when
        // the activity is recreated.
        if (outState != null) {
            outState.remove("android:support:fragments");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    protected void subscribeClick(View view, Consumer<Object> consumer) {
        // Lets through only the first click in each 500 ms window. For example, taps at 0, 200 and
        // 600 ms fire the consumer at 0 and 600.
        RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(consumer);
    }

    public void pushFragment(int containerId, BaseFragment fragment) {
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // The fragment replaces the container's content and is pushed with its class name as
            // the tag. Allowing state loss lets the commit go through after state is saved, but
            // that change may not survive recreation.
            fragmentManager.beginTransaction()
                    .replace(containerId, fragment)
                    .addToBackStack(fragment.getClass().getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    public boolean popFragment() {
        boolean isPop = false;
        FragmentManager fragmentManager = getSupportFragmentManager();
        // popBackStack is asynchronous, so true means a pop was requested, not that it has
        // finished.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            //出栈
            fragmentManager.popBackStack();
            isPop = true;
        }
        return isPop;
    }

    @Override
    protected void onDestroy() {
        Log.e(TAG, "onDestroy: ");

        // A dialog still on screen is dismissed before the activity is destroyed.
        if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
        unregisterEventBus(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // When one fragment remains, Back closes the activity rather than popping to an empty
            // container.
            if (fragmentManager.getBackStackEntryCount() == 1) {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void showProgress(String loadingTip) {
        // The tip is only used when the dialog is first made; later calls reuse the dialog. For
        // example, showProgress("A") followed by showProgress("B") still shows A.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext, loadingTip);
        }
        mLoadingDialog.show();
    }

    @Override
    public void showProgress() {
        showProgress(null);
    }

    @Override
    public void hideProgress() {
        // Once the activity is finishing, dismissal is skipped.
        if (isFinishing())
            return;
        if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    protected void toastShort(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onError(int code, String msg) {

        // Errors show the message as a toast and also close any loading dialog.
        toastShort(msg);
        hideProgress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        // Every fragment the manager lists gets the result, whatever request code it carries; null
        // entries are only logged, with the code in hex.
        for (int index = 0; index < fragments.size(); index++) {
            Fragment fragment = fragments.get(index);
            if (fragment == null) {
                Log.w(TAG, "Activity result no fragment exists for index: 0x"
                        + Integer.toHexString(requestCode));
            } else {
                handleResult(fragment, requestCode, resultCode, data);
            }
        }
    }

    /**
     * Recursively trigger OnActivityResult so all nested fragments always receive onActivityResult
     */
    private void handleResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        fragment.onActivityResult(requestCode, resultCode, data);
        List<Fragment> childFragments = fragment.getChildFragmentManager().getFragments();
        // Recurses depth-first through child fragment managers, skipping null children.
        if (!childFragments.isEmpty()) {
            for (Fragment childFragment : childFragments) {
                if (childFragment != null) {
                    handleResult(childFragment, requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public void finish() {
        this.isFinishing = true;
        super.finish();
    }

    public boolean isEventBusRegistered(Object object) {
        return EventBus.getDefault().isRegistered(object);
    }

    public void registerEventBus(Object object) {
        // The check prevents EventBus from rejecting a second registration of the same object.
        if (!isEventBusRegistered(object)) {
            EventBus.getDefault().register(object);
        }
    }

    public void unregisterEventBus(Object object) {
        // The check lets this run in every onDestroy, even for objects that never registered.
        if (isEventBusRegistered(object)) {
            EventBus.getDefault().unregister(object);
        }
    }
}
