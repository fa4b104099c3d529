/*
 * A group notice that travels between components as a Parcelable. writeToParcel and the Parcel
 * constructor handle the five fields in the same order, and CREATOR rebuilds an instance through
 * that constructor. The class has getters but no setters.
 */
package com.melrovan.meeting.chat.api.models.objs;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A notice of a chat group, with the nickname of who wrote it.
 */
public class GroupNoticeObj implements Parcelable {

    private int noticeId;
    private String title;
    private String content;
    private String nickName;
    private long createTime;

    public int getNoticeId() {
        return noticeId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getNickName() {
        return nickName;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Returns 0 because the object carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor.
        dest.writeInt(this.noticeId);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.nickName);
        dest.writeLong(this.createTime);
    }

    public GroupNoticeObj() {
    }

    /**
     * Reads int, three strings, then long, mirroring writeToParcel; changing either order alone
     * shifts every later field.
     */
    protected GroupNoticeObj(Parcel in) {
        this.noticeId = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.nickName = in.readString();
        this.createTime = in.readLong();
    }

    /**
     * Android finds this field by name when it unparcels the type, so it must stay public static
     * final and be named CREATOR.
     */
    public static final Creator<GroupNoticeObj> CREATOR = new Creator<GroupNoticeObj>() {
        @Override
        public GroupNoticeObj createFromParcel(Parcel source) {
            return new GroupNoticeObj(source);
        }

        @Override
        public GroupNoticeObj[] newArray(int size) {
            return new GroupNoticeObj[size];
        }
    };
}
