/*
 * Shows and edits the user's profile, starting from a MineBean passed in the intent as "userBean":
 * nickname, signature, birthday, profession, labels and a nine-slot photo grid. Most fields are
 * changed in child screens started with request code 789, and onActivityResult writes each result
 * both to mineBean and to its view. Photos taken with the camera or picked from the gallery are
 * uploaded through the presenter, one file per multipart request. The View2 callbacks
 * showPhotoList and showPhotoPosition change the photoList field and then rebuild the adapter's
 * data from it, padding it with type-1 placeholder entries up to nine slots.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.DraggableController;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.DataUtil;
import com.solsavia.kankan4android.app.utils.dialog.DialogUtils;
import com.solsavia.kankan4android.app.view.dialog.BottomNickNameDialog;
import com.solsavia.kankan4android.app.view.dialog.BottomPhotoDialog;
import com.solsavia.kankan4android.di.component.DaggerUpdateUserInfoComponent;
import com.solsavia.kankan4android.mvp.contract.MineContract;
import com.solsavia.kankan4android.mvp.model.entity.MineBean;
import com.solsavia.kankan4android.mvp.presenter.UpdateUserInfoPresenter;
import com.solsavia.kankan4android.mvp.ui.adapter.MineLabelAdapter;
import com.solsavia.kankan4android.mvp.ui.adapter.UserPhotoAdpter2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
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

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * 描述：修改个人信息
 */
