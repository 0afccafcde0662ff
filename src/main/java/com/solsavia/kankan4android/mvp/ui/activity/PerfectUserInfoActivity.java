/*
 * Builds the account from the intent's extras, the profile bean, the chosen avatar and the
 * selected labels. initData reads the extras, prefills from the bean, sets up the three-column
 * label grid, then asks the presenter for data. An avatar tap runs the presenter's picker with
 * request code 101. onActivityResult previews and uploads the pick, and showHead stores the
 * uploaded path in headUrl. Save checks avatar, nickname and labels before calling updateUserInfo,
 * and showLogin stores the chat account and starts the chat login.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.AnimationUtils;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.chat.ChatUtil;
import com.solsavia.kankan4android.app.utils.dialog.DialogUtils;
import com.solsavia.kankan4android.di.component.PerfectUserInfoComponentImpl;
import com.solsavia.kankan4android.mvp.contract.UploadAvatarContract;
import com.solsavia.kankan4android.mvp.model.entity.HeardBean;
import com.solsavia.kankan4android.mvp.model.entity.LabelListBean;
import com.solsavia.kankan4android.mvp.model.entity.LoginBean;
import com.solsavia.kankan4android.mvp.model.entity.TableTypeBean;
import com.solsavia.kankan4android.mvp.presenter.PerfectUserInfoPresenter;
import com.solsavia.kankan4android.mvp.ui.adapter.PerfectUserInfoAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Completes a new account: avatar, nickname and up to three labels, then insertBaseInfo and the
 * chat login. RegistActivity passes "phone" and "code"; the WeChat bind (ForgetPasswordActivity)
 * passes also "isWx", "openId" and the WeChat profile as "bean", which fills avatar and nickname.
 */
