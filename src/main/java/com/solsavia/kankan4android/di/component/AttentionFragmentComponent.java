/*
 * Declares the fragment-scoped Dagger component that injects an AttentionFragment using
 * AttentionModule and the app-wide AppComponent; its builder takes the AppComponent and a
 * GroupContract.View2, which @BindsInstance binds directly as the view.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.AttentionModule;
import com.solsavia.kankan4android.mvp.contract.GroupContract;
import com.solsavia.kankan4android.mvp.dynamic.uia.AttentionFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = AttentionModule.class, dependencies = AppComponent.class)
public interface AttentionFragmentComponent {

    void injectAttentionFragment(AttentionFragment fragment);

    @Component.Builder
    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        @BindsInstance
        Builder setView(GroupContract.View2 view);

        AttentionFragmentComponent build();
    }
}
