/*
 * Collects birthday and gender for a sign-up flow and passes them to NameAndPassActivity, along
 * with the extras this screen received. initData builds the date picker, reads the carried extras
 * and may preselect a gender from the "sex" extra. Taps on the two gender icons switch selectedSex
 * and their Lottie animations. The next button refuses to continue until a year is shown and a
 * gender is chosen; it then maps the choice to the outgoing "sex" value, formats the birthday and
 * closes this screen.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.AnimationUtils;
import com.solsavia.kankan4android.app.utils.ScreenUtils;
import com.solsavia.kankan4android.app.utils.dialog.DialogUtils;
import com.solsavia.kankan4android.di.component.DaggerGenderAndBirthdayComponent;
import com.solsavia.kankan4android.mvp.contract.ReportContract2;
import com.solsavia.kankan4android.mvp.presenter.GenderAndBirthdayPresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class GenderAndBirthdayActivity extends BaseActivity<GenderAndBirthdayPresenter> implements ReportContract2.View2 {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;
    @BindView(R.id.iv_man)
    LottieAnimationView ivMan;
    @BindView(R.id.iv_woman)
    LottieAnimationView ivWoman;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.next)
    TextView next;
    /**
     * Formatted as yyyy-MM-dd into the "birthday" extra when next is pressed.
     */
    Date birthday;
    /**
     * 0 means no choice yet, 1 the man icon and 2 the woman icon; next refuses to continue while
     * it is 0.
     */
    int selectedSex = 0;
    /**
     * Forwarded as "openId" only when non-empty.
     */
    private String transmitOpenId;
    private int sex;
    private String prefix;
    private String phone;
    private String resultUrl;
    private String selectId;
    private com.bigkoo.pickerview.view.TimePickerView timePicker;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerGenderAndBirthdayComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gender_and_birthday;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTimePicker();
        prefix = getIntent().getStringExtra("prefix");
        phone = getIntent().getStringExtra("phone");
        resultUrl = getIntent().getStringExtra("resultUrl");

        selectId = getIntent().getStringExtra("selectId");
        transmitOpenId = getIntent().getStringExtra("transmitOpenId");
        // -1 when the extra is missing, which leaves selectedSex at 0; 1 preselects the man icon,
        // and any other non-negative value preselects the woman icon.
        sex = getIntent().getIntExtra("sex", -1);
        // The breathing animation is started on next when a birthday is present but no gender is
        // chosen.
        breathingAnimation = AnimationUtils.breathingAnimation(next);
        scaleAnimation = AnimationUtils.scaleView();

        if (sex > -1) {
            if (sex == 1) {
                selectedSex = 1;
                ivMan.setBackgroundResource(R.mipmap.ic_select_man);
                ivWoman.setBackgroundResource(R.mipmap.ic_sex_woman);
            } else {
                selectedSex = 2;
                ivMan.setBackgroundResource(R.mipmap.ic_sex_man);
                ivWoman.setBackgroundResource(R.mipmap.ic_select_woman);
            }
        }

        tvYear.addTextChangedListener(new BirthYearWatcher(this));
        next.setOnTouchListener(new GenderAndBirthdayTouchListener(this));
    }

    ScaleAnimation breathingAnimation;
    ScaleAnimation scaleAnimation;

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

    @OnClick({R.id.iv_back, R.id.rl_birthday, R.id.iv_man, R.id.iv_woman, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_birthday:
                timePicker.show();
                break;
            case R.id.iv_man:
                // Tapping the icon that is already selected does nothing. From no choice, or from
                // the woman icon, it selects the man icon, plays its animation and resets the
                // woman animation to frame 0.
                if (selectedSex == 0) {
                    selectedSex = 1;
                    ivMan.setBackgroundResource(R.mipmap.ic_select_man);
                    ivWoman.setBackgroundResource(R.mipmap.ic_sex_woman);
                    ivMan.playAnimation();
                    ivWoman.setFrame(0);
                    ivWoman.cancelAnimation();
                } else if (selectedSex == 2) {
                    selectedSex = 1;
                    ivMan.setBackgroundResource(R.mipmap.ic_select_man);
                    ivWoman.setBackgroundResource(R.mipmap.ic_sex_woman);
                    ivMan.playAnimation();
                    ivWoman.setFrame(0);
                    ivWoman.cancelAnimation();
                }
                break;
            // Mirrors the man case with the roles swapped.
            case R.id.iv_woman:
                if (selectedSex == 0) {
                    selectedSex = 2;
                    ivMan.setBackgroundResource(R.mipmap.ic_sex_man);
                    ivWoman.setBackgroundResource(R.mipmap.ic_select_woman);
                    ivWoman.playAnimation();
                    ivMan.setFrame(0);
                    ivMan.cancelAnimation();
                } else if (selectedSex == 1) {
                    selectedSex = 2;
                    ivMan.setBackgroundResource(R.mipmap.ic_sex_man);
                    ivWoman.setBackgroundResource(R.mipmap.ic_select_woman);
                    ivWoman.playAnimation();
                    ivMan.setFrame(0);
                    ivMan.cancelAnimation();
                }
                break;
            case R.id.next:

                // Birthday is checked before gender; an empty year field shakes the birthday row
                // and stops.
                if (TextUtils.isEmpty(tvYear.getText().toString())) {
                    Animation shake = AnimationUtils.shakeAnimation(3, 700);
                    rlBirthday.startAnimation(shake);
                    Toast.makeText(GenderAndBirthdayActivity.this, "请先选择生日", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (selectedSex == 0) {
                    Animation shake = AnimationUtils.shakeAnimation(3, 700);
                    llSex.startAnimation(shake);
                    Toast.makeText(GenderAndBirthdayActivity.this, "请选择性别", Toast.LENGTH_SHORT).show();
                    if (!TextUtils.isEmpty(tvYear.getText())) {
                        next.startAnimation(breathingAnimation);
                    }
                    return;
                }


                Intent intent = new Intent(GenderAndBirthdayActivity.this, NameAndPassActivity.class);
                // The outgoing value is inverted against selectedSex: man (1) is sent as 0 and
                // woman (2) as 1.
                if (selectedSex == 1) {
                    intent.putExtra("sex", 0);
                } else {
                    intent.putExtra("sex", 1);
                }

                // Left out when empty, so the next screen gets null for "openId" in that case.
                if (!TextUtils.isEmpty(transmitOpenId)) {
                    intent.putExtra("openId", transmitOpenId);
                }
                intent.putExtra("phone", phone);
                intent.putExtra("prefix", prefix);
                intent.putExtra("resultUrl", resultUrl);
                intent.putExtra("selectId", selectId);
                intent.putExtra("birthday", formatBirthday(birthday));
                startActivity(intent);

                // Finishing takes this screen off the back stack, so going back from the next
                // screen does not return here.
                finish();
                break;
        }
    }


    /**
     * Builds a year-month-day picker limited to dates from 1 October 1949 to today, opening on 1
     * January 1999, and adjusts its dialog window when the picker supplies one.
     */
    private void initTimePicker() {//Dialog 模式下，在底部弹出
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months count from zero, so 9 is October and the 0 on the next line is January:
        // the range starts at 1949-10-01 and the initial date is 1999-01-01.
        startDate.set(1949, 9, 1);
        endDate.set(1999, 0, 1);

        // The type flags show year, month and day and hide hours, minutes and seconds; the range
        // ends at selectedDate, which holds the current time.
        timePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new GenderAndBirthdayTimeSelectListener(this))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(endDate)
                .setRangDate(startDate, selectedDate)
                .isDialog(false)
                .addOnCancelClickListener(new GenderAndBirthdayCancelClickListener(this))
                .build();
        Dialog mDialog = timePicker.getDialog();
        // The layout and window changes apply only when getDialog returns a dialog.
        if (mDialog != null) {

            // The container is stretched to the full screen width and anchored at the bottom, with
            // zero side margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(this), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // A dim amount of 0.1 darkens the content behind the picker only slightly.
                // Removing the decor padding and setting the width to MATCH_PARENT lets the picker
                // span the screen edge to edge.
                dialogWindow.setDimAmount(0.1f);
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setAttributes(lp);
            }
        }
    }

    /**
     * Uses the pattern yyyy-MM-dd, so 7 May 1990 becomes "1990-05-07".
     */
    private String formatBirthday(Date birthday) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(birthday);
    }
}
