/*
 * Holds the description, time and amount views of one account-detail row, filled by ButterKnife in
 * the package-private constructor before any bind reads them.
 */
package com.melrovan.meeting.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;

class MyAccountDetailAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_desc)
    TextView tvDesc;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_money)
    TextView tvMoney;

    MyAccountDetailAdapter$ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
