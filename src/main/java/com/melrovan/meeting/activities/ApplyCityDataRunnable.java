/*
 * Runs on the UI thread once CityLoader has filled the place lists, and then calls applyCityData
 * on that loader's activity.
 */
package com.melrovan.meeting.activities;

class ApplyCityDataRunnable implements Runnable {
    final CityLoader loader;

    ApplyCityDataRunnable(CityLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        this.loader.activity.applyCityData();
    }
}
