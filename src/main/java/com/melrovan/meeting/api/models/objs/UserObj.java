/*
 * Holds one user's id, names, avatar, phone, session token, role and type. Parcelable lets a
 * UserObj go into an Intent or Bundle: writeToParcel flattens the seven fields, and CREATOR
 * rebuilds them through the Parcel constructor.
 */
package com.melrovan.meeting.api.models.objs;

import android.os.Parcel;
import android.os.Parcelable;

import com.melrovan.meeting.api.models.base.BaseObj;

/**
 * A user as the server describes one: the signed-in user (with token, role and type) or a person
 * listed on a meeting. role 1 is an organiser; userType 1 is a company user.
 */
public class UserObj extends BaseObj implements Parcelable {

    private String userId;
    private String nickName;
    private String avatar;
    private String phone;
    private String token;
    private int role;
    private int userType;

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-argument one,
     * which code that fills a UserObj through setters relies on.
     */
    public UserObj() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public int getRole() {
        return role;
    }

    public int getUserType() {
        return userType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor.
        dest.writeString(this.userId);
        dest.writeString(this.nickName);
        dest.writeString(this.avatar);
        dest.writeString(this.phone);
        dest.writeString(this.token);
        dest.writeInt(this.role);
        dest.writeInt(this.userType);
    }

    /**
     * Reads five strings and then two ints, in the order writeToParcel wrote them. A field added
     * to one method must go at the same position in the other, or each later value lands in the
     * wrong field.
     */
    protected UserObj(Parcel in) {
        this.userId = in.readString();
        this.nickName = in.readString();
        this.avatar = in.readString();
        this.phone = in.readString();
        this.token = in.readString();
        this.role = in.readInt();
        this.userType = in.readInt();
    }

    /**
     * Android looks up this public static field by name to unparcel a UserObj; newArray builds
     * typed arrays.
     */
    public static final Creator<UserObj> CREATOR = new Creator<UserObj>() {
        @Override
        public UserObj createFromParcel(Parcel source) {
            return new UserObj(source);
        }

        @Override
        public UserObj[] newArray(int size) {
            return new UserObj[size];
        }
    };
}
