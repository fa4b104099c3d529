package com.melrovan.meeting.events;

/**
 * Posted by SettingActivity on logout, so open screens (settings, home, conference creation) close; carries nothing.
 */
public class LogoutEvent {
}
