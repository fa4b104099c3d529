/*
 * Holds the ticket of one sign-up in addition to BaseResponse's status and message, with getters
 * only.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;

/**
 * The ticket of one sign-up. state is "1" once the sign-up is paid and confirmed.
 */
public class SignSuccessResponse extends BaseResponse {

    private String theme;
    /**
     * A float, so a fee can have a fractional part.
     */
    private float cost;
    private long startTime;
    private String address;
    private String sponsor;
    private String sponsorName;
    private String username;
    private String ticketQRcode;
    /**
     * A String, so it must be compared with equals rather than ==.
     */
    private String state;

    public String getTheme() {
        return theme;
    }

    public float getCost() {
        return cost;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getAddress() {
        return address;
    }

    public String getSponsor() {
        return sponsor;
    }

    public String getSponsorName() {
        return sponsorName;
    }

    public String getUsername() {
        return username;
    }

    public String getTicketQRcode() {
        return ticketQRcode;
    }

    public String getState() {
        return state;
    }
}
