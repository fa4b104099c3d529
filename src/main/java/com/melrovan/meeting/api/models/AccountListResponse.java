/*
 * Holds a list of AccountObj entries on top of the BaseResponse fields, passed through a plain
 * getter and setter with no copying or null check.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.AccountObj;

import java.util.List;

public class AccountListResponse extends BaseResponse
{

	private List<AccountObj> dataList;
	
	public List<AccountObj> getDataList()
	{
		return dataList;
	}
	
	public void setDataList(List<AccountObj> dataList)
	{
		this.dataList = dataList;
	}

}
