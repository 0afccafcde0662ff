/*
 * Shows a vertical list that the presenter fills after initData requests it with an empty
 * parameter map. The presenter answers through showBulletTags, which replaces the adapter's data
 * with the bean's getBullerTag list. Row clicks go to SelectPeopleItemClickListener, which is
 * given this activity, and the back icon closes the screen.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.di.component.SelectPeopleComponent;
import com.solsavia.kankan4android.mvp.contract.BulletTagContract;
import com.solsavia.kankan4android.mvp.model.entity.BulletTagBean;
import com.solsavia.kankan4android.mvp.presenter.SelectPeoplePresenter;
import com.solsavia.kankan4android.mvp.ui.adapter.SelectPeopleAdapter;

import java.util.HashMap;

/**
 * 项目名称：KanKan4Android
 */
public class SelectPeopleActivity extends BaseActivity<SelectPeoplePresenter> implements BulletTagContract.View2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    SelectPeopleAdapter adapter;

    /**
     * Builds the Dagger component for this screen and injects the fields this activity declares
     * for injection.
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        SelectPeopleComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_people;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initRecycler runs before the request, so the adapter already exists when showBulletTags
        // writes to it.
        initRecycler();
        // The map is empty, so the request carries no parameters.
        HashMap<String, String> hashMap = new HashMap<>();
        mPresenter.getPeopleList(hashMap);
    }

    private void initRecycler() {
        // A vertical list that is not reversed.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new SelectPeopleAdapter(R.layout.item_select_people);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new SelectPeopleItemClickListener(this));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message, so the snackbar is never shown with null text.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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

    @OnClick({R.id.iv_back, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back icon closes the screen without setting a result.
            case R.id.iv_back:
                finish();
                break;

        }
    }

    @Override
    public void showBulletTags(BulletTagBean tagBean) {
        // setNewData replaces the adapter's whole list rather than appending to it.
        adapter.setNewData(tagBean.getBullerTag());
    }
}
