/*
 * Binds LikeListActivity's back icon, title, refresh layout and list from a root view into the
 * activity's fields, and routes back-icon clicks to a LikeListViewClickListener. unbind nulls
 * those fields, detaches the listener, and throws if it is run a second time. The one-argument
 * constructor binds against the window's decor view.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solsavia.kankan4android.R;

public class LikeListActivity_ViewBinding implements Unbinder {
    private LikeListActivity target;

    /**
     * Kept so that unbind can remove the click listener.
     */
    private View backView;

    @UiThread
    public LikeListActivity_ViewBinding(LikeListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LikeListActivity_ViewBinding(final LikeListActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type throws, naming the field from the description string.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new LikeListViewClickListener(this, target));
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LikeListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a repeated unbind fails the check above.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.refreshLayout = null;
        target.recycler = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
