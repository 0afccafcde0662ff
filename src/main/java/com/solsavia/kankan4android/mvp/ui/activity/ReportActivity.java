/*
 * Lets the user file a report. It takes a userId from the intent, can pick, preview and upload one
 * image, and submits the entered text together with the uploaded image URL. A click on the image
 * view calls the presenter's compressImages with request code 101, and the matching result arrives
 * in onActivityResult, which previews the image and starts the upload. The upload URL returns
 * through showUploadResult into fileUrl, the shared state that links the upload to the later
 * submit. getPermissions and getActivity give the presenter the objects it asks for through the
 * contract.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.di.component.ReportComponent;
import com.solsavia.kankan4android.mvp.contract.UploadImageContract;
import com.solsavia.kankan4android.mvp.presenter.ReportPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;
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
 * 举报页面
 */
public class ReportActivity extends BaseActivity<ReportPresenter> implements UploadImageContract.View2{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.et_report)
    EditText etReport;
    /**
     * Passed to compressImages and replaced by the picker result; it is cleared after each result,
     * so the next pick starts from an empty list.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private RxPermissions rxPermissions;
    private String mediaPath;
    /**
     * Set only by showUploadResult; it stays null until an upload completes, and whatever value it
     * holds is sent with the report.
     */
    private String fileUrl;
    private String selectedImagePath;
    /**
     * Comes from the intent's "userId" extra and is sent as "id" with the report; it defaults to 0
     * when the extra is absent.
     */
    private int userId;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        ReportComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_report;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created here, so getPermissions returns null until initData has run.
        rxPermissions = new RxPermissions(this);
        tvTitle.setText("举报");
        userId = getIntent().getIntExtra("userId", 0);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_report,R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_report://选择图片
                // 101 is the request code that onActivityResult checks to recognise the picker
                // result.
                mPresenter.compressImages(selectedMedia,101,1);
                break;
            case R.id.tv_commit:
                //提交
                String content = etReport.getText().toString().trim();
                // Text that is empty after trimming, for example "   ", blocks the submit with a
                // toast.
                if(TextUtils.isEmpty(content)){
                    Toast.makeText(this,"请输入投诉内容",Toast.LENGTH_SHORT).show();
                    return;
                }
                Map<String,Object> map = new HashMap<>();
                map.put("content",content);
                // fileUrl may be null when no image was uploaded or the upload has not finished
                // yet.
                map.put("fileUrl",fileUrl);
                map.put("id",userId);
                mPresenter.report(map);
                break;
        }
    }

    @Override
    public RxPermissions getPermissions() {
        return rxPermissions;
    }

    @Override
    public void showUploadResult(String url) {
        fileUrl = url;
    }

    @Override
    public void onReportSuccess(String message) {
        Toast.makeText(this, "举报成功", Toast.LENGTH_SHORT).show();
        // Closes the screen once the report succeeds.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes or a cancelled picker leave all state untouched.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            // 选择结果回调
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            List<String> paths = new ArrayList<>();
            for (LocalMedia media : selectedMedia) {
                mediaPath = media.getPath();
                // 已压缩时取压缩后的路径
                if (media.isCompressed()) {
                    // The compressed copy is used instead of the original path for both the
                    // preview and the upload.
                    paths.add(media.getCompressPath());
                } else {
                    paths.add(media.getPath());
                }
                //拿到路径
                selectedImagePath = paths.get(0);
                //加载图片
                Glide.with(this)
                        .load(selectedImagePath)
                        .apply(new RequestOptions().transform(new CenterCrop()))
                        .into(ivReport);
                //上传图片
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                // A "file" form part, named after the file, is added only when the path is
                // non-empty.
                if (!TextUtils.isEmpty(selectedImagePath)) {
                    File file = new File(selectedImagePath);
                    RequestBody fileRQ = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    builder.addFormDataPart("file", file.getName(), fileRQ);
                }
                List<MultipartBody.Part> parts = builder.build().parts();
                // The upload result comes back through showUploadResult, which stores the URL in
                // fileUrl for the next submit.
                mPresenter.uploadImages(parts);
            }
            // Clearing leaves an empty list for the next compressImages call.
            selectedMedia.clear();

        }

    }

    @Override
    public Activity getActivity() {
        // Exposes this activity to the presenter through the contract.
        return this;
    }
}
