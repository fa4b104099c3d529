package com.melrovan.meeting.events;

/**
 * Tells MyAccountActivity to reload the balance; carries nothing.
 */
public class AccountChangedEvent {
}
