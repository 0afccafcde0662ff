/*
 * Dagger component for MyTextActivity, joining MyTextModule with AppComponent and a
 * ShareContract.View2 handed to the builder.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.MyTextModule;
import com.solsavia.kankan4android.mvp.contract.ShareContract;
import com.solsavia.kankan4android.mvp.ui.activity.MyTextActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyTextModule.class, dependencies = AppComponent.class)
public interface MyTextComponent {

    void inject(MyTextActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * The view arrives as an instance, so no module method is needed for it.
         */
        @BindsInstance
        Builder view(ShareContract.View2 view);

        MyTextComponent build();
    }
}
