package com.melrovan.meeting.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

class AchievementListAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @Bind({2131558998})
    TextView tvLevel;
    /**
     * This field hides RecyclerView.ViewHolder.itemView, so code using this holder type colours
     * the bound child view, not the row root.
     */
    @Bind({2131559028})
    View itemView;
    @Bind({2131559032})
    View lastLine;
    @Bind({2131559030})
    TextView tvLevelName;
    @Bind({2131559031})
    TextView tvLevelRight;
    @Bind({2131559029})
    TextView tvPromotionRule;

    public AchievementListAdapter$ViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
