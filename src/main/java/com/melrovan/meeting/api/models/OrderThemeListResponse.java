/*
 * Holds a list of OrderThemeObj entries that starts null; the getter and setter pass the reference
 * through without copying or checks.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.OrderThemeObj;

import java.util.List;

public class OrderThemeListResponse extends BaseResponse
{
	private List<OrderThemeObj> dataList;
	
	public List<OrderThemeObj> getDataList()
	{
		return dataList;
	}
	
	public void setDataList(List<OrderThemeObj> dataList)
	{
		this.dataList = dataList;
	}

}
