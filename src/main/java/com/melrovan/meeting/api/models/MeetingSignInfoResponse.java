/*
 * Holds MeetingSignInfoObj entries in a list that the constructor creates empty; entries can be
 * appended one at a time, or the list can be replaced as a whole.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.MeetingSignInfoObj;

import java.util.ArrayList;
import java.util.List;

public class MeetingSignInfoResponse extends BaseResponse
{
	
	private List<MeetingSignInfoObj> dataList;
	
	public MeetingSignInfoResponse()
	{
		this.dataList = new ArrayList<MeetingSignInfoObj>();
	}
	
	public void addMeetingSignInfoObj(MeetingSignInfoObj meetingSignObj)
	{
		this.dataList.add(meetingSignObj);
	}

	public List<MeetingSignInfoObj> getMeetingSignInfoObjList()
	{
		return this.dataList;
	}
	
	/**
	 * Replaces the list reference, so later add calls append to the supplied list itself, which
	 * must be mutable and non-null.
	 */
	public void setMeetingSignInfoObjList(List<MeetingSignInfoObj> dataList)
	{
		this.dataList = dataList;
	}
	
}
