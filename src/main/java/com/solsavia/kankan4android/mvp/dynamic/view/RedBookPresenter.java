package com.solsavia.kankan4android.mvp.dynamic.view;

import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * The look of the post composer's image picker (the "red book" style). The picker asks nothing
 * of it beyond being given.
 */
public class RedBookPresenter implements IPickerPresenter {
}
