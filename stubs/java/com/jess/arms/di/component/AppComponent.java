// Stand-in for MVPArms (com.jess.arms, not served): com.jess.arms.di.component.AppComponent, what every
// screen's component takes from the application. One is built at application start (BaseApplication).
// The AppManager it hands out is the one AppManager.getAppManager() holds.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface AppComponent {
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    Gson gson();
}
