/*
 * Shows a centered, full-width popup that compares today's used likes with a daily maximum, with
 * both values passed in as strings. showDialog stores the two counts in fields before anything
 * else. It then either inflates and configures a new Dialog or, once one exists, rebinds the text
 * on its decor view and shows it again. initView reads the counts from those fields, so they must
 * be set before it runs. The close icon and the commit text both go through onClick to cancle,
 * which dismisses the dialog and clears any listener set through setOnClickListener.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.solsavia.kankan4android.R;

public class InfoShowDialog implements View.OnClickListener {

    public Dialog bottomDialog;
    ImageView ivClose;
    TextView tvLocation;
    TextView max_number;
    TextView tvCommit;
    String url;

    private Interface anInterface;
    private String moodListBean;
    Activity activitys;
    private String countryNumber;
    private String maxNumber;

    /**
     * Returns this so calls can be chained. If the activity is finishing and no dialog exists yet,
     * nothing is built or shown.
     */
    public InfoShowDialog showDialog(Activity activity, String maxNumber, String countryNumber) {
        this.activitys = activity;
        this.url = url;
        this.maxNumber = maxNumber;
        this.countryNumber = countryNumber;
        this.moodListBean = moodListBean;

        // The view is built only on the first call. Later calls re-show it with the new counts.
        if (bottomDialog == null && !activity.isFinishing()) {
            bottomDialog = new Dialog(activity, R.style.edit_AlertDialog_style);
            View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_infoshow, null);
            initView(contentView, moodListBean);
            bottomDialog.setContentView(contentView);
            bottomDialog.setCanceledOnTouchOutside(true);
            bottomDialog.setCancelable(true);
            bottomDialog.getWindow().setGravity(Gravity.CENTER);
            bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
            bottomDialog.show();

            Window window = bottomDialog.getWindow();
            // Layout params are applied after show(), with the decor padding cleared, so the
            // window spans the screen width and wraps its content height.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        } else if (bottomDialog != null) {
            // The decor view holds the inflated layout, so the same views are found again and
            // their text is refreshed from the new counts.
            initView(bottomDialog.getWindow().getDecorView(), moodListBean);
            bottomDialog.show();
        }
        return this;
    }

    private void initView(View view, String url) {
        ivClose = view.findViewById(R.id.iv_close);
        tvLocation = view.findViewById(R.id.tv_location);
        max_number = view.findViewById(R.id.max_number);
        tvCommit = view.findViewById(R.id.tv_commit);
        // This is string equality, not numeric equality: "5" and "5" select the used-up message,
        // but "05" and "5" fall through to the count message.
        if (maxNumber.equals(countryNumber)){
            tvLocation.setText("今日喜欢次数已用完，请等待明天继续或去玩玩其他功能认识朋友吧～");
        }else
            tvLocation.setText("今日你已经喜欢了" + countryNumber + "人啦，请珍惜每次喜欢他人的机会哟！");
        max_number.setText("每天只能喜欢" +maxNumber + "个人");

        ivClose.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
    }

    /**
     * Multiplies dpValue by the display density and truncates toward zero. At density 3.0, 10.5 dp
     * gives 31.5, which becomes 31.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * Returns quietly if showDialog never built a dialog.
     */
    private void cancle() {
        if (bottomDialog == null) {
            return;
        }
        bottomDialog.dismiss();
        anInterface = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                cancle();
                break;

            case R.id.tv_commit:
                cancle();
                break;
        }
    }

    public boolean isShowing() {
        return bottomDialog.isShowing();
    }

    public void setOnClickListener(Interface anInterface) {
        this.anInterface = anInterface;
    }

    public interface Interface {

        void commitMessage();
    }
}
