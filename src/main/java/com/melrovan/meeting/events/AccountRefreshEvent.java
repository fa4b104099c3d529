package com.melrovan.meeting.events;

/**
 * Posted by MyAccountWithdrawActivity after a withdrawal, so the account screens reload; carries nothing.
 */
public class AccountRefreshEvent {
}
