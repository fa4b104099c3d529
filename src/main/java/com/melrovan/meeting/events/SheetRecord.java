/*
 * Read-only pair of a position and its sheet post info, both set in the constructor.
 */
package com.melrovan.meeting.events;

import com.melrovan.meeting.api.models.objs.SheetPostInfoObj;

public class SheetRecord {

    private int position;

    private SheetPostInfoObj postInfo;

    public SheetRecord(int position, SheetPostInfoObj newInfoObj) {
        this.position = position;
        this.postInfo = newInfoObj;
    }

    public int getPosition() {
        return position;
    }

    public SheetPostInfoObj getPostInfo() {
        return postInfo;
    }
}
