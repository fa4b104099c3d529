/*
 * Closes the theme entry screen from its toolbar menu after posting the typed text on the default
 * EventBus as a CityBundle with 0 as its first argument.
 */
package com.melrovan.meeting.activities;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.melrovan.meeting.events.CityBundle;

class FillMeetingThemeMenuClickListener implements Toolbar.OnMenuItemClickListener {
	final FillMeetingThemeActivity activity;

	FillMeetingThemeMenuClickListener(FillMeetingThemeActivity fillMeetingActivity) {
		this.activity = fillMeetingActivity;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// 通过事件总线发送填写的主题
		org.greenrobot.eventbus.EventBus.getDefault().post(new CityBundle(0, this.activity.editTextWithDel.getText().toString()));
		// No item id is checked, so any menu item does this; returning true marks the click
		// handled.
		this.activity.finish();
		return true;
	}
}
