/*
 * Binds ChatActivity's views from its layout and attaches a separate click listener to each of
 * seven views; unbind clears the fields and detaches those listeners. Each listener is a
 * DebouncingOnClickListener subclass whose doClick passes the tapped view to
 * ChatActivity.onViewClicked(View), so that one method has to tell the seven views apart by id.
 * The other fields are bound for the activity's own use and get no listener here.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.view.AutoAdjustTextView;
import com.solsavia.kankan4android.app.view.EaseVoiceRecorderView;

import sj.keyboard.XhsEmoticonsKeyBoard;
import sj.keyboard.widget.EmoticonsEditText;

public class ChatActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; null once unbind has run, which is how a second unbind is detected.
     */
    private ChatActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners; one per listener set in the
     * constructor.
     */
    private View backView;
    private View recyclerView;
    private View voiceView;
    private View cameraView;
    private View pictureView;
    private View locationView;
    private View jslxView;

    @UiThread
    public ChatActivity_ViewBinding(ChatActivity target) {
        // Looks the ids up under the window's decor view, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatActivity_ViewBinding(final ChatActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredView throws if the layout has no view with the id; the quoted text goes
        // into that error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        // ButterKnife's debouncing flag is shared by all its debouncing listeners, so after a tap
        // on any of these seven views the others ignore taps until the main thread gets to run
        // again.
        view.setOnClickListener(new ChatBackClickListener(this, target));
        // The title is an AutoAdjustTextView, not a plain TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AutoAdjustTextView.class);
        // titleView is bound as a plain View, so no cast check is made on it.
        target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
        // The id blacklist_recycler is also the list id in BlacklistActivity; here the
        // RecyclerView itself gets a click listener.
        view = Utils.findRequiredView(source, R.id.blacklist_recycler, "field 'blacklistRecycler' and method 'onViewClicked'");
        target.blacklistRecycler = Utils.castView(view, R.id.blacklist_recycler, "field 'blacklistRecycler'", RecyclerView.class);
        recyclerView = view;
        view.setOnClickListener(new ChatMessageListClickListener(this, target));
        target.btnVoiceOrText = Utils.findRequiredViewAsType(source, R.id.btn_voice_or_text, "field 'btnVoiceOrText'", ImageView.class);
        target.mEtChat = Utils.findRequiredViewAsType(source, R.id.et_chat, "field 'mEtChat'", EmoticonsEditText.class);
        target.ivCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
        target.ivJslx = Utils.findRequiredViewAsType(source, R.id.iv_jslx, "field 'ivJslx'", ImageView.class);
        target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
        target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        // ek_bar is bound from the id ek_bars.
        target.ek_bar = Utils.findRequiredViewAsType(source, R.id.ek_bars, "field 'ek_bar'", XhsEmoticonsKeyBoard.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.voiceRecorder = Utils.findRequiredViewAsType(source, R.id.voice_recorder, "field 'voiceRecorder'", EaseVoiceRecorderView.class);
        target.chatMenu = Utils.findRequiredViewAsType(source, R.id.chat_menu, "field 'chatMenu'", LinearLayout.class);
        // btnVoice is a clickable TextView; btnVoiceOrText above is only bound, with no listener.
        view = Utils.findRequiredView(source, R.id.btn_voice, "field 'btnVoice' and method 'onViewClicked'");
        target.btnVoice = Utils.castView(view, R.id.btn_voice, "field 'btnVoice'", TextView.class);
        voiceView = view;
        view.setOnClickListener(new ChatVoiceClickListener(this, target));
        target.llVoiceOrText = Utils.findRequiredViewAsType(source, R.id.ll_voice_or_text, "field 'llVoiceOrText'", RelativeLayout.class);
        // The camera, picture, location and jslx rows each get their own listener class, yet all
        // four reach the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_camera, "field 'llCamera' and method 'onViewClicked'");
        target.llCamera = Utils.castView(view, R.id.ll_camera, "field 'llCamera'", LinearLayout.class);
        cameraView = view;
        view.setOnClickListener(new ChatCameraClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_picture, "field 'llPicture' and method 'onViewClicked'");
        target.llPicture = Utils.castView(view, R.id.ll_picture, "field 'llPicture'", LinearLayout.class);
        pictureView = view;
        view.setOnClickListener(new ChatPictureClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
        target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
        locationView = view;
        view.setOnClickListener(new ChatLocationClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_jslx, "field 'llJslx' and method 'onViewClicked'");
        target.llJslx = Utils.castView(view, R.id.ll_jslx, "field 'llJslx'", LinearLayout.class);
        jslxView = view;
        view.setOnClickListener(new ChatQuickContactClickListener(this, target));
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.rlChatContent = Utils.findRequiredViewAsType(source, R.id.rl_chat_content, "field 'rlChatContent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatActivity target = this.target;
        // Throws on a second unbind, since the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field stops the activity from holding on to views after unbind.
        target.ivBack = null;
        target.tvTitle = null;
        target.titleView = null;
        target.blacklistRecycler = null;
        target.btnVoiceOrText = null;
        target.mEtChat = null;
        target.ivCamera = null;
        target.ivJslx = null;
        target.ivPicture = null;
        target.ivLocation = null;
        target.ek_bar = null;
        target.refreshLayout = null;
        target.voiceRecorder = null;
        target.chatMenu = null;
        target.btnVoice = null;
        target.llVoiceOrText = null;
        target.llCamera = null;
        target.llPicture = null;
        target.llLocation = null;
        target.llJslx = null;
        target.llBottom = null;
        target.rlChatContent = null;

        // Each listener is detached before its reference is dropped, so the views no longer call
        // into the activity.
        backView.setOnClickListener(null);
        backView = null;
        recyclerView.setOnClickListener(null);
        recyclerView = null;
        voiceView.setOnClickListener(null);
        voiceView = null;
        cameraView.setOnClickListener(null);
        cameraView = null;
        pictureView.setOnClickListener(null);
        pictureView = null;
        locationView.setOnClickListener(null);
        locationView = null;
        jslxView.setOnClickListener(null);
        jslxView = null;
    }
}
