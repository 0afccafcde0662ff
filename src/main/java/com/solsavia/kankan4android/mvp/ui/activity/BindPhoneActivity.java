/*
 * Drives a phone-binding form. The code button checks the number, starts a shared 60-second
 * countdown and asks the presenter for an SMS code. Commit checks both fields and sends the phone,
 * the code and profile data from the passed LoginBean to bindPhone. Presenter callbacks decide
 * what follows: failures reset the code button or shake and clear the code field, success opens
 * PerfectUserInfoActivity, and showLogin may log in to chat instead. onDestroy cancels the
 * countdown.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.AnimationUtils;
import com.solsavia.kankan4android.app.utils.RegexUtils;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.chat.ChatUtil;
import com.solsavia.kankan4android.app.utils.dialog.DialogUtils;
import com.solsavia.kankan4android.di.component.DaggerBindPhoneActivityComponent;
import com.solsavia.kankan4android.mvp.contract.RegisterContract;
import com.solsavia.kankan4android.mvp.model.entity.LoginBean;
import com.solsavia.kankan4android.mvp.presenter.BindPhonePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 * Older copy of ForgetPasswordActivity's bind mode: binds a phone to the WeChat account of the
 * "loginBean" extra (code type 3), then completes the profile or logs in to chat.
 */
public class BindPhoneActivity extends BaseActivity<BindPhonePresenter> implements RegisterContract.View2 {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.ll_code)
    RelativeLayout llCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.commit)
    TextView commit;
    /**
     * Starts as the same object as wxLoginBean; showLogin replaces it with the login result.
     */
    LoginBean loginBean;
    /**
     * Holds the profile source for commit and toPerfectUserInfo; both read fields of its JSON
     * object.
     */
    private LoginBean wxLoginBean;
    private CountDownTimer countDownTimer;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBindPhoneActivityComponent.builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getParcelableExtra returns null if the extra is absent, and commit then throws when it
        // reads the profile fields.
        wxLoginBean = getIntent().getParcelableExtra("loginBean");
        loginBean = wxLoginBean;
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

    @OnClick({R.id.iv_back, R.id.tv_code, R.id.commit})
    public void onViewClicked(View view) {
        // Spaces are stripped for every button, so "123 4567" is checked and sent as "1234567".
        String phoneNumber = etPhone.getText().toString().replace(" ", "");
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_code:
                // A number that fails the format check returns before the countdown starts, so the
                // button stays usable.
                if (!RegexUtils.isMobileSimple(phoneNumber)) {
                    Toast.makeText(this, "请检查手机号格式", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The countdown starts before the request; the failure callbacks cancel it through
                // resetCodeButton.
                getCodeTimer().start();
                Map<String, Object> params = new HashMap<>();
                params.put("mobile", phoneNumber);
                params.put("type", 3);
                mPresenter.requestSmsCode(params);
                break;
            case R.id.commit:
                String code = etCode.getText().toString().trim();
                // Commit checks the phone only for emptiness, not format, and shakes the empty
                // field's container instead of showing text.
                if (TextUtils.isEmpty(phoneNumber)) {
                    Animation shake = AnimationUtils.shakeAnimation(3, 700);
                    llPhone.startAnimation(shake);
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    Animation shake = AnimationUtils.shakeAnimation(3, 700);
                    llCode.startAnimation(shake);
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("mobile", phoneNumber);
                map.put("code", code);
                map.put("picPath", wxLoginBean.getJsonObject().getHeadimgurl());
                map.put("nickName", wxLoginBean.getJsonObject().getNickname());
                // A sex of 1 is sent as gender 0; any other value, such as 2, is sent as 1.
                map.put("gender", wxLoginBean.getJsonObject().getSex() == 1 ? 0 : 1);
                map.put("openId", wxLoginBean.getJsonObject().getOpenid());
                mPresenter.bindPhone(map);
                break;
        }
    }

    /**
     * Created once on first use and then reused: 60000 ms in total with 1000 ms ticks, about 60
     * ticks, and start restarts an existing timer.
     */
    private CountDownTimer getCodeTimer() {
        if (countDownTimer == null) {
            countDownTimer = new BindPhoneCountDownTimer(this, 60 * 1000, 1000);
        }
        return countDownTimer;
    }

    /**
     * Cancels the countdown if one exists and re-enables the button with retry text, so a failed
     * send can be tried again at once.
     */
    private void resetCodeButton() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        tvCode.setClickable(true);
        tvCode.setText("重新获取");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from reaching the views of this destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * The code was sent; the countdown started on the click keeps running.
     */
    @Override
    public void showLoading2() {
    }

    @Override
    public void showLogin(LoginBean login) {
        // A status of 1 leads to profile completion. Any other status stores the chat account name
        // and logs in with it as both the user name and the password.
        loginBean = login;
        if (login.getStatus() == 1) {
            toPerfectUserInfo();
        } else {
            SPUtils.getInstance().put("hx_useraccount", login.getHxUserName());
            ChatUtil.chatLogin(this, login.getHxUserName(), login.getHxUserName(), new BindPhoneChatLoginListener(this));
        }
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // Errors also reset the code button, so a new code can be requested.
        resetCodeButton();
    }

    @Override
    public void responseSmsCodeSuccess(boolean success) {
    }

    @Override
    public void responseSmsCodeFailed(boolean failed) {
        resetCodeButton();
    }

    @Override
    public void responseBindPhoneSuccess(boolean success) {
        // A successful bind goes straight to profile completion with no login step.
        toPerfectUserInfo();
    }

    @Override
    public void responseBindPhoneFailed(boolean failed) {
        Animation shake = AnimationUtils.shakeAnimation(3, 700);
        llCode.startAnimation(shake);
        // Clearing the field makes the user enter the code again.
        etCode.setText("");
    }

    @Override
    public void showTip(String tip) {
        showMessage(tip);
    }

    /**
     * Passes wxLoginBean, not the login result, plus the stripped phone text, then finishes so
     * that back does not return to this form.
     */
    private void toPerfectUserInfo() {
        Intent intent = new Intent(this, PerfectUserInfoActivity.class);
        intent.putExtra("bean", wxLoginBean);
        intent.putExtra("isWx", true);
        intent.putExtra("openId", wxLoginBean.getJsonObject().getOpenid());
        intent.putExtra("phone", etPhone.getText().toString().replace(" ", ""));
        startActivity(intent);
        finish();
    }
}
