/*
 * Shows group members as round avatars in a RecyclerView through BaseRecyclerAdapter, which
 * supplies the context, inflater and dataList. Each row comes from item_group_user_single, and
 * ButterKnife finds its ImageView in the holder. Binding has Glide load the member's avatar
 * cropped to a circle. A null entry in the list is drawn with an add icon instead of an avatar.
 */
package com.melrovan.meeting.chat.adapters;

import android.animation.Animator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.utils.glide.transformations.CropCircleTransformation;
import com.melrovan.meeting.R;
import com.melrovan.meeting.adapters.base.BaseRecyclerAdapter;
import com.melrovan.meeting.api.models.objs.GroupMemberObj;

import java.util.List;

public class GroupUserAdapter extends BaseRecyclerAdapter<GroupMemberObj> {


    public GroupUserAdapter(Context context, List<GroupMemberObj> dataList) {
        super(context, dataList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // The parent keeps the root's layout params; RecyclerView attaches the row.
        View itemView = inflater.inflate(R.layout.item_group_user_single, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vHolder = (ViewHolder) holder;
        GroupMemberObj userObj = dataList.get(position);
        // A null member loads icon_add_worker instead of an avatar; icon_default_avatar shows
        // while the image loads and stays if loading fails.
        Glide.with(context)
                .load(userObj == null ? R.drawable.icon_add_worker : userObj.getAvatar())
                .placeholder(R.drawable.icon_default_avatar)
                .error(R.drawable.icon_default_avatar)
                .bitmapTransform(new CropCircleTransformation(context))
                .into(vHolder.ivAvatar);

        // The member, or null for the add entry, is kept on the image under R.id.item, so whoever
        // holds the view can tell which entry was tapped.
        vHolder.ivAvatar.setTag(R.id.item, userObj);

    }

    @Override
    public int getDataItemViewType(int position) {
        return 0;
    }

    @Override
    protected Animator[] getItemAnimators(View view) {
        return new Animator[0];
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_avatar)
        ImageView ivAvatar;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
