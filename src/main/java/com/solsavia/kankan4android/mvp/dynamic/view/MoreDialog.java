/*
 * An options dialog that reports which action row was tapped to a registered listener as a numeric
 * code, then closes. Each dismiss hides all three action rows again, so callers turn rows on with
 * the setShow methods before every showing.
 */
package com.solsavia.kankan4android.mvp.dynamic.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.binding.DialogMoreBinding;
import com.solsavia.kankan4android.mvp.dynamic.mvp.BaseDialog;

public class MoreDialog extends BaseDialog<DialogMoreBinding> {
    private CreateListener mListener;

    public MoreDialog(@NonNull Context context) {
        super(context);

       // Resetting visibility here keeps the rows enabled for one showing from carrying over into
       // the next.
       setOnDismissListener(dialogInterface -> {
           mBinding.reportView.setVisibility(View.GONE);
           mBinding.nolikeView.setVisibility(View.GONE);
           mBinding.delView.setVisibility(View.GONE);
       });
    }

    @Override
    protected void initListener() {
        //举报
        mBinding.reportView.setOnClickListener(view -> {
            if (mListener != null){
                mListener.onShielding(2);
            }
            dismiss();
        });
        //不喜欢
        mBinding.nolikeView.setOnClickListener(view -> {
            if (mListener != null){
                // Dislike row sends code 0, and the delete row below sends 1.
                mListener.onShielding(0);
            }
            dismiss();
        });

        mBinding.delView.setOnClickListener(view -> {
            if (mListener != null){
                mListener.onShielding(1);
            }
            dismiss();
        });

        //取消
        mBinding.cancelTv.setOnClickListener(view -> {
            // Cancel closes the dialog without notifying the listener.
            dismiss();
        });
    }

    public void setShowDel(){
        mBinding.delView.setVisibility(View.VISIBLE);
    }
    public void setShowNoFollow(){
        mBinding.nolikeView.setVisibility(View.VISIBLE);
    }
    public void setShowReport(){
        mBinding.reportView.setVisibility(View.VISIBLE);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_more;
    }


    public void setCreatListener(CreateListener createListener){
        this.mListener = createListener;
    }

    public interface CreateListener{
        void onShielding(int type);
    }

}
