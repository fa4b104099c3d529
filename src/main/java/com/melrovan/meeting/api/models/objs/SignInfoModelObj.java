package com.melrovan.meeting.api.models.objs;

import com.melrovan.meeting.api.models.base.BaseObj;

/**
 * A field a meeting's sign-up form can ask for. type 1 fields are always asked and cannot be
 * unselected (editable false). select and editable are the choosing screen's state; a field (the "add" tag
 * too) can be toggled until the screen locks it.
 */
public class SignInfoModelObj extends BaseObj {

    private String name;
    private int type;
    private boolean select;
    private boolean editable = true;

    public SignInfoModelObj() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
