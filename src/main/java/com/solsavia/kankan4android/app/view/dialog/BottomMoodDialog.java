/*
 * Shows a bottom-anchored, full-width input sheet where the user types a mood message, picks a
 * location and chooses an audience, then hands the text back through the nested Interface
 * callback. showDialog builds the Dialog once, reuses it on later calls, and then opens the
 * keyboard through showInput. The class itself serves as the text watcher, the click listener and
 * the dismiss listener for the inflated views. The send button stays disabled until both the
 * location text and the message are non-blank. Sending or calling cancle dismisses the dialog and
 * drops the callback, so setOnClickListener must be called again before clicks do anything.
 */
package com.solsavia.kankan4android.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.model.entity.BarrageData;
import com.solsavia.kankan4android.mvp.ui.activity.SelectPeopleActivity;

public class BottomMoodDialog implements DialogInterface.OnDismissListener, TextWatcher, View.OnClickListener{

     /**
      * Created lazily by the first showDialog that finds the activity alive and null until then,
      * which is why cancle checks it.
      */
     public Dialog bottomDialog;

    private Interface anInterface;

    TextView tv_mood_send;

    EditText etMood;

    RelativeLayout rlParent;

    /**
     * Holds the activity from the most recent showDialog call; it is used to start the audience
     * picker and to reach the input method service.
     */
    Activity activitys ;

    public TextView tvJing;

    public TextView tvLocation;

    public BottomMoodDialog showDialog(Activity activity, BarrageData barrageUsers) {
        activitys = activity;
        // A finishing activity must not get a new window, so nothing is built, and returning here
        // also skips scheduling the keyboard.
        if (bottomDialog == null && activity.isFinishing()) {
            return this;
        }
        if (bottomDialog == null && !activity.isFinishing()) {
            bottomDialog = new Dialog(activity, R.style.edit_AlertDialog_style);
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_mood_user_bottom, null);
            initView( view);
            bottomDialog.setContentView(view);
            bottomDialog.setCanceledOnTouchOutside(true);
            bottomDialog.setCancelable(true);
            bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
            bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
            // Any dismissal, whether by outside touch, back or send, runs onDismiss, which hides
            // the keyboard.
            bottomDialog.setOnDismissListener(this);
            bottomDialog.show();

            // Width and height are applied after show(); with the decor padding removed,
            // MATCH_PARENT lets the sheet span the full window width.
            Window window = bottomDialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        } else {
            bottomDialog.show();
        }

        // Runs on both the new and the reused path, so the keyboard is requested on every showing.
        showInput(etMood);


        return this;
    }

    private void initView( View view) {
        tv_mood_send = view.findViewById(R.id.tv_mood_send);
        tvJing = view.findViewById(R.id.tv_jing);
        tvLocation = view.findViewById(R.id.tv_location);
        etMood = view.findViewById(R.id.et_mood);
        // The button is disabled from the start, and afterTextChanged is the only place that
        // enables it.
        tv_mood_send.setClickable(false);
        tv_mood_send.setEnabled(false);

        // Both fields share this watcher, so a change in either one re-evaluates the send button.
        tvLocation.addTextChangedListener(this);
        etMood.addTextChangedListener(this);

         tv_mood_send.setOnClickListener(this);
         tvLocation.setOnClickListener(this);
         tvJing.setOnClickListener(this);
    }

    public void cancle() {
        if (bottomDialog == null) {
            return;
        }
        bottomDialog.dismiss();
        anInterface = null;
    }

    @Override
    public void onClick(View v) {

        // With no callback set, every button is ignored, including the audience picker, which does
        // not use the callback.
        if(anInterface == null){
            return;
        }

        switch (v.getId()){
            case R.id.tv_jing: //选择传播人群
                Intent  intent = new Intent(activitys, SelectPeopleActivity.class);
                activitys.startActivity(intent);
                break;
            case R.id.tv_location:
                if(anInterface != null) anInterface.clickMoodLocation(tvLocation);
                break;
            case R.id.tv_mood_send: //发送消息
                String  message= etMood.getText().toString().trim();
                // Whitespace-only input is dropped here, and in that case the dialog stays open.
                if(!TextUtils.isEmpty(message)) {
                    anInterface.commitMood(message , tvJing.getText().toString());
                    // Dismissal comes after the callback, so the callback runs while the dialog
                    // and anInterface are still intact.
                    cancle();
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String  location= tvLocation.getText().toString().trim();
        String  message= etMood.getText().toString().trim();

        // Both values must be non-blank after trimming; for example, location "  " with message
        // "hi" leaves the button disabled at alpha 120 of 255.
        if(!TextUtils.isEmpty(location) && !TextUtils.isEmpty(message)){
            tv_mood_send.getBackground().setAlpha(255);
            tv_mood_send.setClickable(true);
            tv_mood_send.setEnabled(true);
        }else{
            tv_mood_send.getBackground().setAlpha(120);
            tv_mood_send.setClickable(false);
            tv_mood_send.setEnabled(false);
        }


    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        InputMethodManager imm = (InputMethodManager) activitys.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView can return null when the activity window has no decor yet, so the token is
        // used only when a view exists.
        View v = activitys.getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
    public boolean isShowing() {
        return bottomDialog.isShowing();
    }

    /**
     * Shows the chosen audience name; this same text is passed as the second argument of
     * commitMood.
     */
    public void setSelectPeople(String name) {
        tvJing.setText(name);
    }


    public interface Interface {
        void commitMood(String message, String people);
        void clickMoodLocation(TextView word);
    }

    public void setOnClickListener(Interface anInterface) {
        this.anInterface = anInterface;
    }

    public void showInput(final EditText etMood) {
        // The 150 ms delay makes the focus and keyboard request run after showDialog has shown the
        // dialog.
        etMood.postDelayed(new Runnable() {
            @Override
            public void run() {
                etMood.requestFocus();
                InputMethodManager imm = (InputMethodManager) activitys.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etMood, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 150);
    }

}
