/*
 * Row holder for a city entry, keeping the row layout and the city name text; ButterKnife fills
 * both fields from the row view in the constructor.
 */
package com.melrovan.meeting.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.melrovan.meeting.R;

class CityListAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @Bind({R.id.id_27b})
    RelativeLayout rlCityItemLayout;
    @Bind({R.id.id_27c})
    TextView tvCityName;

    public CityListAdapter$ViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