public class UpdateUserInfoActivity extends BaseActivity<UpdateUserInfoPresenter> implements MineContract.View2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_slogan)
    TextView tvSlogan;
    @BindView(R.id.rl_slogan)
    RelativeLayout rlSlogan;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.rl_profession)
    RelativeLayout rlProfession;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.label_recycler)
    RecyclerView labelRecycler;
    @BindView(R.id.rl_label)
    RelativeLayout rlLabel;
    @BindView(R.id.grid_photo)
    RecyclerView gridPhoto;
    /**
     * Profile being edited; it is replaced wholesale when the label screen returns a new bean, and
     * otherwise updated field by field.
     */
    MineBean mineBean;
    private MineLabelAdapter labelAdapter;
    UserPhotoAdpter2 photoAdapter;
    private BottomNickNameDialog nickNameDialog;
    /**
     * Maximum selection passed to the gallery picker: 9 when the tapped slot is empty and 10 when
     * it already has an icon.
     */
    int photoCount;
    final String tag = "UpdateUserInfoActivity";
    /**
     * Media chosen in the last picker session; onActivityResult reassigns it from the result and
     * clears it once the uploads are sent.
     */
    List<LocalMedia> selectedMedia = new ArrayList<>();
    private String picturePath;
    private String imagePath;
    private RxPermissions rxPermissions;
    /**
     * Only real photos, never placeholders: initData fills it before initPhotoGrid pads mineBean's
     * list, and every grid rebuild starts from this list.
     */
    private List<MineBean.PhotoListBean> photoList = new ArrayList<>();


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUpdateUserInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectUpdateUserInfoActivity(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_update_user_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created here so getPermissions can hand the same instance to the presenter.
        rxPermissions = new RxPermissions(this);

        tvTitle.setText("修改个人资料");
        // The caller must supply "userBean"; without it the following line fails on a null bean.
        mineBean = (MineBean) getIntent().getParcelableExtra("userBean");
        // Copies the server photos before initUserInfo pads mineBean's list to nine, which is why
        // this call must come first.
        photoList.addAll(mineBean.getPhotoList());
        initUserInfo();
    }

    private void initUserInfo() {
        // Consumes the search action and the Enter key-up by returning true, so neither one runs
        // the default editor action; every other event is passed on.
        tvName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView Textview, int i, KeyEvent event) {
                if (i == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_UP)
                ) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        if (!TextUtils.isEmpty(mineBean.getNickName())) {
            tvName.setText(mineBean.getNickName());
        }
        if (!TextUtils.isEmpty(mineBean.getAutograph())) {
            tvSlogan.setText(mineBean.getAutograph());
        }
        // A birthday that strToDate2 cannot convert leaves the field blank instead of stopping the
        // screen.
        try {
            String birthday = DataUtil.strToDate2(mineBean.getBirthday());
            tvBirthday.setText(birthday);
        } catch (Exception e) {
            tvBirthday.setText("");
            e.printStackTrace();
        }
        // The profession line is cleared when there is no vocation or its name is empty.
        if (mineBean != null && mineBean.getVocation() != null && !TextUtils.isEmpty(mineBean.getVocation().getName())) {
            tvProfession.setText(mineBean.getVocation().getName());
        } else {
            tvProfession.setText("");
        }
        initLabelList();
        initPhotoGrid();
    }

    /**
     * 初始化Photo列表
     */
    private void initPhotoGrid() {
        gridPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        OnItemDragListener listener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

            }
        };
        // Pads the list with type-1 entries up to nine slots, so the 3-column grid always shows
        // three full rows. For example, 4 photos get 5 placeholders.
        if (mineBean.getPhotoList().size() < 9) {
            for (int i = mineBean.getPhotoList().size(); i < 9; i++) {
                MineBean.PhotoListBean photoListBean = new MineBean.PhotoListBean();
                photoListBean.setType(1);
                mineBean.getPhotoList().add(photoListBean);
            }
        }
        // The adapter gets mineBean's padded list, so what the grid shows includes the
        // placeholders.
        photoAdapter = new UserPhotoAdpter2(UpdateUserInfoActivity.this, mineBean.getPhotoList());
        DraggableController dragController = photoAdapter.getDragController();
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(dragController);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(gridPhoto);
        // Dragging starts only from the photo view inside a cell.
        dragController.enableDragItem(itemTouchHelper, R.id.iv_photo);
        dragController.setOnItemDragListener(new UpdateUserInfoDragListener(this));
        // Sets the start and end directions on the callback's swipe flags.
        itemDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        gridPhoto.setAdapter(photoAdapter);
        photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped entry may be a placeholder, and photoCount is derived from whether it
                // has an icon.
                MineBean.PhotoListBean photoListBean = (MineBean.PhotoListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_photo:
                        photoCount = TextUtils.isEmpty(photoListBean.getIcon()) ? 9 : 10;
                        BottomPhotoDialog photoDialog = new BottomPhotoDialog();
                        photoDialog.showDialog(UpdateUserInfoActivity.this);
                        photoDialog.setBottomPhotoListener(new BottomPhotoDialog.BottomPhotoListener() {
                            @Override
                            public void onBottomWomen() {
                                // Camera capture, handled under request code 100 in
                                // onActivityResult.
                                PictureSelector.create(UpdateUserInfoActivity.this)
                                        .openCamera(PictureMimeType.ofImage()
                                        )  //显示照片
                                        .enableCrop(false)   //是否裁剪
                                        .compress(true)    //是否压缩
                                        .showCropFrame(false)    //显示裁剪框
                                        .withAspectRatio(1, 1)    //裁剪形状
                                        .forResult(100);
                            }

                            @Override
                            public void onBottomMan() {
                                // Gallery pick, handled under request code 101; passing
                                // selectedMedia pre-marks the images from the last session.
                                PictureSelector.create(UpdateUserInfoActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .imageSpanCount(3)
                                        .theme(R.style.picture_my_style)
                                        .maxSelectNum(photoCount)
                                        .selectionMedia(selectedMedia)//已经选择的图片
                                        .forResult(101);
                            }
                        });
                        break;
                }
            }
        });
        // A photo's tap offers delete and an empty slot's tap adds photos (UpdateUserInfoChildClickListener).
        photoAdapter.setOnItemChildClickListener(new UpdateUserInfoChildClickListener(this));
    }

    /**
     * 初始化标签列表
     */
    private void initLabelList() {

        // Labels scroll in a single horizontal row.
        labelRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        labelRecycler.setHasFixedSize(true);
        labelAdapter = new MineLabelAdapter(R.layout.item_update_label);
        labelRecycler.setAdapter(labelAdapter);
        // Shows mineBean's labels; the same adapter is refilled when the label screen returns.
        labelAdapter.setNewData(mineBean.getList());
        labelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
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
        // Fails fast on a null message before it is shown as a toast.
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
    public RxPermissions getPermissions() {
        return rxPermissions;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.iv_back, R.id.rl_name, R.id.rl_slogan, R.id.rl_birthday, R.id.rl_profession, R.id.rl_label, R.id.rl_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_name:
                // The nickname dialog opens with the current name, and NickNameCommitCallback
                // handles the committed value.
                new BottomNickNameDialog().showDialog(UpdateUserInfoActivity.this, mineBean.getNickName())
                        .setOnClickListener(new NickNameCommitCallback(this));
                break;
            case R.id.rl_slogan:
                Intent intent = new Intent(UpdateUserInfoActivity.this, PersonalizedSignatureActivity.class);
                intent.putExtra("slogan", mineBean.getAutograph());
                // All child screens share request code 789, and onActivityResult tells their
                // results apart by result code.
                startActivityForResult(intent, 789);
                break;
            case R.id.rl_birthday:
                Intent intent1 = new Intent(UpdateUserInfoActivity.this, UpdateBirthdayActivity.class);
                intent1.putExtra("birthday", mineBean.getBirthday());
                startActivityForResult(intent1, 789);
                break;
            case R.id.rl_profession:
                Intent intent3 = new Intent(UpdateUserInfoActivity.this, ProfessionListActivity.class);
                // Without a vocation the profession screen opens with no preselected name or id.
                if (mineBean.getVocation() != null) {
                    intent3.putExtra("name", mineBean.getVocation().getName());
                    intent3.putExtra("id", mineBean.getVocation().getVocationId());
                }
                startActivityForResult(intent3, 789);
                break;
            case R.id.rl_label:
                Intent intent2 = new Intent(UpdateUserInfoActivity.this, LabelSelectActivity.class);
                // The whole bean is passed so the label screen can return an edited copy under
                // "userBean".
                intent2.putExtra("mineBean", mineBean);
                startActivityForResult(intent2, 789);
                break;
            case R.id.rl_photo:


                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结果回调
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // 图片、视频、音频选择结果回调
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            // 例如 LocalMedia 里面返回三种path
            // 1.media.getPath(); 为原图path
            // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
            // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
            // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
            List<String> photoList = new ArrayList<>();
            // Each entry's compressed path is used when compression ran, and otherwise its
            // original path.
            for (LocalMedia media : selectedMedia) {
                if (media.isCompressed()) {
                    photoList.add(media.getCompressPath());
                } else {
                    photoList.add(media.getPath());
                }
            }
            // Only the first captured image is uploaded in this branch.
            imagePath = photoList.get(0);
            // A file is attached only when the path is non-empty; otherwise the form is built with
            // no parts.
            MultipartBody.Builder multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
            RequestBody requestBody;
            if (!TextUtils.isEmpty(imagePath)) {
                File file = new File(imagePath);
                requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                multipartBody.addFormDataPart("file", file.getName(), requestBody);
            }
            List<MultipartBody.Part> part = multipartBody.build().parts();
            // The second argument tells the two upload paths apart: 0 for a camera image and 1 for
            // gallery images.
            mPresenter.uploadAvatar(part, 0);
            // Cleared so the next gallery session starts with nothing pre-selected.
            selectedMedia.clear();
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            // 例如 LocalMedia 里面返回三种path
            // 1.media.getPath(); 为原图path
            // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
            // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
            // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的

            List<String> photoList = new ArrayList<>();
            for (LocalMedia media : selectedMedia) {
                // The original path is stored even when the compressed one is uploaded.
                picturePath = media.getPath();
                if (media.isCompressed()) {
                    photoList.add(media.getCompressPath());
                } else {
                    photoList.add(media.getPath());
                }
                // 每张图片单独上传
                imagePath = photoList.get(photoList.size() - 1);
                // Each gallery image gets its own form and upload call, so picking 3 images sends
                // 3 requests.
                MultipartBody.Builder multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
                RequestBody requestBody;
                if (!TextUtils.isEmpty(imagePath)) {
                    File file = new File(imagePath);
                    requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    multipartBody.addFormDataPart("file", file.getName(), requestBody);
                }
                List<MultipartBody.Part> part = multipartBody.build().parts();
                mPresenter.uploadAvatar(part, 1);
            }
            selectedMedia.clear();

        } else if (requestCode == 789 && resultCode == 987) {
            /**标签修改*/
            mineBean = (MineBean) data.getParcelableExtra("userBean");
            // The label list is refreshed from the bean returned by the label screen.
            labelAdapter.setNewData(mineBean.getList());
        } else if (requestCode == 789 && resultCode == 879) {
            /**个性签名*/
            String slogan = data.getStringExtra("slogan");
            // The returned signature is written to both the bean and the view.
            mineBean.setAutograph(slogan);
            tvSlogan.setText(slogan);
        } else if (requestCode == 789 && resultCode == 123) {
            String birthday = data.getStringExtra("birthday");
            try {
                birthday = DataUtil.strToDate2(birthday);
                tvBirthday.setText(birthday);
                // The raw extra is stored rather than the formatted text, and only when formatting
                // succeeded.
                mineBean.setBirthday(data.getStringExtra("birthday"));
            } catch (Exception e) {
                tvBirthday.setText("");
                e.printStackTrace();
            }
            /**职业选择*/
        } else if (requestCode == 789 && resultCode == 963) {
            // The bean keeps its vocation name only if a vocation already exists, but the view
            // always shows the returned value.
            if (mineBean.getVocation() != null) {
                mineBean.getVocation().setName(data.getStringExtra("profession"));
            }
            tvProfession.setText(data.getStringExtra("profession"));
        }

    }

    @Override
    public void showPhotoDelete(String s, int num) {

        // A positive num saves s as a gallery photo; zero or less sends it as the "icon" field
        // instead.
        if (num > 0) {
            submitPhotoInfo(s);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("icon", s);
            mPresenter.updateUserTags(map);
        }


    }

    private void submitPhotoInfo(String photoPath) {
        Map<String, Object> map = new HashMap<>();
        map.put("filePath", photoPath);
        // photoList holds only the real photos saved so far, so the new one goes after them. For
        // example, 3 photos give sort 3.
        map.put("sort", photoList.size());
        mPresenter.updateUserInfo(map);

    }

    /**
     * 请求到图片地址
     *
     * @param photoListBean
     */
    @Override
    public void showPhotoList(MineBean.PhotoListBean photoListBean) {
        // The adapter's data is rebuilt from photoList with placeholders added back. For example,
        // 5 photos plus the new one give 6 entries and 3 placeholders.
        photoList.add(photoListBean);
        photoAdapter.getData().clear();
        photoAdapter.getData().addAll(photoList);
        if (photoAdapter.getData().size() < 9) {
            for (int i = photoAdapter.getData().size(); i < 9; i++) {
                MineBean.PhotoListBean photoListBean1 = new MineBean.PhotoListBean();
                photoListBean1.setType(1);
                photoAdapter.getData().add(photoListBean1);
            }

        }
        photoAdapter.notifyDataSetChanged();


    }

    @Override
    public void showPhotoPosition(int i) {
        // i indexes photoList, which holds real photos only, so it must not count any placeholder
        // positions.
        photoList.remove(i);
        photoAdapter.getData().clear();
        photoAdapter.getData().addAll(photoList);
        if (photoAdapter.getData().size() < 9) {
            for (int i1 = photoAdapter.getData().size(); i1 < 9; i1++) {
                MineBean.PhotoListBean photoListBean1 = new MineBean.PhotoListBean();
                photoListBean1.setType(1);
                photoAdapter.getData().add(photoListBean1);
            }

        }
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadingPhoto() {
        // Redraws the grid without changing its data.
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoadingPhoto() {
        // Hides the soft keyboard, but only while a focused view with a window token exists.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void showPhotoUrl(String url) {
        // The string is stored as the nickname in both the view and the bean before the keyboard
        // is closed.
        tvName.setText(url);
        mineBean.setNickName(url);
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Touches that reach the activity itself close the keyboard on ACTION_DOWN, and the event
        // then continues to the default handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return super.onTouchEvent(event);
    }

}
