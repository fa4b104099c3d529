package com.melrovan.meeting.views.recyclerview.dragHelper;

/**
 * A row told when it is picked up for a drag or swipe and when it is let go.
 */
public interface ItemTouchViewHolder {

    void onItemSelected();

    void onItemClear();
}
