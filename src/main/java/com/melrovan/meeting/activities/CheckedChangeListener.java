/*
 * Lets SettingActivity handle a switch's toggles by acting as its CompoundButton listener. The
 * constructor is private, so create is the only way to build one.
 */
package com.melrovan.meeting.activities;

import android.widget.CompoundButton;

/**
 * Forwards every switch change to SettingActivity.setNoticeEnabled with the same button and
 * state.
 */
final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final SettingActivity activity;

    private CheckedChangeListener(SettingActivity activity) {
        this.activity = activity;
    }

    public static CompoundButton.OnCheckedChangeListener create(SettingActivity activity) {
        return new CheckedChangeListener(activity);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.activity.setNoticeEnabled(button, isChecked);
    }
}
