/*
 * Row holder for the achievement table, with level, name, right and promotion rule texts plus a
 * background view and a bottom line, all bound by ButterKnife in the constructor.
 */
package com.melrovan.meeting.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.melrovan.meeting.R;

class AchievementListAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @Bind({R.id.tv_level})
    TextView tvLevel;
    /**
     * Declares its own itemView, hiding the inherited one; the adapter colors this bound view.
     */
    @Bind({R.id.item_view})
    View itemView;
    @Bind({R.id.last_line})
    View lastLine;
    @Bind({R.id.tv_level_name})
    TextView tvLevelName;
    @Bind({R.id.tv_level_right})
    TextView tvLevelRight;
    @Bind({R.id.tv_promotion_rule})
    TextView tvPromotionRule;

    public AchievementListAdapter$ViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
