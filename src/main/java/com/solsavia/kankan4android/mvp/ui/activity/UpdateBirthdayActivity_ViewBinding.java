/*
 * Binds the birthday screen's views to fields of UpdateBirthdayActivity and sends clicks on the
 * back icon and the commit button to its onViewClicked. The constructor looks up each id under the
 * source view and assigns the activity's fields. It also keeps the two clickable views so that
 * unbind can detach their listeners. unbind nulls every field and listener, and it must run only
 * once, since a second call throws IllegalStateException.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.qqtheme.framework.wheelview.widget.DateTimeWheelLayout;

import com.solsavia.kankan4android.R;

public class UpdateBirthdayActivity_ViewBinding implements Unbinder {
  private UpdateBirthdayActivity target;

  private View ivBackView;
  private View commitView;

  @UiThread
  public UpdateBirthdayActivity_ViewBinding(UpdateBirthdayActivity target) {
    // With no root view given, lookups start from the window's decor view, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateBirthdayActivity_ViewBinding(final UpdateBirthdayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so the layout and these fields must stay in step.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept in its own field so unbind can remove the listener after the activity's ivBack has been
    // nulled.
    ivBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    target.dateNopop = Utils.findRequiredViewAsType(source, R.id.date_nopop, "field 'dateNopop'", DateTimeWheelLayout.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvXingzuo = Utils.findRequiredViewAsType(source, R.id.tv_xingzuo, "field 'tvXingzuo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateBirthdayActivity target = this.target;
    // target doubles as the bound flag: once it is null, a repeated unbind fails here instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rl1 = null;
    target.rl2 = null;
    target.dateNopop = null;
    target.commit = null;
    target.tvAge = null;
    target.tvXingzuo = null;

    // Listeners are removed through the saved views because the activity's own fields were nulled
    // just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
