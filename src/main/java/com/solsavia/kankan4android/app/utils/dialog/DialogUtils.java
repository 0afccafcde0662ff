/*
 * Builds every dialog in code from LinearLayouts and TextViews and wraps it in an untitled Dialog
 * through newDialog. The loading dialog is kept in a static field so that showDialogForLoading and
 * cancelDialogForLoading work as a pair across screens. The two-button dialogs come from
 * buildChoiceDialog. showPipei and showSelectPeople give their parts resource ids and leave the
 * wiring to the caller through those ids. showNormalDialog2 and showPipei show the dialog
 * themselves, while shwoDialog2 and showSelectPeople return it unshown.
 */
package com.solsavia.kankan4android.app.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.Utils;

/**
 * The app's plain dialogs: the loading dialog, the update prompts, the "matched" dialog and the
 * list of people. Their views are built here; the screens find their parts by the ids below.
 */
public class DialogUtils {

    /**
     * The one loading dialog on screen, if any.
     */
    private static Dialog loadingDialog;

    /**
     * Shows "加载中..." over the activity until cancelDialogForLoading; a second call while it is
     * up shows nothing more.
     */
    public static void showDialogForLoading(Activity activity) {
        // && binds tighter than ||, so this returns when the activity is null or finishing, or
        // when a loading dialog is already showing; a dialog closed by the back key is no longer
        // showing, so a new one gets built.
        if (activity == null || activity.isFinishing() || loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // On a density-3 screen, dp2px gives (int)(20 × 3 + 0.5) = 60 px of padding.
        int padding = Utils.dp2px(activity, 20);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText("加载中...");
        content.addView(text);
        loadingDialog = newDialog(activity, content);
        // Back closes it, but loadingDialog keeps the dismissed dialog until the next show or
        // cancel replaces or clears it.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public static void cancelDialogForLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Cleared even when not showing, so the next showDialogForLoading builds a fresh
            // dialog.
            loadingDialog = null;
        }
    }

    /**
     * The update prompt with the release notes: "以后再说" runs laterListener, "立即更新"
     * updateListener. Shown at once.
     */
    public static Dialog showNormalDialog2(Activity activity, String message, View.OnClickListener laterListener,
                                           View.OnClickListener updateListener) {
        Dialog dialog = buildChoiceDialog(activity, "发现新版本", message, "以后再说", laterListener, "立即更新", updateListener);
        // Back does not close it, and the buttons run only the given listeners, so one of them
        // must dismiss the dialog for it to go away.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * A title, a message and two buttons; the caller shows it.
     */
    public static Dialog shwoDialog2(Activity activity, String title, String message, String leftText,
                                     View.OnClickListener leftListener, String rightText, View.OnClickListener rightListener) {
        // Unlike showNormalDialog2, this leaves the Dialog's default cancelable setting and does
        // not show it.
        return buildChoiceDialog(activity, title, message, leftText, leftListener, rightText, rightListener);
    }

    /**
     * "Matched" dialog, shown at once: both avatars (my_header, other_header), the line tv_name
     * and the buttons tv_close and tv_chat, whose actions the caller sets.
     */
    public static Dialog showPipei(Activity activity) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = Utils.dp2px(activity, 20);
        content.setPadding(padding, padding, padding, padding);

        LinearLayout headers = new LinearLayout(activity);
        headers.setGravity(Gravity.CENTER);
        int size = Utils.dp2px(activity, 70);
        ImageView myHeader = new ImageView(activity);
        myHeader.setId(R.id.my_header);
        headers.addView(myHeader, new LinearLayout.LayoutParams(size, size));
        ImageView otherHeader = new ImageView(activity);
        otherHeader.setId(R.id.other_header);
        headers.addView(otherHeader, new LinearLayout.LayoutParams(size, size));
        content.addView(headers);

        TextView name = new TextView(activity);
        name.setId(R.id.tv_name);
        name.setGravity(Gravity.CENTER);
        name.setPadding(0, padding, 0, padding);
        content.addView(name);

        LinearLayout buttons = new LinearLayout(activity);
        // These buttons get no click listeners here, and each takes half the row through
        // weighted().
        buttons.addView(button(activity, R.id.tv_close, "再看看"), weighted());
        buttons.addView(button(activity, R.id.tv_chat, "去聊天"), weighted());
        content.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Shown at once and returned so the caller can reach the ids and dismiss it.
        Dialog dialog = newDialog(activity, content);
        dialog.show();
        return dialog;
    }

    /**
     * List of people: the heading tv_city and tv_people_num over the list recycler inside the
     * refresh layout refreshLayout. The caller fills it and shows it.
     */
    public static Dialog showSelectPeople(Activity activity) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = Utils.dp2px(activity, 15);
        content.setPadding(padding, padding, padding, 0);

        TextView city = new TextView(activity);
        city.setId(R.id.tv_city);
        content.addView(city);
        TextView number = new TextView(activity);
        number.setId(R.id.tv_people_num);
        content.addView(number);

        SmartRefreshLayout refreshLayout = new SmartRefreshLayout(activity);
        refreshLayout.setId(R.id.refreshLayout);
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setId(R.id.recycler);
        refreshLayout.addView(recycler, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The list area is half the screen height in pixels, e.g. 960 px on a 1920 px tall
        // display, whatever the number of rows.
        content.addView(refreshLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                activity.getResources().getDisplayMetrics().heightPixels / 2));

        Dialog dialog = newDialog(activity, content);
        // Pinned to the bottom at full width, like a bottom sheet; this is set on the window
        // before the caller shows it.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * Shared by both two-button dialogs: a centred title, a message padded above and below, then
     * left and right buttons of equal width with the given texts and listeners.
     */
    private static Dialog buildChoiceDialog(Activity activity, String title, String message, String leftText,
                                            View.OnClickListener leftListener, String rightText,
                                            View.OnClickListener rightListener) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = Utils.dp2px(activity, 20);
        content.setPadding(padding, padding, padding, padding);

        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        content.addView(titleView);
        TextView messageView = new TextView(activity);
        messageView.setText(message);
        messageView.setPadding(0, padding, 0, padding);
        content.addView(messageView);

        LinearLayout buttons = new LinearLayout(activity);
        // View.NO_ID leaves these buttons without an id, since their listeners are set right here.
        TextView left = button(activity, View.NO_ID, leftText);
        left.setOnClickListener(leftListener);
        buttons.addView(left, weighted());
        TextView right = button(activity, View.NO_ID, rightText);
        right.setOnClickListener(rightListener);
        buttons.addView(right, weighted());
        content.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return newDialog(activity, content);
    }

    private static Dialog newDialog(Activity activity, View content) {
        Dialog dialog = new Dialog(activity);
        // requestWindowFeature must come before setContentView, or Android throws; removing the
        // title bar leaves only the built content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        return dialog;
    }

    private static TextView button(Activity activity, int id, String text) {
        TextView button = new TextView(activity);
        button.setId(id);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        int padding = Utils.dp2px(activity, 10);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    private static LinearLayout.LayoutParams weighted() {
        // Width 0 with weight 1 makes sibling buttons split the row's width equally.
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
    }
}
