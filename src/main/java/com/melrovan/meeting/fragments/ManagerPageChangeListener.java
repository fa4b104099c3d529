/*
 * Keeps ManagerFragment's radio tabs in step with its ViewPager. Only page selection does any
 * work; the scroll callbacks are empty.
 */
package com.melrovan.meeting.fragments;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

class ManagerPageChangeListener implements ViewPager.OnPageChangeListener {
  final ManagerFragment fragment;

  ManagerPageChangeListener(ManagerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    // Only role 1 syncs. The cast expects the group's child at the page index to be a RadioButton;
    // an index past the child count gives null and fails at setChecked.
    if(fragment.role ==1){
      RadioButton rb = (RadioButton) fragment.mRadioGroup.getChildAt(position);
      rb.setChecked(true);
      // A static field, so the chosen page index is shared across every ManagerFragment instance.
      ManagerFragment.defaultMode = position;
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
