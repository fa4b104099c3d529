/*
 * Shows MeetingOrderObj entries as rows with a round avatar, the user's nickname and a relative
 * time built from applyTime. All rows use one layout and one holder, and onBindViewHolder indexes
 * the caller's list by position. The time text depends on whether applyTime falls on today's or
 * yesterday's local calendar day, and otherwise shows the full date.
 */
package com.melrovan.meeting.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.utils.glide.transformations.CropCircleTransformation;
import com.melrovan.meeting.R;
import com.melrovan.meeting.api.models.objs.MeetingOrderObj;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * 与会人
 */
public class OrderDetailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Held by reference, not copied; its size is the row count.
     */
    List<MeetingOrderObj> orders;
    Context context;
    LayoutInflater inflater;

    static class ViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.img_user_profile)
        ImageView imgUserProfile;

        @Bind(R.id.tv_user_name)
        TextView tvUserName;

        @Bind(R.id.tv_order_time)
        TextView tvOrderTime;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public OrderDetailListAdapter(Context context, List<MeetingOrderObj> orders) {
        this.inflater = LayoutInflater.from(context);
        this.orders = orders;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 2, so all rows share one recycle pool; onCreateViewHolder
        // ignores the type and always builds the same holder.
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view = inflater.inflate(R.layout.item_order_detail, parent, false);
        holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only builds this ViewHolder, so the check always passes here.
        if (holder instanceof ViewHolder) {

            MeetingOrderObj order  = orders.get(position);

            // A non-empty avatar URL loads with the default photo as placeholder, while a null or
            // empty one loads the default photo itself; both are cropped to a circle. userObj must
            // not be null.
            if(!TextUtils.isEmpty(order.userObj.getAvatar())) {
                Glide.with(context).load(order.userObj.getAvatar()).placeholder(R.drawable.default_btn_photo_normal).bitmapTransform(new CropCircleTransformation(context)).into(((ViewHolder) holder).imgUserProfile);
            }else {
                Glide.with(context).load(R.drawable.default_btn_photo_normal).bitmapTransform(new CropCircleTransformation(context)).into(((ViewHolder) holder).imgUserProfile);
            }
            ((ViewHolder) holder).tvUserName.setText(order.userObj.getNickName());

            // applyTime is epoch milliseconds; the deprecated Date getters read it in the default
            // time zone.
            Date createDate = new Date(order.applyTime);
            long now = System.currentTimeMillis();
            Date curDate = new Date(now);

            int createYear = createDate.getYear();
            int createMonth = createDate.getMonth();
            int createDay = createDate.getDate();

            int curYear = curDate.getYear();
            int curMonth = curDate.getMonth();
            int curDay = curDate.getDate();

            // Equal fields mean the same local calendar day, not the last 24 hours: an order at
            // 23:50 seen at 00:10 the next day skips this branch.
            if (createYear == curYear && createMonth == curMonth && createDay == curDay) {
                // Integer division truncates: 90 minutes ago gives hours 1, and 25 minutes ago
                // gives hours 0 and minutes 25. An applyTime slightly in the future gives 0 or a
                // negative count, which falls through to "just now".
                int hours = (int) ((now - order.applyTime) / (1000 * 60 * 60));
                int minutes = (int) ((now - order.applyTime) / (1000 * 60));
                // Any gap under one hour uses the minutes string, e.g. 59 minutes formats 59 into
                // order_detail_half_hour.
                if (hours == 0) {
                    if (minutes > 0)
                    ((ViewHolder) holder).tvOrderTime.setText(String.format(context.getString(R.string.order_detail_half_hour), minutes));
                    else {
                        ((ViewHolder) holder).tvOrderTime.setText(context.getString(R.string.order_detail_just_now));
                    }
                } else {
                    ((ViewHolder) holder).tvOrderTime.setText(String.format(context.getString(R.string.order_detail_some_hour_before), hours));
                }

            } else {

                Date yesterday = getYesterday();
                int yestYear   = yesterday.getYear();
                int yestMonth  = yesterday.getMonth();
                int yestDay    = yesterday.getDate();

                // Older and future days show month (getMonth is 0-based, hence +1), day, hour and
                // minute; no year is passed to the format.
                if (yestYear == createYear && yestMonth ==createMonth && yestDay == createDay) {
                    ((ViewHolder) holder).tvOrderTime.setText(context.getString(R.string.order_detail_yesterday));
                } else {
                    ((ViewHolder) holder).tvOrderTime.setText(String.format(context.getString(R.string.order_detail_date_time), (createMonth+1), createDay, createDate.getHours(), createDate.getMinutes()));
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list throws here.
        return orders.size();
    }

    /**
     * 获得昨天
     */
    private Date getYesterday() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        // Calendar.add rolls month and year and keeps the time of day, so on 1 March it gives the
        // last day of February.
        calendar.add(Calendar.DATE, -1);
        Date yesterday = calendar.getTime();
        return yesterday;
    }
}
