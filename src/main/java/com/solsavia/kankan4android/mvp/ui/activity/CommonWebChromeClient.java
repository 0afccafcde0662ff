/*
 * Keeps the web view hidden while a page loads and shows it only once loading progress reaches
 * 100.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.view.View;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class CommonWebChromeClient extends WebChromeClient {

  final CommonWebActivity activity;

  CommonWebChromeClient(CommonWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    // Example: progress 80 hides the view; 100 makes it visible.
    if (newProgress < 100) {
      view.setVisibility(View.GONE);
    } else {
      view.setVisibility(View.VISIBLE);
    }
  }
}
