/*
 * Rewrites the price field while it is typed. Each rule that fires replaces the text through
 * setText and puts the cursor at the end of what it kept, and later rules test the
 * already-corrected text.
 */
package com.melrovan.meeting.activities;

import android.text.Editable;
import android.text.TextWatcher;

class PriceTextWatcher implements TextWatcher {
    final SetConferencePriceActivity activity;

    PriceTextWatcher(SetConferencePriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // keep at most two decimal places
        if(text.toString().contains(".") && text.length() - 1 - text.toString().indexOf(".") > 2) {
            // text is reassigned so the checks below test the trimmed value, not the original.
            text = text.toString().subSequence(0, text.toString().indexOf(".") + 3);
            this.activity.editPriceContent.setText(text);
            this.activity.editPriceContent.setSelection(text.length());
        }

        // a leading "." becomes "0."
        if(text.toString().trim().equals(".")) {
            text = "0" + text;
            this.activity.editPriceContent.setText(text);
            this.activity.editPriceContent.setSelection(2);
        }

        // no further digits after a leading zero unless a "." follows
        if(text.toString().startsWith("0") && text.toString().trim().length() > 1 && !text.toString().substring(1, 2).equals(".")) {
            // Example: "05" keeps only "0", while "0.5" passes because its second character is a
            // dot.
            this.activity.editPriceContent.setText(text.subSequence(0, 1));
            this.activity.editPriceContent.setSelection(1);
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
