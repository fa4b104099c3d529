/*
 * Extends the meeting detail record with one user's sign-up choices: whether they attend the main
 * and sub venues and want a flight, meals or lodging, plus their id, nickname and join time. Every
 * meeting field and status helper comes from ConferenceDetailObj. SignUpManageObj carries the same
 * sign-up fields without the meeting data.
 */
package com.melrovan.meeting.api.models.objs;

public class ConferenceMineDetailObj extends ConferenceDetailObj {
    private int mainVenue;                   // 是否参加主会场
    private String userid;                   // 用户id
    private int subVenue;                    // 是否参加分会场
    private int plane;                       // 是否要飞机
    private String nickName;                 // 参会人昵称
    private long joinTime;                   // 参会时间
    private int eat;                         // 是否要用餐
    private int hotel;                       // 是否要住宿
    /**
     * The yes/no choices are plain ints, and nothing in this class reads their values.
     */
    public int getMainVenue() {
        return mainVenue;
    }

    public void setMainVenue(int mainVenue) {
        this.mainVenue = mainVenue;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getSubVenue() {
        return subVenue;
    }

    public void setSubVenue(int subVenue) {
        this.subVenue = subVenue;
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

    public long getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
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
}
