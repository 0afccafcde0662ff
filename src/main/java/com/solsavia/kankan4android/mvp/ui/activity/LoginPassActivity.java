/*
 * Lets the user log in with a password for a phone number taken from the starting Intent. Clicks
 * reach onViewClicked through debounced listeners, and it branches on the view id to go back, show
 * or hide the password, check and submit the login, or open the forgot-password screen. The
 * presenter sends the request and answers through onLoginLoaded, which starts the chat login, or
 * through onLoadFailed, which shakes the field and shows the error.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.AnimationUtils;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.Utils;
import com.solsavia.kankan4android.app.utils.chat.ChatUtil;
import com.solsavia.kankan4android.app.utils.dialog.DialogUtils;
import com.solsavia.kankan4android.di.component.DaggerLoginPassComponent;
import com.solsavia.kankan4android.mvp.contract.AccountContract2;
import com.solsavia.kankan4android.mvp.model.entity.LoginBean;
import com.solsavia.kankan4android.mvp.presenter.LoginPassPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 * Password login for a phone that already has an account. LoginActivity passes the phone as
 * "mobile" and the country prefix as "code".
 */
public class LoginPassActivity extends BaseActivity<LoginPassPresenter> implements AccountContract2.View2 {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_pass)
    LinearLayout llPass;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.login_phone_looks)
    CheckBox loginPhoneLooks;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.tv_forget_pass)
    TextView tvForgetPass;
    private String phone;
    private String prefix;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity, which supplies the presenter that the login click reaches through mPresenter.
        DaggerLoginPassComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login_pass;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // These use the keys mobile and code, and string concatenation turns a missing extra into
        // the text null.
        phone = getIntent().getStringExtra("mobile");
        prefix = getIntent().getStringExtra("code");
        tvPhone.setText(prefix + " " + phone);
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

    @OnClick({R.id.iv_back, R.id.login_phone_looks, R.id.login, R.id.tv_forget_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.login_phone_looks:
                // When checked, the characters show as typed; when unchecked, they are masked.
                if (loginPhoneLooks.isChecked()) {
                    etPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Swapping the transformation method can move the cursor, so this puts it back
                // after the last character.
                etPass.setSelection(etPass.getText().length());
                break;
            case R.id.login:
                String pass = etPass.getText().toString().trim();
                // The trimmed password must be 6 to 16 characters long, inclusive. For example, a
                // 5-character entry fails: the row shakes, the hint asks for 6 to 16 characters,
                // and no request is sent.
                if (TextUtils.isEmpty(pass) || pass.length() > 16 || pass.length() < 6) {
                    Animation shake = AnimationUtils.shakeAnimation(3, 700);
                    llPass.startAnimation(shake);
                    etPass.setHint("请输入6-16位密码");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                // Grouping spaces are removed, so 123 4567 8901 is sent as 12345678901.
                params.put("mobile", phone.replace(" ", ""));
                // The request carries the value returned by Utils.getMd5Value, not the typed
                // password.
                params.put("password", Utils.getMd5Value(pass));
                mPresenter.submitPasswordLogin(params);
                break;
            case R.id.tv_forget_pass:
                // ForgetPasswordActivity receives the phone under the key phone, not mobile, with
                // any spaces kept, and the prefix under code.
                Intent intent = new Intent(this, ForgetPasswordActivity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("code", prefix);
                startActivity(intent);
                break;
        }
    }

    //点击空白区域隐藏键盘
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only gets touches that no view consumed, so a press on empty space
        // hides the keyboard. Acting only on ACTION_DOWN hides it once per gesture, and the checks
        // skip the call when nothing has focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onLoginLoaded(LoginBean loginBean) {
        // An empty chat account name stops here with a fixed toast and no chat login.
        if (!TextUtils.isEmpty(loginBean.getHxUserName())) {
            SPUtils.getInstance().put("hx_useraccount", loginBean.getHxUserName());
            // The name is saved under hx_useraccount before the chat login starts and is passed as
            // both of the next two arguments; the callback gets this activity and the LoginBean.
            ChatUtil.chatLogin(this, loginBean.getHxUserName(), loginBean.getHxUserName(), new LoginPassChatLoginCallback(this, loginBean));
        } else {
            showMessage("程序员小哥哥伤透脑筋了呢！");
        }
    }

    @Override
    public void onLoadFailed(String message) {
        // The typed password is cleared and the failure message becomes its hint, so the message
        // shows inside the empty field.
        Animation shake = AnimationUtils.shakeAnimation(3, 700);
        llPass.startAnimation(shake);
        etPass.setText("");
        etPass.setHint(message);
    }
}
