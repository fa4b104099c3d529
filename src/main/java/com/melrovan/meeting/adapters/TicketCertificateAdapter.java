/*
 * Shows each ConferenceDetailObj as a ticket row with theme, status, sponsor name and id,
 * formatted start time, address and total cost. It builds on BaseRecyclerAdapter, which supplies
 * context, inflater and dataList. It uses a single view type and returns no item animators.
 * Binding fills the text views with fixed Chinese labels and tags the root layout with the bound
 * object under R.string.tag_obj.
 */
package com.melrovan.meeting.adapters;

import android.animation.Animator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrovan.meeting.R;
import com.melrovan.meeting.adapters.base.BaseRecyclerAdapter;
import com.melrovan.meeting.api.models.objs.ConferenceDetailObj;

import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;
import cn.timeface.common.utils.DateUtils;

public class TicketCertificateAdapter extends BaseRecyclerAdapter<ConferenceDetailObj>{

    public TicketCertificateAdapter(Context context, List<ConferenceDetailObj> dataList) {
        super(context, dataList);
    }

    @Override
    protected Animator[] getItemAnimators(View view) {
        return new Animator[0];
    }

    @Override
    public int getDataItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_ticket_certificate, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        ConferenceDetailObj obj = dataList.get(position);

        viewHolder.tvTitle.setText(obj.getTheme());
        viewHolder.tvStatus.setText(obj.getStatusInfo());
        // Labels are literal Chinese strings, and values are concatenated as returned, so a null
        // sponsor shows as the text null.
        viewHolder.tvHost.setText("主办方: " + obj.getSponsorName());
        viewHolder.tvHostId.setText("主办方ID: " + obj.getSponsor());
        viewHolder.tvStartTime.setText("开始时间: " + DateUtils.formatDate(obj.getStartTime()));
        viewHolder.tvLocation.setText("会议地点: " + obj.getAddress());
        // comm_price is a format string filled with getCost(); the total label is prepended to the
        // result.
        viewHolder.tvPrice.setText("合计：" + String.format(context.getString(R.string.comm_price), obj.getCost()));

        // Code holding the root view can read the whole ConferenceDetailObj back with this key.
        viewHolder.rlRoot.setTag(R.string.tag_obj, obj);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.tv_host)
        TextView tvHost;
        @Bind(R.id.tv_host_id)
        TextView tvHostId;
        @Bind(R.id.tv_start_time)
        TextView tvStartTime;
        @Bind(R.id.tv_location)
        TextView tvLocation;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.rl_root)
        RelativeLayout rlRoot;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
