/*
 * Handles the server's answer to a location update. On success it copies latitude, longitude and
 * city from the request map into the shared AppConstants fields, then asks the TuiJianFragment to
 * refresh if it is on its first page. Stream errors go to the ErrorHandleSubscriber base.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.app.AppConstants;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.ui.fragment.TuiJianFragment;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class NewHomeLocationSubscriber extends ErrorHandleSubscriber {
    final NewHomePresenter presenter;
    final Map params;
    final TuiJianFragment fragment;

    NewHomeLocationSubscriber(NewHomePresenter presenter, RxErrorHandler rxErrorHandler, Map params, TuiJianFragment fragment) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.params = params;
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        handleLocation((BaseResponse<Boolean>) o);
    }

    public void handleLocation(BaseResponse<Boolean> listBaseResponse) {
        if (listBaseResponse.isSuccess() && listBaseResponse.isSuccess()) {
            // The map must hold Double values under both coordinate keys and a String under
            // "city", or these casts throw. A failed response leaves AppConstants unchanged and
            // triggers no refresh.
            AppConstants.Latitude = (Double) params.get("latitudeActual");
            AppConstants.Longitude = (Double) params.get("longitudeActual");
            AppConstants.City = (String) params.get("city");
            // Runs after all three fields are set, so anything the refresh reads from AppConstants
            // sees the new location.
            fragment.refreshIfFirstPage();
        }
    }
}
