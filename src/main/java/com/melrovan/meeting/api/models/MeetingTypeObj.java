package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseObj;

/**
 * A meeting type; select is the picker's state and is not sent by the server.
 */
public class MeetingTypeObj extends BaseObj {

    private int id;

    private String typeName;

    private boolean select;

    public int getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
