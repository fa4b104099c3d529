/*
 * Declares an activity that adds nothing to BaseAppCompatActivity.
 */
package com.melrovan.meeting.activities;

import com.melrovan.meeting.activities.base.BaseAppCompatActivity;

public class ConferenceWorkScheduleActivity extends BaseAppCompatActivity {
}
