/*
 * Shows a bottom action sheet for actions on another user's page: a follow toggle, report, a
 * blacklist toggle and cancel. The labels of the follow and blacklist entries are chosen from the
 * MineBean given to the first showDialog. Each tap forwards to the matching Interface method and
 * then dismisses the sheet. The dialog is built once and reshown on later calls.
 */
package com.solsavia.kankan4android.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.Utils;
import com.solsavia.kankan4android.mvp.model.entity.MineBean;

public class BottomUserpageMoreDialog implements View.OnClickListener {

    private Dialog bottomDialog;

    private Interface anInterface;

    /**
     * Stored before initView runs, because initView reads it, so it must be non-null on the first
     * showDialog call.
     */
    private MineBean mineBean;

    public BottomUserpageMoreDialog showDialog(Activity activity, MineBean bean) {
        mineBean = bean;
        if (bottomDialog == null && !activity.isFinishing()) {
            bottomDialog = new Dialog(activity, R.style.edit_AlertDialog_style);
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_userpage_center, null);
            initView(view);
            bottomDialog.setContentView(view);
            bottomDialog.setCanceledOnTouchOutside(true);
            bottomDialog.setCancelable(true);
            bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
            bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
            bottomDialog.show();

            Window window = bottomDialog.getWindow();
            // Insets the full-width sheet 16 dp at each side and 10 dp from the bottom.
            window.getDecorView().setPadding(Utils.dp2px(activity, 16), 0, Utils.dp2px(activity, 16), Utils.dp2px(activity, 10));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        } else if (bottomDialog != null) {
            // Reshowing keeps the labels set at creation, even when the new bean's relation or
            // blacklist values differ.
            bottomDialog.show();
        }
        return this;
    }

    private void initView(View view) {
        TextView unfollow = view.findViewById(R.id.unfollow);
        // Any relation value other than 0 gets the follow label, not only 1.
        if (mineBean.getRelation() == 0) {//0  已关注  1关注
            unfollow.setText("取消关注");
        } else {
            unfollow.setText("关注");
        }
        unfollow.setOnClickListener(this);
        TextView report = view.findViewById(R.id.report);
        report.setOnClickListener(this);

        TextView blacklist = view.findViewById(R.id.blacklist);
        // The blacklist entry follows the same rule: only 0 selects the undo label.
        if (mineBean.getBlacklist() == 0) {//0  已拉黑 1拉黑
            blacklist.setText("取消拉黑");
        } else {
            blacklist.setText("拉黑");
        }
        blacklist.setOnClickListener(this);
        TextView cancle = view.findViewById(R.id.cancle);
        cancle.setOnClickListener(this);
    }


    private void cancle() {
        if (bottomDialog == null) {
            return;
        }
        bottomDialog.dismiss();
        anInterface = null;
    }

    @Override
    public void onClick(View view) {
        if (anInterface == null) {
            return;
        }
        // The callbacks carry no arguments, so the caller must track which user and which state
        // the sheet was opened for.
        switch (view.getId()) {
            case R.id.unfollow:
                anInterface.selectedUnfollow();
                cancle();
                break;
            case R.id.report:
                anInterface.selectedReport();
                cancle();
                break;
            case R.id.blacklist:
                anInterface.selectedBlacklist();
                cancle();
                break;
            case R.id.cancle:
                cancle();
                break;
        }
    }

    public interface Interface {
        void selectedUnfollow();

        void selectedReport();

        void selectedBlacklist();
    }

    public void setOnClickListener(Interface anInterface) {
        this.anInterface = anInterface;
    }

    /**
     * Converts dp to pixels by display density and truncates; 16 dp at density 2.625 is 42.0 and
     * returns 42.
     */
    private int dp2px(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
