/*
 * Nine int click-type constants, Click1 through Click9, valued 1 to 9 in order.
 */
package com.solsavia.kankan4android.mvp.dynamic.utila.eventbus;

public interface ClickEventType {
    int Click1 = 1;

    int Click2 = 2;

    int Click3 = 3;

    int Click4 = 4;

    int Click5 = 5;

    int Click6 =6;

    int Click7 = 7;

    int Click8 = 8;

    int Click9 = 9;
}
