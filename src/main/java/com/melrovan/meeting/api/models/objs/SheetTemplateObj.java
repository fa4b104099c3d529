package com.melrovan.meeting.api.models.objs;

import com.melrovan.meeting.api.models.base.BaseObj;

/**
 * A work-sheet template: its id, name and preview image.
 */
public class SheetTemplateObj extends BaseObj {

    private int tid;
    private String typeName;
    private String img;

    public int getTid() {
        return tid;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getImg() {
        return img;
    }
}
