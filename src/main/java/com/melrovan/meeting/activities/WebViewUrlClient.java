/*
 * Keeps link navigation inside the WebView. Each URL the page tries to open is loaded into the
 * same view, and returning true stops the system from handling it.
 */
package com.melrovan.meeting.activities;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewUrlClient extends WebViewClient {
    final WebViewActivity activity;

    WebViewUrlClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
