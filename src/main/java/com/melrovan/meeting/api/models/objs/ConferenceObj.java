/*
 * Public-field summary of a meeting, with meetingId and signNumber held as strings.
 */
package com.melrovan.meeting.api.models.objs;

public class ConferenceObj {
    public String bgImg;
    public String city;
    public float cost;
    public String meetingId;
    public String prov;
    public String signNumber;
    public long startTime;
    public String theme;
}
