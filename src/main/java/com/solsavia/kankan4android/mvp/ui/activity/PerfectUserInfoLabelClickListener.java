/*
 * Toggles tag selection in the label list of PerfectUserInfoActivity, keeping the activity's
 * selectedLabels map of label id to list position in step with each item's select flag and
 * allowing at most three selected at once.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsavia.kankan4android.mvp.model.entity.LabelListBean;

class PerfectUserInfoLabelClickListener implements BaseQuickAdapter.OnItemClickListener {

    final PerfectUserInfoActivity activity;

    PerfectUserInfoLabelClickListener(PerfectUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LabelListBean bean = (LabelListBean) activity.labelAdapter.getData().get(position);
        if (bean.isSelect()) {
            activity.selectedLabels.remove(bean.getId());
            ((LabelListBean) activity.labelAdapter.getData().get(position)).setSelect(false);
            activity.labelAdapter.notifyItemChanged(position);
        } else {
            // The cap is checked only when selecting, e.g. with three chosen, a tap on a fourth
            // shows a toast and changes nothing, while deselecting one leaves two and frees a
            // slot.
            if (activity.selectedLabels.size() >= 3)
                Toast.makeText(activity, "最多选择三个标签哦   ", Toast.LENGTH_SHORT).show();
            else {
                activity.selectedLabels.put(bean.getId(), position);
                ((LabelListBean) activity.labelAdapter.getData().get(position)).setSelect(true);
                activity.labelAdapter.notifyItemChanged(position);
            }
        }
    }
}
