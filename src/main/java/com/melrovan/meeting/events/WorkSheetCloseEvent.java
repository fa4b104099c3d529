package com.melrovan.meeting.events;

/**
 * Closes WorkGroupActivity and WorkSheetPreviewActivity; carries nothing.
 */
public class WorkSheetCloseEvent {
}
