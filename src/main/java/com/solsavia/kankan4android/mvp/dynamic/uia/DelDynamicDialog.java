/*
 * Two-option dialog: a tap on reportTv calls onDelDynamic and a tap on shieldingTv calls onCancle
 * on the registered listener, and either tap then dismisses the dialog; with no listener set, a
 * tap only dismisses it.
 */
package com.solsavia.kankan4android.mvp.dynamic.uia;

import android.content.Context;
import android.support.annotation.NonNull;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.binding.DialogDelBinding;
import com.solsavia.kankan4android.mvp.dynamic.mvp.BaseDialog;

public class DelDynamicDialog extends BaseDialog<DialogDelBinding> {
    private CreateListener mListener;

    public DelDynamicDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_del;
    }


    @Override
    protected void initListener() {
        mBinding.reportTv.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onDelDynamic();
            }
            dismiss();
        });

        mBinding.shieldingTv.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCancle();
            }

            dismiss();
        });
    }

    /**
     * Holds only one listener, so a later call replaces the earlier one.
     */
    public void setCreatListener(CreateListener listener) {
        mListener = listener;
    }


    public interface CreateListener {
        void onDelDynamic();

        void onCancle();
    }
}
