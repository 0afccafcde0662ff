/*
 * Binds PhonePrefixActivity's back button, title, side bar and RecyclerView from the layout and
 * releases them in unbind. Only the back button gets a click listener, so only its view is kept
 * for unbind to detach. A missing view or one of the wrong type makes the constructor throw, and a
 * second unbind throws IllegalStateException.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.view.SideBarView;

public class PhonePrefixActivity_ViewBinding implements Unbinder {
    private PhonePrefixActivity target;

    private View viewIvBack;

    @UiThread
    public PhonePrefixActivity_ViewBinding(PhonePrefixActivity target) {
        // Uses the decor view as the search root, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhonePrefixActivity_ViewBinding(final PhonePrefixActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The listener receives both this binding and the activity, which is why unbind has to
        // detach it.
        view.setOnClickListener(new PhonePrefixClickListener(this, target));
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", SideBarView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhonePrefixActivity target = this.target;
        // target doubles as the bound flag, so clearing it first turns a repeated unbind into an
        // exception here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.sidebar = null;
        target.recyclerView = null;

        // Detaching the listener drops its references to this binding and the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
