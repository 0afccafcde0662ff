/*
 * ButterKnife view binding for UserUpdatePassActivity. The constructor assigns the nine bound
 * views to the activity's fields. For the back button, the submit button and the three
 * password-visibility checkboxes, it also stores the view and attaches that view's own click
 * listener. unbind undoes this once by nulling each field, detaching each listener and dropping
 * the stored views.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsavia.kankan4android.R;

public class UserUpdatePassActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the bindings as already released.
     */
    private UserUpdatePassActivity target;

    /**
     * The five clickable views, kept only so unbind can detach their listeners.
     */
    private View backView;
    private View looksView;
    private View looksNewView;
    private View looksNextNewView;
    private View commitView;

    /**
     * Uses the window's decor view as the lookup root, so the content view must be set before
     * binding.
     */
    @UiThread
    public UserUpdatePassActivity_ViewBinding(UserUpdatePassActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserUpdatePassActivity_ViewBinding(final UserUpdatePassActivity target, View source) {
        this.target = target;

        View view;
        // The view is looked up untyped so it can both be stored for unbind and be cast to the
        // field's type. A missing id or a wrong type throws IllegalStateException with the quoted
        // description.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new UserUpdatePassBackClickListener(this, target));
        // Non-clickable views need only the typed lookup and are not stored.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_phone_looks, "field 'loginPhoneLooks' and method 'onViewClicked'");
        // Each visibility checkbox has its own listener class, constructed with this binding and
        // the target.
        target.loginPhoneLooks = Utils.castView(view, R.id.login_phone_looks, "field 'loginPhoneLooks'", CheckBox.class);
        looksView = view;
        view.setOnClickListener(new UserUpdatePassShowOldPassClickListener(this, target));
        target.etNewPass = Utils.findRequiredViewAsType(source, R.id.et_new_pass, "field 'etNewPass'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_phone_looks_new, "field 'loginPhoneLooksNew' and method 'onViewClicked'");
        target.loginPhoneLooksNew = Utils.castView(view, R.id.login_phone_looks_new, "field 'loginPhoneLooksNew'", CheckBox.class);
        looksNewView = view;
        view.setOnClickListener(new UserUpdatePassShowNewPassClickListener(this, target));
        target.etAgainPass = Utils.findRequiredViewAsType(source, R.id.et_again_pass, "field 'etAgainPass'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_phone_looks_next_new, "field 'loginPhoneLooksNextNew' and method 'onViewClicked'");
        target.loginPhoneLooksNextNew = Utils.castView(view, R.id.login_phone_looks_next_new, "field 'loginPhoneLooksNextNew'", CheckBox.class);
        looksNextNewView = view;
        view.setOnClickListener(new UserUpdatePassShowRepeatPassClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        commitView = view;
        view.setOnClickListener(new UserUpdatePassCommitClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws instead of touching fields that were already cleared.
        UserUpdatePassActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.etPass = null;
        target.loginPhoneLooks = null;
        target.etNewPass = null;
        target.loginPhoneLooksNew = null;
        target.etAgainPass = null;
        target.loginPhoneLooksNextNew = null;
        target.tvCommit = null;

        // Listeners are detached before the stored views are dropped, so the views no longer
        // reference listeners that hold the activity.
        backView.setOnClickListener(null);
        backView = null;
        looksView.setOnClickListener(null);
        looksView = null;
        looksNewView.setOnClickListener(null);
        looksNewView = null;
        looksNextNewView.setOnClickListener(null);
        looksNextNewView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
