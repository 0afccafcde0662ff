/*
 * Drives a phone-verification screen in one of two modes, chosen by the "loginBean" extra. When
 * that extra is present, the user types a phone number to bind to a social login and the password
 * row is hidden; otherwise the phone and prefix come from the extras and a new password is
 * entered. The code button checks the number, starts a shared countdown and asks the presenter for
 * a code. The commit button checks the fields, then calls resetPassword in bind mode or
 * verifyResetCode in reset mode. The presenter answers through the View2 callbacks, which flag a
 * specific row, log into chat or hand off to PerfectUserInfoActivity.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.AnimationUtils;
import com.solsavia.kankan4android.app.utils.PhoneTextWatcher;
import com.solsavia.kankan4android.app.utils.RegexUtils;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.Utils;
import com.solsavia.kankan4android.app.utils.chat.ChatUtil;
import com.solsavia.kankan4android.app.utils.dialog.DialogUtils;
import com.solsavia.kankan4android.di.component.DaggerForgetPasswordComponent;
import com.solsavia.kankan4android.mvp.contract.UserLoginContract;
import com.solsavia.kankan4android.mvp.model.entity.LoginBean;
import com.solsavia.kankan4android.mvp.presenter.ForgetPasswordPresenter;

import java.util.HashMap;
import java.util.Map;

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter> implements UserLoginContract.View2 {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_code)
    RelativeLayout llCode;
    @BindView(R.id.login_phone_looksd)
    CheckBox loginPhoneLooks;
    @BindView(R.id.ll_pass)
    LinearLayout llPass;
    @BindView(R.id.iv_clears)
    ImageView ivClears;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    /**
     * Phone number taken from the "phone" extra in reset mode; it stays null in bind mode, where
     * the number is read from etPhone instead.
     */
    private String phone;
    /**
     * Created on the first code request by getCodeTimer and reused after that; showError and
     * onDestroy cancel it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Latest response from the presenter; loginChat reads its hxUserName, so it must be assigned
     * before loginChat runs.
     */
    LoginBean loginResult;
    /**
     * Country prefix from the "code" extra, sent with verifyResetCode in reset mode; bind mode
     * reads tvCountry's text instead.
     */
    private String prefix;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerForgetPasswordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A non-null bean selects bind mode; the same field is checked again in onViewClicked and
        // read in showRegister.
        wxLoginBean = getIntent().getParcelableExtra("loginBean");
        if (wxLoginBean != null) {
            tvTitle.setText("绑定手机号码");
            llPass.setVisibility(View.GONE);
            commit.setText("下一步");
            llPhone.setVisibility(View.VISIBLE);
            rlPhone.setVisibility(View.GONE);
        } else {
            phone = getIntent().getStringExtra("phone");
            prefix = getIntent().getStringExtra("code");
            // In reset mode the number is only displayed, joined to its prefix by one space, and
            // the editable phone row is hidden.
            tvPhone.setText(prefix + " " + phone);
            llPhone.setVisibility(View.GONE);
        }
        // The watcher is attached in both modes, although etPhone is visible only in bind mode.
        etPhone.addTextChangedListener(new PhoneTextWatcher(etPhone, ivClears));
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
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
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

    @OnClick({R.id.commit, R.id.tv_code, R.id.tv_country, R.id.iv_back, R.id.login_phone_looksd, R.id.iv_clears})
    public void onViewClicked(View view) {
        // Shared by the code request and the reset-mode commit; bind mode builds its own map
        // instead.
        Map<String, Object> params = new HashMap<>();
        String phoneNumber;
        switch (view.getId()) {
            case R.id.tv_code:

                if (wxLoginBean != null) {
                    // Spaces are removed before the format check, so a typed "123 4567 8901" is
                    // checked and sent as "12345678901".
                    phoneNumber = etPhone.getText().toString().replace(" ", "");
                } else {
                    phoneNumber = phone.replace(" ", "");
                }

                if (!RegexUtils.isMobileSimple(phoneNumber)) {
                    Toast.makeText(ForgetPasswordActivity.this, "请检查手机号格式", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The timer starts before the request is sent: 60,000 ms ticking every 1,000 ms
                // gives 60 ticks. If the request fails, showError cancels it.
                getCodeTimer().start();
                params.put("mobile", phoneNumber);
                if (wxLoginBean != null) {
                    // The type value depends on the mode: 3 for bind mode, 2 for reset mode.
                    params.put("type", 3);
                } else {
                    params.put("type", 2);
                }
                mPresenter.requestResetCode(params);

                break;
            case R.id.commit:
                String notifyPhone = etPhone.getText().toString().replace(" ", "");
                if (wxLoginBean != null) {
                    phoneNumber = etPhone.getText().toString().replace(" ", "");
                } else {
                    phoneNumber = phone.replace(" ", "");
                }
                String code = etCode.getText().toString().trim();
                String pass = etPass.getText().toString().trim();

                // Checks run in the order phone, code, then password (reset mode only); the first
                // empty field shakes its row and stops the commit.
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
                if (wxLoginBean != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("mobile", phoneNumber);
                    map.put("code", code);
                    map.put("picPath", wxLoginBean.getJsonObject().getHeadimgurl());
                    map.put("nickName", wxLoginBean.getJsonObject().getNickname());
                    map.put("prefix", tvCountry.getText().toString().trim());
                    // Profile gender is inverted against the bean's sex: a sex of 1 is sent as 0,
                    // and any other value, such as 2, is sent as 1.
                    if (wxLoginBean.getJsonObject().getSex() == 1) {
                        map.put("gender", 0);
                    } else {
                        map.put("gender", 1);
                    }

                    map.put("openId", wxLoginBean.getJsonObject().getOpenid());
                    // Bind mode sends no password; the answer arrives through showRegister.
                    mPresenter.resetPassword(map);
                } else {
                    // Length is measured after trim and must be 6 to 16 inclusive: "abc12" (5
                    // characters) is rejected, a 16-character password passes and 17 characters
                    // fail.
                    if (TextUtils.isEmpty(pass) || pass.length() > 16 || pass.length() < 6) {
                        Animation shake = AnimationUtils.shakeAnimation(3, 700);
                        llPass.startAnimation(shake);
                        return;
                    }
                    params.put("mobile", phoneNumber);
                    params.put("code", code);
                    // Only the MD5 digest of the password is put in the request.
                    params.put("password", Utils.getMd5Value(pass));
                    params.put("prefix", prefix);
                    mPresenter.verifyResetCode(params);
                }

                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.login_phone_looksd:
                if (loginPhoneLooks.isChecked()) {
                    // 设置为明文
                    etPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    // 设置为暗文
                    etPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                // Swapping the transformation method can move the cursor, so it is put back at the
                // end of the text.
                etPass.setSelection(etPass.getText().length());
                break;
            case R.id.iv_clears:
                // Clears the typed number; the PhoneTextWatcher on etPhone sees this like any
                // other edit.
                etPhone.setText("");
                break;
            case R.id.tv_country:
                // Request code 879 must match the check in onActivityResult, which also requires
                // result code 951.
                startActivityForResult(new Intent(this, PhonePrefixActivity.class), 879);
                break;
        }
    }
    /**
     * Builds one timer of 60 seconds with 1-second ticks on the first call and returns that same
     * instance on every later call.
     */
    private CountDownTimer getCodeTimer() {
        if (countDownTimer == null) {
            countDownTimer = new ForgetPasswordCountDownTimer(this, 60 * 1000, 1000);
        }

        return countDownTimer;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps pending ticks from reaching the activity after it is destroyed;
        // the field is cleared as well.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Only touches that no child view consumed reach this method; on touch down, the soft keyboard
     * is hidden from whichever view holds focus.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null
                    && getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus()
                                .getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Besides the toast, stops the countdown and makes the code button clickable again with its
     * retry label, so another code can be requested.
     */
    @Override
    public void showError(String e) {
        Toast.makeText(ForgetPasswordActivity.this, e, Toast.LENGTH_SHORT).show();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        tvCode.setClickable(true);
        tvCode.setText("重新获取");
    }

    @Override
    public void showLoading3() {
    }

    /**
     * Stores the result first because loginChat reads hxUserName from loginResult; the same chat
     * user name is passed as both arguments.
     */
    @Override
    public void showLogin(LoginBean loginBean) {
        loginResult = loginBean;
        loginChat(loginBean.getHxUserName(), loginBean.getHxUserName());
    }

    /**
     * Saves the chat account under "hx_useraccount" before starting the chat login, whose outcome
     * goes to ChatLoginCallback.
     */
    public void loginChat(String orginName, String username) {
        SPUtils.getInstance().put("hx_useraccount", loginResult.getHxUserName());
        ChatUtil.chatLogin(this, orginName, username, new ChatLoginCallback(this));
    }

    /**
     * Non-null exactly when the screen runs in bind mode; set once in initData.
     */
    private LoginBean wxLoginBean;

    /**
     * Status 1 sends the social bean, openId, typed number and country text to
     * PerfectUserInfoActivity and closes this screen; any other status goes straight to chat
     * login. The status-1 path reads wxLoginBean, so it relies on bind mode.
     */
    @Override
    public void showRegister(LoginBean loginBean) {
        loginResult = loginBean;


        if (loginBean.getStatus() == 1) {
            String notifyPhone = etPhone.getText().toString().replace(" ", "");
            Intent intent = new Intent(ForgetPasswordActivity.this, PerfectUserInfoActivity.class);
            intent.putExtra("bean", wxLoginBean);
            intent.putExtra("isWx", true);
            intent.putExtra("openId", wxLoginBean.getJsonObject().getOpenid());
            intent.putExtra("phone", notifyPhone);
            intent.putExtra("code", tvCountry.getText().toString().trim());
            startActivity(intent);
            finish();
        } else {
            loginChat(loginBean.getHxUserName(), loginBean.getHxUserName());
        }
    }

    /**
     * After the message, shakes the code row and empties the code field so a new code can be
     * entered.
     */
    @Override
    public void showMessage2(String message) {
        showMessage(message);
        Animation shake = AnimationUtils.shakeAnimation(3, 700);
        llCode.startAnimation(shake);
        etCode.setText("");
    }

    /**
     * Points the user to the password row by shaking it after the message.
     */
    @Override
    public void showWarning(String warn) {
        showMessage(warn);
        Animation shake = AnimationUtils.shakeAnimation(3, 700);
        llPass.startAnimation(shake);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match what the tv_country click starts; the returned "prefix" extra
        // becomes tvCountry's text, which bind mode later sends as "prefix".
        if (requestCode == 879 && resultCode == 951) {
            String code = data.getStringExtra("prefix");
            tvCountry.setText(code);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens right after super.onCreate; the click handler and presenter callbacks
        // use the bound view fields.
        ButterKnife.bind(this);
    }
}
