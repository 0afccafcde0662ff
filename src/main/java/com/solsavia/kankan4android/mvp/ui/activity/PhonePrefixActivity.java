/*
 * Shows the list of phone-number country and region prefixes and lets the user jump through it
 * with an alphabet side bar. initData wires the side bar, sets up the RecyclerView and adapter,
 * then asks the presenter for data. The data arrives in showPhonePrefixes, which stores it in
 * prefixes and hands it to the adapter. Tapping a letter scrolls the list to the first entry whose
 * initials match that letter, and item clicks go to PhonePrefixItemClickListener.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.FirstLetterUtil;
import com.solsavia.kankan4android.app.utils.dialog.DialogUtils;
import com.solsavia.kankan4android.app.view.SideBarView;
import com.solsavia.kankan4android.di.component.PhonePrefixComponentImpl;
import com.solsavia.kankan4android.mvp.contract.PhonePrefixContract;
import com.solsavia.kankan4android.mvp.model.entity.PhonePrefixBean;
import com.solsavia.kankan4android.mvp.presenter.PhonePrefixPresenter;
import com.solsavia.kankan4android.mvp.ui.adapter.PhonePrefixAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机号前缀
 */
public class PhonePrefixActivity extends BaseActivity<PhonePrefixPresenter> implements SideBarView.OnSelectIndexItemListener, PhonePrefixContract.View2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.sidebar)
    SideBarView sidebar;
    /**
     * Created in initRecycler; showPhonePrefixes writes into it, so initRecycler must run before
     * the presenter delivers data.
     */
    PhonePrefixAdapter adapter;

    /**
     * Null until the presenter delivers data; the side bar does nothing while it is null.
     */
    private List<PhonePrefixBean> prefixes;
    /**
     * Starts empty; on the first side-bar selection it is pointed at prefixes itself, so from then
     * on both fields refer to the same list object.
     */
    private List<PhonePrefixBean> prefixesFiltered = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        PhonePrefixComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_phone_prefix;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("选择国家和地区");
        sidebar.setOnSelectIndexItemListener(this);
        initRecycler();
        // Called after initRecycler so the adapter exists when results come back.
        mPresenter.getPhonePrefixes();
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
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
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

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        adapter = new PhonePrefixAdapter(R.layout.item_phone_prefix);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new PhonePrefixItemClickListener(this));
    }

    @Override
    public void onSelectIndexItem(String index) {
        // Ignores side-bar taps made before the data has loaded.
        if (prefixes == null) {
            return;
        }
        List<PhonePrefixBean> list = new ArrayList<>();
        if (prefixesFiltered.size() > 0) {
            list.addAll(prefixesFiltered);
        } else {
            prefixesFiltered = prefixes;
        }
        // The scan stops at the first match, so only the first entry for a letter is reached; if
        // nothing matches, the list does not move.
        for (int i = 0; i < prefixesFiltered.size(); i++) {
            if (FirstLetterUtil.getFirstLetter(prefixesFiltered.get(i).getInitials().toUpperCase()).equals(index)) {
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                break;
            }
        }
    }

    /**
     * Keeps the same list object the adapter shows, so positions found by the side-bar search are
     * adapter positions.
     */
    @Override
    public void showPhonePrefixes(List<PhonePrefixBean> prefixes) {
        this.prefixes = prefixes;
        adapter.setNewData(prefixes);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
