/*
 * Shows a bottom sheet for replying to one mood post. It fills a header with the poster's avatar,
 * name, location, gender icon, age with distance, and a tag line, then lets the user type a reply
 * that goes to a registered Interface. Both showDialog overloads build the sheet once, show it and
 * schedule the keyboard; the three-argument form can also hide the barrage block. The TextWatcher
 * callbacks enable the send label only while trimmed text is present, and onClick passes that text
 * on and dismisses the sheet. OnClickListener turns the single callback into a select-then-dismiss
 * pair, and the Handler repeats the chat dialog's intro-dialog steps using the url field.
 */
package com.solsavia.kankan4android.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.util.TypedValue;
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
import com.solsavia.kankan4android.mvp.model.entity.MoodByScreenBean;

public class BottomHuifuDialog implements TextWatcher, View.OnClickListener {

    public Dialog bottomDialog;
    Activity activitys;
    ImageView image;
    TextView tv_name;
    TextView tv_city;
    TextView tv_lable_cc;
    TextView tv_tag;
    TextView tv_content;
    TextView tv_mood_send;
    EditText etMessage;
    String url;
    private Interface anInterface;
    /**
     * The post from the latest showDialog call; the header views show the post that was passed
     * when the sheet was built.
     */
    private MoodByScreenBean.MoodListBean moodListBean;
    /**
     * Read only in initView, so it matters only on the call that builds the sheet; the
     * two-argument overload leaves it as it was before (false by default).
     */
    private boolean danmuss=false;
    RelativeLayout item_barrage_base;

    public BottomHuifuDialog showDialog(Activity activitys, MoodByScreenBean.MoodListBean moodListBean) {
        this.activitys = activitys;
        // getIcon is called before any check, so moodListBean must not be null.
        this.url = moodListBean.getIcon();
        this.moodListBean=moodListBean;
        // Built once; later calls only re-show, so the header keeps the first post's text while
        // url and moodListBean are updated.
        if (bottomDialog == null && !activitys.isFinishing()) {

            bottomDialog = new Dialog(activitys, R.style.edit_AlertDialog_style);
            View view = LayoutInflater.from(activitys).inflate(R.layout.dialog_bottom_huifu, null);
            initView(view,moodListBean);
            bottomDialog.setContentView(view);
            bottomDialog.setCanceledOnTouchOutside(true);
            bottomDialog.setCancelable(true);
            bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
            bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

            bottomDialog.show();

            Window window = bottomDialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        } else {
            // The activity was finishing before any sheet existed: return without showing and
            // without asking for the keyboard.
            if (bottomDialog == null) return this;
            bottomDialog.show();
        }
        // Runs on both the build and the re-show paths, so every showing focuses the field and
        // asks for the keyboard after 150 ms.
        showInput(etMessage);
        return this;
    }
    public BottomHuifuDialog showDialog(Activity activitys, MoodByScreenBean.MoodListBean moodListBean,boolean danmuss) {
        this.activitys = activitys;
        this.url = moodListBean.getIcon();
        // Set before initView, which is its only reader, so the hide takes effect on this build.
        this.danmuss=danmuss;
        this.moodListBean=moodListBean;
        if (bottomDialog == null && !activitys.isFinishing()) {

            bottomDialog = new Dialog(activitys, R.style.edit_AlertDialog_style);
            View view = LayoutInflater.from(activitys).inflate(R.layout.dialog_bottom_huifu, null);
            initView(view,moodListBean);
            bottomDialog.setContentView(view);
            bottomDialog.setCanceledOnTouchOutside(true);
            bottomDialog.setCancelable(true);
            bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
            bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

            bottomDialog.show();

            Window window = bottomDialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        } else {
            if (bottomDialog == null) return this;
            bottomDialog.show();
        }
        showInput(etMessage);
        return this;
    }

