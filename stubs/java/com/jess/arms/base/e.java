// Stand-in for MVPArms (com.jess.arms, not served): com.jess.arms.base.e is BaseFragment under its
// obfuscated name; its subclasses implement setupFragmentComponent as for BaseFragment.
package com.jess.arms.base;

import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

public abstract class e<P extends IPresenter> extends BaseFragment<P> {

    @Override
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);
}
