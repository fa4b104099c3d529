/*
 * Keeps two separate MeetingTypeObj lists, hot and other, both created empty by the constructor.
 * Each list has its own add method and getter, and there are no setters, so each field keeps the
 * same list object for the life of the instance.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;

import java.util.ArrayList;

public class MeetingTypeListResponse extends BaseResponse
{

	private ArrayList<MeetingTypeObj> hotList;
	
	private ArrayList<MeetingTypeObj> otherList;
	
	public MeetingTypeListResponse()
	{
		this.hotList = new ArrayList<MeetingTypeObj>();
		this.otherList = new ArrayList<MeetingTypeObj>();
	}
	
	public void addHotMeetingType(MeetingTypeObj obj)
	{
		this.hotList.add(obj);
	}
	
	public ArrayList<MeetingTypeObj> getHotList()
	{
		return this.hotList;
	}
	
	public void addOtherMeetingType(MeetingTypeObj obj)
	{
		this.otherList.add(obj);
	}
	
	public ArrayList<MeetingTypeObj> getOtherList()
	{
		return this.otherList;
	}
	
}
