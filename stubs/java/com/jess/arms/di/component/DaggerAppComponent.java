// Stand-in for MVPArms (com.jess.arms, not served): the AppComponent implementation that MVPArms has
// Dagger generate. Built once by BaseApplication: one Gson, one OkHttp client with the configured
// interceptors, one Retrofit (RxJava 2 adapter, Gson converter) behind the RepositoryManager, the
// RxErrorHandler with the configured listener, the ImageLoader and the AppManager.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerAppComponent implements AppComponent {
    private final Application application;
    private final Gson gson;
    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler;
    private final ImageLoader imageLoader;

    public DaggerAppComponent(Application application, GlobalConfigModule config) {
        this.application = application;
        this.gson = new Gson();
        // Only the configured interceptors are added and OkHttp's default timeouts apply, whereas
        // MVPArms's own client module also sets its own timeouts and adds its request-logging
        // interceptor.
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        for (Interceptor interceptor : config.interceptors) {
            client.addInterceptor(interceptor);
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .client(client.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        this.repositoryManager = new RepositoryManager(retrofit);
        this.rxErrorHandler = new RxErrorHandler(application, config.responseErrorListener);
        this.imageLoader = new ImageLoader();
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return AppManager.getAppManager();
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public Gson gson() {
        return gson;
    }
}
