// Stand-in for MVPArms (com.jess.arms, not served): com.jess.arms.di.component.AppComponent, what every
// screen's component takes from the application. One is built at application start (BaseApplication).
// The app also calls it with the obfuscated member names a() = application, b() = appManager,
// c() = repositoryManager, d() = rxErrorHandler, e() = imageLoader, g() = gson, kept here as aliases so
// that either name of a member serves every caller; the AppManager is the one AppManager.getAppManager()
// holds.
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

    default Application a() {
        return application();
    }

    default AppManager b() {
        return appManager();
    }

    default IRepositoryManager c() {
        return repositoryManager();
    }

    default RxErrorHandler d() {
        return rxErrorHandler();
    }

    default ImageLoader e() {
        return imageLoader();
    }

    default Gson g() {
        return gson();
    }
}
