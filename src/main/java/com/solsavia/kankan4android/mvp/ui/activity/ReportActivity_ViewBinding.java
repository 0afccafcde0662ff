/*
 * Binds the report screen's seven views to fields of a ReportActivity and attaches click listeners
 * to its back, image and commit views. The constructor resolves each id under the given root and
 * saves the three clickable views in fields. unbind nulls every bound field, detaches those three
 * listeners and may be called only once.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsavia.kankan4android.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity activity;

  private View ivBackView;

  private View ivReportView;

  private View tvCommitView;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity activity) {
    // Searches the whole window by using the decor view as the root.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity activity, View source) {
    this.activity = activity;

    View view;
    // Fails with the quoted description if iv_back is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    activity.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new ReportActivity_ClickListener(this, activity));
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    activity.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    // The view variable is reused for each clickable view, so its value is saved to a field before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onViewClicked'");
    activity.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
    ivReportView = view;
    view.setOnClickListener(new ReportActivity_PickImageClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    activity.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new ReportActivity_CommitClickListener(this, activity));
    // etReport has no click handler, so a typed lookup alone is enough; it fails if the view is
    // missing or is not an EditText.
    activity.etReport = Utils.findRequiredViewAsType(source, R.id.et_report, "field 'etReport'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity activity = this.activity;
    // A repeated unbind throws, because the first call already set activity to null.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.ivBack = null;
    activity.tvTitle = null;
    activity.tv1 = null;
    activity.tv2 = null;
    activity.ivReport = null;
    activity.tvCommit = null;
    activity.etReport = null;

    // Detaching the listeners drops their references to this binding and to the activity, both of
    // which were passed to them at construction.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivReportView.setOnClickListener(null);
    ivReportView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
