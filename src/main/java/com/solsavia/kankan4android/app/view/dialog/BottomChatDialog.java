/*
 * Shows a bottom sheet with a text field and an avatar where the user types a message, and hands
 * the trimmed text to a registered Interface. showDialog builds the sheet once and only re-shows
 * it on later calls. While the stored "first_hellow" flag is still true (its default), a
 * full-screen centered dialog is shown first, and the sheet appears only after that dialog is
 * tapped. The Handler links these steps: message 1 builds the intro dialog and message 3 shows the
 * sheet. Typing enables the send label through the TextWatcher callbacks, and sending dismisses
 * the sheet and drops the listener.
 */
package com.solsavia.kankan4android.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.SPUtils;

public class BottomChatDialog implements TextWatcher, View.OnClickListener {

    /**
     * Created by the first showDialog call made on a live activity and kept for reuse; stays null
     * if the activity was already finishing then.
     */
    public Dialog bottomDialog;
    Activity activitys;
    TextView tv_greet_sb;
    EditText etMessage;
    ImageView ivIcon;
    /**
     * Set through setOnClickListener and cleared by cancle after each send, so it must be set
     * again before another send is delivered.
     */
    private Interface anInterface;
    String url;
    public BottomChatDialog showDialog(Activity activitys,String url) {
        this.activitys = activitys;
        this.url = url;
        // The sheet is built only once; if the activity is finishing and no sheet exists yet,
        // nothing is shown and the method just returns this.
        if (bottomDialog == null && !activitys.isFinishing()) {
            bottomDialog = new Dialog(activitys, R.style.user_AlertDialog_style);
            View view = LayoutInflater.from(activitys).inflate(R.layout.dialog_bottom_chat, null);
            initView(view,url);
            bottomDialog.setContentView(view);
            bottomDialog.setCanceledOnTouchOutside(true);
            bottomDialog.setCancelable(true);
            bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
            bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

            // With the flag still true, the intro dialog is shown instead of the sheet, and the
            // sheet waits for message 3.
            if(SPUtils.getInstance().getBoolean("first_hellow", true)){
                handler.sendEmptyMessage(1);
            }else{
                bottomDialog.show();
            }

            // Full width, height fitted to content, and no decor padding, so the sheet reaches the
            // screen edges.
            Window window = bottomDialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        } else if (bottomDialog != null) {
            setIcon(url);
            if(SPUtils.getInstance().getBoolean("first_hellow", true)){
                handler.sendEmptyMessage(1);
            }else{
                bottomDialog.show();
            }
        }
        return this;
    }
    /**
     * Built with the no-argument constructor, so it runs on the Looper of the thread that
     * constructs this object.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    // A new intro dialog is built for each message 1; it fills the whole screen
                    // and loads the same url into its own avatar.
                    View view = LayoutInflater.from(activitys).inflate(R.layout.zs_bottom_chat, null,false);
                    Dialog dialog = new Dialog(activitys, R.style.user_AlertDialog_style);
                    ImageView icon =view.findViewById(R.id.iv_icon);
                    RelativeLayout rl_zs_chat_base =view.findViewById(R.id.rl_zs_chat_base);
                    rl_zs_chat_base.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Once stored as false, later showDialog calls skip the intro and show
                            // the sheet directly.
                            SPUtils.getInstance().put("first_hellow", false);
                            dialog.dismiss();
                            // The sheet is shown through message 3, 10 ms after this dialog is
                            // dismissed.
                            handler.sendEmptyMessageDelayed(3,10);
                        }
                    });
                    Glide.with(activitys).load(url)
                            .apply(new RequestOptions()
                                    .transform(new CenterCrop(), new CircleCrop())
                                    .error(R.mipmap.ic_default_header)
                                    .placeholder(R.mipmap.ic_default_header)).into(icon);
                    dialog.setContentView(view);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    dialog.getWindow().setGravity(Gravity.CENTER);
                    Window windows = dialog.getWindow();
                    windows.getDecorView().setPadding(0, 0, 0, 0);
                    WindowManager.LayoutParams attributess = windows.getAttributes();
                    attributess.width = WindowManager.LayoutParams.MATCH_PARENT;
                    attributess.height = WindowManager.LayoutParams.MATCH_PARENT;
                    windows.setAttributes(attributess);
                    dialog.show();

                    break;
                case 2:
                    activitys.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            InputMethodManager imm = (InputMethodManager) activitys.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    });

                    break;
                case 3:
                    bottomDialog.show();
                    break;
            }
        }
    };
    /**
     * Binds the views, wires the send label and the watcher, schedules the keyboard and loads the
     * avatar; runs once per built sheet.
     */
    private void initView(View view,String url) {
        tv_greet_sb = view.findViewById(R.id.tv_greet_sb);
        etMessage = view.findViewById(R.id.et_message);
        ivIcon =  view.findViewById(R.id.iv_icon);
        etMessage.addTextChangedListener(this);
        tv_greet_sb.setClickable(false);
        tv_greet_sb.setOnClickListener(this);
        showInput(etMessage);
        setIcon(url);
    }

    /**
     * Glide center-crops and then circle-crops the image, and shows the default header drawable
     * while loading and when the load fails.
     */
    public void setIcon(String url) {
        Glide.with(activitys).load(url)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new CircleCrop())
                        .error(R.mipmap.ic_default_header)
                        .placeholder(R.mipmap.ic_default_header)).into(ivIcon);

    }

    /**
     * Dismisses the sheet and forgets the listener; does nothing if the sheet was never built.
     */
    private void cancle() {
        if (bottomDialog == null) return;
        bottomDialog.dismiss();
        anInterface = null;
    }


    @Override
    public void onClick(View v) {
        // Without a listener every tap is ignored, including taps after a send has cleared it.
        if (anInterface == null) return;
        switch (v.getId()) {
            case 	R.id.tv_greet_sb:
                String trim = etMessage.getText().toString().trim();
                // Whitespace-only input such as "   " trims to empty, so nothing is sent and the
                // sheet stays open.
                if (!TextUtils.isEmpty(trim)) {
                    anInterface.commitMessage(trim);
                    cancle();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Uses the same trim rule as sending: "  hi " trims to "hi" and enables the label with one
        // color, while "  " disables it with the other color.
        String trim = etMessage.getText().toString().trim();
        if(!TextUtils.isEmpty(trim)){
            tv_greet_sb.setTextColor(Color.parseColor("#ff47474d"));
            tv_greet_sb.setClickable(true);
        }else{
            tv_greet_sb.setClickable(false);
            tv_greet_sb.setTextColor(Color.parseColor("#c4c4cc"));
        }
    }


    public void setOnClickListener(Interface anInterface) {
        this.anInterface = anInterface;
    }

    public interface Interface {
        void commitMessage(String trim);
    }

    public void showInput(final EditText edit) {
        //延迟150毫秒弹出软键盘，减少对界面初始化过程的阻滞
        edit.postDelayed(new Runnable() {
            public void run() {
                edit.requestFocus();
                InputMethodManager imm = (InputMethodManager) activitys.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 150);
    }
}
