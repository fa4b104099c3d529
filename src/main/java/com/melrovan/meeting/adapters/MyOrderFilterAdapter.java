/*
 * Lists order themes as selectable filter rows: each row shows a theme name coloured by that
 * theme's isSelected flag and tags its root with the OrderThemeObj. Selection lives on the
 * objects, so changing it means updating their flags and rebinding the rows.
 */
package com.melrovan.meeting.adapters;

import android.animation.Animator;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.adapters.base.BaseRecyclerAdapter;
import com.melrovan.meeting.api.models.objs.OrderThemeObj;

import java.util.List;

public class MyOrderFilterAdapter extends BaseRecyclerAdapter<OrderThemeObj> {

    public MyOrderFilterAdapter(Context context, List<OrderThemeObj> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_my_order_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderThemeObj theme = dataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvName.setText(theme.getTheme());
        // Selected themes use color_text_selected and all others color_text_normal; the colour is
        // set on every bind so a recycled row never keeps the previous theme's colour.
        viewHolder.tvName.setTextColor(
                ContextCompat.getColor(context,
                        theme.isSelected() ? R.color.color_text_selected : R.color.color_text_normal)
        );
        // The tag lets code holding the row read back which OrderThemeObj it shows.
        viewHolder.llRoot.setTag(R.string.tag_obj, theme);
    }

    @Override
    public int getDataItemViewType(int position) {
        // One view type for every row.
        return 0;
    }

    @Override
    protected Animator[] getItemAnimators(View view) {
        return new Animator[0];
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_name) TextView tvName;
        @Bind(R.id.ll_root) LinearLayout llRoot;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
