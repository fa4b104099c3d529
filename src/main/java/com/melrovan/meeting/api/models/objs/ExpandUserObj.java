/*
 * Wraps a user for an indexed list, where each entry has a first-letter key, a select flag and an
 * item type marking it as a title row or a content row. compareTo sorts by the key and puts "#"
 * last. equals matches any UserObj by nickname and user id. The parcel code writes and reads the
 * three own fields, then avatar, nickname and user id, in one fixed order.
 */
package com.melrovan.meeting.api.models.objs;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;

public class ExpandUserObj extends UserObj implements Parcelable,Comparable {

    public static int TYPE_ITEM_TITLE = 0;
    public static int TYPE_ITEM_CONTENT = 1;

    @Expose
    String first;
    int select;
    /**
     * Default of 1 is the TYPE_ITEM_CONTENT value.
     */
    protected int itemType = 1;

    public static final Creator<ExpandUserObj> CREATOR = new Creator<ExpandUserObj>() {
        @Override
        public ExpandUserObj createFromParcel(Parcel in) {
            return new ExpandUserObj(in);
        }

        @Override
        public ExpandUserObj[] newArray(int size) {
            return new ExpandUserObj[size];
        }
    };

    /**
     * Reads in the exact order that writeToParcel writes (first, select, itemType, avatar,
     * nickname, user id). Changing one side without the other scrambles the fields.
     */
    protected ExpandUserObj(Parcel in) {
        first = in.readString();
        select = in.readInt();
        itemType = in.readInt();
        setAvatar(in.readString());
        setNickName(in.readString());
        setUserId(in.readString());
    }

    public ExpandUserObj(String first,int itemType){
        this.first = first;
        this.itemType = itemType;
    }

    public boolean isSelected() {
        return select == 1;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getFirst() {
        // A null or empty key becomes "#", the bucket that compareTo sorts after all other keys.
        return  TextUtils.isEmpty(first)?"#":first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    @Override
    public int compareTo(Object another) {
        // another must be an ExpandUserObj, because the cast throws ClassCastException for any
        // other type. For example, keys "b" and "#" give -1, so "b" comes first; "a" and "B"
        // compare ignoring case and give a negative value.
        ExpandUserObj obj = (ExpandUserObj)another;
        if (getFirst().equals("#") &&
                obj.getFirst().equals("#")) {
            return 0;
        } else if (obj.getFirst().equals("#")) {
            return -1;
        } else if (getFirst().equals("#")) {
            return 1;
        } else {
            return getFirst().compareToIgnoreCase(obj.getFirst());
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof UserObj) {
            return getNickName().equals(((UserObj) obj).getNickName()) &&
                    getUserId().equals(((UserObj) obj).getUserId());
        } else {
            return false;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first);
        dest.writeInt(select);
        dest.writeInt(itemType);
        dest.writeString(getAvatar());
        dest.writeString(getNickName());
        dest.writeString(getUserId());
    }
}
