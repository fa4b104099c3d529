/*
 * Callback contract with one method for each gender choice: male and female.
 */
package com.melrovan.meeting.dialogs;

public interface DialogCallback {
  void onMaleSelected();

  void onFemaleSelected();
}
