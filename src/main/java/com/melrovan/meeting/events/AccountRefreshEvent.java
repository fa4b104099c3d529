package com.melrovan.meeting.events;

/**
 * Posted by MyAccountWithdrawActivity after a withdrawal, so the account screens reload; carries nothing.
 * An AccountChangedEvent, so MyAccountActivity's subscriber receives it.
 */
public class AccountRefreshEvent extends AccountChangedEvent {
}
