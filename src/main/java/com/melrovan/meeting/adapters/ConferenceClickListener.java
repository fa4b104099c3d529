/*
 * Opens ConferenceDetailActivity for the clicked conference, using the adapter's context and the
 * conference's meetingId passed through Integer.valueOf.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

import com.melrovan.meeting.activities.ConferenceDetailActivity;
import com.melrovan.meeting.api.models.objs.ConferenceObj;

class ConferenceClickListener implements View.OnClickListener {

  final ConferenceListAdapter adapter;
  final ConferenceObj conference;

  ConferenceClickListener(ConferenceListAdapter adapter, ConferenceObj conference) {
    this.adapter = adapter;
    this.conference = conference;
  }

  public void onClick(View v) {
    // The conference is fixed when the listener is built, so each row needs its own instance.
    ConferenceDetailActivity.start(adapter.context, Integer.valueOf(conference.meetingId));
  }
}
