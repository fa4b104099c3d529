/*
 * Splits its height into one equal cell per entry. onDraw paints each label at the centre of its
 * cell, and onTouchEvent maps the finger's y to the same cell. The choose field is shared by both:
 * touching sets it and highlights that letter, and lifting resets it to -1.
 */
package com.melrovan.meeting.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The A-Z index beside a list. Touching or sliding over a letter reports it to the listener and
 * shows it large in the TextView set by {@link #setTextView}; the TextView hides when the finger
 * lifts.
 */
public class SideBar extends View {

    /**
     * 27 entries: A to Z, then "#" at the bottom.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ResultCallback listener;
    private TextView textView;
    /**
     * -1 means no letter is highlighted.
     */
    private int choose = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setOnTouchingLetterChangedListener(ResultCallback listener) {
        this.listener = listener;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With a height of 540 each of the 27 cells is 20 pixels tall.
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#1E88E5") : Color.parseColor("#858585"));
            // The text is centred horizontally by Align.CENTER. Since ascent is negative,
            // subtracting half of descent plus ascent from the cell's middle centres the glyph
            // vertically.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Lifting or cancelling clears the highlight and the shading. It returns true without
        // reporting a letter.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            setBackgroundColor(Color.TRANSPARENT);
            if (textView != null) {
                textView.setVisibility(View.INVISIBLE);
            }
            invalidate();
            return true;
        }
        // Every other action, such as down or move, shades the bar.
        setBackgroundColor(Color.parseColor("#33000000"));
        // y is scaled to a cell index: y 100 on a 540-pixel bar gives 100/540*27 = 5, which is
        // "F". A y at or below the bottom gives 27 or more, and the cast truncates a small
        // negative y to 0.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // The test index != choose reports a letter only when the finger enters a new cell, so
        // sliding within one letter does not repeat the callback.
        if (index != choose && index >= 0 && index < LETTERS.length) {
            choose = index;
            if (listener != null) {
                listener.onResult(LETTERS[index]);
            }
            if (textView != null) {
                textView.setText(LETTERS[index]);
                textView.setVisibility(View.VISIBLE);
            }
            invalidate();
        }
        // Returning true keeps the move events coming after the first down.
        return true;
    }
}
