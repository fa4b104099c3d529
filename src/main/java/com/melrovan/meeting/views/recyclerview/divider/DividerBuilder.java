/*
 * The builder collects size, colour and the first and last flags, and build copies them into a
 * Divider. getItemOffsets reserves the gaps around each item. onDraw paints them by filling the
 * space between each child's bounds and its decorated bounds. Both use isVertical to decide
 * whether the gaps go above and below the items or to their left and right.
 */
package com.melrovan.meeting.views.recyclerview.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Builds the item decoration that puts a divider of the given size and colour between the rows of
 * a RecyclerView (between the columns of a horizontal one), and optionally before the first and
 * after the last item.
 */
public class DividerBuilder {

    private final Context context;
    private int size = 1;
    /**
     * The default is a 1 px light grey line.
     */
    private int color = Color.parseColor("#E0E0E0");
    private boolean showFirst;
    private boolean showLast;

    public DividerBuilder(Context context) {
        this.context = context;
    }

    /** The divider's thickness in pixels. */
    public DividerBuilder size(int size) {
        this.size = size;
        return this;
    }

    public DividerBuilder colorResId(int colorResId) {
        // The colour is resolved right away with the builder's context.
        this.color = ContextCompat.getColor(context, colorResId);
        return this;
    }

    public DividerBuilder showFirstDivider() {
        this.showFirst = true;
        return this;
    }

    public DividerBuilder showLastDivider() {
        this.showLast = true;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        return new Divider(size, color, showFirst, showLast);
    }

    static class Divider extends RecyclerView.ItemDecoration {

        private final int size;
        private final Paint paint = new Paint();
        private final boolean showFirst;
        private final boolean showLast;

        Divider(int size, int color, boolean showFirst, boolean showLast) {
            this.size = size;
            this.showFirst = showFirst;
            this.showLast = showLast;
            paint.setColor(color);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // NO_POSITION, e.g. for a view that is being removed, gets no offset.
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // With 3 items, size 2 and no flags, the gaps after the items are 2, 2 and 0;
            // showLastDivider makes the last one 2 as well.
            int before = position == 0 && showFirst ? size : 0;
            int after = position < state.getItemCount() - 1 || showLast ? size : 0;
            if (isVertical(parent)) {
                outRect.set(0, before, 0, after);
            } else {
                outRect.set(before, 0, after, 0);
            }
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            boolean vertical = isVertical(parent);
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (vertical) {
                    // The strips are as wide as the child and fill the space from the decorated
                    // top to the top and from the bottom to the decorated bottom; where there is
                    // no offset they have zero height.
                    canvas.drawRect(child.getLeft(), manager.getDecoratedTop(child), child.getRight(), child.getTop(), paint);
                    canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), manager.getDecoratedBottom(child), paint);
                } else {
                    canvas.drawRect(manager.getDecoratedLeft(child), child.getTop(), child.getLeft(), child.getBottom(), paint);
                    canvas.drawRect(child.getRight(), child.getTop(), manager.getDecoratedRight(child), child.getBottom(), paint);
                }
            }
        }

        private static boolean isVertical(RecyclerView parent) {
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            // Layout managers that are not linear are treated as vertical. GridLayoutManager
            // extends LinearLayoutManager, so its own orientation is used.
            return !(manager instanceof LinearLayoutManager)
                    || ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.VERTICAL;
        }
    }
}
