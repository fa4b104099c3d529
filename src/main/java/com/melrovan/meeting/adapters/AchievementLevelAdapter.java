/*
 * Lists achievement levels with a single view type, drawing each row's level text and the
 * connector line below it. Rows up to and including the level of the item passed as current are
 * white, and later rows use the unreached color. The line is hidden on the final row. For example,
 * with levels 1, 2 and 3 and a current level of 2, rows 1 and 2 are white and show a line, while
 * row 3 is unreached and has none.
 */
package com.melrovan.meeting.adapters;

import android.animation.Animator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melrovan.meeting.R;
import com.melrovan.meeting.adapters.base.BaseRecyclerAdapter;
import com.melrovan.meeting.api.models.objs.AchievementItem;

import java.util.List;

public class AchievementLevelAdapter extends BaseRecyclerAdapter<AchievementItem> {
    AchievementItem currentItem = null;

    public AchievementLevelAdapter(Context context, List<AchievementItem> dataList, AchievementItem curItem) {
        super(context, dataList);
        this.currentItem = curItem;
    }

    @Override
    public int getDataItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_achievement_level, parent, false);
        RecyclerView.ViewHolder holder = new AchievementLevelAdapter$ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {

        AchievementItem item = dataList.get(position);
        AchievementLevelAdapter$ViewHolder vh = (AchievementLevelAdapter$ViewHolder) holder;
        int itemLevel = item.getLevelNo();
        // With no current item the threshold stays 0, so only levels of 0 or below count as
        // reached.
        int curLevel = 0;
        if (currentItem != null)
            curLevel = currentItem.getLevelNo();
        // indexOf finds the first equal element, so if the list holds equal items the line follows
        // that first index rather than this position.
        if (dataList.indexOf(item) < dataList.size() - 1) {
            vh.viewLine.setVisibility(View.VISIBLE);
        } else {
            vh.viewLine.setVisibility(View.GONE);
        }
        if (itemLevel <= curLevel) {
            vh.viewLine.setBackgroundColor(context.getResources()
                    .getColor(R.color.color_white));
            vh.tvLevel.setTextColor(context.getResources().getColor
                    (R.color.color_white));
        } else {
            vh.viewLine.setBackgroundColor(context.getResources()
                    .getColor(R.color.color_level_unreached));
            vh.tvLevel.setTextColor(context.getResources().getColor
                    (R.color.color_level_unreached));
        }
        vh.tvLevel.setText(item.getLevel());
    }

    @Override
    protected Animator[] getItemAnimators(View view) {
        return new Animator[0];
    }
}
