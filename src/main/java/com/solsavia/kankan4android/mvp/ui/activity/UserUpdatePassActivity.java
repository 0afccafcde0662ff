/*
 * Change-password screen with old, new and repeat password fields. Each field has a checkbox that
 * toggles whether its text is shown, and there are back and submit controls. Dagger injects the
 * presenter in setupActivityComponent, initData sets the title and a focus listener per field, and
 * onViewClicked dispatches clicks by view id. Submit validates locally, hashes both passwords with
 * MD5 and passes them to the presenter. showAnnouncements shows a success toast and closes the
 * screen.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.Utils;
import com.solsavia.kankan4android.app.utils.dialog.DialogUtils;
import com.solsavia.kankan4android.di.component.DaggerUserUpdatePassComponent;
import com.solsavia.kankan4android.mvp.contract.AccountContract;
import com.solsavia.kankan4android.mvp.presenter.UserUpdatePassPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

//修改密码
public class UserUpdatePassActivity extends BaseActivity<UserUpdatePassPresenter> implements AccountContract.View2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.login_phone_looks)
    CheckBox loginPhoneLooks;
    @BindView(R.id.et_new_pass)
    EditText etNewPass;
    @BindView(R.id.login_phone_looks_new)
    CheckBox loginPhoneLooksNew;
    @BindView(R.id.et_again_pass)
    EditText etAgainPass;
    @BindView(R.id.login_phone_looks_next_new)
    CheckBox loginPhoneLooksNextNew;
    @BindView(R.id.tv_commit)
    TextView tvCommit;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_update_pass;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the generated component from the app component and this view, then injects this
        // activity's presenter.
        DaggerUserUpdatePassComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectUserUpdatePassActivity(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("修改密码");
        // Each password field gets its own focus listener, constructed with this activity.
        etPass.setOnFocusChangeListener(new OldPassFocusListener(this));
        etNewPass.setOnFocusChangeListener(new NewPassFocusListener(this));
        etAgainPass.setOnFocusChangeListener(new ConfirmPassFocusListener(this));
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
        ArmsUtils.makeText(this, message);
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

    @OnClick({R.id.iv_back, R.id.tv_commit, R.id.login_phone_looks, R.id.login_phone_looks_new, R.id.login_phone_looks_next_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.login_phone_looks:
                // Checked means plain text; unchecked means masked.
                if (loginPhoneLooks.isChecked()) {
                    etPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                } else {
                    etPass.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                }
                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the text.
                etPass.setSelection(etPass.getText().length());
                break;
            case R.id.login_phone_looks_new:
                if (loginPhoneLooksNew.isChecked()) {
                    etNewPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                } else {
                    etNewPass.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                }
                etNewPass.setSelection(etNewPass.getText().length());
                break;
            case R.id.login_phone_looks_next_new:
                if (loginPhoneLooksNextNew.isChecked()) {
                    etAgainPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                } else {
                    etAgainPass.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                }
                etAgainPass.setSelection(etAgainPass.getText().length());
                break;
            case R.id.tv_commit:
                // The old password is taken as typed, while the new and repeat entries are
                // trimmed. So " abc123 " counts as the six characters abc123 for the new password,
                // but spaces stay part of the old one.
                String pass = etPass.getText().toString();
                String newPass = etNewPass.getText().toString().trim();
                String againPass = etAgainPass.getText().toString().trim();

                // Checks run in this order and only the first failure is reported. No request is
                // sent unless every check passes.
                if (pass.isEmpty()) {
                    Toast.makeText(this, "旧密码不能为空", Toast.LENGTH_SHORT).show();
                } else if (newPass.isEmpty()) {
                    Toast.makeText(this, "新密码不能为空", Toast.LENGTH_SHORT).show();
                } else if (newPass.length() > 16 || newPass.length() < 6) {
                    Toast.makeText(this, "请输入6-16位密码", Toast.LENGTH_SHORT).show();
                } else if (againPass.isEmpty()) {
                    Toast.makeText(this, "请再次输入密码", Toast.LENGTH_SHORT).show();
                } else if (!againPass.equals(newPass)) {
                    Toast.makeText(this, "两次密码不一致", Toast.LENGTH_SHORT).show();
                } else {
                    // Both passwords leave this screen only as MD5 values, under the keys
                    // newPassword and oldPassword.
                    Map<String, String> map = new HashMap<>();
                    map.put("newPassword", Utils.getMd5Value(newPass));
                    map.put("oldPassword", Utils.getMd5Value(pass));
                    mPresenter.updatePassword(map);

                }
                break;
        }
    }

    @Override
    public void showAnnouncements() {
        Toast.makeText(this, "修改密码成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
