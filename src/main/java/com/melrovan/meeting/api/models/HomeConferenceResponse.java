/*
 * Holds a list of HomeBannerObj entries; the empty constructor leaves it null, so getDataList
 * returns null until setDataList is called.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.HomeBannerObj;

import java.util.List;

public class HomeConferenceResponse extends BaseResponse
{
	
	private List<HomeBannerObj> dataList;
	
	public HomeConferenceResponse()
	{
	}
	
	public List<HomeBannerObj> getDataList()
	{
		return dataList;
	}
	
	public void setDataList(List<HomeBannerObj> dataList)
	{
		this.dataList = dataList;
	}

}
