package com.melrovan.meeting.recycle;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

/**
 * Keeps detached pages per view type, each keyed by page position in a SparseArray, so a later
 * page can reuse one.
 */
public class ViewRecycler {
    /**
     * Takes the scrap view stored for the given position, or else the last stored one.
     */
    static View pollScrapView(SparseArray<View> reference, int position) {
        // An empty array yields null. Otherwise some view is always returned and removed, the
        // exact match if one exists.
        int i = reference.size();
        if (i > 0) {
            for (int j = 0; ; j++) {
                View view;
                if (j < i) {
                    int k = reference.keyAt(j);
                    view = (View) reference.get(k);
                    // A view stored under this same position is preferred over any other.
                    if (k == position) {
                        reference.remove(k);
                        return view;
                    }
                } else {
                    // No key matched, so the highest key is taken, since SparseArray keeps its
                    // keys ascending.
                    view = (View) reference.valueAt(i - 1);
                    reference.remove(reference.keyAt(i - 1));
                    return view;
                }
            }
        }
        return null;
    }

    private View[] activeViews = new View[0];
    private int[] activePositions = new int[0];
    private SparseArray<View>[] scrapViewsByType;
    private SparseArray<View> singleScrapViews;
    private int viewTypeCount;

    /**
     * Type 0's array is also the single-type list, so both fields agree after every call; any
     * earlier scrap is discarded.
     */
    public void setViewTypeCount(int count) {
        if (count < 1) {
            throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
        }
        @SuppressWarnings("unchecked")
        SparseArray<View>[] scrapArrays = new SparseArray[count];
        for (int i = 0; i < count; i++) {
            scrapArrays[i] = new SparseArray();
        }
        this.viewTypeCount = count;
        this.singleScrapViews = scrapArrays[0];
        this.scrapViewsByType = scrapArrays;
    }

    protected boolean isValidPosition(int position) {
        return position >= 0;
    }

    View getScrapView(int position, int viewType) {
        if (this.viewTypeCount == 1) {
            return pollScrapView(this.singleScrapViews, position);
        }
        // With several types, an out-of-range type gets no scrap rather than an exception.
        if ((viewType >= 0) && (viewType < this.scrapViewsByType.length)) {
            return pollScrapView(this.scrapViewsByType[viewType], position);
        }
        return null;

    }

    void addScrapView(View view, int position, int viewType) {
        if (this.viewTypeCount == 1) {
            this.singleScrapViews.put(position, view);
        } else {
            this.scrapViewsByType[viewType].put(position, view);
        }
        // setAccessibilityDelegate exists from API 14; the delegate is cleared before the view
        // waits in scrap.
        if (Build.VERSION.SDK_INT >= 14) {
            view.setAccessibilityDelegate(null);

        }
    }

    void moveActiveToScrap() {
        View[] views = this.activeViews;
        int[] viewTypes = this.activePositions;
        int i = 0;
        if (this.viewTypeCount > 1) {
            i = 1;
        }
        SparseArray<View> scrapViews = this.singleScrapViews;
        // activePositions is read as each slot's view type, and the slot index j becomes the scrap
        // key. Each slot is emptied to null and -1 whether or not its view is kept.
        for (int j = -1 + views.length; j >= 0; j--) {
            View view = views[j];
            if (view != null) {
                int k = viewTypes[j];
                views[j] = null;
                viewTypes[j] = -1;
                // A negative type drops the view instead of keeping it as scrap.
                if (isValidPosition(k)) {
                    if (i != 0) {
                        scrapViews = this.scrapViewsByType[k];
                    }

                    scrapViews.put(j, view);
                    if (Build.VERSION.SDK_INT >= 14) {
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
        // Keys are ascending, so the highest positions go first. For example, 5 scraps and 2
        // active views remove 3. With no active views every scrap goes. At or below the limit the
        // count is not positive and nothing is removed.
        int j = this.activeViews.length;
        int k = this.viewTypeCount;
        SparseArray<View>[] scrapArrays = this.scrapViewsByType;
        for (int m = 0; m < k; m++) {
            SparseArray<View> scrapViews = scrapArrays[m];
            int n = scrapViews.size();
            int i1 = n - j;
            int i2 = n - 1;
            int i3 = 0;
            while (i3 < i1) {
                scrapViews.remove(scrapViews.keyAt(i2));
                i3++;
                i2--;

            }
        }
    }

    public ViewRecycler() {
    }
}
