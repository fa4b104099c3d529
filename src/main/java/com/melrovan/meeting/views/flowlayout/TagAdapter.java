package com.melrovan.meeting.views.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Gives a {@link TagFlowLayout} one view per item. After the items or their selection change,
 * {@link #notifyDataChanged()} makes the layout build its tags again.
 */
public abstract class TagAdapter<T> {

    private final List<T> items;
    TagFlowLayout layout;

    public TagAdapter(List<T> items) {
        this.items = items;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void notifyDataChanged() {
        if (layout != null) {
            layout.showTags();
        }
    }

    int getCount() {
        return items == null ? 0 : items.size();
    }

    View createView(FlowLayout parent, int position) {
        return getView(parent, position, items.get(position));
    }
}
