/*
 * Wraps an already inflated header view: it finds a list and an empty-state view inside it and
 * backs the list with one adapter. Callers can then replace the list contents, or clear them while
 * toggling the empty view. Any setter needs the adapter that the constructor creates.
 */
package com.solsavia.kankan4android.mvp.dynamic.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.dynamic.adapter.EasyAdapter;
import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.RedynamicBean;

import java.util.List;

public class AttentionHead {

    private Context mContext;

    private View mEmpty,mHeaderVie;

    private EasyAdapter mLabelAdapter;

    public AttentionHead(Context context, View headerVie) {
        this.mContext = context;
        this.mHeaderVie = headerVie;

        initView();
    }

    private void initView(){
        RecyclerView labelRv = mHeaderVie.findViewById(R.id.label_rv);
        mEmpty = mHeaderVie.findViewById(R.id.is_has_list);

        mLabelAdapter = new EasyAdapter(1,R.layout.item_recomd_attention);
        labelRv.setLayoutManager(new LinearLayoutManager(mContext));
        labelRv.setAdapter(mLabelAdapter);
    }

    /**
     * Replaces rather than appends: the adapter's own list is emptied first, then the new entries
     * are added and a full refresh is requested.
     */
    public void setRedData(List<RedynamicBean.RecListEntity> datas){
        mLabelAdapter.getData().clear();
        mLabelAdapter.addData(datas);
        mLabelAdapter.notifyDataSetChanged();

    }

    /**
     * Always empties the list, whatever the flag; true shows the empty-state view, false removes
     * it from layout with GONE.
     */
    public void setIsVisiable(boolean isVisiable){
        mLabelAdapter.getData().clear();
        mLabelAdapter.notifyDataSetChanged();
        mEmpty.setVisibility(isVisiable? View.VISIBLE: View.GONE);
    }
    public EasyAdapter getAdapter(){
        return mLabelAdapter;
    }
}
