/*
 * Holds a list of ConferenceDetailObj entries; the empty constructor leaves it null, so
 * getDataList returns null until setDataList supplies a list.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.ConferenceDetailObj;

import java.util.List;

public class ConferenceMineListResponse extends BaseResponse
{
	
	private List<ConferenceDetailObj> dataList;
	
	public ConferenceMineListResponse()
	{
	}
	
	public List<ConferenceDetailObj> getDataList()
	{
		return dataList;
	}
	
	public void setDataList(List<ConferenceDetailObj> dataList)
	{
		this.dataList = dataList;
	}
}
