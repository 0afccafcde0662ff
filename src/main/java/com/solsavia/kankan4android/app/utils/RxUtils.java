package com.solsavia.kankan4android.app.utils;

import com.google.gson.Gson;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Threading for the presenters' requests, and the JSON request body the api takes.
 */
public class RxUtils {

    /**
     * The request runs on the io threads and its result comes back on the main thread; the view
     * shows its loading from subscription until the request ends, whatever the outcome.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(final IView view) {
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading());
    }

    /**
     * Same threading, without the loading.
     */
    public static <T> ObservableTransformer<T, T> applyNoLoadingSchedulers(final IView view) {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The map as a UTF-8 JSON body, e.g. {"page":1,"pageSize":10}.
     */
    public static RequestBody mapToBody(Map map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
    }
}
