/*
 * Wraps a single int enterprise status next to the base response data, read and written through a
 * plain getter and setter.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;

public class AuthenticateCompanyResponse extends BaseResponse
{
	
	int enterpriseStatus;
	
	public int getEnterpriseStatus()
	{
		return enterpriseStatus;
	}
	
	public void setEnterpriseStatus(int status)
	{
		this.enterpriseStatus = status;
	}
	
}
