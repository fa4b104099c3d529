/*
 * MassMessageActivity's updateCount receives the new length on every change; the other two
 * callbacks do nothing.
 */
package com.melrovan.meeting.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Reports the mass message's length to MassMessageActivity as the user types.
 */
class ContentWatcher implements TextWatcher {
    final MassMessageActivity activity;

    ContentWatcher(MassMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s already holds the changed text, so pasting 10 characters into 5 reports 15.
        activity.updateCount(s.length());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
