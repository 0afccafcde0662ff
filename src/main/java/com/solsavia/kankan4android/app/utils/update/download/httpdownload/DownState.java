/*
 * States a download can be in, from start to finish.
 */
package com.solsavia.kankan4android.app.utils.update.download.httpdownload;

public enum DownState {
    START,
    DOWN,
    PAUSE,
    STOP,
    ERROR,
    FINISH;
}
