// Stand-in for MVPArms (com.jess.arms, not served): com.jess.arms.base.BaseApplication. At start it lets
// the app's ConfigModule fill in the options, builds the one AppComponent from them and starts the
// AppManager's tracking of activities.
package com.jess.arms.base;

import android.app.Application;
import android.support.annotation.NonNull;

import com.jess.arms.integration.AppManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

public class BaseApplication extends Application implements App {
    private final ConfigModule mConfigModule;
    private AppComponent mAppComponent;

    public BaseApplication(ConfigModule configModule) {
        this.mConfigModule = configModule;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        mConfigModule.applyOptions(this, builder);
        AppManager.getAppManager().init(this);
        mAppComponent = new DaggerAppComponent(this, builder.build());
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
