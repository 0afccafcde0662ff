/*
 * Lets the user pick up to nine JPEG or PNG images, write text, and publish them as a dynamic
 * post. Picked local paths collect in selectList, which feeds the grid adapter. On submit, missing
 * files are dropped and the images upload one at a time, and each onUploadImage callback starts
 * the next index. When every image has a server path, the paths are joined with commas and the
 * first one is loaded with Glide to read its size. Content, paths, width and height then go to the
 * presenter, after which addDynamicOk posts a ClickEvent and closes the screen, while onError
 * either retries one image or stops the progress.
 */
package com.solsavia.kankan4android.mvp.dynamic.uia;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.binding.ActivityReleaseDynamicBinding;
import com.solsavia.kankan4android.mvp.dynamic.adapter.AddGridImageAdapter;
import com.solsavia.kankan4android.mvp.dynamic.mvp.BaseActivityA;
import com.solsavia.kankan4android.mvp.dynamic.mvp.DynamicContracts;
import com.solsavia.kankan4android.mvp.dynamic.mvp.DynamicPresenter;
import com.solsavia.kankan4android.mvp.dynamic.utila.ToastUtils;
import com.solsavia.kankan4android.mvp.dynamic.utila.eventbus.ClickEvent;
import com.solsavia.kankan4android.mvp.dynamic.view.FullyGridLayoutManager;
import com.solsavia.kankan4android.mvp.dynamic.view.RedBookPresenter;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.yanzhenjie.permission.AndPermission;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class ReleaseDynamicActivity extends BaseActivityA<ActivityReleaseDynamicBinding, DynamicPresenter>
        implements DynamicContracts.ReleaseDynamicView {

    /**
     * Upper limit on selected images; it bounds the picker's remaining count and the adapter's
     * maximum.
     */
    int imgCount = 9;
    /**
     * Local file paths of picked images, in pick order; the grid, the previews and the uploads all
     * read this list, and upload indexes refer to positions in it.
     */
    ArrayList<String> selectList = new ArrayList<>();
    /**
     * Server paths returned by finished uploads, in upload order; uploading is complete once its
     * size equals selectList's size.
     */
    private ArrayList<String> mAlreadyList = new ArrayList<>();
    AddGridImageAdapter mAddGridImageAdapter;//图片适配器

    /**
     * Builds the launch intent with no extras, which matches the empty handleIntent.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, ReleaseDynamicActivity.class);
    }

    public int mMaxNum = 140;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_dynamic;
    }

    @Override
    protected void handleIntent(Intent intent, boolean isNewIntent) {

    }

    @Override
    protected void initView() {

        initRecyclerView();

        // Opens the permission request and picker as soon as the screen is built, so the user
        // starts by choosing images.
        toAddImg();



        mBinding.textEdit.addTextChangedListener(new TextWatcher() {
            CharSequence input;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                input = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the length against a fixed 140 limit, for example 12 characters gives
                // "12/140"; the length is read from the sequence captured in beforeTextChanged.
                mBinding.countTv.setText(String.format("%d/140", input.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected DynamicPresenter initPresenter() {
        return new DynamicPresenter();
    }

    private void initRecyclerView() {
        // Three-column grid over selectList, with imgCount passed to the adapter as its maximum.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3,
                GridLayoutManager.VERTICAL, false);
        mBinding.imageRecycler.setLayoutManager(manager);

        mAddGridImageAdapter = new AddGridImageAdapter(this, onAddPicClickListener);
        mAddGridImageAdapter.setList(selectList);
        mAddGridImageAdapter.setSelectMax(imgCount);
        mBinding.imageRecycler.setAdapter(mAddGridImageAdapter);
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.backLayout, o -> onBackPressed());
        // Publishing needs at least one image; with none, only a toast is shown.
        subscribeClick(mBinding.redyTv, o -> {
            if (selectList.size() > 0) {

                showProgress();

                if (selectList.size() > 0) {
                    // Drops paths whose files no longer exist; i-- re-checks the element that
                    // shifted into the removed slot, for example [gone, b] removes index 0 and
                    // then tests b at index 0.
                    for (int i = 0; i < selectList.size(); i++) {
                        File file = new File(selectList.get(i));
                        if (!file.exists()) {
                            selectList.remove(i);
                            i--;
                        }
                    }
                    if (selectList.size() > 0) {
                        // Upload state is reset before each attempt, so a second submit neither
                        // appends to earlier results nor extends the old joined string.
                        mAlreadyList.clear();
                        fileIds = "";
                        // Starts the chain with the first image; the later ones are sent from
                        // onUploadImage.
                        toUpLoadImg(0);
                    } else {
                        ToastUtils.showToast("有图片被删除了，请重新添加");
                    }
                }
            } else {
                ToastUtils.showToast("必须要发布一张图片，才能发布！");
            }
        });
        // Tapping a tile previews every selected image from its local path, opening at the tapped
        // position.
        mAddGridImageAdapter.setOnItemClickListener((position, v) -> {
            if (selectList != null && selectList.size() > 0) {
                List<ImageInfo> imageInfoList = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setOriginUrl(selectList.get(i));
                    imageInfo.setThumbnailUrl(selectList.get(i));
                    imageInfoList.add(imageInfo);
                }
                ImagePreview.getInstance().setContext(mContext)
                        .setIndex(position)
                        .setImageInfoList(imageInfoList)
                        .a(false)
                        .c(false)
                        .b("KKDownload")
                        .a(1, 3, 8)
                        .d(500)
                        .start();
            }
        });
    }


    /**
     * Wraps the selected file at index i in a single multipart form part named "file" and hands
     * the parts together with that index to the presenter; i must be a valid index into
     * selectList.
     */
    private void toUpLoadImg(int i) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(selectList.get(i));
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                file);
        builder.addFormDataPart("file", file.getName(), photoRequestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        mPresenter.postHeader(parts, i);
    }


    /**
     * Comma-joined server paths of all uploaded images, built in onUploadImage and sent as
     * filePath.
     */
    String fileIds = "";

    @Override
    public void addDynamicOk() {
        hideProgress();
        ClickEvent clickEvent = new ClickEvent();
        clickEvent.setClick(4);
        EventBus.getDefault().post(clickEvent);
        PictureFileUtils.getDiskCacheDir(this);
        finish();
    }

    @Override
    public void onUploadImage(String filePath, int page) {

        mAlreadyList.add(filePath);

        // All images are uploaded, so the paths are joined in order, for example p1, p2, p3 become
        // "p1,p2,p3"; the empty check keeps a comma off the first entry.
        if (mAlreadyList.size() == selectList.size()) {

            for (int i = 0; i < mAlreadyList.size(); i++) {
                if (TextUtils.isEmpty(fileIds)) {
                    fileIds = mAlreadyList.get(i);
                } else {
                    fileIds = fileIds + "," + mAlreadyList.get(i);
                }

            }



            // Only the first uploaded image is loaded, to measure it for the post; if that load
            // fails, the progress is hidden, a retry toast is shown and no post is sent.
            Glide.with(ReleaseDynamicActivity.this).asBitmap().load(mAlreadyList.get(0)).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
                    hideProgress();
                    ToastUtils.showToast("图片加载失败，请重试");
                    // Returning false lets Glide go on to notify the target as usual.
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
                    return false;
                }
            }).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();

                    Map<String, Object> map = new HashMap<>();
                    // Text and joined paths are read here, after the image has loaded, so edits
                    // made during the upload are included.
                    map.put("content", mBinding.textEdit.getText().toString());
                    map.put("filePath", fileIds);
                    map.put("height", height);
                    map.put("width", width);
                    mPresenter.addDynamic(map);
                }
            });
        } else {
            if (selectList.size() > 0) {
                // Not yet complete: uploads the index after the one just reported.
                toUpLoadImg(page + 1);
            }
        }
    }

    /**
     * Any code other than 8 ends the operation, hiding the progress and showing msg as it is.
     */
    @Override
    public void onError(int code, String msg) {
        //上传失败时 msg 为图片下标，重新上传该图片
        if (code == 8) {
            // Integer.valueOf throws NumberFormatException if msg is not a decimal number.
            toUpLoadImg(Integer.valueOf(msg));
            ToastUtils.showToast("图片上传失败，正在重新上传");
        } else {
            hideProgress();
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Requests storage and camera permissions and, once they are granted, opens a multi-image
     * picker limited to the free slots, for example 4 chosen of 9 allows 5 more; the rationale
     * callback continues the request at once without showing anything.
     */
    final void toAddImg() {
        if (selectList.size() < imgCount) {
            AndPermission.with(mContext)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .rationale((context, data, executor) -> executor.execute())
                    .onGranted(permissions -> ImagePicker.withMulti(new RedBookPresenter())
                            .setMaxCount(imgCount - selectList.size())//最大张数
                            .b(true)
                            .setColumnCount(3)
                            .mimeTypes(MimeType.JPEG, MimeType.PNG)//选择图片格式
                            .d(false)
                            .a((ImageItem) null)
                            .pick(this, imageItems -> {
                                for (int i = 0; i < imageItems.size(); i++) {
                                    // A cropped copy, when the picker made one, is stored in place
                                    // of the original path.
                                    if (!TextUtils.isEmpty(imageItems.get(i).getCropUrl())) {
                                        selectList.add(imageItems.get(i).getCropUrl());
                                    } else {
                                        selectList.add(imageItems.get(i).getPath());
                                    }
                                }
                                mAddGridImageAdapter.setList(selectList);
                                mAddGridImageAdapter.notifyDataSetChanged();
                                // Hides the grid whenever the adapter reports no items.
                                mBinding.imageRecycler.setVisibility(mAddGridImageAdapter.getItemCount() <= 0
                                        ? View.GONE : View.VISIBLE);
                            }))
                    .start();
        } else {
            ToastUtils.showToast("最多只能选9张哦");
        }
    }

    /**
     * Handler for the add tile: it opens the picker only while fewer than imgCount images are
     * selected and otherwise shows the limit toast; delete clicks do nothing here.
     */
    private AddGridImageAdapter.onAddPicClickListener onAddPicClickListener =
            new AddGridImageAdapter.onAddPicClickListener() {
                @Override
                public void onAddPicClick() {
                    if (selectList.size() < imgCount) {
                        toAddImg();
                    } else {
                        ToastUtils.showToast("最多只能选9张哦");
                    }
                }

                @Override
                public void onDelPicClick() {

                }
            };

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

}
