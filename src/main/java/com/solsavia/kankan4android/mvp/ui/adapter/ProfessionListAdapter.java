/*
 * Lists professions with a check mark on the chosen ones: bindProfession writes the name and shows
 * iv_select only when the bean reports isSelect. Selection lives in the beans, so the host flips
 * isSelect and rebinds rows to move the mark.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.model.entity.ProfessionListBean;

public class ProfessionListAdapter extends BaseQuickAdapter<ProfessionListBean,BaseViewHolder> {

    public ProfessionListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProfessionListBean item) {
        bindProfession(helper,item);
    }

    /**
     * 绑定职业
     * @param helper holder
     * @param item ProfessionListBean
     */
    protected void bindProfession(@NonNull BaseViewHolder helper,ProfessionListBean item) {
        helper.setText(R.id.tv_name,item.getName());
        ImageView iv_select = (ImageView)helper.getView(R.id.iv_select);
        // Both branches set visibility, so a recycled row drops the mark left by its previous
        // item.
        if (item.isSelect()){
            iv_select.setVisibility(View.VISIBLE);
        }else {
            iv_select.setVisibility(View.GONE);
        }
    }
}
