/*
 * Holds SheetTemplateObj entries in an ArrayList that the constructor creates empty; the list can
 * be appended to or replaced.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.SheetTemplateObj;

import java.util.ArrayList;

public class SheetTemplateResponse extends BaseResponse
{

	private ArrayList<SheetTemplateObj> dataList;
	
	public SheetTemplateResponse()
	{
		this.dataList = new ArrayList<SheetTemplateObj>();
	}

	public ArrayList<SheetTemplateObj> getDataList()
	{
		return dataList;
	}

	public void setDataList(ArrayList<SheetTemplateObj> dataList)
	{
		this.dataList = dataList;
	}
	
	/**
	 * Appends to the current list, so this throws NullPointerException after setDataList(null).
	 */
	public void addSheetTemplateObj(SheetTemplateObj obj)
	{
		this.dataList.add(obj);
	}
	
}
