/*
 * Wraps one full-width EditText. toHtml reads the text at call time, escapes it and wraps it in a
 * paragraph, and an empty field gives "" so blank slots add nothing to the document.
 */
package com.melrovan.meeting.views.pooredit.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * A text slot: a field the user types a paragraph into.
 */
public class Text extends EditView {

    private final EditText editText;

    public Text(Context context) {
        super(context);
        editText = new EditText(context);
        addView(editText, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public String toHtml() {
        String text = editText.getText().toString();
        return text.isEmpty() ? "" : "<p>" + TextUtils.htmlEncode(text) + "</p>";
    }
}
