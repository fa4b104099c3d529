/*
 * Posted by CityLoader onto the UI thread to dismiss the place screen's progress dialog.
 */
package com.melrovan.meeting.activities;

class HideProgressRunnable implements Runnable {
    final CityLoader loader;

    HideProgressRunnable(CityLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        this.loader.activity.dismissProgressDialog();
    }
}
