package com.melrovan.meeting.events;

/**
 * Tells LoginActivity to check for a stored session again; carries nothing.
 */
public class LoginEvent {
}
