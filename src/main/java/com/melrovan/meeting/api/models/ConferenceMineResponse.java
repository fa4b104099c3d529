/*
 * Wraps a single ConferenceMineDetailObj under the name data; it is null until setData is called,
 * and it is passed through without copying.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.ConferenceMineDetailObj;

public class ConferenceMineResponse extends BaseResponse
{
	
	private ConferenceMineDetailObj data;
	
	public ConferenceMineDetailObj getData()
	{
		return data;
	}
	
	public void setData(ConferenceMineDetailObj data)
	{
		this.data = data;
	}
	
}
