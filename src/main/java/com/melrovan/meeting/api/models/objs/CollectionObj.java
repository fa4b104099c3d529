/*
 * Plain data holder for one meeting in a list of items, with its theme, place, start time,
 * background image, cost and sign-up count, each read and written through a plain getter and
 * setter.
 */
package com.melrovan.meeting.api.models.objs;

import com.melrovan.meeting.api.models.base.BaseObj;

public class CollectionObj extends BaseObj {

    private String bgImg;
    private String city;
    /**
     * Cost is a whole number here, while ConferenceDetailObj stores it as a float.
     */
    private int cost;
    private int meetingId;
    private String prov;
    /**
     * Kept as text, not as a number.
     */
    private String signNumber;
    /**
     * Kept as text, unlike the long start time in ConferenceDetailObj.
     */
    private String startTime;
    private String theme;

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public String getSignNumber() {
        return signNumber;
    }

    public void setSignNumber(String signNumber) {
        this.signNumber = signNumber;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(int meetingId) {
        this.meetingId = meetingId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getProv() {
        return prov;
    }

    public void setProv(String prov) {
        this.prov = prov;
    }
}
