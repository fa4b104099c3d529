/*
 * Holds one guest row's views: name, mobile, delete action and the swipe container, all filled by
 * ButterKnife when the holder is built.
 */
package com.melrovan.meeting.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.melrovan.meeting.R;

class GuestListAdapter$ViewHolder extends RecyclerView.ViewHolder{
    @Bind(R.id.tv_guest_name)
    TextView tvGuestName;
    @Bind(R.id.tv_guest_mobile)
    TextView tvGuestMobile;
    @Bind(R.id.tv_delete)
    TextView tvDelete;
    @Bind(R.id.swipe_guest)
    SwipeLayout swipeGuest;

    public GuestListAdapter$ViewHolder(View itemView) {
        super(itemView);
        // Binding in the constructor sets the fields before any onBindViewHolder call reads them.
        ButterKnife.bind(this, itemView);
    }
}
