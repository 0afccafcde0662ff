// Stand-in for MVPArms (com.jess.arms, not served): com.jess.arms.base.e is BaseFragment under its
// obfuscated name, whose setupFragmentComponent takes the AppComponent as a_2.
package com.jess.arms.base;

import android.support.annotation.NonNull;

import com.jess.arms.a.a.a_2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

public abstract class e<P extends IPresenter> extends BaseFragment<P> {

    public abstract void setupFragmentComponent(@NonNull a_2 appComponent);

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        setupFragmentComponent((a_2) appComponent);
    }
}
