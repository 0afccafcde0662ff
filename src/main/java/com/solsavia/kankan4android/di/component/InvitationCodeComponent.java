/*
 * Dagger component for InvitationCodeActivity: the builder collects AppComponent and a
 * ToggleContract.View2, then inject supplies the activity's @Inject members from
 * InvitationCodeModule and those inputs.
 */
package com.solsavia.kankan4android.di.component;

import com.solsavia.kankan4android.di.module.InvitationCodeModule;
import com.solsavia.kankan4android.mvp.contract.ToggleContract;
import com.solsavia.kankan4android.mvp.ui.activity.InvitationCodeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = InvitationCodeModule.class, dependencies = AppComponent.class)
public interface InvitationCodeComponent {

    void inject(InvitationCodeActivity activity);

    /**
     * InvitationCodeActivity builds its component through this name; the implementation is
     * DaggerInvitationCodeComponent.
     */
    static Builder builder() {
        return DaggerInvitationCodeComponent.builder();
    }

    @Component.Builder
    interface Builder {
        /**
         * AppComponent is a component dependency, so InvitationCodeModule bindings here can use
         * only its exposed provision methods.
         */
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(ToggleContract.View2 view);

        /**
         * Fails with an IllegalStateException unless both setters ran.
         */
        InvitationCodeComponent build();
    }
}
