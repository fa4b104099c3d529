package com.melrovan.meeting.views.recyclerview.dragHelper;

import android.support.v7.widget.RecyclerView;

/**
 * Asked to start dragging a row, e.g. when its drag handle is touched.
 */
public interface DragStartListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
