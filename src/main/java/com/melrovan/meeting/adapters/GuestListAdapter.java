/*
 * Shows guests as swipeable rows, each with a name, a phone number and a delete view.
 * onCreateViewHolder inflates item_guest_list into a GuestListAdapter$ViewHolder. onBindViewHolder
 * fills it from the guest at that position and hands the row to the swipe library's item manager,
 * which finds the swipe container through getSwipeLayoutResourceId. The list is kept by reference,
 * not copied, so the caller's changes to it show up in getItemCount and binding once the adapter
 * is notified.
 */
package com.melrovan.meeting.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.melrovan.meeting.R;
import com.melrovan.meeting.api.models.objs.GuestObj;

import java.util.List;

public class GuestListAdapter extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;

    private List<GuestObj> guests;


    public GuestListAdapter(Context context, List<GuestObj> guests) {
        inflater = LayoutInflater.from(context);
        this.guests = guests;
    }

    @Override
    public int getItemViewType(int i) {
        // Every position reports the same type, so all rows share one pool of holders.
        return 14;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_guest_list, viewGroup, false);
        return new GuestListAdapter$ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if(viewHolder instanceof GuestListAdapter$ViewHolder) {
            GuestObj guest = guests.get(position);

            ((GuestListAdapter$ViewHolder) viewHolder).tvGuestName.setText(guest.getName());
            ((GuestListAdapter$ViewHolder) viewHolder).tvGuestMobile.setText(guest.getPhone());

            ((GuestListAdapter$ViewHolder) viewHolder).tvDelete.setTag(guest);

            ((GuestListAdapter$ViewHolder) viewHolder).swipeGuest.setShowMode(com.daimajia.swipe.SwipeLayout.ShowMode.LayDown);
            // The item manager tracks open and closed rows by position, so a recycled holder is
            // opened or closed to match its new position rather than its old one.
            mItemManger.bindView(viewHolder.itemView, position);
        }

    }

    @Override
    public int getItemCount() {
        return guests.size();
    }

    // id of the SwipeLayout inside each item
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe_guest;
    }
}
