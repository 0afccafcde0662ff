/*
 * Binds ChatDetailActivity's back arrow and title, and routes back-arrow taps through an anonymous
 * debouncing listener to onViewClicked(); unbind reverses this.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsavia.kankan4android.R;

public class ChatDetailActivity_ViewBinding implements Unbinder {
    private ChatDetailActivity target;

    /**
     * Held so unbind can detach the back arrow's listener.
     */
    private View backView;

    @UiThread
    public ChatDetailActivity_ViewBinding(ChatDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatDetailActivity_ViewBinding(final ChatDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        // The anonymous listener captures the final target parameter, so it keeps calling the
        // activity even after unbind nulls the field; detaching it in unbind is what stops that.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatDetailActivity target = this.target;
        // Throws if unbind already ran, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
