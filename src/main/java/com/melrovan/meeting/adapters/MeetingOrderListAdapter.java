/*
 * Shows one circle-cropped avatar per user in the list it was given. onCreateViewHolder inflates
 * item_meeting_order_list into a MeetingOrderListAdapter$ViewHolder. onBindViewHolder then loads
 * the avatar of the user at that position into it with Glide. The list is kept by reference, so
 * after the caller changes it, one of RecyclerView's notify methods must be called before the rows
 * match.
 */
package com.melrovan.meeting.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.utils.glide.transformations.CropCircleTransformation;
import com.melrovan.meeting.R;
import com.melrovan.meeting.api.models.objs.UserObj;

import java.util.List;

public class MeetingOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    LayoutInflater inflater;
    List<UserObj> users;
    Context context;

    public MeetingOrderListAdapter(Context context, List<UserObj> users) {
        inflater = LayoutInflater.from(context);
        this.users = users;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same type, so one holder pool serves all rows.
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_meeting_order_list, viewGroup, false);
        return new MeetingOrderListAdapter$ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof MeetingOrderListAdapter$ViewHolder) {
            UserObj user = users.get(i);

            // TextUtils.isEmpty treats null like an empty string, so users with no avatar URL at
            // all also take the else branch. When there is a URL, the default avatar only fills
            // the view as a placeholder until the image arrives.
            if (!TextUtils.isEmpty(user.getAvatar())) {
                // Loading into the ImageView replaces any earlier Glide request on it, so a
                // recycled holder does not end up showing the previous user's avatar.
                Glide.with(context)
                        .load(user.getAvatar())
                        .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new CropCircleTransformation(context)})
                        .placeholder(R.drawable.ease_default_avatar)
                        .into(((MeetingOrderListAdapter$ViewHolder) viewHolder).imgUserProfile);
            } else {
                // With no avatar, R.drawable.ease_default_avatar is loaded directly, with the same
                // circle crop.
                Glide.with(context).load(Integer.valueOf(R.drawable.ease_default_avatar))
                        .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new CropCircleTransformation(context)})
                        .into(((MeetingOrderListAdapter$ViewHolder) viewHolder).imgUserProfile);
            }
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }
}
