/*
 * Event that holds a position and any payload, both fixed at construction, plus sheet post info
 * that is set afterwards and is null until then.
 */
package com.melrovan.meeting.events;

import com.melrovan.meeting.api.models.objs.SheetPostInfoObj;

public class SheetHolder {

    private SheetPostInfoObj postInfo;
    private int position;
    private Object payload;

    public SheetHolder(int position, Object payload){
        this.position=position;
        this.payload=payload;
    }

    public void setPostInfo(SheetPostInfoObj postInfo) {
        this.postInfo = postInfo;
    }

    public SheetPostInfoObj getPostInfo() {
        return postInfo;
    }

    public int getPosition() {
        return position;
    }

    public Object getPayload() {
        return payload;
    }
}
