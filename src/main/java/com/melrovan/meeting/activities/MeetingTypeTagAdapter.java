/*
 * Builds one styled tag view per meeting type for a TagFlowLayout. getView inflates a text item
 * against the layout without attaching it and pads it horizontally. It then picks the selected or
 * normal background and text colour from the type's selection flag, and finally sets the type
 * name. The click listener flips these flags and calls notifyDataChanged, which is how a tap
 * changes the look of the tags.
 */
package com.melrovan.meeting.activities;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.melrovan.meeting.R;
import com.melrovan.meeting.api.models.MeetingTypeObj;
import com.melrovan.meeting.views.flowlayout.FlowLayout;
import com.melrovan.meeting.views.flowlayout.TagAdapter;
import com.melrovan.meeting.views.flowlayout.TagFlowLayout;

import java.util.List;

class MeetingTypeTagAdapter extends TagAdapter<MeetingTypeObj> {
  final ChooseMeetingTypeActivity activity;
  final TagFlowLayout layout;
  final List meetingTypes;

  MeetingTypeTagAdapter(ChooseMeetingTypeActivity activity, List items, TagFlowLayout layout,
      List meetingTypes) {
    super(items);
    this.activity = activity;
    this.layout = layout;
    this.meetingTypes = meetingTypes;
  }

  @Override public View getView(FlowLayout parent, int position, MeetingTypeObj s) {
    Log.v("MeetingType", "当前正在刷新 " + position);
    TextView textView =
        (TextView) activity.layoutInflater.inflate(R.layout.meeting_type_text_item, layout, false);
    // The type is read by position from meetingTypes, not from the s argument, so that list must
    // stay index-aligned with the one given to super. A position past its end throws
    // IndexOutOfBoundsException.
    MeetingTypeObj type = (MeetingTypeObj) meetingTypes.get(position);
    // Only left and right padding are set; top and bottom are zero.
    textView.setPadding(activity.getResources().getDimensionPixelOffset(R.dimen.dp_15), 0,
        activity.getResources().getDimensionPixelOffset(R.dimen.dp_15), 0);
    if (type.isSelect()) {
      Log.v("MeetingType", "当前正在刷新 选中");
      textView.setBackgroundDrawable(
          activity.getResources().getDrawable(R.drawable.meeting_type_back_ground_selected_item));
      textView.setTextColor(Color.parseColor("#ffffff"));
    } else {
      Log.v("MeetingType", "当前正在刷新 没有选中");
      textView.setBackgroundDrawable(
          activity.getResources().getDrawable(R.drawable.meeting_type_back_ground_item));
      textView.setTextColor(Color.parseColor("#858585"));
    }

    textView.setText(type.getTypeName());
    return textView;
  }
}
