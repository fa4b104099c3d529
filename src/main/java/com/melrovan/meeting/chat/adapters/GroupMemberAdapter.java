/*
 * Shows a flat list of group members in a RecyclerView, where each GroupMemberObj is either a
 * letter title row or a member row, chosen by its getItemType. getItemViewType passes that type to
 * onCreateViewHolder, which inflates the title layout for TYPE_ITEM_TITLE and the content layout
 * for any other type, and onBindViewHolder then fills the row from the same list entry.
 * getHeaderPosition scans the list for a letter's title row so a caller can scroll to it.
 * setMembers only swaps the list reference; it does not notify the adapter.
 */
package com.melrovan.meeting.chat.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.hyphenate.easeui.utils.glide.transformations.CropCircleTransformation;
import com.melrovan.meeting.R;
import com.melrovan.meeting.api.models.objs.GroupMemberObj;

import java.util.List;

/**
 * 群成员适配器
 */
public class GroupMemberAdapter extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * The caller's list itself, not a copy, so later changes to it show up on the next bind.
     */
    private List<GroupMemberObj> members;
    /**
     * Kept for Glide and the circle-crop transformation when avatars are loaded.
     */
    private Context context;

    public GroupMemberAdapter(Context context, List<GroupMemberObj> members) {
        inflater = LayoutInflater.from(context);
        this.members = members;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Every type other than TYPE_ITEM_TITLE gets a content row; onBindViewHolder fills content
        // rows only for TYPE_ITEM_CONTENT.
        if (viewType == GroupMemberObj.TYPE_ITEM_TITLE) {
            View view = inflater.inflate(R.layout.chat_item_group_member_title, parent, false);
            viewHolder = new TitleViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.chat_item_group_member_content, parent, false);
            viewHolder = new ContentViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupMemberObj obj = members.get(position);
        if (obj.getItemType() == GroupMemberObj.TYPE_ITEM_TITLE) {
            ((TitleViewHolder) holder).tvTitle.setText(obj.getFirst());
        } else if (obj.getItemType() == GroupMemberObj.TYPE_ITEM_CONTENT) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            contentViewHolder.tvUserName.setText(obj.getNickName());
            // Swiping is switched off on every member row.
            contentViewHolder.swipeLayout.setSwipeEnabled(false);

            // Shows the default avatar while loading and when loading fails, and crops the image
            // to a circle.
            Glide.with(context)
                    .load(obj.getAvatar())
                    .placeholder(R.mipmap.img_default_avatar)
                    .error(R.mipmap.img_default_avatar)
                    .bitmapTransform(new CropCircleTransformation(context))
                    .into(contentViewHolder.ivAvatar);
            // The selection radio button is hidden on every member row.
            contentViewHolder.rbSelect.setVisibility(View.GONE);
            // Tags the status view with its member under R.id.item, so code holding that view can
            // read back which member the row shows.
            contentViewHolder.tvStatus.setTag(R.id.item, obj);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return members.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every position reports the same id, the swipe view of the content layout.
        return R.id.swipe;
    }

    public void setMembers(List<GroupMemberObj> members) {
        this.members = members;
    }

    /**
     * The position of the title row of the letter, or -1 when there is none.
     */
    public int getHeaderPosition(int letter) {
        // Linear scan from the top that returns the first match; the first char of getFirst is
        // compared to letter as an int, so letter 'B' (66) matches a title whose text starts with
        // B. Title rows need a non-empty getFirst, since charAt(0) throws on an empty string.
        for (int i = 0; i < members.size(); i++) {
            if (members.get(i).getItemType() == GroupMemberObj.TYPE_ITEM_TITLE && members.get(i).getFirst().charAt(0) == letter) {
                return i;
            }
        }
        return -1;
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;

        TitleViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Non-static, so each holder keeps a reference to the adapter that created it.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.swipe)
        SwipeLayout swipeLayout;
        @Bind(R.id.rb_select)
        RadioButton rbSelect;
        @Bind(R.id.tv_user_name)
        TextView tvUserName;
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.iv_avatar)
        ImageView ivAvatar;

        ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
