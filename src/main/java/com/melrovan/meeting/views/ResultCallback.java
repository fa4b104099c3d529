package com.melrovan.meeting.views;

/**
 * Receives the letter that the user touches on a {@link SideBar}.
 */
public interface ResultCallback {
    void onResult(String s);
}
