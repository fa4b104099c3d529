/*
 * Keeps MyOrderActivity in step with ViewPager page changes. Only the selection event does
 * anything; scroll and scroll-state callbacks are ignored.
 */
package com.melrovan.meeting.activities;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

class MyOrderPageListener implements ViewPager.OnPageChangeListener {
  final MyOrderActivity activity;

  MyOrderPageListener(MyOrderActivity activity) {this.activity = activity;}

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override public void onPageSelected(int position) {
    // Only in mode 1 does a swipe check the RadioButton at the same index as the page, for example
    // page 2 checks child 2. The radio children must therefore line up one-to-one with the pages.
    // updateFilterDrawer runs in every mode.
    switch (activity.mode) {
      case 1: {
        ((RadioButton) activity.mRadioGroup.getChildAt(position)).setChecked(true);
        break;
      }
      default:
        break;
    }
    activity.updateFilterDrawer();
  }

  @Override public void onPageScrollStateChanged(int state) {

  }

}
