/*
 * Holds the full record of one meeting, with its place, cost, times, sponsor, QR codes, sign-up
 * counts and several integer status codes, and turns those codes into display text or boolean
 * checks. The getters for the background image and the QR code turn an empty string into null, so
 * callers only need a null check. Two status fields, status and state, use the same 0/1/2 scheme
 * but are read by different methods. ConferenceMineDetailObj extends this record with one user's
 * sign-up choices.
 */
package com.melrovan.meeting.api.models.objs;

import android.text.TextUtils;

import com.melrovan.meeting.api.models.base.BaseObj;

public class ConferenceDetailObj extends BaseObj {
    private String address;
    private String area;
    private String bgImg;
    private String city;
    /**
     * A float here, while CollectionObj keeps cost as an int.
     */
    private float cost;
    private long deadlineTime;
    /**
     * Read and written through getDescription and setDescription rather than accessors named after
     * the field, and kept apart from the discription field below.
     */
    private String summary;
    private long endTime;
    private String guestDisc; // 嘉宾信息
    private int meetingId;
    /**
     * String type code; the int meetingType field further down is a separate value with its own
     * getter and setter, so changing one leaves the other untouched.
     */
    private String meettingType;
    private String meetingTypeName;
    private String prov;
    private String qRcode;          // 二维码
    private String ticketQRcode;    // 票务二维码
    private String sponsor;         // 会议赞助
    private String sponsorName;     // 赞助名称
    private long startTime;
    private int status;
    private String theme;
    private String discription;
    /**
     * signNum and signNumber are two separate public counters with their own accessors; neither is
     * derived from the other.
     */
    public int signNum;
    public int signNumber;
    /**
     * Status code read by getStateText and isFinish, where 0, 1 and 2 mean not started, in
     * progress and ended.
     */
    public int state;
    /**
     * isGuest() treats only the value 2 as a guest, so 0, 1 and every other value read as false.
     */
    public int isGuest;
    /**
     * isJoinClosed treats only the value 1 as closed.
     */
    public int deadStatus;
    public String street;

    private int meetingType;
    public String registInfo;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBgImg() {
        // TextUtils.isEmpty is true for null and for a zero-length string, so both come back as
        // null; a string of spaces is returned unchanged.
        return TextUtils.isEmpty(bgImg)?null:bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public float getCost() {
        return cost;
    }

    public void setCost(float cost) {
        this.cost = cost;
    }

    public long getDeadlineTime() {
        return deadlineTime;
    }

    public void setDeadlineTime(long deadlineTime) {
        this.deadlineTime = deadlineTime;
    }

    public String getDescription() {
        return summary;
    }

    public void setDescription(String description) {
        this.summary = description;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getGuestDisc() {
        return guestDisc;
    }

    public void setGuestDisc(String guestDisc) {
        this.guestDisc = guestDisc;
    }

    public int getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(int meetingId) {
        this.meetingId = meetingId;
    }

    public String getMeettingType() {
        return meettingType;
    }

    public void setMeettingType(String meettingType) {
        this.meettingType = meettingType;
    }

    public String getMeetingTypeName() {
        return meetingTypeName;
    }

    public void setMeetingTypeName(String meetingTypeName) {
        this.meetingTypeName = meetingTypeName;
    }

    public String getProv() {
        return prov;
    }

    public void setProv(String prov) {
        this.prov = prov;
    }

    public String getqRcode() {
        // Same empty-to-null rule as getBgImg; ticketQRcode has no such rule and can come back as
        // an empty string.
        return TextUtils.isEmpty(qRcode)?null:qRcode;
    }

    public void setqRcode(String qRcode) {
        this.qRcode = qRcode;
    }

    public String getTicketQRcode() {
        return ticketQRcode;
    }

    public void setTicketQRcode(String ticketQRcode) {
        this.ticketQRcode = ticketQRcode;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public String getSponsorName() {
        return sponsorName;
    }

    public void setSponsorName(String sponsorName) {
        this.sponsorName = sponsorName;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Maps status, not state, to text. For example, 1 gives 正在进行 (in progress). Any value other
     * than 0, 1 or 2 leaves the empty string, so callers get blank text rather than an error.
     */
    public String getStatusInfo() {
        String statusText = "";
        if (status == 0) statusText = "未开始";
        else if (status == 1) statusText = "正在进行";
        else if (status == 2) statusText = "已结束";
        return statusText;
    }

    /**
     * Same scheme as getStatusInfo, but this reads the state field and uses 进行中 for in progress
     * instead of 正在进行.
     */
    public String getStateText() {
        String statusText = "";
        if (state == 0) statusText = "未开始";
        else if (state == 1) statusText = "进行中";
        else if (state == 2) statusText = "已结束";
        return statusText;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getDiscription() {
        return discription;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public int getSignNum() {
        return signNum;
    }

    public void setSignNum(int signNum) {
        this.signNum = signNum;
    }

    public int getSignNumber() {
        return signNumber;
    }

    public void setSignNumber(int signNumber) {
        this.signNumber = signNumber;
    }

    public int getState() {
        return state;
    }

    /**
     * True only when state is 2, the code that getStateText shows as ended; status is not checked
     * here.
     */
    public boolean isFinish() {
        return state == 2;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getIsGuest() {
        return isGuest;
    }

    public void setIsGuest(int isGuest) {
        this.isGuest = isGuest;
    }

    public boolean isGuest() {
        return isGuest == 2;
    }

    public int getDeadStatus() {
        return deadStatus;
    }

    public void setDeadStatus(int deadStatus) {
        this.deadStatus = deadStatus;
    }

    public boolean isJoinClosed() {
        return deadStatus == 1;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public int getMeetingType() {
        return meetingType;
    }

    public void setMeetingType(int meetingType) {
        this.meetingType = meetingType;
    }

    public String getRegistInfo() {
        return registInfo;
    }

    public void setRegistInfo(String registInfo) {
        this.registInfo = registInfo;
    }

    @Override
    public String toString() {
        // Prints fields up to isGuest but leaves out deadStatus, street, meetingType and
        // registInfo, so a new field appears here only if it is added by hand. bgImg and qRcode
        // are printed raw, so empty values show as '' rather than null.
        return "ConferenceDetailObj{" +
                "address='" + address + '\'' +
                ", area='" + area + '\'' +
                ", bgImg='" + bgImg + '\'' +
                ", city='" + city + '\'' +
                ", cost=" + cost +
                ", deadlineTime=" + deadlineTime +
                ", summary='" + summary + '\'' +
                ", endTime=" + endTime +
                ", guestDisc='" + guestDisc + '\'' +
                ", mId=" + meetingId +
                ", meettingType='" + meettingType + '\'' +
                ", meetingTypeName='" + meetingTypeName + '\'' +
                ", prov='" + prov + '\'' +
                ", qRcode='" + qRcode + '\'' +
                ", ticketQRcode='" + ticketQRcode + '\'' +
                ", sponsor='" + sponsor + '\'' +
                ", sponsorName='" + sponsorName + '\'' +
                ", startTime=" + startTime +
                ", status=" + status +
                ", theme='" + theme + '\'' +
                ", discription='" + discription + '\'' +
                ", signNum=" + signNum +
                ", signNumber=" + signNumber +
                ", state=" + state +
                ", isGuest=" + isGuest +
                '}';
    }
}
