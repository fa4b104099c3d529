/*
 * Shows a list of conferences in one RecyclerView, with optional header and footer views around
 * them. Adapter positions run headers first, then conferences, then footers. getItemViewType maps
 * header positions into a range starting at -1000 and footer positions into one starting at -2000,
 * and onCreateViewHolder turns those codes back into list indexes to pick the prebuilt view.
 * Conference rows are inflated per holder and filled in onBindViewHolder, which subtracts the
 * header count to reach the right ConferenceObj. The constructor adds a header only when a banner
 * header is requested.
 */
package com.melrovan.meeting.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melrovan.meeting.R;
import com.melrovan.meeting.api.models.objs.ConferenceObj;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;
import cn.timeface.common.utils.DateUtils;

public class ConferenceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    LayoutInflater inflater;
    List<ConferenceObj> conferences;
    /**
     * Header and footer views are built once and reused as the item view of their holders, not
     * inflated again on each bind.
     */
    private final List<View> headerViews = new ArrayList();
    private final List<View> footerViews = new ArrayList();
    Context context;
    public ConferenceListAdapter(Context context, List<ConferenceObj> conferenceObjs, boolean withBannerHeader) {

        inflater = LayoutInflater.from(context);
        this.conferences = conferenceObjs;
        this.context = context;
        // A header is added only when withBannerHeader is true; getHeaderView returns null otherwise.
        if(withBannerHeader) {
            headerViews.add(inflater.inflate(R.layout.item_conference_list_header, null));
        }
    }

    /**
     * Returns the first header view so callers can fill the banner, or null when the adapter was
     * built without one.
     */
    public View getHeaderView() {
        return headerViews != null && headerViews.size() > 0 ? headerViews.get(0) : null;
    }

    /**
     * Example with one header, three conferences and one footer: position 0 gives -1000, positions
     * 1 to 3 return themselves, and position 4 gives 4 - 2000 - 1 - 3 = -2000. Conference rows
     * keep their non-negative position as their type, so they stay outside the negative header and
     * footer ranges.
     */
    @Override
    public int getItemViewType(int position) {

        // header view types are offset by -1000, footer view types by -2000
        position = position < headerViews.size() ? position - 1000 : (position >= headerViews.size() + getConferenceCount() ? position - 2000 - headerViews.size() - getConferenceCount() : position);

        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (isHeaderPosition(viewType)) {
            // Reverses the header offset: type -1000 gives index 0 and -999 gives index 1.
            int pos = Math.abs(viewType + 1000);
            View itemView = headerViews.get(pos);
            holder = new ConferenceViewHolder(this, itemView);
        } else if (isFooterPosition(viewType)) {
            // Reverses the footer offset the same way: type -2000 gives index 0.
            int pos = Math.abs(viewType + 2000);
            View itemView = footerViews.get(pos);
            holder = new ConferenceFooterHolder(this, itemView);
        } else {
            // Any type outside both negative ranges is a conference row.
            View view = inflater.inflate(R.layout.item_conference_list, parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Header and footer holders are other classes, so they keep their prebuilt content and
        // only conference rows get data here.
        if (holder instanceof ViewHolder) {
            // Subtracting the header count turns the adapter position into a list index: with one
            // header, position 1 reads conference 0.
            final ConferenceObj obj = conferences.get(position - headerViews.size());
            // TextUtils.isEmpty is true for both a null and an empty cover URL; in that case the
            // default meeting background is loaded directly instead of serving only as a
            // placeholder.
            if (!TextUtils.isEmpty(obj.bgImg))
                Glide.with(context).load(obj.bgImg).placeholder(R.drawable.bg_default_meeting).into(((ViewHolder) holder).imgConferenceCover);
            else
                Glide.with(context).load(R.drawable.bg_default_meeting).into(((ViewHolder) holder).imgConferenceCover);

            ((ViewHolder) holder).tvConferenceTitle.setText(obj.theme);
            // A cost of zero shows a free label on one background color, and any other cost shows
            // the amount after a yuan sign on another color, for example 50 becomes ¥50.
            if(obj.cost == 0){
                ((ViewHolder) holder).tvConferenceFee.setText("免 费");
                ((ViewHolder) holder).tvConferenceFee.setBackgroundColor(Color.parseColor("#94c749"));
            }else{
                ((ViewHolder) holder).tvConferenceFee.setText("¥"+obj.cost);
                ((ViewHolder) holder).tvConferenceFee.setBackgroundColor(Color.parseColor("#ed5b53"));
            }
            ((ViewHolder) holder).tvConferenceTime.setText(DateUtils.formatDate(obj.startTime));
            ((ViewHolder) holder).tvConferencePlace.setText(obj.prov + " · " + obj.city);
            ((ViewHolder) holder).tvConferenceEnroll.setText(String.format(context.getString(R.string.conference_enroll_number), obj.signNumber));
            ((ViewHolder) holder).lvConferenceItem.setOnClickListener(new ConferenceClickListener(this, obj));
        }
    }

    @Override
    public int getItemCount() {
        // The total counts headers and footers too, or the last rows would never be requested.
        return headerViews.size() + getConferenceCount() + footerViews.size();
    }

    public int getConferenceCount() {
        return conferences.size();
    }

    /**
     * Takes a view type, not a position: it is true for the codes from -1000 up to the header
     * count minus 1000.
     */
    private boolean isHeaderPosition(int position) {
        return position >= -1000 && position < headerViews.size() - 1000 ? true : false;
    }

    /**
     * Tests footer view types the same way, against the range starting at -2000.
     */
    private boolean isFooterPosition(int position) {
        return position >= -2000 && position < footerViews.size() - 2000 ? true : false;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img_conference_cover)
        ImageView imgConferenceCover;
        @Bind(R.id.tv_conference_fee)
        TextView tvConferenceFee;
        @Bind(R.id.tv_conference_title)
        TextView tvConferenceTitle;
        @Bind(R.id.tv_conference_time)
        TextView tvConferenceTime;
        @Bind(R.id.tv_conference_place)
        TextView tvConferencePlace;
        @Bind(R.id.tv_conference_enroll)
        TextView tvConferenceEnroll;
        @Bind(R.id.lv_conference_item)
        LinearLayout lvConferenceItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
