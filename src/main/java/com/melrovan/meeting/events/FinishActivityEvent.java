package com.melrovan.meeting.events;

/**
 * Closes OrderSuccessActivity; carries nothing.
 */
public class FinishActivityEvent {
}
