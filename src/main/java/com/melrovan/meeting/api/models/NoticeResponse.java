/*
 * Holds a package-visible list of NoticeObj entries that is null until set, passed through the
 * getter and setter without copying.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.chat.api.models.objs.NoticeObj;

import java.util.List;

public class NoticeResponse extends BaseResponse
{

	List<NoticeObj> dataList;

	public List<NoticeObj> getDataList()
	{
		return dataList;
	}

	public void setDataList(List<NoticeObj> dataList)
	{
		this.dataList = dataList;
	}

}
