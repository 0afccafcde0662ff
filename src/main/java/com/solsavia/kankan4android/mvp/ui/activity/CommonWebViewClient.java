/*
 * Keeps link navigation in the same WebView: each requested URL is loaded into that view, and true
 * is returned so no other handler opens it.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class CommonWebViewClient extends WebViewClient {

  final CommonWebActivity activity;

  CommonWebViewClient(CommonWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    view.loadUrl(url);
    return true;
  }
}