    /**
     * Looks up the views and fills them from the post; activitys must already be set because the
     * drawables come from its resources.
     */
    private void initView(View view, MoodByScreenBean.MoodListBean moodListBean) {

        image= view.findViewById(R.id.image);
        tv_name = view.findViewById(R.id.tv_name);
        tv_city =  view.findViewById(R.id.tv_city);
        tv_tag = view.findViewById(R.id.tv_tag);
        tv_content = view.findViewById(R.id.tv_content);
        tv_mood_send = view.findViewById(R.id.tv_mood_send);
        etMessage = view.findViewById(R.id.et_message);
        tv_lable_cc = view.findViewById(R.id.tv_lable_cc);
        item_barrage_base = view.findViewById(R.id.item_barrage_base);

        etMessage.addTextChangedListener(this);
        // The barrage block is hidden only when the sheet is first built with danmuss true.
        if(danmuss){
            item_barrage_base.setVisibility(View.GONE);
        }


        tv_name.setText(moodListBean.getNickName());
        tv_city.setText(moodListBean.getLocation());
        tv_tag.setText(moodListBean.getLable());
        Drawable drawable1= activitys.getResources().getDrawable(R.mipmap.ic_label_man);//男性图标
        Drawable drawable2= activitys.getResources().getDrawable(R.mipmap.ic_label_woman);//女性图标
        // Gender 0 takes the first icon; every other value takes the second.
        if(moodListBean.getGender()==0){//男
            tv_lable_cc.setCompoundDrawablesWithIntrinsicBounds(drawable1,null,null,null);
        }else{
            tv_lable_cc.setCompoundDrawablesWithIntrinsicBounds(drawable2,null,null,null);}
        // For example, age 25 gives "25岁 / " followed by the distance text.
        String age = moodListBean.getAge()+"岁"+" / "+moodListBean.getDistance();
        tv_lable_cc.setText(age);
        // Tag, then four spaces, then the mood, with color over the tag prefix only: tag "abc" and
        // mood "xyz" give "abc    xyz" with color on [0,3). This replaces the plain tag text set
        // above.
        SpannableString spannableString = new SpannableString(moodListBean.getLable() + "    "+moodListBean.getMood());
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffa400")), 0, moodListBean.getLable().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_tag.setText(spannableString);

        setIcon(moodListBean.getIcon());
        tv_mood_send.setClickable(false);
        tv_mood_send.setOnClickListener(this);

    }
    /**
     * 为文本设置首行缩进
     *
     * @param context
     * @param textView
     * @param source
     * @param LineColor 首行缩进的宽度
     */
    public void SJ(Context context, TextView textView, String source, int LineColor) {
        SpannableString s = new SpannableString(source);
        // LeadingMarginSpan.Standard(first, rest) indents only the first line of each paragraph by
        // LineColor pixels, and the inclusive flags let the span cover text inserted at either
        // end.
        s.setSpan(new LeadingMarginSpan.Standard(LineColor, 0), 0, s.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(s);
    }
    /**
     * Scales by display density and truncates: 10 dp at density 2.0 is 20 px, and 10.5 dp at 1.5
     * is 15.75, which becomes 15.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    public void setIcon(String url) {

        Glide.with(activitys).load(url)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new CircleCrop())
                        .error(R.mipmap.ic_default_header)
                        .placeholder(R.mipmap.ic_default_header)).into(image);
    }

    /**
     * Dismisses the sheet and clears the listener; setOnClickListener must be called again before
     * another send is delivered.
     */
    private void cancle() {
        if (bottomDialog == null) return;
        bottomDialog.dismiss();
        anInterface = null;
    }


    @Override
    public void onClick(View v) {
        // With no listener, taps are ignored and the sheet stays open.
        if (anInterface == null) return;
        switch (v.getId()) {
            case R.id.tv_mood_send:
                String trim = etMessage.getText().toString().trim();
                // Whitespace-only input trims to empty, so nothing is sent and the sheet stays
                // open.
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
        // Uses the same trim rule as onClick, so the label is enabled exactly when a tap would
        // send.
        String trim = etMessage.getText().toString().trim();
        if(!TextUtils.isEmpty(trim)){
            tv_mood_send.setTextColor(Color.parseColor("#ff47474d"));
            tv_mood_send.setClickable(true);
        }else{
            tv_mood_send.setClickable(false);
            tv_mood_send.setTextColor(Color.parseColor("#c4c4cc"));
        }
    }


    public void setOnClickListener(Interface anInterface) {
        this.anInterface = anInterface;
    }

    public interface Interface {
        void commitMessage(String trim);
    }

    /**
     * Gets the sent text, then hears that the dialog closed.
     */
    public interface OnClickListener extends Interface {
        /**
         * Receives the trimmed reply first.
         */
        void onSelect(String content);

        /**
         * Called by commitMessage right after onSelect, before onClick dismisses the sheet, so the
         * sheet is still showing when this runs.
         */
        void onDismiss();

        @Override
        default void commitMessage(String trim) {
            onSelect(trim);
            onDismiss();
        }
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
    /**
     * Message 1 builds a full-screen intro dialog with the url avatar. Tapping it stores the flag
     * as false and sends message 3, which shows the sheet, and message 2 toggles the soft
     * keyboard.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    View view = LayoutInflater.from(activitys).inflate(R.layout.zs_bottom_chat, null,false);
                    Dialog dialog = new Dialog(activitys, R.style.user_AlertDialog_style);
                    ImageView icon =view.findViewById(R.id.iv_icon);
                    RelativeLayout rl_zs_chat_base =view.findViewById(R.id.rl_zs_chat_base);
                    rl_zs_chat_base.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SPUtils.getInstance().put("first_hellow", false);
                            dialog.dismiss();
                            // Message 3 calls show on bottomDialog directly, so the sheet must
                            // already be built by then.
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
}
