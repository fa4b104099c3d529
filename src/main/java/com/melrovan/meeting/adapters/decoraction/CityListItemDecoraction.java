/*
 * Draws the list divider from the context's theme after each row and reserves room for it in the
 * row's offsets. Any orientation other than LinearLayoutManager.VERTICAL is treated as horizontal.
 * If the theme has no divider, rows get no extra space and nothing is drawn.
 */
package com.melrovan.meeting.adapters.decoraction;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the theme's list divider after every row of a list that runs in the given orientation
 * (LinearLayoutManager.VERTICAL or HORIZONTAL).
 */
public class CityListItemDecoraction extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int orientation;

    public CityListItemDecoraction(Context context, int orientation) {
        // Reads android.R.attr.listDivider from the theme. recycle must follow, after the drawable
        // has been taken out.
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = attributes.getDrawable(0);
        attributes.recycle();
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Without a divider, the offsets are cleared to zero so that the row keeps no space left
        // over from an earlier use of outRect.
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            // Reserves space below the row equal to the divider's height; for example, a divider 2
            // px high adds 2 px under each row.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        // Only the children currently laid out are visited, so dividers are drawn for visible rows
        // only, the last one included.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The divider starts just below the row plus its bottom margin and spans the
                // list's width inside its left and right padding.
                int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + divider.getIntrinsicHeight());
            } else {
                // The horizontal case places the divider right of the row plus its right margin,
                // spanning the height inside the top and bottom padding.
                int left = child.getRight() + params.rightMargin;
                divider.setBounds(left, parent.getPaddingTop(), left + divider.getIntrinsicWidth(),
                        parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(canvas);
        }
    }
}
