/*
 * Passes each radio-group check change, together with the ViewPager fixed at creation, to the
 * static MsgFragment.onTabChecked, which receives the group and the id of the newly checked
 * button.
 */
package com.melrovan.meeting.fragments;

import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

final class MsgRadioCheckedListener implements RadioGroup.OnCheckedChangeListener {

  private final ViewPager pager;

  private MsgRadioCheckedListener(ViewPager pager) {
    this.pager = pager;
  }

  public static RadioGroup.OnCheckedChangeListener create(ViewPager pager) {
    return new MsgRadioCheckedListener(pager);
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    MsgFragment.onTabChecked(pager, group, checkedId);
  }
}
