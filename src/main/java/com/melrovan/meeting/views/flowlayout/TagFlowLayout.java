/*
 * setAdapter links the adapter back to this layout and builds the tags. Later, notifyDataChanged
 * on the adapter calls showTags, which removes every child and creates one fresh view per item.
 */
package com.melrovan.meeting.views.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A {@link FlowLayout} of tags made by a {@link TagAdapter}; a tap on a tag goes to the
 * {@link OnTagClickListener} with the tag's position.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        // adapter must not be null; the back link is what lets notifyDataChanged rebuild the tags.
        adapter.layout = this;
        showTags();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    void showTags() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.createView(this, position);
            // The listener is read at tap time, so one set after the adapter still receives taps;
            // position is the item index at build time.
            tag.setOnClickListener(view -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(view, position, this);
                }
            });
            addView(tag);
        }
    }
}
