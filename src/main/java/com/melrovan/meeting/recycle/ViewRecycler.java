/*
 * Keeps detached views for reuse in one SparseArray per view type, keyed by position.
 * setViewTypeCount must be called before any other instance method, because it creates those
 * arrays. addScrapView stores a view; getScrapView removes and returns one through pollScrapView,
 * preferring an exact position match. moveActiveToScrap moves the views held in activeViews into
 * scrap and then trims each type's scrap down to the length of activeViews.
 */
package com.melrovan.meeting.recycle;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

public class ViewRecycler {
    /**
     * Takes the scrap view stored for the given position, or else the last stored one.
     */
    static View pollScrapView(SparseArray<View> reference, int position) {
        int size = reference.size();
        if (size > 0) {
            // Keys are scanned in order. If none equals position, the entry at index size-1 is
            // taken, which is the largest key since SparseArray keeps keys sorted. With keys
            // {2,5,7}, position 5 returns the view at 5, while position 4 returns and removes the
            // view at 7. An empty array returns null.
            for (int index = 0; ; index++) {
                View view;
                if (index < size) {
                    int key = reference.keyAt(index);
                    view = reference.get(key);
                    if (key == position) {
                        reference.remove(key);
                        return view;
                    }
                } else {
                    view = reference.valueAt(size - 1);
                    reference.remove(reference.keyAt(size - 1));
                    return view;
                }
            }
        }
        return null;
    }

    private View[] activeViews = new View[0];
    private int[] activeViewTypes = new int[0];
    private SparseArray<View>[] scrapViewsByType;
    private SparseArray<View> singleScrapViews;
    private int viewTypeCount;

    public void setViewTypeCount(int count) {
        // A count below 1 is rejected before any array is built.
        if (count < 1) {
            throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
        }
        @SuppressWarnings("unchecked")
        SparseArray<View>[] scrapArrays = new SparseArray[count];
        for (int i = 0; i < count; i++) {
            scrapArrays[i] = new SparseArray();
        }
        this.viewTypeCount = count;
        // singleScrapViews is the same array as type 0, so the single-type paths and
        // trimScrapViews work on one shared store.
        this.singleScrapViews = scrapArrays[0];
        this.scrapViewsByType = scrapArrays;
    }

    protected boolean shouldRecycleViewType(int viewType) {
        // Negative types, such as AdapterView.ITEM_VIEW_TYPE_IGNORE (-1), are not recycled.
        return viewType >= 0;
    }

    View getScrapView(int position, int viewType) {
        if (this.viewTypeCount == 1) {
            return pollScrapView(this.singleScrapViews, position);
        }
        // An out-of-range type returns null, so getView receives no convertView.
        if ((viewType >= 0) && (viewType < this.scrapViewsByType.length)) {
            return pollScrapView(this.scrapViewsByType[viewType], position);
        }
        return null;

    }

    void addScrapView(View view, int position, int viewType) {
        // With one type, viewType is ignored. Otherwise it must be a valid index into
        // scrapViewsByType, or the array access throws.
        if (this.viewTypeCount == 1) {
            this.singleScrapViews.put(position, view);
        } else {
            this.scrapViewsByType[viewType].put(position, view);
        }
        // setAccessibilityDelegate exists only from API 14, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            view.setAccessibilityDelegate(null);

        }
    }

    void moveActiveToScrap() {
        View[] views = this.activeViews;
        int[] viewTypes = this.activeViewTypes;
        int multipleTypes = 0;
        if (this.viewTypeCount > 1) {
            multipleTypes = 1;
        }
        SparseArray<View> scrapViews = this.singleScrapViews;
        // The slot index becomes the scrap key. Each slot is emptied to null and -1 whether or not
        // its view is kept.
        for (int slot = views.length - 1; slot >= 0; slot--) {
            View view = views[slot];
            if (view != null) {
                int viewType = viewTypes[slot];
                views[slot] = null;
                viewTypes[slot] = -1;
                if (shouldRecycleViewType(viewType)) {
                    if (multipleTypes != 0) {
                        scrapViews = this.scrapViewsByType[viewType];
                    }

                    scrapViews.put(slot, view);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        view.setAccessibilityDelegate(null);
                    }
                }
            }
        }
        trimScrapViews();
    }

    /**
     * Keeps no more scrap views per type than there are active views.
     */
    private void trimScrapViews() {
        // maxViews is the length of activeViews. Example: with 5 scrap views and maxViews 2,
        // extras is 3, and indices 4, 3 and 2 are removed, which are the three largest keys. When
        // activeViews is empty, every scrap view is dropped.
        int maxViews = this.activeViews.length;
        int typeCount = this.viewTypeCount;
        SparseArray<View>[] scrapArrays = this.scrapViewsByType;
        for (int type = 0; type < typeCount; type++) {
            SparseArray<View> scrapViews = scrapArrays[type];
            int size = scrapViews.size();
            int extras = size - maxViews;
            int lastIndex = size - 1;
            int removed = 0;
            while (removed < extras) {
                scrapViews.remove(scrapViews.keyAt(lastIndex));
                removed++;
                lastIndex--;

            }
        }
    }

    public ViewRecycler() {
    }
}
