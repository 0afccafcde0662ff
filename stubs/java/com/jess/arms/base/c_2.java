// Stand-in for MVPArms (com.jess.arms, not served): com.jess.arms.base.c_2 is BaseActivity under its
// obfuscated name: a(AppComponent) = setupActivityComponent, a(Bundle) = initView, b(Bundle) = initData.
package com.jess.arms.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

public abstract class c_2<P extends IPresenter> extends BaseActivity<P> {

    public abstract void a(@NonNull AppComponent appComponent);

    public abstract int a(@Nullable Bundle savedInstanceState);

    public abstract void b(@Nullable Bundle savedInstanceState);

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        a(appComponent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return a(savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        b(savedInstanceState);
    }
}
