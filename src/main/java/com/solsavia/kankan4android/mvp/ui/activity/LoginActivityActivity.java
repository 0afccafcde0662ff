/*
 * Drives a login screen with a password mode and a code mode, chosen by whether rlPass or rlCode
 * is visible. A login attempt is refused while agreementChecked is false. Password mode sends the
 * mobile number and an MD5 of the password to mPresenter.loginByPhone. Code mode sends the mobile
 * number and the entered code to mPresenter.sendVerifyCode. The tv_code button starts a shared
 * CountDownTimer and calls mPresenter.loginByPassword. Presenter callbacks store the returned
 * LoginBean and either open InvitationCodeActivity or call loginIm, which reads that stored bean.
 * A WeChat code from the event bus is sent to mPresenter.resetPassword.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.RegexUtils;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.Utils;
import com.solsavia.kankan4android.app.utils.chat.ChatUtil;
import com.solsavia.kankan4android.app.utils.dialog.DialogUtils;
import com.solsavia.kankan4android.db.ChatDao;
import com.solsavia.kankan4android.db.entity.ChatBean;
import com.solsavia.kankan4android.di.component.DaggerLoginActivityComponent;
import com.solsavia.kankan4android.mvp.contract.LoginContract2;
import com.solsavia.kankan4android.mvp.model.entity.LoginBean;
import com.solsavia.kankan4android.mvp.presenter.LoginActivityPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class LoginActivityActivity extends BaseActivity<LoginActivityPresenter> implements LoginContract2.View2 {
    /**
     * Set by handlePhoneLogin and onCodeLoginSuccess; loginIm reads it, so one of those must run
     * before loginIm is called.
     */
    LoginBean loginBean;
    @BindView(R.id.base_ll)
    LinearLayout baseLl;
    @BindView(R.id.img_agreement)
    ImageView imgAgreement;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_privacy_agreement)
    TextView tvPrivacyAgreement;
    @BindView(R.id.rl_agreement)
    RelativeLayout rlAgreement;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.login_phone_look)
    CheckBox loginPhoneLook;
    @BindView(R.id.rl_pass)
    RelativeLayout rlPass;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code_login)
    TextView tvCodeLogin;
    @BindView(R.id.tv_forget_pass)
    TextView tvForgetPass;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    /**
     * Starts true, so a fresh screen counts as agreed; the three agreement views flip it, and
     * imgAgreement's visibility mirrors it.
     */
    private boolean agreementChecked = true;
    /**
     * Created lazily by getCountDownTimer; showError only cancels it, while onDestroy cancels it
     * and clears it.
     */
    private CountDownTimer countDownTimer;
    @BindView(R.id.tv_pass_login)
    TextView tvPassLogin;
    public static final String TAG = "LoginActivityActivity";
    @BindView(R.id.img_wx)
    ImageView imgWx;
    /**
     * Static, so it is shared by all instances and replaced on each startWxLogin call.
     */
    private static IWXAPI wxApi;
    private String wxAppId = "YOUR_WECHAT_APP_ID";
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The cast requires the root element of anim_arrows to be a set; any other root would
        // throw ClassCastException here.
        AnimationSet animation = (AnimationSet) android.view.animation.AnimationUtils.loadAnimation(LoginActivityActivity.this, R.anim.anim_arrows);
        imgWx.startAnimation(animation);
    }

    @Override
    public void onLogout() {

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

    public void onClickView(View view) {
        switch (view.getId()) {

            case R.id.tv_privacy_agreement:
                break;
            case R.id.tv_user_agreement:
                break;
        }
    }


    private void printLocalAccounts() {
        // Reads the stored chat rows for the fixed pair "demo_user" and "admin" and logs their
        // count and each entry; a null result is logged as an error instead.
        ArrayList<ChatBean> accounts = ChatDao.getMessagesByUserAndOther(this, "demo_user", "admin");
        if (accounts != null) {
            Log.d(TAG, "条目数量：" + accounts.size());
            for (ChatBean account : accounts) {
                Log.d(TAG, account.toString());
            }
        } else {
            Log.d(TAG, "条目数量：error");
        }
    }


    public void loginIm(String userId, String userPass) {
        // The stored account name comes from the loginBean field rather than from userId, so that
        // field must be non-null before this call.
        SPUtils.getInstance().put("hx_useraccount", loginBean.getHxUserName());
        ChatUtil.chatLogin(this, userId, userPass, new LoginActivityChatLoginCallback(this));
    }

    @OnClick({R.id.tv_user_agreement, R.id.tv_privacy_agreement, R.id.login_phone_look, R.id.tv_code, R.id.login, R.id.img_wx, R.id.img_agreement, R.id.rl_agreement, R.id.tv_agree, R.id.tv_code_login, R.id.tv_pass_login, R.id.tv_forget_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_wx:
                if (Utils.isWeixinAvilible(this)) {
                    startWxLogin();
                } else {
                    Toast.makeText(this, "未检测到微信", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.img_agreement:
            case R.id.tv_agree:
            case R.id.rl_agreement:
                // One shared toggle for the image, the label and the row, so a tap on any of them
                // flips the same flag.
                if (agreementChecked) {
                    agreementChecked = false;
                    imgAgreement.setVisibility(View.GONE);
                } else {
                    agreementChecked = true;
                    imgAgreement.setVisibility(View.VISIBLE);
                }
                break;
            // Switches to code mode; the login case picks its mode from rlPass's visibility, so
            // rlPass and rlCode must be kept opposite to each other.
            case R.id.tv_code_login:
                //验证码登录
                tvPassLogin.setVisibility(View.VISIBLE);
                rlCode.setVisibility(View.VISIBLE);
                rlPass.setVisibility(View.GONE);
                tvCodeLogin.setVisibility(View.GONE);
                tvForgetPass.setVisibility(View.GONE);
                break;
            case R.id.tv_pass_login:
                tvPassLogin.setVisibility(View.GONE);
                rlCode.setVisibility(View.GONE);
                rlPass.setVisibility(View.VISIBLE);
                tvCodeLogin.setVisibility(View.VISIBLE);
                tvForgetPass.setVisibility(View.VISIBLE);
                break;
            // Shows a toast, opens MainActivity through launchActivity and then finishes this
            // screen.
            case R.id.tv_user_agreement:
                Toast.makeText(this, "用户协议点击事件", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, MainActivity.class);
                launchActivity(intent);
                finish();
                break;
            case R.id.tv_privacy_agreement:
                Toast.makeText(this, "隐私协议点击事件", Toast.LENGTH_SHORT).show();

                break;

            case R.id.tv_forget_pass:
                //忘记密码
                Intent intent2 = new Intent(this, ForgetPasswordActivity.class);
                startActivity(intent2);

                break;

            // isChecked() already reflects the state after this click: checked shows the password
            // as plain text, and unchecked masks it again.
            case R.id.login_phone_look:
                //密码隐藏显示
                if (loginPhoneLook.isChecked()) {
                    etPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Moves the cursor back to the end of the text after the transformation method has
                // changed.
                etPass.setSelection(etPass.getText().length());
                break;

            case R.id.tv_code:
                String phoneStr = etPhone.getText().toString().trim();

                // Only a number that passes RegexUtils.isMobileSimple starts the countdown and
                // reaches the presenter; getCountDownTimer returns the same timer each time, so
                // start() restarts that one instance.
                if (RegexUtils.isMobileSimple(phoneStr)) {
                    getCountDownTimer().start();
                    Map<String, Object> params = new HashMap<>();
                    params.put("mobile", phoneStr);
                    params.put("type", 1);
                    mPresenter.loginByPassword(params);
                } else {
                    // An invalid number shakes the whole layout five times with a
                    // PhoneShakeListener, clears the field and asks for a valid format in the
                    // hint.
                    baseLl.startAnimation(com.solsavia.kankan4android.app.utils.AnimationUtils.shakeAnimation(5, new PhoneShakeListener(this)));
                    etPhone.setText("");
                    etPhone.setHint("请检查手机号格式");
                }
                break;

            case R.id.login:
                //点击登录
                if (agreementChecked) {
                    final String userName = etPhone.getText().toString().trim();
                    String userPass = etPass.getText().toString().trim();

                    // The visible panel decides the mode, so the visibility changes made by the
                    // tv_code_login and tv_pass_login clicks control which request is sent.
                    if (rlPass.getVisibility() == View.VISIBLE) {
                        //账号密码登录
                        if (RegexUtils.isMobileSimple(userName)) {
                            // Length is measured after trim(), so "12345" is rejected and "123456"
                            // is accepted, and outer spaces do not count.
                            if (userPass.length() < 6) {
                                Toast.makeText(this, "密码最少6位", Toast.LENGTH_SHORT).show();
                                return;
                            }


                            Map<String, Object> params = new HashMap<>();
                            params.put("mobile", userName);
                            // The presenter receives the Utils.getMd5Value digest of the trimmed
                            // password, never the typed text itself.
                            params.put("password", Utils.getMd5Value(userPass));
                            mPresenter.loginByPhone(params);

                        } else {
                            Toast.makeText(this, "请检查手机号格式", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        //验证码登录
                        if (!RegexUtils.isMobileSimple(userName)) {
                            Toast.makeText(this, "请检查手机号格式", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        final String code = etCode.getText().toString().trim();
                        // An empty or all-space code is rejected locally before any request is
                        // made.
                        if (TextUtils.isEmpty(code)) {
                            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        final Map<String, Object> params = new HashMap<>();
                        params.put("mobile", userName);
                        params.put("code", code);
                        mPresenter.sendVerifyCode(params);


                    }


                } else {
                    Toast.makeText(this, "请先同意用户协议", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    /**
     * Creates the timer on first use with this activity, 60 * 1000 = 60000 and 1000, and returns
     * the same instance on every later call.
     */
    private CountDownTimer getCountDownTimer() {
        if (countDownTimer == null) {
            countDownTimer = new CodeCountDownTimer(this, 60 * 1000, 1000);
            return countDownTimer;
        } else {
            return countDownTimer;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling and clearing the timer stops it from ticking after the screen is gone, and a
        // later getCountDownTimer call would build a fresh one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    //点击空白区域隐藏键盘
    @Override
    public boolean onTouchEvent(MotionEvent event) {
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
    public void showError(String msg) {
        // Cancels the countdown without clearing it, then makes tvCode clickable again with a
        // retry label so the user can request once more.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        tvCode.setClickable(true);
        tvCode.setText("重新获取");
    }

    @Override
    public void onLoginSuccess(LoginBean loginBean) {
        handlePhoneLogin(loginBean);
    }

    @Override
    public void onRegisterSuccess(LoginBean loginBean) {
        handlePhoneLogin(loginBean);
    }

    /**
     * Stores the bean first so loginIm can read it; status 1 opens InvitationCodeActivity with the
     * typed phone number and isWx false, and any other status logs into IM using the HX user name
     * for both arguments.
     */
    private void handlePhoneLogin(LoginBean loginBean) {
        this.loginBean = loginBean;
        if (loginBean.getStatus() == 1) {
            String phone = etPhone.getText().toString().trim();
            Intent intent = new Intent(this, InvitationCodeActivity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("isWx", false);
            launchActivity(intent);
        } else {
            loginIm(loginBean.getHxUserName(), loginBean.getHxUserName());

        }

    }

    @Override
    public void onRegisterFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCodeLoginSuccess(LoginBean bean) {
        this.loginBean = bean;
        // Unlike handlePhoneLogin, this passes the whole bean, sets isWx to true and uses
        // startActivity directly instead of launchActivity.
        if (bean.getStatus() == 1) {
            Intent intent = new Intent(this, InvitationCodeActivity.class);
            intent.putExtra("loginBean", bean);
            intent.putExtra("isWx", true);
            startActivity(intent);
        } else {
            loginIm(bean.getHxUserName(), bean.getHxUserName());
        }

    }

    private void startWxLogin() {
        // The API object is rebuilt and registered on each tap; the auth code returns through the
        // "weixin_code" event that getSuccess handles.
        wxApi = WXAPIFactory.createWXAPI(this, wxAppId, true);
        wxApi.registerApp(wxAppId);
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo";
        wxApi.sendReq(req);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscriber(tag = "weixin_code")
    public void getSuccess(String code) {
        // The "wx_login" flag is stored before the request, so a repeated code is dropped while
        // the flag stays true; the code alone is passed to mPresenter.resetPassword.
        if(!SPUtils.getInstance().getBoolean("wx_login")){
            SPUtils.getInstance().put("wx_login", true);
            Map<String, Object> params = new HashMap<>();
            params.put("code", code);
            mPresenter.resetPassword(params);
        }
    }
}
