/*
 * Lets the user edit a personal signature and send it through the presenter. initData reads the
 * current signature from the "slogan" intent extra. It pre-fills the EditText unless the signature
 * is empty or the default placeholder text, then focuses the field and asks for the soft keyboard.
 * Commit trims the text and rejects an empty value with a toast; otherwise it passes an
 * "autograph" map to updateSignature. When showModifyResult reports success, the new signature
 * goes back to the caller as the "slogan" extra with result code 879 and the activity finishes.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.dialog.DialogUtils;
import com.solsavia.kankan4android.di.component.PersonalizedSignatureComponentImpl;
import com.solsavia.kankan4android.mvp.contract.ModifyPasswordContract;
import com.solsavia.kankan4android.mvp.presenter.PersonalizedSignaturePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 个性签名
 */
public class PersonalizedSignatureActivity extends BaseActivity<PersonalizedSignaturePresenter> implements ModifyPasswordContract.View2 {

    /**
     * These fields are assigned by PersonalizedSignatureActivity_ViewBinding, so they are null
     * before binding and after unbind.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_signature)
    EditText etSignature;
    @BindView(R.id.tv_length)
    TextView tvLength;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Signature received from the caller; only initData reads it, to decide what to pre-fill.
     */
    private String slogan;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        PersonalizedSignatureComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_personalized_signature;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null
                    && getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("个性签名");
        slogan = getIntent().getStringExtra("slogan");
        // The watcher is attached before setText below, so the pre-filled text also passes through
        // it.
        addTextWatcher();
        focusAndShowKeyboard(etSignature);
        // Example: a null or empty extra leaves the field blank, the placeholder signature is
        // mapped to "" and also leaves it blank, and any other value is shown as is.
        String text = slogan;
        if (!TextUtils.isEmpty(slogan)) {
            //默认签名不回填到输入框
            if (slogan.equals("签名太难了，容我想想~")) {
                text = "";
            } else {
                text = slogan;
            }
        }
        if (!TextUtils.isEmpty(text)) {
            etSignature.setText(text);
            // Places the cursor after the last character so typing appends to the existing
            // signature.
            etSignature.setSelection(text.length());
        }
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
        ArmsUtils.makeText(this, message);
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

    private void addTextWatcher() {
        etSignature.addTextChangedListener(new PersonalizedSignatureTextWatcher(this));
    }

    /**
     * Focus is requested before showSoftInput because the input method is shown for the focused
     * view.
     */
    public void focusAndShowKeyboard(final EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }


    @OnClick({R.id.iv_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                // This local shadows the slogan field; whitespace-only input trims to "" and is
                // rejected with the toast.
                String slogan = etSignature.getText().toString().trim();
                if (TextUtils.isEmpty(slogan)) {
                    Toast.makeText(this, "签名不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    Map<String, String> params = new HashMap<>();
                    // The request key is "autograph"; the trimmed text is also given to the
                    // presenter as a separate argument besides the map.
                    params.put("autograph", slogan);
                    mPresenter.updateSignature(params, slogan);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showModifyResult(Boolean success, String slogan) {
        if (success) {
            Intent intent = new Intent();
            intent.putExtra("slogan", slogan);
            setResult(879, intent);
            finish();
        }
    }
}
