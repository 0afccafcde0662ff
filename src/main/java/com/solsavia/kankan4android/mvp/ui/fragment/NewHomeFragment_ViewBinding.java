/*
 * Binds a NewHomeFragment's container, its two radio buttons and its sex label to their views, and
 * gives each radio button a check-change listener built from this binding and the target. The two
 * button views are kept in fields so that unbind can remove those listeners after it clears the
 * target's fields.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsavia.kankan4android.R;

public class NewHomeFragment_ViewBinding implements Unbinder {
    private NewHomeFragment target;

    private View tjView;
    private View dmView;

    @UiThread
    public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
        this.target = target;

        target.fragmentContain = Utils.findRequiredViewAsType(source, R.id.fragment_contain, "field 'fragmentContain'", FrameLayout.class);
        View view;
        // The view is fetched untyped first, so one reference can be cast into the field, kept in
        // tjView and given a listener, and rb_dm below follows the same steps.
        view = Utils.findRequiredView(source, R.id.rb_tj, "field 'rbTj' and method 'onRadioCheck'");
        target.rbTj = Utils.castView(view, R.id.rb_tj, "field 'rbTj'", RadioButton.class);
        tjView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new NewHomeRadioCheckListener(this,target));
        view = Utils.findRequiredView(source, R.id.rb_dm, "field 'rbDm' and method 'onRadioCheck'");
        target.rbDm = Utils.castView(view, R.id.rb_dm, "field 'rbDm'", RadioButton.class);
        dmView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new NewHomeRadioCheckSecondListener(this,target));
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewHomeFragment target = this.target;
        // Once unbound, target is null, so any later unbind throws instead of clearing the views
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragmentContain = null;
        target.rbTj = null;
        target.rbDm = null;
        target.tvSex = null;

        ((CompoundButton) tjView).setOnCheckedChangeListener(null);
        tjView = null;
        ((CompoundButton) dmView).setOnCheckedChangeListener(null);
        dmView = null;
    }
}
