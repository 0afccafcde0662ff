// Stand-in for MVPArms (com.jess.arms, not served): com.jess.arms.di.component.AppComponent, what every
// screen's component takes from the application. One is built at application start (BaseApplication).
// The app also calls it as com.jess.arms.a.a.a_2 with the obfuscated member names a() = application,
// b() = appManager, c() = repositoryManager, d() = rxErrorHandler, e() = imageLoader, g() = gson, kept
// here as aliases so that either name of the component serves every caller; the AppManager,
// IRepositoryManager and ImageLoader come typed by their obfuscated alias classes, which are the ones
// built.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.d;
import com.jess.arms.b.j;
import com.jess.arms.http.imageloader.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface AppComponent {
    Application application();

    d appManager();

    j repositoryManager();

    RxErrorHandler rxErrorHandler();

    c_2 imageLoader();

    Gson gson();

    default Application a() {
        return application();
    }

    default d b() {
        return appManager();
    }

    default j c() {
        return repositoryManager();
    }

    default RxErrorHandler d() {
        return rxErrorHandler();
    }

    default c_2 e() {
        return imageLoader();
    }

    default Gson g() {
        return gson();
    }
}
