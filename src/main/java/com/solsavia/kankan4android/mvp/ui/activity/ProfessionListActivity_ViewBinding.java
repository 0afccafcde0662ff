/*
 * Binds the profession list screen's views to fields of a ProfessionListActivity and attaches
 * click listeners to its back and commit views. The constructor looks up each view under the
 * source root, casts it and stores it on the activity. It keeps the two clickable views so that
 * unbind can later detach their listeners and null every bound field. unbind may run only once.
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

public class ProfessionListActivity_ViewBinding implements Unbinder {
  private ProfessionListActivity activity;

  private View backView;

  private View commitView;

  @UiThread
  public ProfessionListActivity_ViewBinding(ProfessionListActivity activity) {
    // Uses the window's decor view as the lookup root, so each id is searched across the whole
    // activity layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ProfessionListActivity_ViewBinding(ProfessionListActivity activity, View source) {
    this.activity = activity;

    View view;
    // findRequiredView fails with the quoted description if the id is absent, so a layout missing
    // any of these ids stops construction.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    activity.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so that unbind can still clear this view's listener after the activity field has been
    // nulled.
    backView = view;
    view.setOnClickListener(new ProfessionListActivity_ClickListener(this, activity));
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    activity.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new ProfessionListActivity_CommitClickListener(this, activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfessionListActivity activity = this.activity;
    // A second unbind finds activity already null and throws instead of touching views that were
    // already cleared.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.ivBack = null;
    activity.tvTitle = null;
    activity.recycler = null;
    activity.tvCommit = null;

    backView.setOnClickListener(null);
    backView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
