/*
 * Updates the photo counter in PhotoViewActivity when a page is selected; scroll callbacks do
 * nothing.
 */
package com.melrovan.meeting.activities;

import android.support.v4.view.ViewPager;

class PhotoPageListener implements ViewPager.OnPageChangeListener {
  final PhotoViewActivity activity;

  PhotoPageListener(PhotoViewActivity activity) {this.activity = activity;}

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override public void onPageSelected(int position) {
    // position is zero-based, so position 0 of 5 images shows "1/5".
    activity.picPosition.setText(
        String.format("%s/%s", position + 1, activity.images.size()));
  }

  @Override public void onPageScrollStateChanged(int state) {

  }
}
