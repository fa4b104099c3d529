/*
 * Keeps two SignInfoModelObj lists that the constructor creates empty. addSignInfoModel appends to
 * hotList and getDataList returns hotList, while otherList is reached only through its own getter
 * and setter.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.SignInfoModelObj;

import java.util.ArrayList;

public class SignInfoModelResponse extends BaseResponse
{

	/**
	 * Read through getDataList rather than through a getter that carries its own name.
	 */
	private ArrayList<SignInfoModelObj> hotList;
	
	private ArrayList<SignInfoModelObj> otherList;
	
	public SignInfoModelResponse()
	{
		this.hotList = new ArrayList<SignInfoModelObj>();
		this.otherList = new ArrayList<SignInfoModelObj>();
	}
	
	public void addSignInfoModel(SignInfoModelObj obj)
	{
		this.hotList.add(obj);
	}
	
	public ArrayList<SignInfoModelObj> getOtherList()
	{
		return otherList;
	}

	public void setOtherList(ArrayList<SignInfoModelObj> otherList)
	{
		this.otherList = otherList;
	}

	public ArrayList<SignInfoModelObj> getDataList()
	{
		return this.hotList;
	}
	
}
