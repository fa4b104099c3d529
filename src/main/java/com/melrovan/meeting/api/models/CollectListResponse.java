/*
 * Holds a list of CollectionObj entries; the empty constructor leaves the list null, so
 * getDataList returns null until setDataList is called.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.CollectionObj;

import java.util.List;

public class CollectListResponse extends BaseResponse
{

	private List<CollectionObj> dataList;
	
	public CollectListResponse()
	{}
	
	public List<CollectionObj> getDataList()
	{
		return dataList;
	}
	
	public void setDataList(List<CollectionObj> dataList)
	{
		this.dataList = dataList;
	}
	
}
