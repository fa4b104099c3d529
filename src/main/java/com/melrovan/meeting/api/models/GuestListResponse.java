/*
 * Holds GuestObj entries in an ArrayList that starts empty; addGuestObj appends to whatever list
 * is current, so it throws NullPointerException after setDataList(null).
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.GuestObj;

import java.util.ArrayList;

public class GuestListResponse extends BaseResponse
{
	private ArrayList<GuestObj> dataList;
	
	public GuestListResponse()
	{
		this.dataList = new ArrayList<GuestObj>();
	}

	public ArrayList<GuestObj> getDataList()
	{
		return dataList;
	}

	public void setDataList(ArrayList<GuestObj> dataList)
	{
		this.dataList = dataList;
	}
	
	public void addGuestObj(GuestObj obj)
	{
		this.dataList.add(obj);
	}

}
