/*
 * Holds one person's sign-up record: avatar, nickname, phone, user id and join time, plus integer
 * flags for main venue, sub venue, flight, meals and lodging. The flags have the same names as in
 * ConferenceMineDetailObj, but this class stands alone on BaseObj and carries no meeting data.
 */
package com.melrovan.meeting.api.models.objs;

import android.text.TextUtils;

import com.melrovan.meeting.api.models.base.BaseObj;

public class SignUpManageObj extends BaseObj {

    private String avatar;
    private String nickName;
    private String phone;
    /**
     * The venue, flight, meal and lodging flags are plain ints, and nothing in this class reads
     * their values.
     */
    private int mainVenue;
    private long joinTime;
    private String userid;
    private int subVenue;
    private int plane;
    private int eat;
    private int hotel;


    public int getSubVenue() {
        return subVenue;
    }

    public void setSubVenue(int subVenue) {
        this.subVenue = subVenue;
    }


    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


    public int getPlane() {
        return plane;
    }

    public void setPlane(int plane) {
        this.plane = plane;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getMainVenue() {
        return mainVenue;
    }

    public void setMainVenue(int mainVenue) {
        this.mainVenue = mainVenue;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getEat() {
        return eat;
    }

    public void setEat(int eat) {
        this.eat = eat;
    }

    public int getHotel() {
        return hotel;
    }

    public void setHotel(int hotel) {
        this.hotel = hotel;
    }

    public String getAvatar() {
        // A null or empty avatar comes back as null, so image code has just one value to test;
        // every other getter returns its field as stored.
        return TextUtils.isEmpty(avatar)?null:avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
