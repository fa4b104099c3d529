/*
 * Shows ExpandUserObj entries as a mix of title rows, which show getFirst(), and content rows with
 * avatar, nickname, phone and a selection marker. Each item's getItemType picks both its view type
 * and its holder class. The selected list comes from the caller and stays shared: marker clicks
 * add or remove users in it, and getSelectedUsers hands back that same list. getTitlePosition
 * returns the index of the first item whose getFirst() equals a given string.
 */
package com.melrovan.meeting.adapters;

import android.animation.Animator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.glide.transformations.CropCircleTransformation;
import com.melrovan.meeting.R;
import com.melrovan.meeting.adapters.base.BaseRecyclerAdapter;
import com.melrovan.meeting.api.models.objs.ExpandUserObj;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

public class UserListAdapter extends BaseRecyclerAdapter<ExpandUserObj>{

    /**
     * Replaced by the constructor's list, so the caller's list is the one read and changed.
     */
    private List<ExpandUserObj> selectedUsers = new ArrayList<ExpandUserObj>(10);

    public UserListAdapter(Context context, List<ExpandUserObj> dataList, List<ExpandUserObj> selecteds) {
        super(context, dataList);
        this.selectedUsers = selecteds;
    }

    @Override
    protected Animator[] getItemAnimators(View view) {
        return new Animator[0];
    }

    @Override
    public int getDataItemViewType(int position) {
        // Title and content rows thus get separate view types and recycle separately.
        return dataList.get(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if(viewType == EaseUser.TYPE_ITEM_TITLE) {
            View titleView = inflater.inflate(R.layout.item_user_item_title, parent, false);
            holder = new TitleViewHolder(titleView);
        }else {
            View contentView = inflater.inflate(R.layout.item_user_item, parent, false);
            holder = new ContentViewHolder(contentView);
        }
        return holder;
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ExpandUserObj user = dataList.get(position);
        // This tests the same value getDataItemViewType returned, so each cast matches the holder
        // built for this position.
        if(user.getItemType() == EaseUser.TYPE_ITEM_TITLE) {
            TitleViewHolder tHolder = (TitleViewHolder) holder;
            tHolder.tvTitle.setText(user.getFirst());
        }else if(user.getItemType() == EaseUser.TYPE_ITEM_CONTENT) {
            ContentViewHolder cHolder = (ContentViewHolder) holder;
            cHolder.tvUserName.setText(user.getNickName());
            // The default photo shows while loading and if the load fails.
            Glide.with(context).load(user.getAvatar()).placeholder(R.drawable.default_btn_photo_normal).error(R.drawable.default_btn_photo_normal).bitmapTransform(new CropCircleTransformation(context)).into(cHolder.ivAvatar);
            cHolder.tvPhone.setText(user.getPhone());
            cHolder.rbSelect.setTag(R.string.tag_obj, user);
            // Drawn from list membership via equals, not from the item's select flag, so a
            // recycled holder shows the right state.
            cHolder.rbSelect.setSelected(selectedUsers.contains(user));
            // The clicked user is read back from the tag, not captured from position, so it
            // matches the row shown when clicked.
            cHolder.rbSelect.setOnClickListener(this::onSelectClick);
        }
    }

    /**
     * Sets the item's select flag to the opposite of its membership in selectedUsers and mirrors it
     * on the view. It then adds or removes the item only when list membership disagrees with the
     * flag, so repeated clicks never duplicate it.
     */
    final void onSelectClick(View view) {
        ExpandUserObj user = (ExpandUserObj) view.getTag(R.string.tag_obj);
        user.setSelect(selectedUsers.contains(user) ? 0 : 1);
        view.setSelected(user.isSelected());
        if(selectedUsers.contains(user)) {
            if(!user.isSelected())
                selectedUsers.remove(user);
        }else {
            if(user.isSelected()) selectedUsers.add(user);
        }
    }



    static class ContentViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.rb_select)
        ImageView rbSelect;
        @Bind(R.id.iv_avatar)
        ImageView ivAvatar;
        @Bind(R.id.tv_user_name)
        TextView tvUserName;
        @Bind(R.id.tv_phone)
        TextView tvPhone;

        ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.tv_title)
        TextView tvTitle;

        TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public List<ExpandUserObj> getSelectedUsers() {
        // Returns the live list, not a copy, so caller and clicks see each other's changes.
        return selectedUsers;
    }

    public int getTitlePosition(String title) {
        // Linear scan returning the first match or -1: with items [title A, user, title B], "B"
        // gives 2. getFirst() must be non-null for scanned items.
        for(int i = 0; i<getDataCount(); i++) {
            ExpandUserObj user = dataList.get(i);
            if(user.getFirst().equals(title)) {
                return i;
            }
        }
        return -1;
    }
}
