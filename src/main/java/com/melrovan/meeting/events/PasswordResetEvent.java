package com.melrovan.meeting.events;

/**
 * Posted by ResetPwdActivity after the password is reset; carries nothing. It is a FinishForgetPwdEvent, so
 * ForgetPwdActivity, which waits for that, closes too.
 */
public class PasswordResetEvent extends FinishForgetPwdEvent {
}
