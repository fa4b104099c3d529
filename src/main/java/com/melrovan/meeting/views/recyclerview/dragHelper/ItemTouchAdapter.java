package com.melrovan.meeting.views.recyclerview.dragHelper;

/**
 * An adapter whose rows can be dragged to another place or swiped away.
 */
public interface ItemTouchAdapter {

    /** Moves the item; returns whether it moved. */
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
