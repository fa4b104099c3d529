/*
 * Holds a package-visible list of ConferenceDetailObj entries that starts null; the getter and
 * setter pass the reference through without copying.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.ConferenceDetailObj;

import java.util.List;

public class TicketCertificateResponse extends BaseResponse
{
	List<ConferenceDetailObj> dataList;

	public List<ConferenceDetailObj> getDataList()
	{
		return dataList;
	}

	public void setDataList(List<ConferenceDetailObj> dataList)
	{
		this.dataList = dataList;
	}
}
