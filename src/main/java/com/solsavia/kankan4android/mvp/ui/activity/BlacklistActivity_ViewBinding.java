/*
 * Binds BlacklistActivity's views from its layout and wires the back arrow's click listener;
 * unbind releases both. The activity's @BindView fields are filled here, so they hold nothing
 * before the constructor runs and null after unbind.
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

public class BlacklistActivity_ViewBinding implements Unbinder {
    private BlacklistActivity target;

    /**
     * Kept so unbind can detach the listener from the back arrow.
     */
    private View backView;

    @UiThread
    public BlacklistActivity_ViewBinding(BlacklistActivity target) {
        // Uses the window's decor view as the root, so the ids are looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BlacklistActivity_ViewBinding(final BlacklistActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id; the quoted text names the field and method in that
        // error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new BlacklistClickListener(this, target));
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.blacklistRecycler = Utils.findRequiredViewAsType(source, R.id.blacklist_recycler, "field 'blacklistRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlacklistActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.refreshLayout = null;
        target.blacklistRecycler = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
