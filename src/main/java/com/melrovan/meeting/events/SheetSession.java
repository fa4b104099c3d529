/*
 * State of one sheet as passed to SheetListener, built either from a duty object or from a user
 * plus post info; the fields the chosen constructor skips stay null.
 */
package com.melrovan.meeting.events;

import com.melrovan.meeting.api.models.objs.SheetDutyObj;
import com.melrovan.meeting.api.models.objs.SheetPostInfoObj;
import com.melrovan.meeting.api.models.objs.UserObj;

public class SheetSession {

    private UserObj user=null;

    private SheetPostInfoObj postInfo=null;

    private SheetDutyObj duty=null;

    /**
     * State and selection both start at -1 until their setters run, which marks them as not yet
     * set.
     */
    private int state =-1;

    private int selection =-1;

    private int sheetIndex;

    /**
     * Duty-based form: user and post info stay null.
     */
    public SheetSession(int sheetIndex,SheetDutyObj duty) {
        this.sheetIndex=sheetIndex;
        this.duty=duty;
    }

    public SheetSession(int sheetIndex,UserObj user,SheetPostInfoObj postInfo) {
        this.user=user;
        this.postInfo=postInfo;
        this.sheetIndex=sheetIndex;
    }

    public void setSelection(int selection) {
        this.selection = selection;
    }

    public int getSelection() {
        return selection;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public SheetDutyObj getDuty() {
        return duty;
    }

    public UserObj getUser() {
        return user;
    }

    public int getSheetIndex() {
        return sheetIndex;
    }

    public SheetPostInfoObj getPostInfo() {
        return postInfo;
    }
}
