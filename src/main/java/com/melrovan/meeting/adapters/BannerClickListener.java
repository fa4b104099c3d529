/*
 * Opens a banner's link in WebViewActivity when the banner is clicked, and uses the banner's title
 * as the page title.
 */
package com.melrovan.meeting.adapters;

import android.text.TextUtils;
import android.view.View;

import com.melrovan.meeting.activities.WebViewActivity;
import com.melrovan.meeting.api.models.objs.HomeBannerObj;

class BannerClickListener implements View.OnClickListener {

  final ConferenceBannerAdapter adapter;
  final HomeBannerObj banner;

  BannerClickListener(ConferenceBannerAdapter adapter, HomeBannerObj banner) {
    this.adapter = adapter;
    this.banner = banner;
  }

  public void onClick(View view) {
    // TextUtils.isEmpty treats null and empty the same way, so a click on a banner without an
    // adUri does nothing.
    if (!TextUtils.isEmpty(banner.adUri)) {
      WebViewActivity.start(adapter.context, banner.adUri, banner.title);
    }
  }
}
