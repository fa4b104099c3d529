package com.melrovan.meeting.events;

/**
 * Closes CreateWorkSheetActivity; carries nothing.
 */
public class WorkSheetCreateFinishEvent {
}
