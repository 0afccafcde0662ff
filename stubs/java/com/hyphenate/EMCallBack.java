// Stand-in for the Hyphenate (Easemob) chat SDK: com.hyphenate.EMCallBack. The served SDK needs
// native code and its own servers; this stand-in keeps chat state in memory (see EMClient).
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
