/*
 * Holds SheetDutyObj entries in a public list that starts empty; getDutyList returns whatever
 * result currently refers to, so assigning the field directly changes what the getter returns.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.SheetDutyObj;

import java.util.ArrayList;

public class SheetDutyListResponse extends BaseResponse
{

	public ArrayList<SheetDutyObj> result;
	
	public SheetDutyListResponse()
	{
		this.result = new ArrayList<SheetDutyObj>();
	}
	
	public ArrayList<SheetDutyObj> getDutyList()
	{
		return this.result;
	}
}
