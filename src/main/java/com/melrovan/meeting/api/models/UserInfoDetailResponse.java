/*
 * Holds a user's profile detail returned by the server and lets it travel between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor move the ten fields in one
 * fixed order, and CREATOR is what the platform calls to rebuild an instance from a parcel.
 * getUserLevelIcon turns the string level into one of six drawable resources.
 */
package com.melrovan.meeting.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.melrovan.meeting.R;
import com.melrovan.meeting.api.models.base.BaseResponse;

public class UserInfoDetailResponse extends BaseResponse implements Parcelable {


    private String avatar;
    /**
     * Balance travels as a float in the parcel, so it carries float precision and no more.
     */
    private float balance;
    private int card1;
    private int card2;
    private String companyID;
    /**
     * The level is kept as a string and parsed only when an icon is needed, so a non-numeric value
     * is stored without complaint.
     */
    private String growLv;
    private int isCompany;
    private String nickName;
    private String summary;
    private String userId;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public int getCard1() {
        return card1;
    }

    public void setCard1(int card1) {
        this.card1 = card1;
    }

    public int getCard2() {
        return card2;
    }

    public void setCard2(int card2) {
        this.card2 = card2;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    /**
     * The accessor is spelled growLV while the field is growLv, so anything that matches accessors
     * to fields by name sees two different spellings.
     */
    public String getGrowLV() {
        return growLv;
    }

    public void setGrowLV(String growLV) {
        this.growLv = growLV;
    }

    public int getIsCompany() {
        return isCompany;
    }

    public void setIsCompany(int isCompany) {
        this.isCompany = isCompany;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Maps growLv to one of six fixed return values. A null or non-numeric growLv makes
     * Integer.valueOf throw NumberFormatException, which is caught and leaves l at 0. Levels 1 and
     * below share the first value, 2 to 5 get one each, and 6 and above share the last. Example:
     * "4" returns R.drawable.ic_user_lv4 and "abc" returns R.drawable.ic_user_lv1.
     */
    public int getUserLevelIcon() {
        int l = 0;
        try {
            l = Integer.valueOf(growLv);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if (l <= 1) {
            return R.drawable.ic_user_lv1;
        } else if (l <= 2) {
            return R.drawable.ic_user_lv2;
        } else if (l <= 3) {
            return R.drawable.ic_user_lv3;
        } else if (l <= 4) {
            return R.drawable.ic_user_lv4;
        } else if (l <= 5) {
            return R.drawable.ic_user_lv5;
        } else {
            return R.drawable.ic_user_lv6;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values are read back by position, not by name, so this order must match the
        // Parcel constructor exactly. A new field has to go in at the same place in both methods.
        dest.writeString(this.avatar);
        dest.writeFloat(this.balance);
        dest.writeInt(this.card1);
        dest.writeInt(this.card2);
        dest.writeString(this.companyID);
        dest.writeString(this.growLv);
        dest.writeInt(this.isCompany);
        dest.writeString(this.nickName);
        dest.writeString(this.summary);
        dest.writeString(this.userId);
    }

    /**
     * Leaves every field at its Java default (null, 0 or 0f) until the setters fill it.
     */
    public UserInfoDetailResponse() {
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. It is protected, so code
     * outside the package and its subclasses builds instances from a parcel through CREATOR.
     */
    protected UserInfoDetailResponse(Parcel in) {
        this.avatar = in.readString();
        this.balance = in.readFloat();
        this.card1 = in.readInt();
        this.card2 = in.readInt();
        this.companyID = in.readString();
        this.growLv = in.readString();
        this.isCompany = in.readInt();
        this.nickName = in.readString();
        this.summary = in.readString();
        this.userId = in.readString();
    }

    /**
     * Parcelable requires a public static field with exactly this name, and the platform uses it
     * to unparcel instances.
     */
    public static final Parcelable.Creator<UserInfoDetailResponse> CREATOR = new Parcelable.Creator<UserInfoDetailResponse>() {
        @Override
        public UserInfoDetailResponse createFromParcel(Parcel source) {
            return new UserInfoDetailResponse(source);
        }

        @Override
        public UserInfoDetailResponse[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null.
            return new UserInfoDetailResponse[size];
        }
    };
}
