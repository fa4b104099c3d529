/*
 * Holds one post in a group sheet: the post record, its duties and the people assigned to it, plus
 * a UI flag for whether the item is expanded. The lists start empty and grow through the add
 * methods. The setters replace them with the caller's list object.
 */
package com.melrovan.meeting.api.models.objs;

import com.melrovan.meeting.api.models.base.BaseObj;

import java.io.Serializable;
import java.util.ArrayList;

public class SheetPostInfoObj extends BaseObj implements Serializable {
    private ArrayList<SheetDutyObj> dutyDtos = new ArrayList<SheetDutyObj>();
    private SheetPostObj postDto = new SheetPostObj();
    private ArrayList<UserObj> personDtos = new ArrayList<UserObj>();
    public SheetPostInfoObj() {
        super();
    }

    public void setClickExpand(boolean clickExpand) {
        isClickExpand = clickExpand;
    }

    /**
     * Not tied to any data field; it starts false and only setClickExpand changes it.
     */
    private boolean isClickExpand = false;
    public boolean isClickExpand() {
        return isClickExpand;
    }

    public ArrayList<SheetDutyObj> getDutyDtos() {
        return dutyDtos;
    }

    public void setDutyDtos(ArrayList<SheetDutyObj> dutyDtos) {
        this.dutyDtos = dutyDtos;
    }

    public SheetPostObj getPostDto() {
        return postDto;
    }

    public void setPostDto(SheetPostObj postDto) {
        this.postDto = postDto;
    }

    public void addSheetDutyObj(SheetDutyObj sheetDutyObj) {
        dutyDtos.add(sheetDutyObj);
    }

    public ArrayList<UserObj> getPersonDtos() {
        return personDtos;
    }

    public void setPersonDtos(ArrayList<UserObj> personDtos) {
        this.personDtos = personDtos;
    }

    public void addSheetPersonObj(UserObj person) {
        personDtos.add(person);
    }

    /**
     * Returns the same list object as getPersonDtos, so a change made through either one shows in
     * both.
     */
    public ArrayList<UserObj> getUserObjList() {
        return personDtos;
    }
}
