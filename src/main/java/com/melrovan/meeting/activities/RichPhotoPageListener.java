/*
 * Shows the current page index in RichPhotoDetailsActivity's menu title as the ViewPager changes
 * pages; scroll callbacks do nothing.
 */
package com.melrovan.meeting.activities;

import android.support.v4.view.ViewPager;

class RichPhotoPageListener implements ViewPager.OnPageChangeListener {
  final RichPhotoDetailsActivity activity;

  RichPhotoPageListener(RichPhotoDetailsActivity activity) {this.activity = activity;}

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override public void onPageSelected(int position) {
    // The zero-based position is shifted by one, so position 2 of 4 images shows "3/4".
    activity.pageMenuItem.setTitle(
        String.format("%s/%s", position + 1, activity.images.size()));
  }

  @Override public void onPageScrollStateChanged(int state) {

  }

}
