/*
 * Groups one work group's record with the list of its posts, each a SheetPostInfoObj. Both fields
 * start non-null, so a new object can take posts through addSheetPostInfoObj straight away.
 */
package com.melrovan.meeting.api.models.objs;

import com.melrovan.meeting.api.models.base.BaseObj;

import java.io.Serializable;
import java.util.ArrayList;

public class SheetGroupInfoObject extends BaseObj implements Serializable {
    private SheetGroupObj groupDto = new SheetGroupObj();
    private ArrayList<SheetPostInfoObj> postInfos = new ArrayList<SheetPostInfoObj>();
    public SheetGroupInfoObject() {
        super();
    }

    public SheetGroupObj getGroupDto() {
        return groupDto;
    }

    public void setGroupDto(SheetGroupObj groupDto) {
        this.groupDto = groupDto;
    }

    public ArrayList<SheetPostInfoObj> getPostInfos() {
        return postInfos;
    }

    /**
     * Stores the given list itself, so later adds go into the caller's list; after passing null,
     * the next add throws.
     */
    public void setPostInfos(ArrayList<SheetPostInfoObj> postInfos) {
        this.postInfos = postInfos;
    }

    public void addSheetPostInfoObj(SheetPostInfoObj sheetPostInfoObj) {
        postInfos.add(sheetPostInfoObj);
    }
}
