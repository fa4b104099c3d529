/*
 * Holds one ticket order, with its order id, meeting id, amount, an order image and an integer
 * state, each exposed through a plain getter and setter.
 */
package com.melrovan.meeting.api.models.objs;

import com.melrovan.meeting.api.models.base.BaseObj;

public class OrderTicketObj extends BaseObj {

    private String orderId;
    /**
     * Uses a snake-case name unlike meetingId in the meeting classes, and its accessors keep that
     * spelling.
     */
    private int meeting_id;
    /**
     * The amount is a float, matching the float cost in ConferenceDetailObj.
     */
    private float money;
    private String orderImg;
    private int state;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getMeeting_id() {
        return meeting_id;
    }

    public void setMeeting_id(int meeting_id) {
        this.meeting_id = meeting_id;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public String getOrderImg() {
        return orderImg;
    }

    public void setOrderImg(String orderImg) {
        this.orderImg = orderImg;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
