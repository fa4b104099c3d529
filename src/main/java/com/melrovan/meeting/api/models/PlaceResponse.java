/*
 * Collects PlaceObj entries in an ArrayList that the constructor creates empty; addPlaceObj
 * appends to it, and getDataList returns that same list rather than a copy.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.PlaceObj;

import java.util.ArrayList;

public class PlaceResponse extends BaseResponse
{

	private ArrayList<PlaceObj> dataList;
	
	public PlaceResponse()
	{
		this.dataList = new ArrayList<PlaceObj>();
	}
	
	public void addPlaceObj(PlaceObj obj)
	{
		this.dataList.add(obj);
	}
	
	public ArrayList<PlaceObj> getDataList()
	{
		return this.dataList;
	}
	
}
