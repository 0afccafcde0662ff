/*
 * Binds PersonalizedSignatureActivity's views by id and wires its two clickable views, then undoes
 * all of it in unbind. The constructor looks up each view in source, throwing if one is missing or
 * of the wrong type, and stores it on the activity. For the back and commit views it also keeps
 * the view itself so unbind can detach its click listener. unbind may run once; a second call
 * throws IllegalStateException.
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

public class PersonalizedSignatureActivity_ViewBinding implements Unbinder {
    private PersonalizedSignatureActivity target;

    private View viewIvBack;
    private View viewTvCommit;

    @UiThread
    public PersonalizedSignatureActivity_ViewBinding(PersonalizedSignatureActivity target) {
        // The default search root is the window's decor view, so the content view must already be
        // set when binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalizedSignatureActivity_ViewBinding(final PersonalizedSignatureActivity target, View source) {
        this.target = target;

        View view;
        // The description string only appears in the exception message when the id is missing or
        // the type is wrong.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new PersonalizedSignatureBackClickListener(this, target));
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etSignature = Utils.findRequiredViewAsType(source, R.id.et_signature, "field 'etSignature'", EditText.class);
        target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        viewTvCommit = view;
        view.setOnClickListener(new PersonalizedSignatureCommitClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalizedSignatureActivity target = this.target;
        // target doubles as the bound flag: clearing it first makes a repeated unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.etSignature = null;
        target.tvLength = null;
        target.tvCommit = null;

        // Detaching the listeners drops their references to this binding and the activity, which
        // were passed to them in the constructor.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvCommit.setOnClickListener(null);
        viewTvCommit = null;
    }
}
