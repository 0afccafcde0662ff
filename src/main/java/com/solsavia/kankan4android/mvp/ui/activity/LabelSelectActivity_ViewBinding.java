/*
 * Binds LabelSelectActivity's views from a root view. Eight views go into the activity's fields,
 * and four of them (back icon, commit text, hint layout and the tv_iknow image) each get their own
 * click listener, which holds this binding and the activity. The views that carry listeners are
 * also kept here so unbind can take the listeners off. unbind nulls the activity's fields and the
 * kept views, and throws if it is called again.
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

import com.solsavia.kankan4android.R;

public class LabelSelectActivity_ViewBinding implements Unbinder {
    private LabelSelectActivity target;

    /**
     * Each holds a view that got a listener in the constructor; unbind clears the listener, then
     * the reference.
     */
    private View backView;
    private View commitView;
    private View hintView;
    private View iknowView;

    @UiThread
    public LabelSelectActivity_ViewBinding(LabelSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LabelSelectActivity_ViewBinding(final LabelSelectActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view is found once as a plain View, cast for the activity's field, kept
        // here and given a listener; a missing id or a wrong type throws with the quoted
        // description.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new LabelSelectFirstClickListener(this, target));
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        commitView = view;
        view.setOnClickListener(new LabelSelectSecondClickListener(this, target));
        target.llBase = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'llBase'", LinearLayout.class);
        target.labelRecycler = Utils.findRequiredViewAsType(source, R.id.label_recycler, "field 'labelRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_hint, "field 'rlHint' and method 'onViewClicked'");
        target.rlHint = Utils.castView(view, R.id.rl_hint, "field 'rlHint'", RelativeLayout.class);
        hintView = view;
        view.setOnClickListener(new LabelSelectThirdClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_iknow, "field 'tvIknow' and method 'onViewClicked'");
        // The cast requires tv_iknow to be an ImageView in the layout; castView throws otherwise.
        target.tvIknow = Utils.castView(view, R.id.tv_iknow, "field 'tvIknow'", ImageView.class);
        iknowView = view;
        view.setOnClickListener(new LabelSelectFourthClickListener(this, target));
        target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LabelSelectActivity target = this.target;
        // Guards against a second unbind before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvCommit = null;
        target.llBase = null;
        target.labelRecycler = null;
        target.rlHint = null;
        target.tvIknow = null;
        target.label = null;

        // Listeners come off after the activity's fields are cleared; the kept references here
        // still point at the views for this step.
        backView.setOnClickListener(null);
        backView = null;
        commitView.setOnClickListener(null);
        commitView = null;
        hintView.setOnClickListener(null);
        hintView = null;
        iknowView.setOnClickListener(null);
        iknowView = null;
    }
}
