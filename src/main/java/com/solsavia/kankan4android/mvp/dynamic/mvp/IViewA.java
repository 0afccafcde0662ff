/*
 * Callbacks each MVP view supplies: show or hide loading, and report errors.
 */
package com.solsavia.kankan4android.mvp.dynamic.mvp;

public interface IViewA {
    /**
     * 显示加载
     */
    void showProgress();

    /**
     * 隐藏加载
     */
    void hideProgress();

    /**
     * 错误信息
     */
    void onError(int error, String message);
}
