package com.melrovan.meeting.api.models.objs;

import com.melrovan.meeting.api.models.base.BaseObj;

/**
 * Growth points earned once: how many, when and from what.
 */
public class GrowthDetailObj extends BaseObj {

    private int num;
    private long date;
    private String from;

    public int getNum() {
        return num;
    }

    public long getDate() {
        return date;
    }

    public String getFrom() {
        return from;
    }
}
