package com.melrovan.meeting.api.models.objs;

import com.melrovan.meeting.api.models.base.BaseObj;

/**
 * One sign-up order as the order list shows it. prov, city and area are place names here.
 */
public class OrderObj extends BaseObj {

    private String theme;
    private int payStatus;
    private String userName;
    private String creator;
    private long startTime;
    private String prov;
    private String city;
    private String area;
    private String address;
    private float cost;

    public String getTheme() {
        return theme;
    }

    /**
     * Text for payStatus 0 (unpaid) and 1 (paid); any other value gives an empty string.
     */
    public String getPayStatusText() {
        String text = "";
        if (payStatus == 0) text = "未支付";
        else if (payStatus == 1) text = "已支付";
        return text;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreator() {
        return creator;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getProv() {
        return prov;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public float getCost() {
        return cost;
    }
}
