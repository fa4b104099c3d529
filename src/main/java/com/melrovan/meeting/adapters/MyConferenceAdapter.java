/*
 * Binds conference detail objects to rows of item_my_conference on top of BaseRecyclerAdapter,
 * which supplies the inflater, context and dataList used here. onCreateDataViewHolder builds a
 * ButterKnife-bound ViewHolder. onBindDataViewHolder fills it with cover image, title, state text,
 * fee, start time, place and enrollment count, then tags the root with the object.
 */
package com.melrovan.meeting.adapters;

import android.animation.Animator;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melrovan.meeting.R;
import com.melrovan.meeting.adapters.base.BaseRecyclerAdapter;
import com.melrovan.meeting.api.models.objs.ConferenceDetailObj;

import java.util.List;

import cn.timeface.common.utils.DateUtils;

public class MyConferenceAdapter extends BaseRecyclerAdapter<ConferenceDetailObj> {

    public MyConferenceAdapter(Context context, List<ConferenceDetailObj> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row gets the parent's layout params but RecyclerView does
        // the attaching.
        View view = inflater.inflate(R.layout.item_my_conference, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConferenceDetailObj conference = dataList.get(position);
        // The cast relies on data holders coming from onCreateDataViewHolder, which only creates
        // this ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        // The default meeting image covers both loading and failure, and loading into a reused
        // ImageView replaces its earlier request.
        Glide.with(context)
                .load(conference.getBgImg())
                .placeholder(R.drawable.bg_default_meeting)
                .error(R.drawable.bg_default_meeting)
                .centerCrop().into(viewHolder.imgConferenceCover);
        viewHolder.tvConferenceTitle.setText(conference.getTheme());
        viewHolder.tvConferenceStatus.setText(conference.getStateText());
        // Zero cost gets the fixed free label and free colour; any other cost is formatted through
        // total_price on the paid colour.
        if (conference.getCost() == 0) {
            viewHolder.tvConferenceFee.setText("免 费");
            viewHolder.tvConferenceFee.setBackgroundColor(ContextCompat.getColor(context, R.color.color_fee_free));
        } else {
            viewHolder.tvConferenceFee.setText(String.format(context.getString(R.string.total_price), conference.getCost()));
            viewHolder.tvConferenceFee.setBackgroundColor(ContextCompat.getColor(context, R.color.color_fee_paid));
        }
        viewHolder.tvConferenceTime.setText(DateUtils.formatTime(conference.getStartTime()));
        // A null province or city prints as null through string concatenation.
        viewHolder.tvConferencePlace.setText(conference.getProv() + " · " + conference.getCity());
        viewHolder.tvConferenceEnroll.setText(String.format(context.getString(R.string.conference_enroll_number), conference.signNumber));
        // The root keeps the bound ConferenceDetailObj under the tag_obj key, so code holding only
        // the view can recover it.
        viewHolder.llRoot.setTag(R.string.tag_obj, conference);
    }

    @Override
    public int getDataItemViewType(int position) {
        // A single view type, so onCreateDataViewHolder never needs to look at viewType.
        return 0;
    }

    @Override
    protected Animator[] getItemAnimators(View view) {
        // An empty array supplies no animators for any row.
        return new Animator[0];
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img_conference_cover) ImageView imgConferenceCover;
        @Bind(R.id.tv_conference_fee) TextView tvConferenceFee;
        @Bind(R.id.tv_conference_title) TextView tvConferenceTitle;
        @Bind(R.id.tv_conference_status) TextView tvConferenceStatus;
        @Bind(R.id.tv_conference_time) TextView tvConferenceTime;
        @Bind(R.id.tv_conference_place) TextView tvConferencePlace;
        @Bind(R.id.tv_conference_enroll) TextView tvConferenceEnroll;
        @Bind(R.id.ll_root) LinearLayout llRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields from itemView; this must run before any bind reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
