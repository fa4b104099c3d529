/*
 * Single-method callback that lets a caller be told an action happened.
 */
package com.melrovan.meeting.callbacks;

public interface ActionCallback{
    void onAction();
}
