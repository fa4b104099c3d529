package com.melrovan.meeting.api.models.objs;

import com.melrovan.meeting.api.models.base.BaseObj;

/**
 * A meeting theme to filter orders by; selected is the filter list's state.
 */
public class OrderThemeObj extends BaseObj {

    private String theme;
    private boolean selected;

    public String getTheme() {
        return theme;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
