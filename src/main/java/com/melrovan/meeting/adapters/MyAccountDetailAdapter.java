/*
 * Lists account entries; each row shows a remark, a formatted date and a signed amount whose
 * colour marks income or spending. Holders are inflated from item_my_account_detail and filled
 * from the base adapter's data list at the given position. There is one view type and no item
 * animation.
 */
package com.melrovan.meeting.adapters;

import android.animation.Animator;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melrovan.meeting.R;
import com.melrovan.meeting.adapters.base.BaseRecyclerAdapter;
import com.melrovan.meeting.api.models.objs.AccountObj;

import java.util.List;

import cn.timeface.common.utils.DateUtils;

public class MyAccountDetailAdapter extends BaseRecyclerAdapter<AccountObj> {

    public MyAccountDetailAdapter(Context context, List<AccountObj> dataArr) {
        super(context, dataArr);
    }

    @Override
    protected Animator[] getItemAnimators(View view) {
        return new Animator[0];
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_my_account_detail, parent, false);
        return new MyAccountDetailAdapter$ViewHolder(view);
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyAccountDetailAdapter$ViewHolder viewHolder = (MyAccountDetailAdapter$ViewHolder) holder;
        AccountObj accountObj = dataList.get(position);
        viewHolder.tvDesc.setText(accountObj.getRemark());
        viewHolder.tvTime.setText(DateUtils.formatDate(accountObj.getDate()));
        // The sign and colour come from isIncome, not from the amount itself, so an amount of 12.5
        // shows as +12.50 in the income colour or -12.50 in the normal colour. String.format uses
        // the default locale, so the decimal separator can be a comma on some devices.
        if (accountObj.isIncome()) {
            viewHolder.tvMoney.setTextColor(ContextCompat.getColor(context, R.color.color_money_income));
            viewHolder.tvMoney.setText("+" + String.format("%.2f", accountObj.getAmount()));
        } else {
            viewHolder.tvMoney.setTextColor(ContextCompat.getColor(context, R.color.color_text_normal));
            viewHolder.tvMoney.setText("-" + String.format("%.2f", accountObj.getAmount()));
        }
    }

    @Override
    public int getDataItemViewType(int position) {
        return 0;
    }
}
