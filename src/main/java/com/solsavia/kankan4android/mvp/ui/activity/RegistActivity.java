/*
 * Runs the verification-code step of registration. It reads a phone number and prefix from the
 * launching intent, shows them, starts the resend countdown, and lets the user request a code or
 * submit one. Sends and checks go to the injected RegistPresenter as parameter maps, and the
 * results come back through onSendCodeSuccess/Failed and onVerifySuccess/Failed. A correct code
 * forwards prefix, phone and invitation code to PerfectUserInfoActivity and closes this screen.
 * The countdown timer is shared state: it is created lazily and cancelled on send failure and on
 * destroy.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.AnimationUtils;
import com.solsavia.kankan4android.app.utils.dialog.DialogUtils;
import com.solsavia.kankan4android.app.view.verificationCode.VerificationCodeView;
import com.solsavia.kankan4android.di.component.RegistComponent;
import com.solsavia.kankan4android.mvp.contract.BindPhoneContract;
import com.solsavia.kankan4android.mvp.presenter.RegistPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册页面
 */
public class RegistActivity extends BaseActivity<RegistPresenter> implements VerificationCodeView.OnCodeFinishListener, BindPhoneContract.View2 {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    VerificationCodeView etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_regist)
    TextView tvRegist;
    /**
     * Holds the latest text of the code view, updated on every change and on completion;
     * isCodeValid and both submit paths read it.
     */
    private String verifyCode;
    private CountDownTimer timer;
    /**
     * Phone number as passed in the intent; every request strips its spaces, so "12 34" is sent as
     * "1234".
     */
    private String phone;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Injection here supplies mPresenter, which the click handlers and callbacks below depend
        // on.
        RegistComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_regist;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        etCode.setOnCodeFinishListener(this);
        phone = getIntent().getStringExtra("phone");
        // prefix must be set before the label is built; prefix "X" and phone "123" display as "X
        // 123".
        prefix = getIntent().getStringExtra("code");
        tvPhone.setText(prefix + " " + phone);
        //开始验证码
        getTimer().start();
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
        Toast.makeText(this,message, Toast.LENGTH_SHORT).show();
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

    @OnClick({R.id.iv_back, R.id.tv_code, R.id.tv_regist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_code://获取验证码
                getTimer().start();
                Map<String, Object> map = new HashMap<>();
                map.put("mobile", phone.replace(" ", ""));
                map.put("type", 1);
                // The number is sent with type 1; the outcome arrives in onSendCodeSuccess or
                // onSendCodeFailed.
                mPresenter.sendCode(map);
                break;
            case R.id.tv_regist:
                if (isCodeValid()) {
                    // Reuses the map variable declared in the previous case and assigns a fresh
                    // map, so no send-code keys carry into the check request.
                    map = new HashMap<>();
                    map.put("code", verifyCode);
                    map.put("mobile", phone.replace(" ", ""));
                    map.put("prefix", prefix);
                    mPresenter.checkCode(map);
                }
                break;
        }
    }

    /**
     * Read from the intent's "code" extra; it is shown with the phone, sent with each check and
     * forwarded to the next screen.
     */
    private String prefix;

    private boolean isCodeValid() {
        // Rejects a null or empty code or one shorter than four characters: "123" fails, shakes
        // the code view and shows a toast, while "1234" passes.
        if (TextUtils.isEmpty(verifyCode) || verifyCode.length() < 4) {
            Animation shake = AnimationUtils.shakeAnimation(3,700);
            etCode.startAnimation(shake);
            Toast.makeText(this,"请输入正确的验证码",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onSendCodeSuccess() {

    }

    @Override
    public void onTextChange(View view, String content) {
        verifyCode = content;
    }

    @Override
    public void onComplete(View view, String content) {
        // Completion submits straight away with the same map the register button builds, but
        // without calling isCodeValid.
        verifyCode = content;
        Map<String, Object> map = new HashMap<>();
        map.put("code", verifyCode);
        map.put("mobile", phone.replace(" ", ""));
        map.put("prefix", prefix);
        mPresenter.checkCode(map);
    }

    @Override
    public void onSendCodeFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // Stops the countdown and makes the send view clickable again, so the user can request a
        // new code at once.
        if (timer != null) timer.cancel();
        tvCode.setClickable(true);
        tvCode.setText("重新获取");
    }

    @Override
    public void onVerifySuccess() {
        Intent intent = new Intent(this, PerfectUserInfoActivity.class);
        intent.putExtra("code", prefix);
        intent.putExtra("phone", phone.replace(" ",""));
        // The invitation code is passed on unchanged from this activity's own intent.
        intent.putExtra("invitationCode", getIntent().getStringExtra("invitationCode"));
        startActivity(intent);
        // Finishing removes this screen, so pressing back does not return to code entry.
        finish();
    }

    @Override
    public void onVerifyFailed(String message) {
        // Clears the entered digits so that the next attempt starts empty.
        etCode.setEmpty();
        Animation shake = AnimationUtils.shakeAnimation(3,700);
        etCode.startAnimation(shake);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

    }

    private CountDownTimer getTimer() {
        // Created once and then reused; onDestroy cancels it and resets the field to null.
        if (timer == null) timer = new RegistCodeCountDownTimer(this, 60 * 1000, 1000);
        return timer;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the countdown from calling back after the activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
