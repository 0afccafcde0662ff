/*
 * Lets the user pick a profession from a list the presenter loads and submit it. The caller's
 * current profession id arrives in the "id" extra. When the presenter delivers the list,
 * showProfessions marks every entry with that id as selected and records its index. Commit sends
 * the selected entry's id through getProfessionListWithParams. showLoading4 returns that entry's
 * name to the caller with result code 963 and finishes.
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
import com.solsavia.kankan4android.app.utils.dialog.DialogUtils;
import com.solsavia.kankan4android.di.component.ProfessionListComponent;
import com.solsavia.kankan4android.mvp.contract.ProfessionContract;
import com.solsavia.kankan4android.mvp.model.entity.ProfessionListBean;
import com.solsavia.kankan4android.mvp.presenter.ProfessionListPresenter;
import com.solsavia.kankan4android.mvp.ui.adapter.ProfessionListAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 职业选择
 */
public class ProfessionListActivity extends BaseActivity<ProfessionListPresenter> implements ProfessionContract.View2 {

    /**
     * Created in initRecycler, which runs before the list is requested, so showProfessions can
     * always fill it.
     */
    ProfessionListAdapter adapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_commit)
    TextView tvCommit;


    private List<ProfessionListBean> professions;
    private String name;
    /**
     * The caller's current profession id, or -1 when the extra is absent; it is only used to
     * preselect an entry in showProfessions.
     */
    private int id;
    /**
     * Index into professions of the chosen entry; -1 means nothing is chosen, and commit then does
     * nothing.
     */
    int selectedIndex = -1;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        ProfessionListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_profession_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("职业");
        id = getIntent().getIntExtra("id", -1);
        name = getIntent().getStringExtra("name");
        initRecycler();
        // Requested after initRecycler so the adapter exists when the list arrives.
        mPresenter.getProfessionList();
    }

    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        adapter = new ProfessionListAdapter(R.layout.item_profession_list);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new ProfessionItemClickListener(this));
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

    @OnClick({R.id.iv_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                //提交
                if (selectedIndex < 0) {
                    break;
                }
                ProfessionListBean profession = professions.get(selectedIndex);

                Map<String, Object> params = new HashMap<>();
                // Only the id of the chosen profession goes into the request.
                params.put("id", profession.getId());
                mPresenter.getProfessionListWithParams(params);

                break;
            default:
                break;
        }
    }

    @Override
    public void showProfessions(List<ProfessionListBean> professions) {
        // Example: with id 7 and entries whose ids are 3, 7 and 9, entry 1 is marked and
        // selectedIndex becomes 1. If several entries share the id, all of them are marked and
        // selectedIndex ends on the last; if none matches, it stays -1.
        for (int i = 0; i < professions.size(); i++) {
            if (this.id == professions.get(i).getId()){
                selectedIndex = i;
                professions.get(i).setSelect(true);
            }
        }
        // Stored and handed to the adapter after marking, so the first render already shows the
        // selection flag.
        this.professions = professions;
        adapter.setNewData(professions);
    }

    @Override
    public void showLoading4() {
        // Reads the entry at selectedIndex. The caller receives its name, not its id, under
        // "profession" with result code 963.
        ProfessionListBean profession = professions.get(selectedIndex);
        Intent intent = new Intent();
        intent.putExtra("profession", profession.getName());
        setResult(963,intent);
        finish();
    }
}
