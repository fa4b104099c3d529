/*
 * Keeps MsgFragment's radio-button tabs in step with its ViewPager by checking the button at the
 * selected page's index; scroll callbacks are ignored.
 */
package com.melrovan.meeting.fragments;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

class MsgPageChangeListener implements ViewPager.OnPageChangeListener {
  final MsgFragment fragment;

  MsgPageChangeListener(MsgFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {
    // Skipped when there is no radio group; the child at that index must be a RadioButton, or the
    // cast throws.
    if (fragment.radioGroup != null) {
      ((RadioButton) fragment.radioGroup.getChildAt(position)).setChecked(true);
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }
}
