/*
 * Keeps the amount field in a money format while the user types. It trims input to two decimals,
 * turns a lone "." into "0.", and drops anything typed after a leading zero unless a decimal point
 * follows.
 */
package com.melrovan.meeting.activities;

import android.text.Editable;
import android.text.TextWatcher;

class MoneyInputWatcher implements TextWatcher {

  final MyAccountWithdrawActivity activity;

  MoneyInputWatcher(MyAccountWithdrawActivity activity) {this.activity = activity;}

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Example: "12.345" has its dot at index 2, and 6 - 1 - 2 = 3 is more than 2, so it becomes
    // "12.34". s is reassigned here, so the checks below see the trimmed text.
    if (s.toString().contains(".")) {
      if (s.length() - 1 - s.toString().indexOf(".") > 2) {
        s = s.toString().subSequence(0,
            s.toString().indexOf(".") + 3);
        activity.etMoney.setText(s);
        activity.etMoney.setSelection(s.length());
      }
    }
    // A bare "." becomes "0.", and the cursor goes to index 2, just after the dot.
    if (s.toString().trim().equals(".")) {
      s = "0" + s;
      activity.etMoney.setText(s);
      activity.etMoney.setSelection(2);
    }

    // Example: "05" starts with 0 and its second char is not ".", so the field is reset to "0".
    // Input such as "0.5" passes unchanged.
    if (s.toString().startsWith("0")
        && s.toString().trim().length() > 1) {
      if (!s.toString().substring(1, 2).equals(".")) {
        activity.etMoney.setText(s.subSequence(0, 1));
        activity.etMoney.setSelection(1);
        return;
      }
    }
  }

  @Override public void afterTextChanged(Editable s) {

  }

}
