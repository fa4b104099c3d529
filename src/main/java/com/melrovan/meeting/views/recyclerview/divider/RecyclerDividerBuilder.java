package com.melrovan.meeting.views.recyclerview.divider;

import android.content.Context;

/**
 * The {@link DividerBuilder} under the name the group settings screen uses for its horizontal
 * member row.
 */
public class RecyclerDividerBuilder extends DividerBuilder {

    public RecyclerDividerBuilder(Context context) {
        super(context);
    }
}
