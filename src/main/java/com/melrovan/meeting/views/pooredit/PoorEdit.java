package com.melrovan.meeting.views.pooredit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.melrovan.meeting.api.models.objs.ImgObj;
import com.melrovan.meeting.views.pooredit.views.EditView;
import com.melrovan.meeting.views.pooredit.views.Image;
import com.melrovan.meeting.views.pooredit.views.Text;

import java.util.List;

/**
 * A plain editor whose document is the list EditView.editViews of text and picture slots, shown
 * top to bottom. A new editor starts a new document with one text slot.
 */
public class PoorEdit extends LinearLayout {

    /** The picture slot that the next picked photo fills. */
    public static Image currentImage;

    public PoorEdit(Context context) {
        this(context, null);
    }

    public PoorEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        EditView.editViews.clear();
        currentImage = null;
        EditView.editViews.add(new Text(context));
        showSlots();
    }

    /** Takes the photos picked for currentImage ("select_photos") and shows the new slots. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null && currentImage != null) {
            List<ImgObj> photos = data.getParcelableArrayListExtra("select_photos");
            if (photos != null && !photos.isEmpty()) {
                currentImage.setImage(photos.get(0));
            }
        }
        showSlots();
    }

    /** The document as HTML, slot by slot. */
    public String getHtmlContent() {
        StringBuilder html = new StringBuilder();
        for (EditView view : EditView.editViews) {
            html.append(view.toHtml());
        }
        return html.toString();
    }

    private void showSlots() {
        for (EditView view : EditView.editViews) {
            if (view.getParent() == null) {
                addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
