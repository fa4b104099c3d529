/*
 * Collects MeetingOrderObj entries in a list that the constructor creates empty; with no setter,
 * addMeetingOrderObj and getDataList share that one list, and callers can also edit it through the
 * getter.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.MeetingOrderObj;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailListResponse extends BaseResponse
{

	private List<MeetingOrderObj> dataList;

	public OrderDetailListResponse()
	{
		this.dataList = new ArrayList<MeetingOrderObj>();
	}

	public void addMeetingOrderObj(MeetingOrderObj obj)
	{
		this.dataList.add(obj);
	}

	public List<MeetingOrderObj> getDataList()
	{
		return this.dataList;
	}
}
