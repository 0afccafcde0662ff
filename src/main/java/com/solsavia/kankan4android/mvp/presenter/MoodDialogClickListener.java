/*
 * Handles clicks in the mood dialog by view id, like InputDialogClickListener, except that the
 * send button depends on the mood passed in at construction. If that mood exists, send shows
 * progress and closes the dialog. Otherwise the trimmed text and the presenter's current location
 * go to showLocation, and the dialog stays open.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.model.entity.MoodBean;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

/**
 * 心情 Dialog 点击
 */
class MoodDialogClickListener implements OnClickListener {
    final HomePresenter presenter;
    final TextView textView;
    final MoodBean moodBean;
    final EditText editText;
    final Activity activity;

    MoodDialogClickListener(HomePresenter homePresenter, TextView textView, MoodBean moodBean, EditText editText, Activity activity) {
        presenter = homePresenter;
        this.textView = textView;
        this.moodBean = moodBean;
        this.editText = editText;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogPlus dialogPlus, View view) {
        switch (view.getId()) {
            case R.id.rl_parent:
                // The keyboard is hidden before the dialog is closed.
                hideKeyboard();
                dialogPlus.dismiss();
                break;
            case R.id.tv_location:
                presenter.mRootView.setupTextView(textView);
                break;
            case R.id.tv_mood_send:
                // A null mood is treated like one that does not exist, so a dialog opened without
                // a mood always takes the showLocation path. This branch sends no request itself;
                // it only shows progress and closes the dialog.
                if (moodBean != null && moodBean.isExists()) {
                    presenter.mRootView.showProgress();
                    dialogPlus.dismiss();
                } else {
                    // The text is trimmed, so input of only spaces becomes an empty string.
                    String content = editText.getText().toString().trim();
                    presenter.mRootView.showLocation(content, presenter.location);
                }
                break;
        }
    }

    /**
     * Skips hiding when the activity window has no decor view yet.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity
                .getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
