/*
 * Connects KanKanShareActivity's annotated fields and click method to the views in its layout. The
 * constructor looks up each id under the given root, casts the view to the field's type and
 * assigns it directly into the activity's fields. For the six buttons it also keeps the view and
 * installs a listener that forwards the click to onViewClicked. unbind reverses all of this by
 * clearing the target, nulling every bound field and removing the six listeners. It can run only
 * once per binding, because a second call finds target null and throws.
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

import com.solsavia.kankan4android.R;

public class KanKanShareActivity_ViewBinding implements Unbinder {
  private KanKanShareActivity target;

  private View viewIvBack;

  private View viewTvWx;

  private View viewTvPyq;

  private View viewTvQq;

  private View viewTvQqKj;

  private View viewTvWb;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's view hierarchy.
   */
  @UiThread
  public KanKanShareActivity_ViewBinding(KanKanShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KanKanShareActivity_ViewBinding(final KanKanShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing, naming both the field
    // and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can detach the listener later. The same pattern repeats for each of the six
    // clickable views.
    viewIvBack = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run once more, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBackImage = Utils.findRequiredViewAsType(source, R.id.iv_back_image, "field 'ivBackImage'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvKkCode = Utils.findRequiredViewAsType(source, R.id.tv_kk_code, "field 'tvKkCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onViewClicked'");
    target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", TextView.class);
    viewTvWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pyq, "field 'tvPyq' and method 'onViewClicked'");
    target.tvPyq = Utils.castView(view, R.id.tv_pyq, "field 'tvPyq'", TextView.class);
    viewTvPyq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onViewClicked'");
    target.tvQq = Utils.castView(view, R.id.tv_qq, "field 'tvQq'", TextView.class);
    viewTvQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq_kj, "field 'tvQqKj' and method 'onViewClicked'");
    target.tvQqKj = Utils.castView(view, R.id.tv_qq_kj, "field 'tvQqKj'", TextView.class);
    viewTvQqKj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wb, "field 'tvWb' and method 'onViewClicked'");
    target.tvWb = Utils.castView(view, R.id.tv_wb, "field 'tvWb'", TextView.class);
    viewTvWb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    // viewShadow is declared as a plain View, so no cast is needed.
    target.viewShadow = Utils.findRequiredView(source, R.id.view_shadow, "field 'viewShadow'");
    target.rlCardBottom = Utils.findRequiredViewAsType(source, R.id.rl_card_bottom, "field 'rlCardBottom'", RelativeLayout.class);
    target.sj = Utils.findRequiredViewAsType(source, R.id.sj, "field 'sj'", TextView.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first means a second unbind fails the null
    // check with IllegalStateException.
    KanKanShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivBackImage = null;
    target.tvNickname = null;
    target.tvKkCode = null;
    target.tvWx = null;
    target.tvPyq = null;
    target.tvQq = null;
    target.tvQqKj = null;
    target.tvWb = null;
    target.rlShare = null;
    target.viewShadow = null;
    target.rlCardBottom = null;
    target.sj = null;
    target.iv_logo = null;

    // The anonymous listeners capture target. Removing them means the views no longer hold a path
    // back to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvWx.setOnClickListener(null);
    viewTvWx = null;
    viewTvPyq.setOnClickListener(null);
    viewTvPyq = null;
    viewTvQq.setOnClickListener(null);
    viewTvQq = null;
    viewTvQqKj.setOnClickListener(null);
    viewTvQqKj = null;
    viewTvWb.setOnClickListener(null);
    viewTvWb = null;
  }
}
