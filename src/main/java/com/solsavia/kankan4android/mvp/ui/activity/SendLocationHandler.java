/*
 * Handles the location screen's delayed messages on the activity's behalf. Message 1 turns
 * searching on camera change back on. Message 2 takes the user's stored coordinates and centres
 * the map on their screen position. Other message codes are ignored.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.solsavia.kankan4android.app.AppConstants;
import com.solsavia.kankan4android.app.utils.SPUtils;

class SendLocationHandler extends Handler {
    final SendLocationActivity activity;

    SendLocationHandler(SendLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // SendLocationPoiListClickListener sends this code 600 ms after it turns the flag off.
            case 1:
                activity.searchOnCameraChange = true;
                break;
            case 2:
                // If the virtual_position preference is true, the vague coordinates are used.
                // Otherwise, and by default, the real ones are used. Both are turned into strings
                // for toScreenLocation, whose result is read as x at index 0 and y at index 1.
                if (SPUtils.getInstance().getBoolean("virtual_position",false)) {
                    int[] ints = activity.toScreenLocation("" + AppConstants.vagueLatitude, "" + AppConstants.vagueLongitude);
                    activity.aMap.setPointToCenter(ints[0], ints[1]);
                } else {
                    int[] ints = activity.toScreenLocation("" + AppConstants.Latitude, "" + AppConstants.Longitude);
                    activity.aMap.setPointToCenter(ints[0], ints[1]);
                }


        }
    }
}
