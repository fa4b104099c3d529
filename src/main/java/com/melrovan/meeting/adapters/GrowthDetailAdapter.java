/*
 * Shows a history of growth-value gains, one row per GrowthDetailObj, each giving the date, the
 * source of the gain and the amount. BaseRecyclerAdapter supplies the inflater and the data list.
 * This class only inflates the row layout and copies the three fields into its views.
 */
package com.melrovan.meeting.adapters;

import android.animation.Animator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrovan.meeting.R;
import com.melrovan.meeting.adapters.base.BaseRecyclerAdapter;
import com.melrovan.meeting.api.models.objs.GrowthDetailObj;

import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;
import cn.timeface.common.utils.DateUtils;

public class GrowthDetailAdapter extends BaseRecyclerAdapter<GrowthDetailObj> {

    public GrowthDetailAdapter(Context context, List<GrowthDetailObj> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_growth_detail, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        GrowthDetailObj obj = dataList.get(position);

        vh.tvDate.setText(DateUtils.formatDate(obj.getDate()));
        vh.tvGrowthFrom.setText(obj.getFrom());
        // The amount always gets a leading plus sign and a fixed unit suffix, so a num of 5 shows
        // as "+5" followed by the unit.
        vh.tvGrowthNum.setText("+" + obj.getNum() + "成长值");

    }

    @Override
    public int getDataItemViewType(int position) {
        // Every row uses the same layout, so one view type is enough.
        return 0;
    }

    @Override
    protected Animator[] getItemAnimators(View view) {
        // No animators are supplied for any row.
        return new Animator[0];
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_growth_from)
        TextView tvGrowthFrom;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_growth_num)
        TextView tvGrowthNum;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
