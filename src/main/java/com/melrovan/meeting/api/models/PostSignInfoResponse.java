/*
 * Bundles a conference detail object, a user object and an order ticket object as three
 * independent fields with plain getters and setters; nothing here keeps them consistent with each
 * other.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.ConferenceDetailObj;
import com.melrovan.meeting.api.models.objs.OrderTicketObj;
import com.melrovan.meeting.api.models.objs.UserObj;

public class PostSignInfoResponse extends BaseResponse
{
	private ConferenceDetailObj meetingObj;

	private UserObj userObj;

	/**
	 * Starts null like the other two fields, so callers must check it before use.
	 */
	private OrderTicketObj details;

	public ConferenceDetailObj getMeetingObj()
	{
		return meetingObj;
	}

	public void setMeetingObj(ConferenceDetailObj meetingObj)
	{
		this.meetingObj = meetingObj;
	}

	public UserObj getUserObj()
	{
		return userObj;
	}

	public void setUserObj(UserObj userObj)
	{
		this.userObj = userObj;
	}

	public OrderTicketObj getDetails()
	{
		return details;
	}

	public void setDetails(OrderTicketObj details)
	{
		this.details = details;
	}
}
