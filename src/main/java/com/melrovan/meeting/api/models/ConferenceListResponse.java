/*
 * Holds a conference list and a banner list with no initial values, so both getters return null
 * until the matching setter is called.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.ConferenceObj;
import com.melrovan.meeting.api.models.objs.HomeBannerObj;

import java.util.List;

public class ConferenceListResponse extends BaseResponse
{
	private List<ConferenceObj> dataList;
	
	private List<HomeBannerObj> bannerList;
	
	/**
	 * Writes the same field as setDataList, and getConferenceList reads the same field as
	 * getDataList, so either pair gives the same result.
	 */
	public void setConferenceObjList(List<ConferenceObj> conferences)
	{
		this.dataList = conferences;
	}

	public List<ConferenceObj> getConferenceList()
	{
		return this.dataList;
	}

	public List<ConferenceObj> getDataList()
	{
		return dataList;
	}

	public void setDataList(List<ConferenceObj> dataList)
	{
		this.dataList = dataList;
	}

	public List<HomeBannerObj> getBannerList()
	{
		return bannerList;
	}

	public void setBannerList(List<HomeBannerObj> bannerList)
	{
		this.bannerList = bannerList;
	}
	
	

}
