/*
 * Builds a row of two text buttons. The picture button calls the listener's onAction. The bold
 * button stays hidden until setRichEditor is called, so it can be tapped only after an editor has
 * been given.
 */
package com.melrovan.meeting.views.pooredit.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrovan.meeting.callbacks.ActionCallback;
import com.melrovan.meeting.views.richeditor.RichEditor;

/**
 * The bar under an editor: "图片" asks the listener for a picture (onAction); "B" toggles bold in
 * the rich editor and shows once one is set.
 */
public class ToolBar extends LinearLayout {

    private final TextView boldButton;
    private ActionCallback listener;
    private RichEditor richEditor;

    public ToolBar(Context context) {
        this(context, null);
    }

    public ToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        boldButton = addButton("B");
        boldButton.setTypeface(Typeface.DEFAULT_BOLD);
        boldButton.setVisibility(GONE);
        boldButton.setOnClickListener(v -> richEditor.setBold());
        addButton("图片").setOnClickListener(v -> {
            // With no listener set, a tap does nothing.
            if (listener != null) {
                listener.onAction();
            }
        });
    }

    public void setEditToolBarListener(ActionCallback listener) {
        this.listener = listener;
    }

    public void setRichEditor(RichEditor richEditor) {
        this.richEditor = richEditor;
        boldButton.setVisibility(View.VISIBLE);
    }

    private TextView addButton(String word) {
        TextView button = new TextView(getContext());
        // 12 dp turned into pixels; at density 2.0 this is 24 px on every side.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setText(word);
        addView(button);
        return button;
    }
}
