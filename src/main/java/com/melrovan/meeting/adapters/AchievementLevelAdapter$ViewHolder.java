package com.melrovan.meeting.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

class AchievementLevelAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @Bind({2131558998})
    TextView tvLevel;
    @Bind({2131559090})
    View viewLine;

    public AchievementLevelAdapter$ViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
