/*
 * Moves SettingsEmCallback's error path onto the UI thread: the callback posts this runnable from
 * onError, and run calls back into onErrorUi.
 */
package com.melrovan.meeting.activities;

final class ErrorUiRunnable implements Runnable {
    private final SettingsEmCallback callback;

    private ErrorUiRunnable(SettingsEmCallback callback) {
        this.callback = callback;
    }

    public static Runnable create(SettingsEmCallback callback) {
        return new ErrorUiRunnable(callback);
    }

    @Override
    public void run() {
        this.callback.onErrorUi();
    }
}
