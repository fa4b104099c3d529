package com.melrovan.meeting.events;

/**
 * Tells WorkScheduleFragment to reload the work sheet; carries nothing.
 */
public class WorkSheetChangedEvent {
}
