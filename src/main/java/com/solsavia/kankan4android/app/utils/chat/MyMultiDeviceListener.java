/*
 * Receives Hyphenate multi-device callbacks and only writes debug log lines for contact event
 * codes 2 through 6, with no other action.
 */
package com.solsavia.kankan4android.app.utils.chat;

import android.util.Log;

import com.hyphenate.EMMultiDeviceListener;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * 多设备登录事件同步
 */

public class MyMultiDeviceListener implements EMMultiDeviceListener {
    private static final String TAG = "MyMultiDeviceListener";

    private ExecutorService execut;

    @Override
    public void onContactEvent(int event, String target, String ext) {
        // Codes are matched as raw ints; any code outside 2 to 6 reaches default and is dropped,
        // and target and ext are not read.
        switch (event) {
            case 2:
                Log.d(TAG, "检测到多设备  联系人已经在其他机子上被移除");
                break;
            case 3:
                Log.d(TAG, "检测到多设备    联系人已经在其他机子上被同意");
                break;
            case 4:
                Log.d(TAG, "检测到多设备    好友请求已经在其他机子上被拒绝");
                break;
            case 5:
                Log.d(TAG, "检测到多设备    当前用户在其他设备加某人进入黑名单");
                break;
            case 6:
                Log.d(TAG, "检测到多设备    好友在其他设备被移出黑名单");
                break;
            default:
                break;
        }
    }

    /**
     * Group callbacks are received here but, unlike contact events, produce no log output.
     */
    @Override
    public void onGroupEvent(int event, String target, List<String> username) {
    }

}
