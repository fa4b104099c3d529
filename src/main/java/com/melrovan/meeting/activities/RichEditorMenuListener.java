/*
 * Toolbar menu handler that posts the editor's HTML and closes the editor.
 */
package com.melrovan.meeting.activities;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.melrovan.meeting.events.CityBundle;

import org.greenrobot.eventbus.EventBus;

class RichEditorMenuListener implements Toolbar.OnMenuItemClickListener {
  final RichEditorActivity activity;

  RichEditorMenuListener(RichEditorActivity activity) {this.activity = activity;}

  @Override public boolean onMenuItemClick(MenuItem item) {
    // requestCode is static. Code 0 posts CityBundle type 1 and code 1 posts type 2, each wrapping
    // html: "abc" becomes "<p>abc</p>". Any other code does nothing, yet the method still returns
    // true, so the click counts as handled.
    switch (RichEditorActivity.requestCode) {
      case 0: {
        EventBus.getDefault().post(new CityBundle(1, "<p>" + activity.html + "</p>"));
        activity.finish();
        break;
      }
      case 1: {
        EventBus.getDefault().post(new CityBundle(2, "<p>" + activity.html + "</p>"));
        activity.finish();
        break;
      }
      default:
        break;
    }
    return true;
  }

}
