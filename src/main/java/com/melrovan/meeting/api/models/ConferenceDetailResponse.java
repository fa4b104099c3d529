/*
 * Combines one conference detail object, several int flags and counts, and two editable lists: one
 * of comments and one of users. Both lists start as empty ArrayLists and can be edited in place
 * through the add and remove methods, or replaced whole by the setters. The counts are stored
 * apart from the lists, so adding or removing entries leaves commonCount and signCount unchanged.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.CommentObj;
import com.melrovan.meeting.api.models.objs.ConferenceDetailObj;
import com.melrovan.meeting.api.models.objs.UserObj;

import java.util.ArrayList;
import java.util.List;

public class ConferenceDetailResponse extends BaseResponse
{
	private int isMetMember;

	private int commonCount;
	
	private int signCount;

	private int isCollet;

	private int isDeadline;

	private ConferenceDetailObj meetingDto;

	/**
	 * Initialised at declaration, so add and remove work without a prior setter call; passing null
	 * to setCommentDto makes a later add or remove throw NullPointerException.
	 */
	private List<CommentObj> commenList = new ArrayList<CommentObj>();

	private List<UserObj> signList = new ArrayList<UserObj>();

	public int getIsDeadline()
	{
		return isDeadline;
	}

	public void setIsDeadline(int isDeadline)
	{
		this.isDeadline = isDeadline;
	}
	
	public int getIsCollet()
	{
		return isCollet;
	}

	public void setIsCollet(int isCollet)
	{
		this.isCollet = isCollet;
	}

	public void setCommentDto(List<CommentObj> commentDto)
	{
		this.commenList = commentDto;
	}

	public List<CommentObj> getCommentDto()
	{
		return this.commenList;
	}

	public void setUserObjList(List<UserObj> userObjList)
	{
		this.signList = userObjList;
	}

	public List<UserObj> getUserObjList()
	{
		return this.signList;
	}

	public void addCommentObj(CommentObj obj)
	{
		this.commenList.add(obj);
	}
	
	public void removeCommentObj(CommentObj obj)
	{
		// indexOf matches by equals, so only the first equal entry is removed, and an entry that
		// is not in the list leaves it unchanged.
		int index = this.commenList.indexOf(obj);
		if(index != -1){
			this.commenList.remove(index);
		}
	}
	
	public void addUserObj(UserObj obj)
	{
		this.signList.add(obj);
	}
	
	public void removeUserObj(UserObj obj)
	{
		int index = this.signList.indexOf(obj);
		if(index !=-1){
			this.signList.remove(index);
		}
	}

	public int getCommonCount()
	{
		return commonCount;
	}

	public void setCommonCount(int commonCount)
	{
		this.commonCount = commonCount;
	}

	public int getIsMetMember()
	{
		return isMetMember;
	}

	public void setIsMetMember(int isMetMember)
	{
		this.isMetMember = isMetMember;
	}
	
	public ConferenceDetailObj getMeetingDto()
	{
		return meetingDto;
	}
	public void setMeetingDto(ConferenceDetailObj meetingDto)
	{
		this.meetingDto = meetingDto;
	}
	public int getSignCount()
	{
		return signCount;
	}

	public void setSignCount(int signCount)
	{
		this.signCount = signCount;
	}
	
}
