/*
 * Feeds a swipeable RecyclerView with collected conferences: onCreateViewHolder inflates
 * item_my_collection, and onBindViewHolder fills the row from the CollectionObj at that position
 * and registers it with the inherited swipe item manager. The collections list is the one data
 * source: getItemCount and onBindViewHolder read it, and setCollections replaces it.
 */
package com.melrovan.meeting.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.melrovan.meeting.R;
import com.melrovan.meeting.api.models.objs.CollectionObj;

import java.util.List;

import cn.timeface.common.utils.DateUtils;

public class MyCollectionAdapter extends RecyclerSwipeAdapter<MyCollectionAdapter.ViewHolder> {

    /**
     * A null list gives zero rows in getItemCount.
     */
    private List<CollectionObj> collections;

    private Context context;

    public MyCollectionAdapter(Context context, List<CollectionObj> collections) {
        this.context = context;
        this.collections = collections;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_collection, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CollectionObj collection = collections.get(position);

        // Set on each bind so a recycled row always uses LayDown, where the hidden layer lies
        // under the surface and is uncovered as the surface slides away.
        holder.swipe.setShowMode(SwipeLayout.ShowMode.LayDown);
        // The default meeting image shows while loading and when loading fails; a new into() on a
        // reused ImageView replaces that view's earlier request.
        Glide.with(context)
                .load(collection.getBgImg())
                .placeholder(R.drawable.bg_default_meeting)
                .error(R.drawable.bg_default_meeting)
                .centerCrop().into(holder.imgConferenceCover);
        holder.tvConferenceTitle.setText(collection.getTheme());
        // A zero cost shows a fixed free label on the free colour; any other cost fills the
        // total_price format on the paid colour.
        if (collection.getCost() == 0) {
            holder.tvConferenceFee.setText("免 费");
            holder.tvConferenceFee.setBackgroundColor(ContextCompat.getColor(context, R.color.color_fee_free));
        } else {
            holder.tvConferenceFee.setText(String.format(context.getString(R.string.total_price), collection.getCost()));
            holder.tvConferenceFee.setBackgroundColor(ContextCompat.getColor(context, R.color.color_fee_paid));
        }
        holder.tvConferenceTime.setText(DateUtils.formatTime(collection.getStartTime()));
        // Plain concatenation, so a null province or city prints as null.
        holder.tvConferencePlace.setText(collection.getProv() + " · " + collection.getCity());
        holder.tvConferenceEnroll.setText(String.format(context.getString(R.string.conference_enroll_number), collection.getSignNumber()));
        // Both views carry the same CollectionObj, which a listener on either can read back with
        // getTag(R.string.tag_obj).
        holder.tvDelete.setTag(R.string.tag_obj, collection);
        holder.llRoot.setTag(R.string.tag_obj, collection);
        // let the swipe manager track the open/closed state of this row
        mItemManger.bindView(holder.itemView, position);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Same id for every position; it must match the SwipeLayout bound as swipe in ViewHolder.
        return R.id.swipe;
    }

    @Override
    public int getItemCount() {
        return null == collections ? 0 : collections.size();
    }

    public void setCollections(List<CollectionObj> collections) {
        // Only swaps the reference; nothing redraws until the caller notifies the adapter.
        this.collections = collections;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.ll_root) LinearLayout llRoot;
        @Bind(R.id.img_conference_cover) ImageView imgConferenceCover;
        @Bind(R.id.tv_conference_fee) TextView tvConferenceFee;
        @Bind(R.id.tv_conference_title) TextView tvConferenceTitle;
        @Bind(R.id.tv_conference_time) TextView tvConferenceTime;
        @Bind(R.id.tv_conference_place) TextView tvConferencePlace;
        @Bind(R.id.tv_conference_enroll) TextView tvConferenceEnroll;
        @Bind(R.id.swipe) SwipeLayout swipe;
        @Bind(R.id.tv_delete) TextView tvDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
