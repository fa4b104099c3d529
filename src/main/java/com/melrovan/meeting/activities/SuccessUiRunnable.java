/*
 * Moves SettingsEmCallback's success path onto the UI thread: onSuccess posts this runnable
 * through runOnUiThread, and run calls onSuccessUi.
 */
package com.melrovan.meeting.activities;

final class SuccessUiRunnable implements Runnable {
    private final SettingsEmCallback callback;

    private SuccessUiRunnable(SettingsEmCallback callback) {
        this.callback = callback;
    }

    public static Runnable create(SettingsEmCallback callback) {
        return new SuccessUiRunnable(callback);
    }

    @Override
    public void run() {
        this.callback.onSuccessUi();
    }
}
