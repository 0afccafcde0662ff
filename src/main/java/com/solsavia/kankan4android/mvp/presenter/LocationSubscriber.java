/*
 * Saves a reported location into the shared AppConstants fields after the server accepts it.
 * Latitude, longitude and city are copied from the same parameter map that was sent with the
 * request.
 */
package com.solsavia.kankan4android.mvp.presenter;

import com.solsavia.kankan4android.app.AppConstants;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LocationSubscriber extends ErrorHandleSubscriber<Object> {
    final Map params;
    final HomePresenter presenter;

    LocationSubscriber(HomePresenter homePresenter, RxErrorHandler errorHandler, Map map) {
        super(errorHandler);
        this.presenter = homePresenter;
        this.params = map;
    }

    @Override
    public void onNext(Object obj) {
        handleLocationResponse((BaseResponse) obj);
    }

    public void handleLocationResponse(BaseResponse<Boolean> baseResponse) {
        // The repeated isSuccess() check works the same as a single one. A failed reply leaves the
        // stored location unchanged and shows no message.
        if (baseResponse.isSuccess() && baseResponse.isSuccess()) {
            // Values are cast out of the map, so an entry of the wrong type throws
            // ClassCastException.
            AppConstants.Latitude = (Double) this.params.get("latitudeActual");
            AppConstants.Longitude = (Double) this.params.get("longitudeActual");
            AppConstants.City = (String) this.params.get("city");
        }
    }
}
