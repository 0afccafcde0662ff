// Stand-in for the Hyphenate (Easemob) chat SDK: com.hyphenate.push.EMPushConfig. No vendor push
// (Vivo, Mi, Huawei) runs here, so the builder only lets the options be built.
package com.hyphenate.push;

import android.content.Context;

public class EMPushConfig {

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder enableVivoPush() {
            return this;
        }

        public Builder enableMiPush(String appId, String appKey) {
            return this;
        }

        public Builder enableHWPush() {
            return this;
        }

        public EMPushConfig build() {
            return new EMPushConfig();
        }
    }
}
