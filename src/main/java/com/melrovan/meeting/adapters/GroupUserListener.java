/*
 * Callback that receives the SheetRecord built when a group user row is tapped.
 */
package com.melrovan.meeting.adapters;

import com.melrovan.meeting.events.SheetRecord;

public interface GroupUserListener {

  void onUserSelected(SheetRecord record);
}
