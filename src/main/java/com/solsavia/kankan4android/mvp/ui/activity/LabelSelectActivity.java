/*
 * Lets the user pick profile labels from a server-supplied list and returns the edited MineBean to
 * the caller. initData offsets the page below the status bar, reads the user from the "mineBean"
 * extra, builds a three-column grid and asks the presenter to load labels. The presenter answers
 * through showTableType, which flattens two categories into labelList with a header row before
 * each and pre-selects labels the user already has. selectedPositions maps a label id to its index
 * in labelList, and the commit button turns it into a comma-separated "ids" string for saveLabels.
 * onVerified(true) then copies the chosen labels into mineBean and finishes with result code 987.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.BarUtils;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.dialog.DialogUtils;
import com.solsavia.kankan4android.di.component.DaggerLabelSelectComponent;
import com.solsavia.kankan4android.mvp.contract.TableTypeContract;
import com.solsavia.kankan4android.mvp.model.entity.LabelListBean;
import com.solsavia.kankan4android.mvp.model.entity.MineBean;
import com.solsavia.kankan4android.mvp.model.entity.TableTypeBean;
import com.solsavia.kankan4android.mvp.presenter.LabelSelectPresenter;
import com.solsavia.kankan4android.mvp.ui.adapter.LabelAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class LabelSelectActivity extends BaseActivity<LabelSelectPresenter> implements TableTypeContract.View2 {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ll_base)
    LinearLayout llBase;
    @BindView(R.id.label_recycler)
    RecyclerView labelRecycler;
    @BindView(R.id.rl_hint)
    RelativeLayout rlHint;
    @BindView(R.id.tv_iknow)
    ImageView tvIknow;
    @BindView(R.id.label)
    TextView label;
    /**
     * Rebuilt on each commit from selectedPositions. It is copied into mineBean only after
     * onVerified reports success.
     */
    private List<MineBean.ListBean> selectedBeans = new ArrayList();
    /**
     * Flat list of header rows and label rows, in display order. The same instance is handed to
     * the adapter and later to setNewData.
     */
    private List<LabelListBean> labelList = new ArrayList();
    /**
     * Maps a label id to its index in labelList, headers included. Keys become the saved ids, and
     * values locate each label's data.
     */
    Map<Integer, Integer> selectedPositions = new HashMap<>();
    LabelAdapter adapter;
    private MineBean mineBean;
    /**
     * Comma-separated label ids for the save request, rebuilt from null on each commit.
     */
    private String ids;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLabelSelectComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_label_select;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Copies the current width and height into new RelativeLayout params and adds a top margin
        // equal to the status bar height. For example, a 72 px bar gives a 72 px offset.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                llBase.getLayoutParams());
        layoutParams.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
        llBase.setLayoutParams(layoutParams);
        tvTitle.setText("选择魅力签");
        // The user must arrive under "mineBean", because showTableType and onVerified both
        // dereference it.
        mineBean = getIntent().getParcelableExtra("mineBean");
        setupLabelRecycler();
        // Loading starts only after the adapter exists, since the result arrives in showTableType,
        // which calls adapter.setNewData.
        mPresenter.loadLabels();
    }

    private void setupLabelRecycler(){
        // Three labels per row. LabelAdapter receives a separate layout for header rows.
        labelRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        labelRecycler.setHasFixedSize(true);
        adapter=new LabelAdapter(R.layout.item_user_label,R.layout.item_user_label_header,labelList);
        labelRecycler.setAdapter(adapter);
        // Item taps are handled by LabelSelectItemClickListener, which is constructed with this
        // activity.
        adapter.setOnItemClickListener(new LabelSelectItemClickListener(this));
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showTableType(TableTypeBean bean) {
        LabelListBean bean1;
        // A category adds its header and items only when it has at least one label. A null bean
        // leaves the list unchanged.
        if (bean!=null&&bean.getCharacter()!=null&&bean.getCharacter().size()>0) {
            bean1 = new LabelListBean(true, "性格");
            labelList.add(bean1);
            labelList.addAll(bean.getCharacter());
        }

        if (bean!=null&&bean.getHobby()!=null&&bean.getHobby().size()>0){
            bean1 = new LabelListBean(true, "爱好");
            labelList.add(bean1);
            labelList.addAll(bean.getHobby());
        }

        // Mark the labels the user already has as selected
        if (mineBean.getList()!=null&&mineBean.getList().size()>0){
            for(int i=0;i<mineBean.getList().size();i++){
                for(int yy=0;yy<labelList.size();yy++){
                   if (!labelList.get(yy).isHeader) {
                       if (mineBean.getList().get(i).getId()==labelList.get(yy).getId()) {
                           labelList.get(yy).setSelect(true);
                           // Storing the index rather than the bean lets commit read the row's
                           // fields from labelList.
                           selectedPositions.put(labelList.get(yy).getId(), yy);
                       }
                   }
                }
            }
        }
        adapter.setNewData(labelList);

        // The hint shows while the "fitst_lable" flag is unset or true (the default is true). It
        // also needs at least three rows so that index 2 exists.
        if (SPUtils.getInstance().getBoolean("fitst_lable",true)&&labelList.size()>2){
            rlHint.setVisibility(View.VISIBLE);
            // Copies the third row of labelList into the hint's sample label, styled to match
            // whether that row is selected.
            bean1 = labelList.get(2);
            if (bean1.isSelect()) {
                label.setBackgroundResource(R.drawable.shape_user_label_yes);
                label.setTextColor(Color.parseColor("#FFFFFFFF"));
            } else {
                label.setBackgroundResource(R.drawable.bg_mine_label_white);
                label.setTextColor(Color.parseColor("#767680"));
            }
            label.setText(bean1.getLabelName());
        }

    }

    @Override
    public void onVerified(boolean isVerified) {
        // On success the user's labels are replaced by the committed selection, not merged with
        // it. The list is created first if mineBean had none.
        if (isVerified){
            if (mineBean.getList() == null) mineBean.setList(new ArrayList<>());
            mineBean.getList().clear();
            mineBean.getList().addAll(selectedBeans);
            Intent intent = new Intent();
            intent.putExtra("userBean", mineBean);
            // The updated user goes back under "userBean" with result code 987.
            setResult(987, intent);
            finish();
        }else{
            Toast.makeText(this,"程序员小哥哥伤透脑筋了呢",Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_commit,R.id.tv_iknow,R.id.rl_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                // Reset so that a repeated commit, such as one after a failed save, does not
                // append to the previous attempt.
                selectedBeans.clear();
                ids = null;
                // HashMap iteration order is unspecified, so labels 7 and 12 may give "7,12" or
                // "12,7". With nothing selected, ids stays null and is put into the map as null.
                for (Map.Entry<Integer,Integer> entry : selectedPositions.entrySet()) {
                    MineBean.ListBean bean = new MineBean.ListBean();
                    bean.setId(labelList.get(entry.getValue()).getId());
                    bean.setEffect(labelList.get(entry.getValue()).getEffect());
                    bean.setLabelName(labelList.get(entry.getValue()).getLabelName());
                    bean.setSort(labelList.get(entry.getValue()).getSort());

                    selectedBeans.add(bean);

                    if (TextUtils.isEmpty(ids)) {
                        ids = entry.getKey() + "";
                    } else {
                        ids = ids + "," + entry.getKey();
                    }
                }
                System.out.println("========这是个啥========"+selectedBeans.toString());
                Map<String, String> map = new HashMap<>();
                map.put("ids", ids);
                mPresenter.saveLabels(map);
                break;
            case R.id.tv_iknow:
                // Saving false keeps the hint from showing on later visits.
                SPUtils.getInstance().put("fitst_lable", false);
                rlHint.setVisibility(View.GONE);
                break;
        }
    }
}
