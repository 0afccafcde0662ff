/*
 * Runs the app's main screen: a bottom tab bar switches among five fragments held in one array and
 * added to a single container. Alongside that it handles forced-logout intents, chat client
 * listeners, local broadcasts, runtime permissions and an in-app update flow. initData either
 * finishes early (duplicate launcher instance, or a kicked or conflicting account) or requests
 * permissions, builds the fragments, checks login extras and registers listeners and receivers,
 * which onDestroy removes again. onResume asks the presenter for version and notice data, and the
 * answers arrive through showDynamicInfo and showRedynamic. The helper objects built in the
 * constructor each get a reference to this activity, and package-private members such as
 * showDownloadDialog, installApk and showVagueLocationDialog have no caller inside this class.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.HMSPushHelper;
import com.solsavia.kankan4android.app.utils.FragmentUtils;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.Utils;
import com.solsavia.kankan4android.app.utils.chat.ChatUtil;
import com.solsavia.kankan4android.app.utils.chat.MyMultiDeviceListener;
import com.solsavia.kankan4android.app.utils.dialog.DialogUtils;
import com.solsavia.kankan4android.app.utils.network.NetWorkState;
import com.solsavia.kankan4android.di.component.ActivityComponent;
import com.solsavia.kankan4android.mvp.contract.DynamicContract;
import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.RedynamicBean;
import com.solsavia.kankan4android.mvp.dynamic.uia.SquareFragment;
import com.solsavia.kankan4android.mvp.model.OptionItem;
import com.solsavia.kankan4android.mvp.model.entity.RedReputStatusBean;
import com.solsavia.kankan4android.mvp.presenter.MainPresenter;
import com.solsavia.kankan4android.mvp.ui.fragment.FindFragment;
import com.solsavia.kankan4android.mvp.ui.fragment.MessageFragment;
import com.solsavia.kankan4android.mvp.ui.fragment.MineFragment;
import com.solsavia.kankan4android.mvp.ui.fragment.NewHomeFragment;
import com.solsavia.kankan4android.receiver.JPushMessageReceiver;
import com.hyphenate.EMClientListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.EMLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MainActivity extends BaseActivity<MainPresenter> implements DynamicContract.View2 {
    /**
     * Names the request code that checkAndRequestPermissions and onRequestPermissionsResult both
     * write as the literal 4096.
     */
    private static final int REQUEST_PERMISSIONS = 4096;
    /**
     * Tab numbers match the slots of the fragments array and the index constants used by
     * selectTab: home 0, find 1, message 2, mine 3, square 4.
     */
    private static final int TAB_HOME = 0;
    private static final int TAB_FIND = 1;
    private static final int TAB_MESSAGE = 2;
    private static final int TAB_MINE = 3;
    private static final int TAB_SQUARE = 4;
    private static final int REQUEST_CODE = 101;
    /**
     * The JPushMessageReceiver is registered for this action through LocalBroadcastManager, so
     * only broadcasts sent inside this app's process reach it.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String EXTRA_TITLE = "title";
    public static final String MESSAGE_KEY = "message";
    public static final String EXTRAS_KEY = "extras";
    /**
     * Progress state for the APK download dialog; the bar and text views are assigned only when
     * showDownloadDialog inflates its layout and stay null before that.
     */
    int downloadProgress;
    ProgressBar updateProgressBar;
    TextView updateProgressText;
    Dialog updateProgressDialog;
    int unusedCount;
    /**
     * showDownloadDialog builds a new thread around the shared downloadRunnable on each call.
     */
    private Thread downloadThread;
    String appVersion;
    String newVersion;
    private JPushMessageReceiver messageReceiver;
    /**
     * Created lazily by the first showKickedDialog and reused afterwards; onDestroy clears it
     * together with the dialog it produced.
     */
    AlertDialog.Builder conflictBuilder;
    private AlertDialog conflictDialog;
    private MyMultiDeviceListener multiDeviceListener;
    OptionItem updateInfo;
    /**
     * Set by initFragments and null until initData gets that far, which is why onResume and
     * checkLocationPermission check homeFragment for null.
     */
    public NewHomeFragment homeFragment;
    public FindFragment findFragment;
    public SquareFragment squareFragment;
    public MessageFragment messageFragment;
    public MineFragment mineFragment;
    @BindView(R.id.fragment_contain)
    FrameLayout fragmentContain;
    Dialog wifiUpdateDialog;
    Dialog normalUpdateDialog;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.iv_iknow)
    ImageView ivIknow;
    @BindView(R.id.iv_message_sport)
    ImageView ivMessageSport;
    @BindView(R.id.iv_red_sport)
    ImageView ivRedSport;
    @BindView(R.id.iv_square_sport)
    ImageView ivSquareSport;
    /**
     * Starts at 0, the home index, so a first selectTab(0) skips showFragment because home is
     * already treated as selected.
     */
    int selectedTab;
    @BindView(R.id.rb_home)
    RadioButton rb_home;
    @BindView(R.id.rb_message)
    RadioButton rb_message;
    @BindView(R.id.rb_mine)
    RadioButton rb_mine;
    @BindView(R.id.rb_square)
    RadioButton rb_square;
    @BindView(R.id.rl_glide)
    RelativeLayout rlGlide;
    @BindView(R.id.rl_zs_main)
    RelativeLayout rlZsMain;
    private LocalBroadcastManager localBroadcastManager;
    @BindView(R.id.tv_add_phone)
    ImageView tvAddPhone;
    private BroadcastReceiver contactReceiver;
    /**
     * Written by showFragment each time a tab is actually switched.
     */
    private int currentTab;
    /**
     * Set by showKickedDialog so that a later conflict, account_removed or user_forbidden extra
     * cannot open a second dialog; onDestroy resets it.
     */
    boolean conflictHandled = false;
    /**
     * True once the logoff dialog is on screen. onResume skips requestRefresh while it is set, and
     * onSaveInstanceState stores it under "isConflict".
     */
    public boolean conflictShown = false;
    private boolean accountRemovedFlag = false;
    /**
     * Compile-time constants, which is what lets selectTab use them as switch case labels.
     */
    private final int homeIndex = 0;
    private final int findIndex = 1;
    private final int messageIndex = 2;
    private final int mineIndex = 3;
    private final int squareIndex = 4;
    /**
     * Slot order sets each tab's index; all five slots are filled by initFragments.
     */
    private Fragment[] fragments = new Fragment[5];
    String versionInfo = "";
    boolean hasUpdate = false;
    boolean isDownloading = false;
    // MainApkDownloadRunnable's download: temp file, source, sizes shown, cancel and postpone flags
    String accountCache, downloadUrl, totalSize, downloadedSize;
    boolean downloadCancelled, updatePostponed;
    String versionUrl = "";
    String apkFilePath = "";
    private String apkName = "";
    String versionDescription = "";
    private String updateDialogMessage = "";
    EMClientListener clientListener;
    private Handler mainHandler;
    /**
     * onActivityResult compares a returned request code against this value before checking
     * Settings.canDrawOverlays.
     */
    private int overlayRequestCode = 2;
    private Runnable downloadRunnable;
    Handler eventHandler;
    Handler vagueLocationHandler;

    /**
     * The handlers, listener and runnable are built before onCreate, and each receives this
     * activity, so they exist even when initData returns early.
     */
    public MainActivity() {
        clientListener = new MainMigrateListener(this);
        mainHandler = new MainUnreadMessageHandler(this);
        downloadRunnable = new MainApkDownloadRunnable(this);
        eventHandler = new MainUpdateHandler(this);
        vagueLocationHandler = new MainPollHandler(this);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the activity's dependency component with this activity as the view and injects
        // into it.
        ActivityComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource for the base class to inflate.
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the inflated layout; those fields
        // are null until this call.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // When this activity is not the root of its task and was started by the launcher's MAIN
        // intent, an earlier instance already heads the task, so this copy closes instead of
        // stacking a second main screen.
        if (!this.isTaskRoot()) {
            Intent mainIntent = this.getIntent();
            String mainAction = mainIntent.getAction();
            if (mainIntent.hasCategory("android.intent.category.LAUNCHER") && mainAction.equals("android.intent.action.MAIN")) {
                this.finish();
                return;
            }
        }

        // Any one of the three flags is enough: the chat session is logged out, the five stored
        // login keys are removed and the login screen is opened. finish() only schedules the
        // close, so the later startActivity still runs.
        if (getIntent() != null && (getIntent().getBooleanExtra("account_removed", false) || getIntent().getBooleanExtra("kicked_by_change_password", false) || getIntent().getBooleanExtra("kicked_by_another_device", false))) {
            ChatUtil.chatLogout(this, false, null);
            this.finish();
            SPUtils.getInstance().remove("token");
            SPUtils.getInstance().remove("hx_useraccount");
            SPUtils.getInstance().remove("userIcon");
            SPUtils.getInstance().remove("userId");
            SPUtils.getInstance().remove("wx_login");
            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
            this.startActivity(intent);
            return;
        }


        // Same key clearing as the kicked case above, but without a chat logout.
        if (getIntent() != null && getIntent().getBooleanExtra("isConflict", false)) {
            this.finish();
            SPUtils.getInstance().remove("token");
            SPUtils.getInstance().remove("hx_useraccount");
            SPUtils.getInstance().remove("userIcon");
            SPUtils.getInstance().remove("userId");
            SPUtils.getInstance().remove("wx_login");
            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
            this.startActivity(intent);
            return;
        }


        // Permission requests are asynchronous, so fragment setup and login-extra handling go
        // ahead without waiting for the user's answer.
        this.checkAndRequestPermissions();
        this.initFragments();
        this.handleLoginIntent(this.getIntent());

        HMSPushHelper.getInstance().getHMSToken(this);
        this.initContactReceiver();

        // The client and multi-device listeners added here are removed in onDestroy.
        EMClient.getInstance().addClientListener(this.clientListener);
        multiDeviceListener = new MyMultiDeviceListener();
        EMClient.getInstance().addMultiDeviceListener(multiDeviceListener);

        registerContactReceiver();

        // The key reads as true until showVagueLocationDialog writes false, so message 1 is queued
        // 30000 ms later only on starts before that dialog has appeared.
        if(SPUtils.getInstance().getBoolean("first_vague_location",true)) {
            /*30s后调蒙版*/
            vagueLocationHandler.sendEmptyMessageDelayed(1, 1000 * 30);
        }

    }

    /**
     * The guide overlay stays hidden once the iv_iknow click has stored false under first_open.
     */
    private void showGuide() {
        if (SPUtils.getInstance().getBoolean("first_open", true)) {
            rlGlide.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called once from initData; the receiver stored in messageReceiver is the one onDestroy
     * unregisters.
     */
    public void registerContactReceiver() {
        //注册接收消息广播
        messageReceiver = new JPushMessageReceiver();
        IntentFilter filter = new IntentFilter();
        // Priority 1000 is set on a filter that is registered only with the local broadcast
        // manager.
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, filter);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull rejects a null message before anything is shown.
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
        this.finish();
    }

    /**
     * The fields are created in one order and stored in another: slot 2 holds the message fragment
     * and slot 4 the square fragment, matching the tab indexes.
     */
    private void initFragments() {
        this.homeFragment = NewHomeFragment.newInstance();
        this.findFragment = FindFragment.newInstance();
        this.squareFragment = SquareFragment.newInstance();
        this.messageFragment = MessageFragment.newInstance();
        this.mineFragment = MineFragment.newInstance();

        this.fragments[0] = this.homeFragment;
        this.fragments[1] = this.findFragment;
        this.fragments[2] = this.messageFragment;
        this.fragments[3] = this.mineFragment;
        this.fragments[4] = this.squareFragment;
        FragmentUtils.add(this.getSupportFragmentManager(), this.fragments, R.id.fragment_contain, 0);
    }

    /**
     * Stores the index, then hands the array to FragmentUtils.showHide for the visibility switch.
     */
    private void showFragment(int position) {
        this.currentTab = position;
        FragmentUtils.showHide(position, this.fragments);
    }

    /**
     * Handles the event bus tag "outup": removes the same five login keys as the other logout
     * paths, starts the login screen, then calls killAll with LoginActivity in the class array.
     */
    @Subscriber(
            tag = "outup"
    )
    public void outup(String mess){
        SPUtils.getInstance().remove("token");
        SPUtils.getInstance().remove("hx_useraccount");
        SPUtils.getInstance().remove("userIcon");
        SPUtils.getInstance().remove("userId");
        SPUtils.getInstance().remove("wx_login");
        startActivity(new Intent(MainActivity.this, LoginActivity.class));
        com.jess.arms.integration.AppManager.getAppManager().killAll(new Class[]{LoginActivity.class});
    }

    /**
     * The list is filled when any of the five checks reports not granted.
     * Returns false only when a request was
     * issued, and true below API 23.
     */
    private boolean checkAndRequestPermissions() {
        // Below API 23 there is no runtime check, and the method returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionList = new ArrayList();

            // Only four permissions are checked, but if any one of them is missing all five names
            // are requested, SYSTEM_ALERT_WINDOW included. For example, if only storage access is
            // missing, the request still lists location and phone state, so the list is either
            // empty or holds five entries.
            if (ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(this,"android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(this,"android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(this,"android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                permissionList.add("android.permission.ACCESS_FINE_LOCATION");
                permissionList.add("android.permission.READ_PHONE_STATE");
                permissionList.add("android.permission.READ_EXTERNAL_STORAGE");
                permissionList.add("android.permission.SYSTEM_ALERT_WINDOW");
                permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }

            if (permissionList.size() != 0) {
                ActivityCompat.requestPermissions(this, permissionList.toArray(new String[0]), 4096);
                return false;
            }
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 4096 is the code passed to requestPermissions above. One toast is shown per denied
        // entry.
        if (requestCode == 4096) {
            // When the request is interrupted, grantResults can be empty and no toast appears.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "用户没有允许需要的权限，使用可能会受到限制！", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    /**
     * Does nothing while the GPS provider is off. When GPS is on and fine location is missing, it
     * shows a toast and opens the system details page for this app; otherwise it calls
     * homeFragment.doNothing.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void checkLocationPermission() {
        LocationManager locationManager = (LocationManager)this.getSystemService("location");
        if (locationManager.isProviderEnabled("gps")) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int checkedPermission = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION");
                if (checkedPermission != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "为更好服务与客户，请您务必打开位置权限", Toast.LENGTH_SHORT).show();
                    // The details screen is addressed by a package: URI built from this app's
                    // package name.
                    Intent localIntent = new Intent();
                    localIntent.addFlags(268435456);
                    if (Build.VERSION.SDK_INT >= 9) {
                        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        localIntent.setData(Uri.fromParts("package", this.getPackageName(), (String)null));
                    } else if (Build.VERSION.SDK_INT <= 8) {
                        localIntent.setAction("android.intent.action.VIEW");
                        localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                        localIntent.putExtra("com.android.settings.ApplicationPkgName", this.getPackageName());
                    }

                    this.startActivity(localIntent);
                } else if (this.homeFragment != null) {
                    this.homeFragment.doNothing();
                }
            } else if (this.homeFragment != null) {
                this.homeFragment.doNothing();
            }
        }

    }

    /**
     * check the extra in the intent
     *
     * @param intent
     */
    private void handleLoginIntent(Intent intent) {
        // Called from initData and onNewIntent, and the first matching extra wins. conflictHandled
        // blocks only the three dialog cases; the two kicked flags always clear credentials and go
        // to login.
        if (!conflictHandled && intent.getBooleanExtra("conflict", false)) {
            showKickedDialog("conflict");
        } else if (!conflictHandled && intent.getBooleanExtra("account_removed", false)) {
            showKickedDialog("account_removed");
        } else if (!conflictHandled && intent.getBooleanExtra("user_forbidden", false)) {
            showKickedDialog("user_forbidden");
        } else if (intent.getBooleanExtra("kicked_by_change_password", false) ||
                intent.getBooleanExtra("kicked_by_another_device", false)) {
            finish();
            SPUtils.getInstance().remove("token");
            SPUtils.getInstance().remove("hx_useraccount");
            SPUtils.getInstance().remove("userIcon");
            SPUtils.getInstance().remove("userId");
            SPUtils.getInstance().remove("wx_login");
            startActivity(new Intent(MainActivity.this, LoginActivity.class));
        }
    }

    /**
     * Sets conflictHandled first, then logs out of chat and clears the stored login keys before
     * any dialog appears. The dialog cannot be cancelled and closes only through its OK button. If
     * building or showing it throws, the error is logged and conflictShown stays false.
     */
    private void showKickedDialog(String type) {
        conflictHandled = true;
        ChatUtil.chatLogout(this, false, null);
        SPUtils.getInstance().remove("token");
        SPUtils.getInstance().remove("hx_useraccount");
        SPUtils.getInstance().remove("userIcon");
        SPUtils.getInstance().remove("userId");
        SPUtils.getInstance().remove("wx_login");
        String str1 = getResources().getString(R.string.Logoff_notification);
        // No dialog is built while the activity is finishing, because a dialog needs a live
        // window.
        if (!MainActivity.this.isFinishing()) {
            try {
                if (conflictBuilder == null)
                    conflictBuilder = new AlertDialog.Builder(this);
                conflictBuilder.setTitle(str1);
                conflictBuilder.setMessage(getConflictMessageRes(type));
                conflictBuilder.setPositiveButton(R.string.ok, new MainLogoutClickListener(this));
                conflictBuilder.setCancelable(false);
                conflictDialog = conflictBuilder.create();
                conflictDialog.show();
                conflictShown = true;
            } catch (Exception e) {
                EMLog.e("MainActivity", "---------color conflictBuilder error" + e.getMessage());
            }

        }
    }

    /**
     * Maps the type string to a message resource; for example "account_removed" gives
     * em_user_remove, and any unknown type falls back to Network_error.
     */
    private int getConflictMessageRes(String type) {
        int str;

        if (type.equals("conflict")) {
            str = R.string.connect_conflict;
        } else if (type.equals("account_removed")) {
            str = R.string.em_user_remove;
        } else if (type.equals("user_forbidden")) {
            str = R.string.user_forbidden;
        } else {
            str = R.string.Network_error;
        }

        return str;
    }

    /**
     * 初始化 ContactReceiver
     */
    private void initContactReceiver() {
        // Listens for contact-changed and group-changed local broadcasts through
        // MainConnectionReceiver.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_contact_changed");
        intentFilter.addAction("action_group_changed");
        contactReceiver = new MainConnectionReceiver(this);
        localBroadcastManager.registerReceiver(contactReceiver, intentFilter);
    }

    /**
     * refresh ui by sending a message to the main handler
     */
    public void requestRefresh() {
        // Posts message 1 to mainHandler, so a refresh can be requested from any thread.
        mainHandler.sendEmptyMessage(1);
    }

    /**
     * refresh ui on main thread
     */
    final void updateUiOnMainThread() {
        // Runs the refresh runnable on the UI thread, so callers on background threads can use it.
        runOnUiThread(new MainRefreshRunnable(this));
    }

    /**
     * unregister ContactReceiver
     */
    private void unregisterContactReceiver() {
        // localBroadcastManager is still null when initData returned early, and this check skips
        // unregistering in that case.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(contactReceiver);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The version request carries the installed version name and code, with type 0.
        String versionName = Utils.packageName(this);
        int versionCode = Utils.packageCode(this);

        HashMap<String, Object> map1 = new HashMap();
        map1.put("version", versionName);
        map1.put("type", 0);
        map1.put("versionCode", versionCode);
        //获取版本信息
        mPresenter.getVersion(map1);

        if (homeFragment != null) {
            homeFragment.onResume();
        }

        // No refresh is requested while the logoff dialog is showing.
        if (!conflictShown) {
            this.requestRefresh();
        }

        HashMap<String, Object> paramsMsg = new HashMap<>();
        // Asks for the first notice page of 10 items, with entrance and type both 0.
        paramsMsg.put("pageSize", 10);
        paramsMsg.put("page", 0);
        paramsMsg.put("entrance", 0);
        paramsMsg.put("type", 0);
        mPresenter.getNotice(paramsMsg);


        // The chat message listener is added only while ChatUtil holds none, so repeated resumes
        // do not stack listeners.
        if (ChatUtil.msgListener == null) {
            ChatUtil.chatAddMessageListener(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismisses the logoff dialog so its window is not leaked, and resets conflictHandled for
        // the next instance.
        if (conflictBuilder != null) {
            if (conflictDialog != null) {
                conflictDialog.dismiss();
                conflictDialog = null;
            }
            conflictBuilder = null;
            conflictHandled = false;
        }

        unregisterContactReceiver();
        // The chat listeners added during startup are removed here so the client does not keep
        // calling into a destroyed activity.
        if (ChatUtil.msgListener != null) {
            EMClient.getInstance().chatManager().removeMessageListener(ChatUtil.msgListener);
        }
        if (clientListener != null) {
            EMClient.getInstance().removeClientListener(clientListener);
        }
        if (multiDeviceListener != null) {
            EMClient.getInstance().removeMultiDeviceListener(multiDeviceListener);
        }
        // ChatUtil.removeMessageListener runs after the client-level removal above.
        ChatUtil.removeMessageListener();

        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            // These keys match the extras that initData() and handleLoginIntent read from the intent.
            outState.putBoolean("isConflict", conflictShown);
            outState.putBoolean("account_removed", accountRemovedFlag);

            FragmentManager manager = getSupportFragmentManager();
            // Each added fragment is saved under its simple class name, for example
            // "MineFragment". Any exception here, including one from super, is only printed, and
            // the state stays partly written.
            for (Fragment fragment : fragments) {
                if (fragment.isAdded()) {
                    manager.putFragment(outState, fragment.getClass().getSimpleName(), fragment);
                }
            }
            super.onSaveInstanceState(outState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.rb_home, R.id.rb_message, R.id.rb_mine, R.id.iv_iknow, R.id.rb_square, R.id.tv_add_phone, R.id.rl_glide
            , 2131231405})
    public void onViewClicked(View view) {
        // The find tab has no button case here, and bound ids without a case, such as rl_glide, do
        // nothing when clicked.
        switch (view.getId()) {
            case R.id.rb_home:
                selectTab(0);
                break;
            case R.id.rb_square:
                selectTab(4);
                break;
            case R.id.rb_message:
                selectTab(2);
                break;
            case R.id.rb_mine:
                selectTab(3);
                break;
            case R.id.tv_add_phone:
                // Closes the mine-tab overlay and stores first_mine as true, which stops selectTab
                // from showing it again.
                rlZsMain.setVisibility(View.GONE);
                SPUtils.getInstance().put("first_mine", true);
                break;
            case R.id.iv_iknow:
                // Storing false under first_open keeps showGuide from showing the overlay again.
                SPUtils.getInstance().put("first_open", false);
                rlGlide.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 选中的底部tab
     *
     * @param position
     */
    public void selectTab(int position) {
        // Choosing the tab that is already selected skips showFragment, but each tab's side
        // effects still run. For example, choosing mine twice recomputes nothing on the fragments,
        // yet it hides the red dot again and, while first_mine is unset, shows the overlay again.
        switch (position) {
            case homeIndex:
                if (selectedTab != homeIndex) {
                    selectedTab = homeIndex;
                    // Calls the home fragment's onResume directly so home content is refreshed
                    // before the fragment is shown.
                    homeFragment.onResume();
                    showFragment(0);
                }
                break;
            case findIndex:
                if (selectedTab != findIndex) {
                    selectedTab = findIndex;
                    showFragment(1);
                }

                // On the find tab the message dot follows the total unread chat count: 3 unread
                // shows it, 0 hides it.
                int chatUnread = ChatUtil.getUnreadMsgCountTotal();
                if (chatUnread > 0) {
                    ivMessageSport.setVisibility(View.VISIBLE);
                } else {
                    ivMessageSport.setVisibility(View.GONE);
                }

                break;
            case messageIndex:
                if (selectedTab != messageIndex) {
                    selectedTab = messageIndex;
                    showFragment(2);
                }
                break;
            case mineIndex:

                if (selectedTab != mineIndex) {
                    selectedTab = mineIndex;
                    showFragment(3);
                }

                if (ivRedSport.getVisibility() == View.VISIBLE) {
                    ivRedSport.setVisibility(View.GONE);
                }

                // Until first_mine is stored true, the overlay shows the stored userIcon cropped
                // to the center and then to a circle, with the default header used as placeholder
                // and on error.
                if (!SPUtils.getInstance().getBoolean("first_mine", false)) {

                    rlZsMain.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load(SPUtils.getInstance().getString("userIcon"))
                            .apply(new RequestOptions()
                                       .transform(new CenterCrop(), new CircleCrop())
                                       .placeholder(R.mipmap.ic_default_header)
                                       .error(R.mipmap.ic_default_header))
                            .into(ivHeader);
                }
                break;
            case squareIndex:
                if (selectedTab != squareIndex) {
                    selectedTab = squareIndex;
                    showFragment(4);
                }
                break;
        }
    }

    /**
     * A liked-me status shows both dots. Otherwise the red dot is hidden, and the message dot
     * shows if the mood count or the unread chat total is above zero; for example, likeMe false,
     * mood 0 and 3 unread leaves the message dot visible.
     */
    public void updateRedSportState(RedReputStatusBean bean) {
            if (bean.isLikeMeStatus()) {
                ivRedSport.setVisibility(View.VISIBLE);
            ivMessageSport.setVisibility(View.VISIBLE);
            }else {
                ivRedSport.setVisibility(View.GONE);
            if (bean.isMoodCountStatus() > 0) {
                ivMessageSport.setVisibility(View.VISIBLE);
            } else {
                if (ChatUtil.getUnreadMsgCountTotal() > 0) {
                    ivMessageSport.setVisibility(View.VISIBLE);
                } else {
                    ivMessageSport.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * The dialog cannot be dismissed by touching outside it. Its progress views are assigned
     * before the download thread starts, so they are in place when the download begins.
     */
    final void showDownloadDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("正在下载新版本");
        View view = LayoutInflater.from(this).inflate(R.layout.update_progress, null);
        this.updateProgressBar = (ProgressBar) view.findViewById(R.id.update_progress);
        this.updateProgressText = (TextView) view.findViewById(R.id.update_progress_text);
        builder.setView(view);
        builder.setNegativeButton("取消", new MainDialogPositiveListener(this));
        builder.setOnCancelListener(new MainDialogCancelListener(this));
        this.updateProgressDialog = builder.create();
        this.updateProgressDialog.setCanceledOnTouchOutside(false);
        this.updateProgressDialog.show();
        this.startDownloadThread();
    }

    private void startDownloadThread() {
        this.downloadThread = new Thread(this.downloadRunnable);
        this.downloadThread.start();
    }

    final void installApk() {
        File file = new File(this.apkFilePath);
        if (file.exists()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority string must equal the FileProvider authority declared in the
                // manifest, or getUriForFile throws.
                Uri contentUri = FileProvider.getUriForFile(this, "com.solsavia.kankan4android.fileProvider", file);//这里第二个参数为manifest里面FileProvider的android:authorities属性
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                startActivity(intent);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each branch needs both the request code and the result code to match. Here a true
        // "relation" extra posts true on the event bus under the tag "reightOther".
        if (requestCode == 951 && resultCode == 955) {
            if (data != null) {
                int basePosition = data.getIntExtra("basePosition", -1);
                int position = data.getIntExtra("position", -1);
                boolean attentio = data.getBooleanExtra("relation", false);
                if (attentio) {
                    EventBus.getDefault().post(true, "reightOther");
                }
            }

        } else if (requestCode == 963 && resultCode == 951) {
            int basePosition = data.getIntExtra("basePosition", -1);
            int position = data.getIntExtra("position", -1);
            int supports = data.getIntExtra("msgCount", -1);
        } else if (requestCode == 598 && resultCode == 958) {
            LatLonPoint poi = data.getParcelableExtra("latLonPoint");
        } else if (requestCode == 600 && resultCode == 959) {
            // Hides the soft keyboard of the focused view before passing the selected POI to the
            // home fragment.
            View view = getCurrentFocus();
            if (view != null) {
                ((InputMethodManager) this.getSystemService(
                        INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }

            PoiItem poiItem = data.getParcelableExtra("PoiItem");
            homeFragment.onPoiSelected(poiItem);
        } else if (requestCode == overlayRequestCode && Settings.canDrawOverlays(this)) {
            Toast.makeText(this, "位置权限已授权", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Intents delivered to a running instance go through the same login-extra checks;
        // getIntent() still returns the original intent.
        handleLoginIntent(intent);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showDynamicInfo(OptionItem info) {
        // Loads all chat conversations and groups, then picks the update dialog. isEnabled wins
        // over isChecked, so when both are true the normal dialog appears rather than the forced
        // one.
        EMClient.getInstance().chatManager().loadAllConversations();
        EMClient.getInstance().groupManager().loadAllGroups();

        if (info.isEnabled()) {
            mPresenter.showUpdateDialog(this, info);
        } else if (info.isChecked()) {
            mPresenter.showForceUpdateDialog(this, info);
        }

    }

    @Override
    public void showRedynamic(RedynamicBean bean) {
        // A null bean leaves the square dot as it was; a msgCount above zero shows it.
        if (bean != null) {
            if(bean.msgCount > 0){
                ivSquareSport.setVisibility(View.VISIBLE);
            }else{
                ivSquareSport.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 检测网络状态
     */
    private void checkUpdateNetwork() {
        // On Wi-Fi the confirm dialog opens at once; on any other network the user is asked first,
        // with cancel and confirm wired to separate listeners.
        if (NetWorkState.isWifiState(this)) {
            this.showUpdateConfirmDialog();
        } else {
            wifiUpdateDialog = DialogUtils.shwoDialog2(this,
                    "提示",
                    "当前非WIFI状态是否继续更新",
                    "取消",
                    new MainCloseClickListener(this),
                    "确定",
                    new MainDismissClickListener(this));
            wifiUpdateDialog.show();
        }
    }

    /**
     * 显示普通提示框
     */
    protected void showUpdateConfirmDialog() {
        // Shows updateDialogMessage, with one listener for each of the dialog's two buttons.
        this.normalUpdateDialog = DialogUtils.showNormalDialog2(this, this.updateDialogMessage, new MainDelayedExitClickListener(this), new MainDismissAndRefreshClickListener(this));
    }

    /**
     * 显示蒙版
     */
    final void showVagueLocationDialog() {
        //弹出蒙版
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_vague_location, null, false);

        // Opens a centered, full-width overlay with a transparent background that cannot be
        // cancelled, so it closes only through its click listener.
        com.orhanobut.dialogplus.DialogPlus.newDialog(this)
                .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(view))
                .setMargin(0, 0, 0, 0)
                .setGravity(Gravity.CENTER)
                .setInAnimation(R.anim.home_fade_in)
                .setOutAnimation(R.anim.home_fade_out)
                .setContentBackgroundResource(R.color.transparent)
                .setCancelable(false)
                .setOnClickListener(new MainUpgradeDialogClickListener(this))
                .create()
                .show();

        // Writing false here is what stops initData() from arming the 30 s timer on later starts.
        SPUtils.getInstance().put("first_vague_location", false);
    }
}
