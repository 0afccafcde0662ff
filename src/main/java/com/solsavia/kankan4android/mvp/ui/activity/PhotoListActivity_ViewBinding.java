/*
 * Binds PhotoListActivity's pager, thumbnail RecyclerView, back button, root layout and page
 * counter, and wires click listeners on the back button and the counter. Both clickable views are
 * kept in fields so unbind can detach their listeners; the other views are only stored on the
 * activity. Lookup throws if a view id is missing or of the wrong type, and unbind may be called
 * only once.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.view.MyViewPager;

public class PhotoListActivity_ViewBinding implements Unbinder {
    private PhotoListActivity target;

    private View viewIvBack;
    private View viewTvPage;

    @UiThread
    public PhotoListActivity_ViewBinding(PhotoListActivity target) {
        // The decor view is the search root, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhotoListActivity_ViewBinding(final PhotoListActivity target, View source) {
        this.target = target;

        View view;
        target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", MyViewPager.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // Each clickable view gets its own listener instance, holding both this binding and the
        // activity.
        view.setOnClickListener(new PhotoListActivity_ClickListener(this, target));
        target.rlBase = Utils.findRequiredViewAsType(source, R.id.rl_base, "field 'rlBase'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_page, "field 'tvPage' and method 'onViewClicked'");
        target.tvPage = Utils.castView(view, R.id.tv_page, "field 'tvPage'", TextView.class);
        viewTvPage = view;
        view.setOnClickListener(new PhotoListActivity_PageClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoListActivity target = this.target;
        // target doubles as the bound flag, so a second unbind fails here instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpage = null;
        target.recycler = null;
        target.ivBack = null;
        target.rlBase = null;
        target.tvPage = null;

        // Detaching both listeners drops their references to this binding and the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvPage.setOnClickListener(null);
        viewTvPage = null;
    }
}
