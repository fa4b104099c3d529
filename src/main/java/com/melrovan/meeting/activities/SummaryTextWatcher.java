package com.melrovan.meeting.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows how many of the summary's 120 characters are left as the user types.
 */
class SummaryTextWatcher implements TextWatcher {
    // SummaryEditActivity's maxLength, which is private there
    private static final int MAX_LENGTH = 120;

    final SummaryEditActivity activity;

    SummaryTextWatcher(SummaryEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.tvTextLength.setText(String.valueOf(MAX_LENGTH - s.length()));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
