package com.melrovan.meeting.activities;

/**
 * What RefreshRunnable runs: a screen that reloads itself.
 */
interface RefreshCallback {
    void refresh();
}
