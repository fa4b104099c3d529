package com.melrovan.meeting.views.flowlayout;

import android.view.View;

/**
 * Told which tag of a {@link TagFlowLayout} was tapped.
 */
public interface OnTagClickListener {
    boolean onTagClick(View view, int position, FlowLayout parent);
}
