/*
 * A PagerAdapter that reuses page views through a ViewRecycler. destroyItem removes a page from
 * the container and stores it as scrap under its position and view type. instantiateItem passes a
 * scrap view to the subclass's getView as convertView, then adds the returned view to the
 * container. The page object is the view itself. Subclasses implement getView and may override
 * getViewTypeCount and getItemViewType.
 */
package com.melrovan.meeting.recycle;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

public abstract class RecyclingPagerAdapter extends PagerAdapter {
    private final ViewRecycler recycler;

    public RecyclingPagerAdapter() {
        this(new ViewRecycler());
    }

    RecyclingPagerAdapter(ViewRecycler recycler) {
        this.recycler = recycler;
        // getViewTypeCount is called from the constructor, so a subclass override runs before the
        // subclass's own fields are initialized. It must return at least 1, or setViewTypeCount
        // throws.
        this.recycler.setViewTypeCount(getViewTypeCount());
    }

    @Override
    public void notifyDataSetChanged() {
        // Active views are moved to scrap before the pager is told the data changed.
        this.recycler.moveActiveToScrap();
        super.notifyDataSetChanged();
    }

    @Override
    public final Object instantiateItem(ViewGroup parent, int position) {
        View view = null;
        int viewType = getItemViewType(position);
        // ITEM_VIEW_TYPE_IGNORE opts out of recycling; getView then receives a null convertView.
        if (viewType != AdapterView.ITEM_VIEW_TYPE_IGNORE) {
            view = this.recycler.getScrapView(position, viewType);
        }
        view = getView(position, view, parent);
        parent.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup parent, int position, Object object) {
        View view = (View) object;
        parent.removeView(view);
        // The view type is computed again from the position, so it must match the type used when
        // the page was created, or the view is stored under the wrong type.
        int viewType = getItemViewType(position);
        if (viewType != AdapterView.ITEM_VIEW_TYPE_IGNORE) {
            this.recycler.addScrapView(view, position, viewType);
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public int getViewTypeCount() {
        return 1;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public abstract View getView(int position, View convertView, ViewGroup parent);
}
