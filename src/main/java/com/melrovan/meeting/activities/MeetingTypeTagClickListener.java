/*
 * Handles taps on meeting type tags. It clears the flag on every type in allTypes whose id differs
 * from the tapped one, toggles the tapped type, and mirrors the result into selectedType. It then
 * asks both flow layouts to redraw so their adapters restyle every tag.
 */
package com.melrovan.meeting.activities;

import android.util.Log;
import android.view.View;

import com.melrovan.meeting.api.models.MeetingTypeObj;
import com.melrovan.meeting.views.flowlayout.FlowLayout;
import com.melrovan.meeting.views.flowlayout.OnTagClickListener;

import java.util.List;

class MeetingTypeTagClickListener implements OnTagClickListener {
  final ChooseMeetingTypeActivity activity;
  final List meetingTypes;

  MeetingTypeTagClickListener(ChooseMeetingTypeActivity activity, List meetingTypes) {
    this.activity = activity;
    this.meetingTypes = meetingTypes;
  }

  @Override public boolean onTagClick(View view, int position, FlowLayout parent) {
    MeetingTypeObj typeObj = (MeetingTypeObj) meetingTypes.get(position);
    // The tapped type is skipped here, so the toggle below flips its previous state. Tapping an
    // already selected type therefore deselects it and leaves selectedType null.
    for (MeetingTypeObj type : activity.allTypes) {
      if (typeObj.getId() != type.getId()) {
        type.setSelect(false);
      }
    }

    typeObj.setSelect(!typeObj.isSelect());
    Log.v("MeetingType", position + "" + typeObj.isSelect());
    if (typeObj.isSelect()) {
      activity.selectedType = typeObj;
    } else {
      activity.selectedType = null;
    }

    // Each layout is refreshed only when it has an adapter, so a list that was never populated is
    // skipped.
    if (activity.hotTypeLayout.getAdapter() != null) {
      activity.hotTypeLayout.getAdapter().notifyDataChanged();
    }

    if (activity.otherTypeLayout.getAdapter() != null) {
      activity.otherTypeLayout.getAdapter().notifyDataChanged();
    }
    return true;
  }
}
