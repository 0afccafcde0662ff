/*
 * Birthday editor. It parses the "birthday" extra into year, month and day, shows the age and
 * constellation, and limits a date wheel to the range from 1949-10-01 up to the value from
 * a_2.a(). Each wheel selection arrives through a(int, int, int), which overwrites the three
 * fields and refreshes both labels. Saving sends the fields to the presenter as a "y-m-d" string.
 * When showSaved is called, the same string is returned to the caller with result code 123 and the
 * screen closes.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.wheelview.widget.DateTimeWheelLayout;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.DataUtil;
import com.solsavia.kankan4android.app.utils.dialog.DialogUtils;
import com.solsavia.kankan4android.di.component.DaggerUpdateBirthdayComponent;
import com.solsavia.kankan4android.mvp.contract.SettingsContract;
import com.solsavia.kankan4android.mvp.presenter.UpdateBirthdayPresenter;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 修改生日
 */
public class UpdateBirthdayActivity extends BaseActivity<UpdateBirthdayPresenter>
        implements cn.qqtheme.framework.wheelview.c.e, SettingsContract.View2 {
    /**
     * 返回
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_xingzuo)
    TextView tvXingzuo;
    /**
     * 生日控件
     */
    @BindView(R.id.date_nopop)
    DateTimeWheelLayout dateNopop;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    /**
     * 保存
     */
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.rl2)
    RelativeLayout rl2;

    /**
     * year, month and day hold the currently chosen date, with month running from 1 to 12. They
     * are set from the extra first and then replaced by each wheel selection.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Raw extra text, used only to seed the fields through DataUtil.strToDate.
     */
    private String birthday;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerUpdateBirthdayComponent
                .builder()
                .appComponent(appComponent)
                .injectActivity(this)
                .build()
                .injectUpdateBirthdayActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_update_birthday;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        dateNopop.setOnDateSelectedListener(this);
        //获取生日
        birthday = getIntent().getStringExtra("birthday");
        Date date = DataUtil.strToDate(birthday);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so March yields 2 and is stored as 3. This matches the
        // 1-based months used by the wheel range and by constellation.
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
        //获取当前日历
        Calendar dates = Calendar.getInstance();
        int nowYear = dates.get(Calendar.YEAR);
        // Age is the difference in years alone. Birth year 1990 in current year 2020 shows "30岁"
        // whatever the month and day.
        tvAge.setText((nowYear - year) + "岁");
        tvXingzuo.setText(DataUtil.constellation(month, day));
        cn.qqtheme.framework.wheelview.d.a_2 minDate = new cn.qqtheme.framework.wheelview.d.a_2(1949, 10, 1);
        cn.qqtheme.framework.wheelview.d.a_2 maxDate = cn.qqtheme.framework.wheelview.d.a_2.a();
        cn.qqtheme.framework.wheelview.d.a_2 defaultValue = new cn.qqtheme.framework.wheelview.d.a_2(year, month, day);
        // The default value comes from the parsed birthday, so the wheel opens on the stored date.
        dateNopop.setRange(minDate, maxDate, defaultValue);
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

    /**
     * 返回或保存生日
     */
    @OnClick({R.id.iv_back, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.commit:
                Map<String, Object> map = new HashMap<>();
                // Parts are not zero-padded: 1990, 3 and 5 give "1990-3-5". The same format is
                // sent back in showSaved.
                map.put("birthday", year + "-" + month + "-" + day);
                mPresenter.updateBirthday(map);
                break;
        }
    }

    /**
     * Wheel selection callback registered in initData. It stores the chosen date for commit and
     * showSaved, and recomputes age and constellation in the same way initData does.
     */
    @Override
    public void a(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        //获取当前日历
        Calendar dates = Calendar.getInstance();
        int nowYear = dates.get(Calendar.YEAR);
        tvAge.setText((nowYear - year) + "岁");
        tvXingzuo.setText(DataUtil.constellation(month, day));
    }

    @Override
    public void showSaved() {
        Intent data = new Intent();
        data.putExtra("birthday", year + "-" + month + "-" + day);
        // The caller must match result code 123 rather than RESULT_OK. The extra is built from the
        // current fields, so it reflects the latest wheel selection at the moment this runs.
        setResult(123, data);
        finish();
    }
}
