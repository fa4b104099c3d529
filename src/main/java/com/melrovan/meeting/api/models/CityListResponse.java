/*
 * Holds a list of CityObj entries that starts as an empty ArrayList, so the getter returns a
 * non-null list until a setter call replaces it.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.CityObj;

import java.util.ArrayList;
import java.util.List;

public class CityListResponse extends BaseResponse
{
	private ArrayList<CityObj> dataList;
	
	public CityListResponse()
	{
		this.dataList = new ArrayList<CityObj>();
	}
	
	public List<CityObj> getCityObjList()
	{
		return dataList;
	}
	
	public void setCityObjList(ArrayList<CityObj> cityObjList)
	{
		this.dataList = cityObjList;
	}
}
