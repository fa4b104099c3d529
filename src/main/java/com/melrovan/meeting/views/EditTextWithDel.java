/*
 * The constructor sizes the clear icon once. Every text or focus change then re-runs
 * updateDeleteIcon, which places the icon in the end slot or removes it. A touch is treated as a
 * tap on the icon only while the icon is shown.
 */
package com.melrovan.meeting.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.Rect;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.melrovan.meeting.R;

/**
 * An EditText with a clear button at its end. The button shows while the field has focus and
 * text; tapping it empties the field.
 */
public class EditTextWithDel extends AppCompatEditText {

    private Drawable deleteIcon;

    public EditTextWithDel(Context context) {
        this(context, null);
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        // Passing the platform's edit-text style attribute keeps the usual EditText look when the
        // view is inflated from XML.
        this(context, attrs, R.attr.editTextStyle);
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        deleteIcon = AppCompatResources.getDrawable(context, R.drawable.abc_ic_clear_material);
        int size = (int) getTextSize();
        // setCompoundDrawables uses these bounds as given, so the icon is a square as tall as the
        // text in pixels.
        deleteIcon.setBounds(0, 0, size, size);
        updateDeleteIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateDeleteIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDeleteIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The icon's area is the right padding band. With width 600 and total right padding 80, an
        // up event at x of 520 or more clears the field. Checking index 2 skips taps there while
        // the icon is hidden.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            // Clearing fires onTextChanged, which hides the icon again.
            setText("");
        }
        // The event still goes to the EditText, so focus and cursor handling stay as usual.
        return super.onTouchEvent(event);
    }

    private void updateDeleteIcon() {
        // onTextChanged also runs while the super constructor sets the initial text
        if (deleteIcon == null) {
            return;
        }
        Drawable[] drawables = getCompoundDrawables();
        boolean show = isFocused() && length() > 0;
        // Only the end slot changes; the other three drawables already set on the view are kept.
        setCompoundDrawables(drawables[0], drawables[1], show ? deleteIcon : null, drawables[3]);
    }
}
