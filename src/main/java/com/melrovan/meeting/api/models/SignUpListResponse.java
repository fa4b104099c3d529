/*
 * Holds a list of SignUpManageObj entries that starts null; the getter and setter pass the
 * reference through without copying or checks.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.SignUpManageObj;

import java.util.List;

public class SignUpListResponse extends BaseResponse
{

	private List<SignUpManageObj> dataList;

	public List<SignUpManageObj> getDataList()
	{
		return dataList;
	}

	public void setDataList(List<SignUpManageObj> dataList)
	{
		this.dataList = dataList;
	}
}
