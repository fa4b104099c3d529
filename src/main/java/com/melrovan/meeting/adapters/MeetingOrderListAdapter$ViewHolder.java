/*
 * Holds the single avatar view of a MeetingOrderListAdapter row, filled by ButterKnife in the
 * constructor. Binding fails if the row layout lacks img_user_profile.
 */
package com.melrovan.meeting.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.melrovan.meeting.R;

class MeetingOrderListAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.img_user_profile)
    ImageView imgUserProfile;

    public MeetingOrderListAdapter$ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
