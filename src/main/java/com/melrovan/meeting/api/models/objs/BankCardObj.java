/*
 * Carries a bank card's holder name, number, bank, type and phone between screens as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order through the public constructor. CREATOR is the entry point Android uses to
 * rebuild the card from a Parcel.
 */
package com.melrovan.meeting.api.models.objs;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bank card as the bind screen takes and returns it. bankType 1 and 2 are the two card types of
 * MeetingConstants.cardTypes.
 */
public class BankCardObj implements Parcelable {

    private String cardUserName;
    private String cardNO;
    private String bankName;
    private int bankType;
    private String phoneNO;

    public BankCardObj(String cardUserName, String cardNO, String bankName, int bankType, String phoneNO) {
        this.cardUserName = cardUserName;
        this.cardNO = cardNO;
        this.bankName = bankName;
        this.bankType = bankType;
        this.phoneNO = phoneNO;
    }

    public String getCardUserName() {
        return cardUserName;
    }

    public String getCardNO() {
        return cardNO;
    }

    public String getBankName() {
        return bankName;
    }

    public int getBankType() {
        return bankType;
    }

    public String getPhoneNO() {
        return phoneNO;
    }

    @Override
    public int describeContents() {
        // Zero because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor, or the fields come
        // back swapped.
        dest.writeString(this.cardUserName);
        dest.writeString(this.cardNO);
        dest.writeString(this.bankName);
        dest.writeInt(this.bankType);
        dest.writeString(this.phoneNO);
    }

    protected BankCardObj(Parcel in) {
        // Java evaluates the arguments from left to right, so the reads happen in the order they
        // were written: name, number, bank, type and phone.
        this(in.readString(), in.readString(), in.readString(), in.readInt(), in.readString());
    }

    /**
     * Android finds this field by name to rebuild a card from a Parcel; newArray only allocates an
     * empty array.
     */
    public static final Creator<BankCardObj> CREATOR = new Creator<BankCardObj>() {
        @Override
        public BankCardObj createFromParcel(Parcel source) {
            return new BankCardObj(source);
        }

        @Override
        public BankCardObj[] newArray(int size) {
            return new BankCardObj[size];
        }
    };
}
