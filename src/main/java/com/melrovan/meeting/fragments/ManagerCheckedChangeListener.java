/*
 * Relays RadioGroup selection changes to ManagerFragment.onTabChecked. The private constructor
 * leaves the static of factory as the only way to build one.
 */
package com.melrovan.meeting.fragments;

import android.widget.RadioGroup;

final class ManagerCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
  private final ManagerFragment fragment;

  private ManagerCheckedChangeListener(ManagerFragment fragment) {
    this.fragment = fragment;
  }

  public static RadioGroup.OnCheckedChangeListener of(ManagerFragment fragment) {
    return new ManagerCheckedChangeListener(fragment);
  }

  @Override
  public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
    // Both the group and the newly checked button id are passed on unchanged.
    fragment.onTabChecked(radioGroup, checkedId);
  }
}
