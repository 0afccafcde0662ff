/*
 * Binds the profile-edit screen's views to fields of UpdateUserInfoActivity and sends clicks on
 * the back icon and on the photo, name, signature, birthday, profession and label rows to its
 * onViewClicked. The constructor looks up each id under the source view. Every clickable view is
 * also kept in a field so that unbind can detach its listener. unbind nulls all the activity's
 * bound fields and listeners, and it may be called only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsavia.kankan4android.R;

public class UpdateUserInfoActivity_ViewBinding implements Unbinder {
  private UpdateUserInfoActivity target;

  private View ivBackView;
  private View rlPhotoView;
  private View rlNameView;
  private View rlSloganView;
  private View rlBirthdayView;
  private View rlProfessionView;
  private View rlLabelView;

  @UiThread
  public UpdateUserInfoActivity_ViewBinding(UpdateUserInfoActivity target) {
    // With no root view given, lookups start from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateUserInfoActivity_ViewBinding(final UpdateUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // A clickable view is found once, cast to its field type and then wired, so a missing id or a
    // wrong view type fails during binding instead of on the first tap.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every clickable row shares one handler, and the activity tells them apart by view id; the
    // debouncing listener suppresses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_photo, "field 'rlPhoto' and method 'onViewClicked'");
    target.rlPhoto = Utils.castView(view, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
    rlPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onViewClicked'");
    target.rlName = Utils.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_slogan, "field 'rlSlogan' and method 'onViewClicked'");
    target.rlSlogan = Utils.castView(view, R.id.rl_slogan, "field 'rlSlogan'", RelativeLayout.class);
    rlSloganView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onViewClicked'");
    target.rlBirthday = Utils.castView(view, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
    rlBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_profession, "field 'rlProfession' and method 'onViewClicked'");
    target.rlProfession = Utils.castView(view, R.id.rl_profession, "field 'rlProfession'", RelativeLayout.class);
    rlProfessionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv1, iv1 and the two RecyclerViews get no click listener here, so taps on them are handled
    // elsewhere, such as by the RecyclerView adapters.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.labelRecycler = Utils.findRequiredViewAsType(source, R.id.label_recycler, "field 'labelRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_label, "field 'rlLabel' and method 'onViewClicked'");
    target.rlLabel = Utils.castView(view, R.id.rl_label, "field 'rlLabel'", RelativeLayout.class);
    rlLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // gridPhoto is bound before initData runs, which is where the activity gives it its layout
    // manager and adapter.
    target.gridPhoto = Utils.findRequiredViewAsType(source, R.id.grid_photo, "field 'gridPhoto'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateUserInfoActivity target = this.target;
    // The null target marks a binder that is already unbound, so a second call throws instead of
    // clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlPhoto = null;
    target.tvName = null;
    target.rlName = null;
    target.tvSlogan = null;
    target.rlSlogan = null;
    target.tvBirthday = null;
    target.rlBirthday = null;
    target.tvProfession = null;
    target.rlProfession = null;
    target.tv1 = null;
    target.iv1 = null;
    target.labelRecycler = null;
    target.rlLabel = null;
    target.gridPhoto = null;

    // Listeners are removed through the saved views because the activity's fields were just
    // nulled; each saved view is then dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlPhotoView.setOnClickListener(null);
    rlPhotoView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    rlSloganView.setOnClickListener(null);
    rlSloganView = null;
    rlBirthdayView.setOnClickListener(null);
    rlBirthdayView = null;
    rlProfessionView.setOnClickListener(null);
    rlProfessionView = null;
    rlLabelView.setOnClickListener(null);
    rlLabelView = null;
  }
}
