/*
 * Holds one work group's name and description for reading only; Serializable lets the object
 * travel inside an Intent or Bundle extra.
 */
package com.melrovan.meeting.api.models.objs;

import com.melrovan.meeting.api.models.base.BaseObj;

import java.io.Serializable;

/**
 * A work group of a work sheet.
 */
public class SheetGroupObj extends BaseObj implements Serializable {
    private String groupName;    //工作组名
    private String groupSummary; //工作组描述

    public SheetGroupObj() {
        super();
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupSummary() {
        return groupSummary;
    }
}
