/*
 * Shows a single web page under a toolbar. start packs the URL and title into intent extras, and
 * onCreate reads them back, sets the title, configures the WebView and loads the URL. The extra
 * keys used in start and onCreate must stay identical, or the page opens with a null URL and
 * title.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;

public class WebViewActivity extends BaseAppCompatActivity {

  @Bind(R.id.toolbar) Toolbar toolbar;
  @Bind(R.id.web_view_content) WebView webViewContent;

  private String linkUrl;
  private String linkTitle;

  public static void start(Context context, String linkUrl, String linkTitle) {
    Intent intent = new Intent(context, WebViewActivity.class);
    intent.putExtra("link_url", linkUrl);
    intent.putExtra("link_title", linkTitle);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_web);
    // Binding must follow setContentView, since toolbar and webViewContent are looked up in the
    // inflated layout and stay null until this runs.
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    linkUrl = getIntent().getStringExtra("link_url");
    linkTitle = getIntent().getStringExtra("link_title");
    setTitle(linkTitle);

    // Settings and the WebViewUrlClient are applied before loadUrl, so the first load already uses
    // them.
    setupWebView();
    webViewContent.loadUrl(linkUrl);
  }

  public void setupWebView() {
    webViewContent.getSettings().setJavaScriptEnabled(true);
    webViewContent.getSettings().setDomStorageEnabled(true);
    webViewContent.getSettings().setAllowFileAccess(true);
    webViewContent.getSettings().setAppCacheEnabled(true);
    webViewContent.setWebViewClient(new WebViewUrlClient(this));
  }
}
