/*
 * Posts a SheetSession that carries the clicked duty and the code 4 on the default EventBus, where
 * any subscriber for SheetSession events receives it.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

import com.melrovan.meeting.api.models.objs.SheetDutyObj;
import com.melrovan.meeting.events.SheetSession;

import org.greenrobot.eventbus.EventBus;

class SheetDutyClickListener implements View.OnClickListener {

  final WorkDutyEditListAdapter adapter;
  final SheetDutyObj duty;

  SheetDutyClickListener(WorkDutyEditListAdapter adapter, SheetDutyObj duty) {
    this.adapter = adapter;
    this.duty = duty;
  }

  public void onClick(View v) {
    EventBus.getDefault().post(new SheetSession(4, duty));
  }
}