public class PerfectUserInfoActivity extends BaseActivity<PerfectUserInfoPresenter> implements UploadAvatarContract.View2 {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.label_recycler)
    RecyclerView labelRecycler;
    @BindView(R.id.save)
    TextView save;
    ScaleAnimation breathAnimation, scaleAnimation;
    PerfectUserInfoAdapter labelAdapter;
    /**
     * Keys are label ids; save joins all keys into selectIds. Values are never read here.
     */
    Map<Integer, Integer> selectedLabels = new HashMap<>();
    /**
     * Set from the profile bean's avatar or from showHead after an upload. Save refuses to proceed
     * while it is empty.
     */
    String headUrl;
    String selectIds;
    LoginBean loginBean;
    /**
     * Handed to compressImages, then replaced by the picker's result and cleared after the upload
     * starts.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private RxPermissions rxPermissions;
    private String phone;
    private String prefix;
    private boolean isWx;
    private String openId;
    private String invitationCode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PerfectUserInfoComponentImpl.builder()
                .appComponent(appComponent)
                .viewModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_perfect_user_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rxPermissions = new RxPermissions(this);
        phone = getIntent().getStringExtra("phone");
        // The phone flow puts the prefix under "code", so this key is tried first.
        prefix = getIntent().getStringExtra("code");
        isWx = getIntent().getBooleanExtra("isWx", false);
        openId = getIntent().getStringExtra("openId");
        LoginBean wxBean = getIntent().getParcelableExtra("bean");
        // InvitationCodeActivity names these "prefix" and "transmitBean" and adds its invitation code.
        if (prefix == null) {
            prefix = getIntent().getStringExtra("prefix");
        }
        if (wxBean == null) {
            wxBean = getIntent().getParcelableExtra("transmitBean");
        }
        invitationCode = getIntent().getStringExtra("invitationCode");
        // Prefill happens only when the bean carries its nested profile object, so a bean without
        // one leaves the avatar and name empty.
        if (wxBean != null && wxBean.getJsonObject() != null) {
            headUrl = wxBean.getJsonObject().getHeadimgurl();
            etName.setText(wxBean.getJsonObject().getNickname());
            showHeader(headUrl);
        }

        labelAdapter = new PerfectUserInfoAdapter(R.layout.item_user_label);
        // Labels are laid out three per row.
        labelRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        labelRecycler.setAdapter(labelAdapter);
        labelAdapter.setOnItemClickListener(new PerfectUserInfoLabelClickListener(this));

        breathAnimation = AnimationUtils.breathingAnimation(save);
        scaleAnimation = AnimationUtils.scaleView();
        save.setOnTouchListener(new PerfectUserInfoTouchListener(this));
        // Runs after labelAdapter exists, because showTableTypes writes into it.
        mPresenter.getUserInfo();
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

    @OnClick({R.id.iv_back, R.id.iv_header, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_header://选择头像
                // 101 is the request code that onActivityResult checks for the picked image.
                mPresenter.compressImages(selectedMedia, 101, 1);
                break;
            case R.id.save:
                String nickName = etName.getText().toString().trim();
                // selectIds is rebuilt on every tap from the map's keys, for example keys 3 and 7
                // give "3,7". Order follows HashMap iteration, not the order of taps.
                selectIds = null;
                for (Integer id : selectedLabels.keySet()) {
                    selectIds = TextUtils.isEmpty(selectIds) ? id + "" : selectIds + "," + id;
                }
                // Checks run in order: avatar, then nickname, then labels. The first failure shows
                // its prompt and stops the save.
                if (TextUtils.isEmpty(headUrl)) {
                    Toast.makeText(this, "请上传头像", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(nickName)) {
                    Animation shake = AnimationUtils.shakeAnimation(3, 700);
                    etName.startAnimation(shake);
                    etName.setHint("请输入昵称");
                    return;
                }
                if (TextUtils.isEmpty(selectIds)) {
                    Toast.makeText(this, "请选择标签", Toast.LENGTH_SHORT).show();
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("mobile", phone);
                map.put("prefix", prefix);
                map.put("nickName", nickName);
                map.put("icon", headUrl);
                map.put("ids", selectIds);
                // openId is sent only in the bind flow, and the invite code only when one was
                // passed in.
                if (isWx) {
                    map.put("openId", openId);
                }
                if (!TextUtils.isEmpty(invitationCode)) {
                    map.put("invite", invitationCode);
                }
                mPresenter.updateUserInfo(map);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes and cancelled picks.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            // An empty pick returns early, with no preview and no upload.
            if (selectedMedia.isEmpty()) {
                return;
            }
            LocalMedia media = selectedMedia.get(0);
            // 已压缩时取压缩后的路径
            String imagePath = media.isCompressed() ? media.getCompressPath() : media.getPath();
            // The preview uses the local file right away. headUrl does not change until showHead
            // reports the upload, so a save before then still sees the previous value.
            showHeader(imagePath);
            File file = new File(imagePath);
            // One form part named "file" carries the image under its own file name.
            RequestBody fileRQ = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            List<MultipartBody.Part> parts = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", file.getName(), fileRQ)
                    .build().parts();
            mPresenter.uploadImages(parts);
            // Cleared so the next pick starts from an empty list.
            selectedMedia.clear();
        }
    }

    private void showHeader(String path) {
        // Glide loads either a local path or a URL and crops it to a circle.
        Glide.with(this)
                .load(path)
                .apply(RequestOptions.circleCropTransform())
                .into(ivHeader);
    }

    @Override
    public void showTableTypes(TableTypeBean result) {
        // Character labels come first and hobby labels follow. A null result or null lists give an
        // empty list, and setNewData replaces whatever the grid showed before.
        List<LabelListBean> labels = new ArrayList<>();
        if (result != null && result.getCharacter() != null) {
            labels.addAll(result.getCharacter());
        }
        if (result != null && result.getHobby() != null) {
            labels.addAll(result.getHobby());
        }
        labelAdapter.setNewData(labels);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getPermissions() {
        // Null until initData creates it.
        return rxPermissions;
    }

    @Override
    public void showHead(HeardBean result) {
        // The uploaded file's path becomes the avatar that save sends as "icon".
        headUrl = result.getFilePath();
    }

    @Override
    public void showLogin(LoginBean result) {
        // Kept in a field that the chat callback, which receives only the activity, can read. The
        // same account name is passed as both credentials.
        loginBean = result;
        SPUtils.getInstance().put("hx_useraccount", loginBean.getHxUserName());
        ChatUtil.chatLogin(this, loginBean.getHxUserName(), loginBean.getHxUserName(), new PerfectUserInfoChatLoginCallback(this));
    }
}
