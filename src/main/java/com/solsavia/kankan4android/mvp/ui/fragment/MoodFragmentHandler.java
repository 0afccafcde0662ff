/*
 * Handles messages by starting a mood request for the fragment's current keyword, ignoring the
 * message contents.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;

class MoodFragmentHandler extends Handler {
  final MoodFragment fragment;

  MoodFragmentHandler(MoodFragment fragment){
    this.fragment = fragment;
  }

  @Override
  public void handleMessage(@NonNull Message msg) {
    super.handleMessage(msg);
    // A keyword that is empty or all spaces sends no request.
    if(!TextUtils.isEmpty(fragment.keyword.trim())) {
      fragment.requestMoods();
    }
  }
}
