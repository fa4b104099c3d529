/*
 * Shows the achievement level table with one view type, filling each row with the item's level
 * name, level, level right and promotion rule. The first row is highlighted with the current-level
 * background and white text. Every other row gets a white background with normal text, and only
 * the last row shows the bottom line.
 */
package com.melrovan.meeting.adapters;

import android.animation.Animator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melrovan.meeting.R;
import com.melrovan.meeting.adapters.base.BaseRecyclerAdapter;
import com.melrovan.meeting.api.models.objs.AchievementItem;

public class AchievementListAdapter extends BaseRecyclerAdapter<AchievementItem> {
    @Override
    public int getDataItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_achievement_list, parent, false);
        RecyclerView.ViewHolder holder = new AchievementListAdapter$ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        AchievementListAdapter$ViewHolder vh = (AchievementListAdapter$ViewHolder) holder;
        // Both branches set every color, so a recycled holder never keeps row 0's highlight when
        // it is rebound to another position.
        if (position == 0) {
            vh.itemView.setBackgroundColor(context.getResources()
                    .getColor(R.color.color_level_current));
            vh.tvLevel.setTextColor(context.getResources()
                    .getColor(R.color.color_white));
            vh.tvLevelName.setTextColor(context.getResources()
                    .getColor(R.color.color_white));
            vh.tvPromotionRule.setTextColor(context.getResources()
                    .getColor(R.color.color_white));
            vh.tvLevelRight.setTextColor(context.getResources()
                    .getColor(R.color.color_white));
        } else {
            vh.itemView.setBackgroundColor(context.getResources()
                    .getColor(R.color.color_white));
            vh.tvLevel.setTextColor(context.getResources()
                    .getColor(R.color.color_text_normal));
            vh.tvLevelName.setTextColor(context.getResources()
                    .getColor(R.color.color_text_normal));
            vh.tvPromotionRule.setTextColor(context.getResources()
                    .getColor(R.color.color_text_normal));
            vh.tvLevelRight.setTextColor(context.getResources()
                    .getColor(R.color.color_text_normal));
        }
        AchievementItem item = dataList.get(position);
        vh.tvLevelName.setText(item.getLevelName());
        vh.tvLevel.setText(item.getLevel());
        vh.tvLevelRight.setText(item.getLevelRight());
        vh.tvPromotionRule.setText(item.getPromotionRule());
        // Unlike the level adapter, the line is shown only on the last item: with 3 items, rows 0
        // and 1 hide it and row 2 shows it. indexOf returns the first equal element, so equal
        // items follow that index.
        if (dataList.indexOf(item) < dataList.size() - 1) {
            vh.lastLine.setVisibility(View.GONE);
        } else {
            vh.lastLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected Animator[] getItemAnimators(View view) {
        return new Animator[0];
    }

    protected AchievementListAdapter() {
        super(null, null);
    }
}
