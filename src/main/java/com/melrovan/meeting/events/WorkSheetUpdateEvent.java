package com.melrovan.meeting.events;

/**
 * Posted by WorkGroupActivity after a work sheet changes, so WorkSheetPreviewActivity reloads; carries nothing.
 */
public class WorkSheetUpdateEvent {
}
