/*
 * Adapts a list of CityObj to a RecyclerView, with header and footer views placed before and after
 * the city rows. getItemViewType maps positions to view types, and onCreateViewHolder turns a type
 * back into a header or footer index or else inflates a city row. onBindViewHolder fills only city
 * rows, setting the name and tagging the row layout with its CityObj. The constructor adds one
 * footer view, so the item count is the city count plus one.
 */
package com.melrovan.meeting.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrovan.meeting.R;
import com.melrovan.meeting.api.models.objs.CityObj;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<CityObj> cities;
    LayoutInflater inflater;
    Context context;

    public CityListAdapter(Context context, List<CityObj> cities) {
        inflater = LayoutInflater.from(context);
        this.cities = cities;
        this.context = context;
        // Field initializers run before this constructor body, so footerViews already exists here;
        // inflating with a null parent drops the layout params of the footer's root.
        View v = inflater.inflate(R.layout.item_city_list_footer, null);
        footerViews.add(v);
    }

    private int adjustPosition(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
         // With no headers, 3 cities and the one footer, positions 0 to 2 return types 0 to 2, one
         // type per city index. Position 3 returns 3 - 2000 - 0 - 3 = -2000, the first footer
         // type.
         return position < headerViews.size() ? (position - HEADER_BASE_VIEW_TYPE)
                : ((position >= (headerViews.size() + getDataCount()))   ?
                (position - FOOTER_BASE_VIEW_TYPE - headerViews.size() - getDataCount())
                : adjustPosition(position - headerViews.size()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isHeaderPosition(viewType)) {
            int index = Math.abs(viewType + HEADER_BASE_VIEW_TYPE);
            View view = headerViews.get(index);
            return new CityItemHolder(this, view);
        } else if (isFooterPosition(viewType)) {
            // For footer type -2000, -2000 + 2000 = 0 selects footerViews.get(0), which is wrapped
            // in a CityHeaderHolder.
            int index = Math.abs(viewType + FOOTER_BASE_VIEW_TYPE);
            View view = footerViews.get(index);
            return new CityHeaderHolder(this, view);
        }

        View itemView = inflater.inflate(R.layout.item_city_list, parent, false);
        RecyclerView.ViewHolder holder = new CityListAdapter$ViewHolder(itemView);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CityListAdapter$ViewHolder) {
            CityObj obj = cities.get(position);
            CityListAdapter$ViewHolder vh = (CityListAdapter$ViewHolder) holder;
            vh.tvCityName.setText(obj.getName());
            // The row layout carries its CityObj under R.string.tag_obj, so the city can be read
            // back from the view with getTag.
            vh.rlCityItemLayout.setTag(R.string.tag_obj, obj);
        }
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + getDataCount() + footerViews.size();
    }

    // header view types run from -HEADER_BASE_VIEW_TYPE upwards
    private boolean isHeaderPosition(int position) {
        return (position >= -HEADER_BASE_VIEW_TYPE) && (position < (headerViews.size() - HEADER_BASE_VIEW_TYPE));
    }

    // footer view types run from -FOOTER_BASE_VIEW_TYPE upwards
    private boolean isFooterPosition(int position) {
        return (position >= -FOOTER_BASE_VIEW_TYPE) && (position < (footerViews.size() - FOOTER_BASE_VIEW_TYPE));
    }

    public int getDataCount() {
        return cities.size();
    }

    /////////////////////////////////////////////////////////
    // headers and footers support start                  //
    ////////////////////////////////////////////////////////
    private static final int HEADER_BASE_VIEW_TYPE = 1000;
    private static final int FOOTER_BASE_VIEW_TYPE = 2000;

    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();


}
