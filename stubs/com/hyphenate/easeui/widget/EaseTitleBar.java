/*
 * Stand-in for the EaseUI kit of the Hyphenate chat SDK (not the real library), as the app had changed it:
 * the chat screen's title bar. It holds a back button, the title, the announcement button with its dot
 * (grey, or red when there are notices), the work-sheet and guest buttons and the settings button. As an
 * android:onClick would, each button calls a public method of the activity that shows the bar:
 * clickFinish, clickAnnouncement, clickWorkSheet, clickGuest, clickSetting.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;

public class EaseTitleBar extends LinearLayout {

    private static final int NOTICE_NONE = Color.rgb(0xBD, 0xBD, 0xBD);
    private static final int NOTICE_NEW = Color.rgb(0xF4, 0x43, 0x36);

    private final TextView title;
    private final TextView notice;
    private final TextView workSheet;
    private final TextView guest;

    public EaseTitleBar(Context context) {
        this(context, null);
    }

    public EaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        if (getBackground() == null) {
            setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
        }
        button("返回", "clickFinish");
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setSingleLine();
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        notice = button("公告", "clickAnnouncement");
        setIvNoticeImageView();
        workSheet = button("工作表", "clickWorkSheet");
        guest = button("嘉宾", "clickGuest");
        button("设置", "clickSetting");
    }

    private TextView button(String text, String method) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setCompoundDrawablePadding(pad / 3);
        button.setOnClickListener(view -> callActivity(method, view));
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return button;
    }

    private void callActivity(String method, View view) {
        for (Context context = getContext(); context != null; context = context instanceof ContextWrapper
                ? ((ContextWrapper) context).getBaseContext() : null) {
            try {
                context.getClass().getMethod(method, View.class).invoke(context, view);
                return;
            } catch (NoSuchMethodException e) {
                // look in the wrapped context
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new IllegalStateException("Could not execute " + method, e);
            }
        }
        throw new IllegalStateException("No public method " + method + "(View) in the context of the title bar");
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setWorkSheetVisibility(int visibility) {
        workSheet.setVisibility(visibility);
    }

    public void setGuestVisibility(int visibility) {
        guest.setVisibility(visibility);
    }

    /** The announcement dot without new notices. */
    public void setIvNoticeImageView() {
        showNoticeDot(NOTICE_NONE);
    }

    /** The announcement dot when there are notices. */
    public void setIvNoticeImageViewRed() {
        showNoticeDot(NOTICE_NEW);
    }

    private void showNoticeDot(int color) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color);
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        dot.setSize(size, size);
        notice.setCompoundDrawablesWithIntrinsicBounds(null, null, dot, null);
    }
}
