/*
 * Collects an invitation code during sign-up and moves the user to the next step. initData reads
 * the phone, the country code, a WeChat flag and a login bean from the launching intent. The code
 * view reports each edit through onTextChange and a full entry through onComplete, which asks the
 * presenter to check the code against the phone number. The presenter's answer arrives in
 * onToggle, which either opens the next screen or clears and shakes the input. Tapping next
 * instead checks only the length locally and navigates without the server check.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.AnimationUtils;
import com.solsavia.kankan4android.app.utils.dialog.DialogUtils;
import com.solsavia.kankan4android.app.view.verificationCode.VerificationCodeView;
import com.solsavia.kankan4android.di.component.InvitationCodeComponent;
import com.solsavia.kankan4android.mvp.contract.ToggleContract;
import com.solsavia.kankan4android.mvp.model.entity.LoginBean;
import com.solsavia.kankan4android.mvp.presenter.InvitationCodePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 邀请码
 */

public class InvitationCodeActivity extends BaseActivity<InvitationCodePresenter>
        implements VerificationCodeView.OnCodeFinishListener, ToggleContract.View2 {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    VerificationCodeView etCode;
    @BindView(R.id.tv_next)
    TextView tvNext;

    private String mobile;
    private String prefix;
    /**
     * Holds the latest text from the code view; it stays null until the first edit, and checkInput
     * treats null as empty.
     */
    private String invitationCode;
    /**
     * Chooses the next screen: true leads to profile completion with the WeChat login data, false
     * leads to the registration screen.
     */
    private boolean isWx;
    /**
     * Read only on the WeChat path, where it must be non-null and hold a JSON object with the
     * openid.
     */
    private LoginBean loginBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        InvitationCodeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invitation_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        etCode.setOnCodeFinishListener(this);

        // A missing extra leaves a null string, false for the flag, or a null bean.
        mobile = getIntent().getStringExtra("phone");
        prefix = getIntent().getStringExtra("code");
        isWx = getIntent().getBooleanExtra("isWx", false);
        loginBean = getIntent().getParcelableExtra("loginBean");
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
        checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's annotated fields and click handlers after the base class's
        // onCreate has run.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            // Passing checkInput is enough on this path; unlike onComplete, no server check of the
            // code happens here.
            case R.id.tv_next:
                //输入有效时跳转到下一页

                if (checkInput()) {
                    Intent intent;
                    // WeChat users go to profile completion with the login bean, its openid and
                    // the entered code, and the country code travels as "prefix". Other users go
                    // to registration, and the country code travels as "code".
                    if (isWx) {
                        intent = new Intent(this, PerfectUserInfoActivity.class);
                        intent.putExtra("transmitBean", loginBean);
                        intent.putExtra("isWx", true);
                        // Throws NullPointerException if no loginBean was passed in the launching
                        // intent.
                        intent.putExtra("openId", loginBean.getJsonObject().getOpenid());
                        intent.putExtra("phone", mobile);
                        intent.putExtra("prefix", prefix);
                        intent.putExtra("invitationCode", invitationCode);
                    } else {
                        intent = new Intent(this, RegistActivity.class);
                        intent.putExtra("phone", mobile);
                        intent.putExtra("code", prefix);
                        intent.putExtra("invitationCode", invitationCode);

                    }
                    startActivity(intent);
                    // Finishing this screen keeps it out of the back stack once the next screen
                    // opens.
                    finish();
                }
                break;
        }
    }


    /**
     * 检查参数
     */
    private boolean checkInput() {
        // Example: "12345" fails the length check, while "123456" or anything longer passes,
        // because only a minimum of 6 is enforced.
        if (TextUtils.isEmpty(invitationCode)) {
            Animation shakeAnimation = AnimationUtils.shakeAnimation(3, 700L);
            etCode.startAnimation(shakeAnimation);
            Toast.makeText(this, "知欢号不能为空", Toast.LENGTH_SHORT).show();
            return false;
        } else if (invitationCode.length() < 6) {
            Animation shakeAnimation = AnimationUtils.shakeAnimation(3, 700L);
            etCode.startAnimation(shakeAnimation);
            Toast.makeText(this, "请输入正确的知欢号", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onTextChange(View view, String content) {
        // Keeps invitationCode in step with partial input, so the next button checks what is
        // currently typed.
        invitationCode = content;
    }

    @Override
    public void onComplete(View view, String content) {
        invitationCode = content;

        // The keys "invite" and "mobile" are the request parameters handed to the presenter.
        Map map = new HashMap<>();
        map.put("invite", invitationCode);
        // Spaces are removed from the phone only for this request; the intents later pass mobile
        // unchanged. This throws if the intent carried no phone extra.
        map.put("mobile", mobile.replace(" ", ""));
        //检查邀请码是否有效
        mPresenter.checkInvite(map);
    }

    //结果回馈
    @Override
    public void onToggle(boolean on) {
        // on is the presenter's verdict on the code; true follows the same routing as the next
        // button.
        if (on) {
            //跳转到下一页
            Intent intent;
            if (isWx) {
                intent = new Intent(this, PerfectUserInfoActivity.class);
                intent.putExtra("transmitBean", loginBean);
                intent.putExtra("isWx", true);
                intent.putExtra("openId", loginBean.getJsonObject().getOpenid());
                intent.putExtra("phone", mobile);
                intent.putExtra("prefix", prefix);
                intent.putExtra("invitationCode", invitationCode);
            } else {
                intent = new Intent(this, RegistActivity.class);
                intent.putExtra("phone", mobile);
                intent.putExtra("code", prefix);
                intent.putExtra("invitationCode", invitationCode);

            }
            startActivity(intent);
            finish();
        } else {
            //提示无效
                etCode.setEmpty();
                Animation shakeAnimation = AnimationUtils.shakeAnimation(3, 700L);
                etCode.startAnimation(shakeAnimation);
             Toast.makeText(this, "请输入正确的知欢号", Toast.LENGTH_SHORT).show();
        }
    }


}
