/*
 * Shows order rows from item_my_order through BaseRecyclerAdapter, each with theme, pay status,
 * host, start time, full address and total price as labelled text. A flag fixed at construction
 * decides whether rows also show the enrolled user's name. Each row's root carries its OrderObj as
 * a tag.
 */
package com.melrovan.meeting.adapters;

import android.animation.Animator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.adapters.base.BaseRecyclerAdapter;
import com.melrovan.meeting.api.models.objs.OrderObj;

import java.util.List;

import cn.timeface.common.utils.DateUtils;

public class MyOrderAdapter extends BaseRecyclerAdapter<OrderObj> {

    /**
     * Set only by the constructor, so every row of one adapter shares the same visibility for the
     * enrolled user.
     */
    private boolean joinedUserVisible;

    public MyOrderAdapter(Context context, List<OrderObj> list, boolean joinedUserVisible) {
        super(context, list);
        this.joinedUserVisible = joinedUserVisible;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_my_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        OrderObj order = dataList.get(position);
        viewHolder.tvName.setText(order.getTheme());
        viewHolder.tvState.setText(order.getPayStatusText());
        // GONE drops the view from layout so the row closes up; its text is still set on the next
        // line either way.
        viewHolder.tvJoinedUser.setVisibility(joinedUserVisible? View.VISIBLE : View.GONE);
        viewHolder.tvJoinedUser.setText("报名人：" + order.getUserName());
        viewHolder.tvHost.setText("主办方：" + order.getCreator());
        viewHolder.tvTime.setText("开始时间：" + DateUtils.formatTime(order.getStartTime()));
        // Address parts are joined with no separator, so province A, city B, area C and address D
        // read as ABCD, and a null part prints as null.
        viewHolder.tvPlace.setText("会议地点：" + order.getProv() + order.getCity() + order.getArea() + order.getAddress());
        // The total_price format is filled with the cost first, then prefixed with the total
        // label.
        viewHolder.tvTotalPrice.setText("合计：" + String.format(context.getString(R.string.total_price), order.getCost()));
        viewHolder.llRoot.setTag(R.string.tag_obj, order);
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
        @Bind(R.id.ll_root) LinearLayout llRoot;
        @Bind(R.id.tv_name) TextView tvName;
        @Bind(R.id.tv_state) TextView tvState;
        @Bind(R.id.tv_host) TextView tvHost;
        @Bind(R.id.tv_time) TextView tvTime;
        @Bind(R.id.tv_place) TextView tvPlace;
        @Bind(R.id.tv_total_price) TextView tvTotalPrice;
        @Bind(R.id.tv_joined_user) TextView tvJoinedUser;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
