package com.melrovan.meeting.events;

/**
 * Posted by ResetPwdActivity after the password is reset; carries nothing.
 */
public class PasswordResetEvent {
}
