package com.melrovan.meeting.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Holds the avatar view, looked up once when the holder is created.
 */
class MeetingOrderListAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(2131559075)
    ImageView imgUserProfile;

    public MeetingOrderListAdapter$ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
