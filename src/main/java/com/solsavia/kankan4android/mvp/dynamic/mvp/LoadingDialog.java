/*
 * Loading dialog that cannot be cancelled, uses a dim amount of zero, and shows its message line
 * only when a message is given.
 */
package com.solsavia.kankan4android.mvp.dynamic.mvp;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.binding.DialogLoadingaBinding;

/**
 * @desc: 加载提示框
 */
public class LoadingDialog extends BaseDialog<DialogLoadingaBinding> {

    public int tag = -10000;

    public LoadingDialog(@NonNull Context context) {
        this(context, null);
    }

    public LoadingDialog(@NonNull Context context, String msg) {
        super(context);
        // Back press and outside taps do not close it; it goes away only through dismiss, as in
        // hideProgress.
        this.setCancelable(false);
        TextView tv = (TextView) findViewById(R.id.loading_tv);
        tv.setText(msg);
        // A null or empty message hides the text view, so showProgress() shows only the rest of
        // the layout.
        tv.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected float getDimAmount() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loadinga;
    }

}
