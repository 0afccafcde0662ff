/*
 * Connects PerfectUserInfoActivity's views to its fields and clicks. The constructor finds five
 * views in the source, assigns them, and attaches debouncing listeners to the back button, the
 * avatar image and the save button; each listener forwards the view to onViewClicked, which
 * switches on its id. Each clickable view is also kept in a field of its own. unbind, allowed only
 * once, nulls the activity's fields, detaches the three listeners and drops the stored views.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsavia.kankan4android.R;

public class PerfectUserInfoActivity_ViewBinding implements Unbinder {
  private PerfectUserInfoActivity target;

  private View viewIvBack;

  private View viewIvHeader;

  private View viewSave;

  @UiThread
  public PerfectUserInfoActivity_ViewBinding(PerfectUserInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectUserInfoActivity_ViewBinding(PerfectUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks the id, so a renamed view fails at bind
    // time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new PerfectUserInfoBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    viewIvHeader = view;
    view.setOnClickListener(new PerfectUserInfoAvatarClickListener(this, target));
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.labelRecycler = Utils.findRequiredViewAsType(source, R.id.label_recycler, "field 'labelRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new PerfectUserInfoSaveClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectUserInfoActivity target = this.target;
    // Calling unbind a second time throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivHeader = null;
    target.etName = null;
    target.labelRecycler = null;
    target.save = null;

    // Detaching the listeners keeps the views from holding the activity after unbinding.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvHeader.setOnClickListener(null);
    viewIvHeader = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
