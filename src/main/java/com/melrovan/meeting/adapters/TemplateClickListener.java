/*
 * Posts a SheetHolder that carries the clicked template and 0 on the default EventBus, where any
 * subscriber for SheetHolder events receives it.
 */
package com.melrovan.meeting.adapters;

import android.view.View;

import com.melrovan.meeting.api.models.objs.SheetTemplateObj;
import com.melrovan.meeting.events.SheetHolder;

import org.greenrobot.eventbus.EventBus;

class TemplateClickListener implements View.OnClickListener {

  final WorkSheetGridAdapter adapter;
  final SheetTemplateObj template;

  TemplateClickListener(WorkSheetGridAdapter adapter, SheetTemplateObj template) {
    this.adapter = adapter;
    this.template = template;
  }

  public void onClick(View v) {
    EventBus.getDefault().post(new SheetHolder(0, template));
  }
}
