package com.melrovan.meeting.events;

/**
 * Closes ForgetPwdActivity; carries nothing.
 */
public class FinishForgetPwdEvent {
}
