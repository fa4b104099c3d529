package com.melrovan.meeting.events;

/**
 * Posted by MyAccountWithdrawActivity after a withdrawal succeeds; carries nothing.
 */
public class WithdrawSuccessEvent {
}
