/*
 * Collects a nickname and password, checks them, and sends them to the presenter together with the
 * sign-up values from the launching intent. The presenter answers through showLogin, which starts
 * the chat login, or through showError. onViewClicked is reached from three debouncing listeners
 * that the view binding attaches. A tap on blank space hides the keyboard. The breathing and scale
 * animations are built in initData, and a touch listener on the finish button receives the
 * activity.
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
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.solsavia.kankan4android.di.component.DaggerNameAndPassComponent;
import com.solsavia.kankan4android.mvp.contract.LoginContract;
import com.solsavia.kankan4android.mvp.model.entity.LoginBean;
import com.solsavia.kankan4android.mvp.presenter.NameAndPassPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 * Last sign-up step after GenderAndBirthdayActivity: nickname and password, sent with what the
 * earlier steps collected ("phone", "prefix", "sex", "birthday", "resultUrl", "selectId",
 * "openId") to insertBaseInfo, then the chat login.
 */
public class NameAndPassActivity extends BaseActivity<NameAndPassPresenter> implements LoginContract.View2 {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.login_phone_looks)
    CheckBox loginPhoneLooks;
    @BindView(R.id.et_finish)
    TextView etFinish;
    /**
     * Both animations are created in initData. breathingAnimation gets the finish button as its
     * target.
     */
    ScaleAnimation breathAnimation, scaleAnimation;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects this activity's dependencies, including mPresenter, which the finish branch of
        // onViewClicked calls.
        DaggerNameAndPassComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_name_and_pass;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        breathAnimation = AnimationUtils.breathingAnimation(etFinish);
        scaleAnimation = AnimationUtils.scaleView();
        // The touch listener receives the whole activity, so it can reach etFinish and both
        // animation fields.
        etFinish.setOnTouchListener(new NameAndPassTouchListener(this));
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
        // Fails fast on a null message before building the toast.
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

    @OnClick({R.id.iv_back, R.id.login_phone_looks, R.id.et_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.login_phone_looks:
                // Checked shows the password as plain text; unchecked masks it again.
                if (loginPhoneLooks.isChecked()) {
                    etPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Switching the transformation method moves the cursor, so it is placed back at
                // the end of the text.
                etPass.setSelection(etPass.getText().length());
                break;
            case R.id.et_finish:
                // Both fields are trimmed, so input made only of spaces counts as empty. Spaces at
                // either end of the password are dropped before the length check and before
                // hashing.
                String name = etName.getText().toString().trim();
                String pass = etPass.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    Animation shake = AnimationUtils.shakeAnimation(3, 700);
                    etName.startAnimation(shake);
                    etName.setHint("请输入昵称");
                    return;
                }
                // Accepts 6 to 16 characters after trimming. For example "abc12" (5) and a
                // 17-character entry both fail: the field shakes, is cleared, and shows a hint
                // with the allowed range.
                if (TextUtils.isEmpty(pass) || pass.length() > 16 || pass.length() < 6) {
                    Animation shake = AnimationUtils.shakeAnimation(3, 700);
                    etPass.startAnimation(shake);
                    etPass.setText("");
                    etPass.setHint("请输入6-16位密码");
                    return;
                }
                // Reads the values the earlier steps put on the intent. A missing string extra
                // becomes a null value in the map, and a missing "sex" sends gender 0.
                Intent intent = getIntent();
                Map<String, Object> map = new HashMap<>();
                map.put("mobile", intent.getStringExtra("phone"));
                map.put("prefix", intent.getStringExtra("prefix"));
                map.put("nickName", name);
                // The password leaves the device only as the result of Utils.getMd5Value, never as
                // typed.
                map.put("password", Utils.getMd5Value(pass));
                map.put("gender", intent.getIntExtra("sex", 0));
                map.put("birthday", intent.getStringExtra("birthday"));
                map.put("icon", intent.getStringExtra("resultUrl"));
                map.put("ids", intent.getStringExtra("selectId"));
                // openId is added only when present and non-empty, so a phone-only sign-up sends
                // no such key.
                if (!TextUtils.isEmpty(intent.getStringExtra("openId"))) {
                    map.put("openId", intent.getStringExtra("openId"));
                }
                // The result arrives later through showLogin on success or showError on failure.
                mPresenter.loginWithPassword(map);
                break;
        }
    }

    //点击空白区域隐藏键盘
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only sees touches that no view consumed. The keyboard is hidden on
        // ACTION_DOWN, and only when a focused view with a window token exists.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void showLogin(LoginBean result) {
        // The account name is stored under "hx_useraccount" before the chat login starts. The same
        // value goes in as both credentials, and the callback gets the activity and the full
        // result.
        SPUtils.getInstance().put("hx_useraccount", result.getHxUserName());
        ChatUtil.chatLogin(this, result.getHxUserName(), result.getHxUserName(), new NameAndPassChatLoginCallback(this, result));
    }

    @Override
    public void showError(String message) {
        // Server errors reach the user as the same short toast that showMessage uses.
        showMessage(message);
    }
}
