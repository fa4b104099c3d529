/*
 * Callback reporting whether an operation succeeded as one boolean.
 */
package com.melrovan.meeting.chat;

public interface StatusCallback {
    void onResult(boolean success);
}
