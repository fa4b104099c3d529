/*
 * Bundles a meeting detail object, a user object and a check time as three independent fields with
 * getters and setters; nothing here ties them together or validates them.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.ConferenceMineDetailObj;
import com.melrovan.meeting.api.models.objs.UserObj;

public class CheckTicketResponse extends BaseResponse
{
	private ConferenceMineDetailObj meetingObj;
	
	private UserObj userObj;
	
	/**
	 * This is a primitive long, so it reads 0 until set rather than null.
	 */
	private long checkTime;
	
	public ConferenceMineDetailObj getMeetingObj()
	{
		return meetingObj;
	}
	public void setMeetingObj(ConferenceMineDetailObj meetingObj)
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
	public long getCheckTime()
	{
		return checkTime;
	}
	public void setCheckTime(long checkTime)
	{
		this.checkTime = checkTime;
	}
}
