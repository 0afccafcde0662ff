// Stand-in for MVPArms (com.jess.arms, not served): com.jess.arms.integration.ConfigModule, through which
// the app sets the base URL, interceptors and error listener before the AppComponent is built.
package com.jess.arms.integration;

import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.di.module.GlobalConfigModule;

public interface ConfigModule {
    void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder);
}
