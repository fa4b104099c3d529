/*
 * Shows a post's members as cells, each with a round avatar and a nickname. The editable flag,
 * fixed at construction, decides for every cell whether the delete icon shows and whether a tap on
 * the cell goes to a GroupUserClickListener built with this adapter and the cell's position. The
 * GroupUserListener field is filled afterwards through setListener.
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
import com.melrovan.meeting.api.models.objs.SheetPostInfoObj;
import com.melrovan.meeting.api.models.objs.UserObj;

import java.util.List;

public class WorkGroupUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list itself, read by index on each bind, so getItemCount throws if it is null.
     */
    List<UserObj> users;
    LayoutInflater inflater;
    Context context;
    boolean editable;
    SheetPostInfoObj post;
    GroupUserListener listener;

    public WorkGroupUserAdapter(Context context , List<UserObj> users,boolean editable,SheetPostInfoObj post){
        inflater = LayoutInflater.from(context);
        this.users = users;
        this.context = context;
        this.editable = editable;
        this.post = post;
    }

    public void setListener(GroupUserListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // One constant type, so onCreateViewHolder ignores viewType and the holder check in
        // binding always passes.
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_group_user_layout,parent,false);
        RecyclerView.ViewHolder holder = new WorkGroupUserAdapter$ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WorkGroupUserAdapter$ViewHolder)  {
            UserObj user = users.get(position);

            // A null or empty avatar URL skips the URL load and shows the default avatar resource,
            // still cropped to a circle so both cases look alike.
            if (!TextUtils.isEmpty(user.getAvatar())) {
                // The placeholder shows the default avatar while the URL is loading.
                Glide.with(context)
                        .load(user.getAvatar())
                        .bitmapTransform(new CropCircleTransformation(context))
                        .placeholder(R.drawable.ease_default_avatar)
                        .into(((WorkGroupUserAdapter$ViewHolder) holder).imgUserProfile);
            } else {
                Glide.with(context)
                        .load(R.drawable.ease_default_avatar)
                        .bitmapTransform(new CropCircleTransformation(context))
                        .into(((WorkGroupUserAdapter$ViewHolder) holder).imgUserProfile);
            }
            ((WorkGroupUserAdapter$ViewHolder) holder).tvUserName.setText(user.getNickName());

            // The position is captured when the cell is bound, so the click object keeps it until
            // the cell is bound again.
            if (editable) {
                ((WorkGroupUserAdapter$ViewHolder) holder).imgDelete.setVisibility(View.VISIBLE);
                ((WorkGroupUserAdapter$ViewHolder) holder).rvWorkUser.setOnClickListener(new GroupUserClickListener(this,position));
            } else {
                ((WorkGroupUserAdapter$ViewHolder) holder).imgDelete.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }
}
