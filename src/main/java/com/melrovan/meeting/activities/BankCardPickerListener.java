/*
 * Bridges the picker's option-selection callback to the activity. It keeps the two option lists
 * given to create and, on each selection, hands both lists plus the chosen indices to
 * onBankSelected.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.views.pickerview.OnOptionsSelectListener;

import java.util.ArrayList;

final class BankCardPickerListener implements OnOptionsSelectListener {
  private final BindBankCardActivity activity;
  private final ArrayList options1Items;
  private final ArrayList options2Items;

  private BankCardPickerListener(BindBankCardActivity activity, ArrayList options1Items,
      ArrayList options2Items) {
    this.activity = activity;
    this.options1Items = options1Items;
    this.options2Items = options2Items;
  }

  public static OnOptionsSelectListener create(BindBankCardActivity activity,
      ArrayList options1Items, ArrayList options2Items) {
    return new BankCardPickerListener(activity, options1Items, options2Items);
  }

  /**
   * The three indices pass through unchanged and in order. This method never reads either list
   * itself.
   */
  @Override public void onOptionsSelect(int options1, int option2, int options3) {
    activity.onBankSelected(options1Items, options2Items, options1, option2, options3);
  }
}
