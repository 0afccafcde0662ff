/*
 * Wires AboutKKActivity to its layout: it finds each required view under a root, assigns it to the
 * activity's field, and attaches a click listener to the back, user-agreement and privacy views.
 * Those three views are kept in fields only so unbind can detach their listeners; unbind then
 * nulls every field and may run only once.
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

public class AboutKKActivity_ViewBinding implements Unbinder {
    private AboutKKActivity target;

    private View backView;
    private View userAgreementView;
    private View privacyAgreementView;

    @UiThread
    public AboutKKActivity_ViewBinding(AboutKKActivity target) {
        // Uses the window's decor view as the search root, so the content view must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutKKActivity_ViewBinding(final AboutKKActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the string only names the field and method
        // for that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        // Each clickable view gets its own listener object, built with this binding and the
        // activity.
        view.setOnClickListener(new AboutKKClickListener(this, target));
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
        target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
        userAgreementView = view;
        view.setOnClickListener(new AboutKKUserAgreementClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_privacy_agreement, "field 'tvPrivacyAgreement' and method 'onViewClicked'");
        target.tvPrivacyAgreement = Utils.castView(view, R.id.tv_privacy_agreement, "field 'tvPrivacyAgreement'", TextView.class);
        privacyAgreementView = view;
        view.setOnClickListener(new AboutKKViewClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutKKActivity target = this.target;
        // target doubles as the bound flag: it is nulled next, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvVersion = null;
        target.tvUserAgreement = null;
        target.tvPrivacyAgreement = null;

        // Detaching the listeners stops clicks on the released views from reaching the activity.
        backView.setOnClickListener(null);
        backView = null;
        userAgreementView.setOnClickListener(null);
        userAgreementView = null;
        privacyAgreementView.setOnClickListener(null);
        privacyAgreementView = null;
    }
}
