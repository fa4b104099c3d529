/*
 * Holds a package-visible list of GrowthDetailObj entries that starts null; the getter and setter
 * pass the reference through unchanged.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.GrowthDetailObj;

import java.util.List;

public class GrowthDetailResponse extends BaseResponse
{    
	List<GrowthDetailObj> dataList;
	
	public List<GrowthDetailObj> getDataList()
	{
		return dataList;
	}
	public void setDataList(List<GrowthDetailObj> dataList)
	{
		this.dataList = dataList;
	}
}
