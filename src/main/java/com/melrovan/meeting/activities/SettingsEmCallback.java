/*
 * Callback for an EMCallBack operation on the settings screen. Success and error both move to the
 * UI thread through a runnable and then call requestLogout, so the logout request goes out
 * whatever the outcome. Progress updates are ignored.
 */
package com.melrovan.meeting.activities;

import com.hyphenate.EMCallBack;

class SettingsEmCallback implements EMCallBack {
    final SettingActivity activity;

    SettingsEmCallback(SettingActivity activity) {
        this.activity = activity;
    }

    final void onSuccessUi() {
        this.activity.requestLogout();
    }

    @Override
    public void onSuccess() {
        this.activity.runOnUiThread(SuccessUiRunnable.create(this));
    }

    final void onErrorUi() {
        this.activity.requestLogout();
    }

    @Override
    public void onError(int code, String message) {
        this.activity.runOnUiThread(ErrorUiRunnable.create(this));
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
