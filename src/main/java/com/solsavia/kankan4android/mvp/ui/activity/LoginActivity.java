/*
 * Runs a phone-number entry screen that hands the number to a presenter and routes the user onward
 * from its answer. initData runs the permission check and attaches the input watchers, the touch
 * listener and the animations. Tapping tv_next sends the mobile number and the country-code label
 * to mPresenter.login. The presenter answers through onCheckResult, onInfoLoaded or showError. A
 * separate WeChat path sends an auth request; the code comes back on the event bus under
 * "weixin_code" and goes to mPresenter.register, guarded by the stored "wx_login" flag. The
 * country label is replaced from PhonePrefixActivity through request 789 and result 951.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.AnimationUtils;
import com.solsavia.kankan4android.app.utils.PhoneTextWatcher;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.Utils;
import com.solsavia.kankan4android.app.utils.chat.ChatUtil;
import com.solsavia.kankan4android.app.utils.dialog.DialogUtils;
import com.solsavia.kankan4android.di.component.DaggerLoginComponent;
import com.solsavia.kankan4android.mvp.contract.LoginVerifyContract;
import com.solsavia.kankan4android.mvp.model.entity.LoginBean;
import com.solsavia.kankan4android.mvp.presenter.LoginPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginVerifyContract.View2 {
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.ll_protocol)
    LinearLayout llProtocol;
    /**
     * Both are created in initData from AnimationUtils; breathingAnimation is built against
     * tvNext, while scaleAnimation is built without a view.
     */
    ScaleAnimation scaleAnimation, breathingAnimation;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    /**
     * Static, so one instance is shared by every LoginActivity; startWxLogin replaces it on each
     * call.
     */
    private static IWXAPI wxApi;
    private String wxAppId = "YOUR_WECHAT_APP_ID";
    /**
     * 0x1 << 12 is 4096; onRequestPermissionsResult compares against this value to recognise
     * replies to checkPermissions.
     */
    private static final int permissionRequestCode = 0x1 << 12;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and fills its @Inject fields,
        // including the presenter that the click and event handlers reach through mPresenter.
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login2;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The boolean result is ignored, so setup continues whether or not a permission dialog was
        // raised.
        checkPermissions();
        etPhone.addTextChangedListener(new PhoneTextWatcher(etPhone, ivClear));
        breathingAnimation = AnimationUtils.breathingAnimation(tvNext);
        scaleAnimation = AnimationUtils.scaleView();

        // A second watcher on the same field; both stay attached and each text change notifies
        // them in the order they were added.
        etPhone.addTextChangedListener(new LoginPhoneWatcher(this));
        tvNext.setOnTouchListener(new LoginTouchListener(this));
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
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.iv_clear, R.id.tv_country, R.id.tv_next, R.id.iv_wx, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_protocol:
                // The protocol page opens in CommonWebActivity, which receives the page title and
                // address as "title" and "url" extras.
                Intent intent=new Intent(this,CommonWebActivity.class);
                intent.putExtra("title","协议");
                intent.putExtra("url","http://app.example/protocol/protocol.html");
                startActivity(intent);
                break;
            case R.id.iv_wx:
                // WeChat auth starts only when Utils.isWeixinAvilible reports the app; otherwise a
                // toast is shown.
                if (Utils.isWeixinAvilible(this)) {
                    startWxLogin();
                } else {
                    Toast.makeText(this, "未检测到微信", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_clear:
                etPhone.setText("");
                break;
            case R.id.tv_country:
                Intent intent2 = new Intent(this, PhonePrefixActivity.class);
                // 789 is the request code that onActivityResult checks before reading the chosen
                // prefix.
                startActivityForResult(intent2, 789);
                break;
            case R.id.tv_next:
                // All spaces are removed before the empty check, so a field holding only spaces
                // counts as empty and shakes llPhone instead of calling the presenter.
                String phone = etPhone.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(phone)) {
                    Animation animation = AnimationUtils.shakeAnimation(3, 700);
                    llPhone.startAnimation(animation);
                    etPhone.setHint("请输入手机号码");
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("mobile", phone);
                    // The country code is sent exactly as the label text currently shows it.
                    params.put("code", tvCountry.getText().toString());
                    mPresenter.login(params);
                }

                break;

        }
    }


    //点击空白区域隐藏键盘
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An activity's onTouchEvent only receives touches that no child view consumed, so this
        // hides the keyboard on taps on blank space.
        InputMethodManager imm = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (this.getCurrentFocus() != null
                    && this.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(this.getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }


    @Override
    public void onCheckResult(Boolean isNewUser) {
        // isNewUser is unboxed here, so the presenter must pass a non-null value.
        if (isNewUser) {
            Intent intent = new Intent(this, RegistActivity.class);
            // Only trim() is applied here, so inner spaces stay in the number, unlike the tv_next
            // path, which removes them all; note the key is "phone" here but "mobile" in the other
            // branch.
            intent.putExtra("phone", etPhone.getText().toString().trim());
            intent.putExtra("code", tvCountry.getText().toString());
            startActivity(intent);

        } else {
            Intent intent = new Intent(this, LoginPassActivity.class);
            intent.putExtra("mobile", etPhone.getText().toString().trim());
            intent.putExtra("code", tvCountry.getText().toString());
            startActivity(intent);
        }
    }

    @Override
    public void onInfoLoaded(LoginBean loginBean) {
        // Status 1 opens ForgetPasswordActivity with the whole bean; any other status continues to
        // the IM login.
        if (loginBean.getStatus() == 1) {
            Intent intent = new Intent(this, ForgetPasswordActivity.class);
            intent.putExtra("loginBean", loginBean);
            startActivity(intent);
        } else {
            loginIm(loginBean);
        }

    }

    @Override
    public void showError(String msg) {
        // Shakes the phone row, clears the field and shows the error text as its hint, so the
        // message disappears once the user types.
        Animation animation = AnimationUtils.shakeAnimation(3, 700);
        llPhone.startAnimation(animation);
        etPhone.setText("");
        etPhone.setHint(msg);
    }


    public void loginIm(LoginBean loginBean) {
        // A null or empty HX user name stops the IM login with a message; otherwise the name is
        // stored under "hx_useraccount" and passed to ChatUtil.chatLogin as both its second and
        // third argument.
        if (!TextUtils.isEmpty(loginBean.getHxUserName())) {
            SPUtils.getInstance().put("hx_useraccount", loginBean.getHxUserName());
            ChatUtil.chatLogin(this, loginBean.getHxUserName(), loginBean.getHxUserName(), new LoginChatLoginCallback(this, loginBean));
        } else {
            showMessage("程序员小哥哥伤透脑筋了呢！");
        }
    }

    private void startWxLogin() {
        // A fresh API object is created and registered on every tap; the SendAuth request carries
        // scope "snsapi_userinfo", and the resulting code reaches getSuccess through the event
        // bus.
        wxApi = WXAPIFactory.createWXAPI(this, wxAppId, true);
        wxApi.registerApp(wxAppId);
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo";
        wxApi.sendReq(req);

    }


    @Subscriber(tag = "weixin_code")
    public void getSuccess(String code) {
        // The "wx_login" flag is stored before the register call and is not cleared here, so while
        // it stays true every later "weixin_code" event is ignored.
        if (!SPUtils.getInstance().getBoolean("wx_login")) {
            SPUtils.getInstance().put("wx_login", true);
            Map<String, String> params = new HashMap<>();
            params.put("code", code);
            mPresenter.register(params);

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 951 for request 789 updates tvCountry, using the "prefix" extra; other
        // results leave the label unchanged.
        if (requestCode == 789 && resultCode == 951) {
            String prefix = data.getStringExtra("prefix");
            tvCountry.setText(prefix);
        }
    }

    /**
     * On API 23 and above, if any one of the three checked permissions is missing, all four listed
     * permissions are requested together; the method returns true only when nothing was requested.
     */
    private boolean checkPermissions() {
        /**
         * 6.0才用动态权限
         */
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            /**
             * 检查是否有这四个权限
             */
            List<String> permissions = new ArrayList<>();

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.READ_PHONE_STATE);
                permissions.add(Manifest.permission.SYSTEM_ALERT_WINDOW);
            }

            if (permissions.size() == 0) {
                return true;
            } else {
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), permissionRequestCode);
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == permissionRequestCode) {
            for (int grantResult : grantResults) {
            }
        }
    }
}
