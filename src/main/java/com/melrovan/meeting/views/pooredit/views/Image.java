/*
 * Holds one ImageView. setImage keeps the photo's uri as text and loads it with Glide, and toHtml
 * turns that uri into an img tag.
 */
package com.melrovan.meeting.views.pooredit.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melrovan.meeting.api.models.objs.ImgObj;

/**
 * A picture slot: empty until a picked photo is put in it.
 */
public class Image extends EditView {

    private final ImageView imageView;
    private String uri;

    public Image(Context context) {
        super(context);
        imageView = new ImageView(context);
        // Keeps the picture's proportions while the height wraps it.
        imageView.setAdjustViewBounds(true);
        addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setImage(ImgObj image) {
        uri = String.valueOf(image.getUri());
        Glide.with(getContext()).load(uri).into(imageView);
    }

    @Override
    public String toHtml() {
        // htmlEncode escapes quotes and ampersands, so the uri cannot end the attribute; with no
        // photo the slot adds nothing.
        return uri == null ? "" : "<img src=\"" + TextUtils.htmlEncode(uri) + "\"/>";
    }
}
