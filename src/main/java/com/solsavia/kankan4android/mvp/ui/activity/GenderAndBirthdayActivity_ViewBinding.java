/*
 * Wires the gender-and-birthday screen's views into the activity's fields and sends clicks on five
 * of them to the activity's single onViewClicked(View), which must tell them apart by the view it
 * receives. The constructor looks up each id under the given root, casts the view to the field's
 * type and stores it on the activity. The five clickable views are also kept here, so unbind can
 * detach their listeners after the activity's fields are nulled. unbind may run once; after it,
 * the activity's fields are null and the views no longer call back.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.solsavia.kankan4android.R;

public class GenderAndBirthdayActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; a null value is how a second unbind is detected.
   */
  private GenderAndBirthdayActivity target;

  /**
   * The clickable views are held here as well as on the activity, so unbind can still reach them
   * after it has nulled the activity's fields.
   */
  private View viewIvBack;

  private View viewIvMan;

  private View viewIvWoman;

  private View viewRlBirthday;

  private View viewNext;

  @UiThread
  public GenderAndBirthdayActivity_ViewBinding(GenderAndBirthdayActivity target) {
    // Uses the window's decor view as the search root, so every id must already be in the
    // activity's content hierarchy; the layout has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenderAndBirthdayActivity_ViewBinding(final GenderAndBirthdayActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener collapses quick repeated taps, so a burst of taps on back reaches
    // onViewClicked once rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_man, "field 'ivMan' and method 'onViewClicked'");
    // The man and woman choices are Lottie animation views, and the cast throws if the layout
    // declares another view type for these ids.
    target.ivMan = Utils.castView(view, R.id.iv_man, "field 'ivMan'", LottieAnimationView.class);
    viewIvMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_woman, "field 'ivWoman' and method 'onViewClicked'");
    target.ivWoman = Utils.castView(view, R.id.iv_woman, "field 'ivWoman'", LottieAnimationView.class);
    viewIvWoman = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The year, month and day labels get no listeners; taps on the surrounding birthday row are
    // what reach the activity.
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onViewClicked'");
    target.rlBirthday = Utils.castView(view, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
    viewRlBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    viewNext = view;
    // Every listener forwards the clicked view itself, so onViewClicked has to branch on
    // v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenderAndBirthdayActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The order between nulling fields and detaching listeners does not matter, because the
    // clickable views are held in this object's own fields.
    target.ivBack = null;
    target.ivMan = null;
    target.ivWoman = null;
    target.tvYear = null;
    target.tvMonth = null;
    target.tvDay = null;
    target.rlBirthday = null;
    target.next = null;
    target.llSex = null;

    // Removing each listener ends the view's hold on the activity through the anonymous listener.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvMan.setOnClickListener(null);
    viewIvMan = null;
    viewIvWoman.setOnClickListener(null);
    viewIvWoman = null;
    viewRlBirthday.setOnClickListener(null);
    viewRlBirthday = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
