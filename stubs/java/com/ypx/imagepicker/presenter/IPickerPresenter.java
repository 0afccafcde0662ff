// Stand-in for YImagePicker (com.ypx.imagepicker.presenter.IPickerPresenter), not served: the
// app's hooks into the library's own picker screens (image loading, look). Android's picker does
// the picking in the stand-in, so it asks nothing of the presenter.
package com.ypx.imagepicker.presenter;

public interface IPickerPresenter {
}
