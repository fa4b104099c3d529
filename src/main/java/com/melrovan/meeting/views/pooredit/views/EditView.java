package com.melrovan.meeting.views.pooredit.views;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One slot of a PoorEdit document: a block of text or a picture.
 */
public abstract class EditView extends FrameLayout {

    /** The slots of the document being edited, in order; PoorEdit shows them and reads them back. */
    public static final List<EditView> editViews = new ArrayList<>();

    EditView(Context context) {
        super(context);
    }

    /** The slot as HTML, or "" when it holds nothing. */
    public abstract String toHtml();
}
