/*
 * Binds CommonWebActivity's back arrow, close button, title and WebView from its layout, and gives
 * the two buttons their own click listeners, which unbind detaches.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsavia.kankan4android.R;
import com.tencent.smtt.sdk.WebView;

public class CommonWebActivity_ViewBinding implements Unbinder {
  private CommonWebActivity target;

  /**
   * Back and close views are kept only so unbind can remove their listeners.
   */
  private View viewIvBack;

  private View viewTvClose;

  @UiThread
  public CommonWebActivity_ViewBinding(CommonWebActivity target) {
    // Resolves the ids under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonWebActivity_ViewBinding(CommonWebActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; castView throws if the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new CommonWebBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    viewTvClose = view;
    view.setOnClickListener(new CommonWebCloseClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Bound as the SDK's WebView class, so the layout must use that class for the cast to pass.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWebActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvClose = null;
    target.tvTitle = null;
    // After this the activity's webView field is null, which its onDestroy checks for.
    target.webView = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvClose.setOnClickListener(null);
    viewTvClose = null;
  }
}
