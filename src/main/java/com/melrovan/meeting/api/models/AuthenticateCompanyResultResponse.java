/*
 * Holds an auth status and a company id, and derives two views of the status.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;

public class AuthenticateCompanyResultResponse extends BaseResponse
{

	private int authStatus, compId;

	public int getAuthStatus()
	{
		return authStatus;
	}

	public void setAuthStatus(int status)
	{
		this.authStatus = status;
	}

	public int getCompId()
	{
		return compId;
	}

	public void setCompId(int compId)
	{
		this.compId = compId;
	}

	public boolean isCompany()
	{
		return authStatus == 1;
	}

	public int getUserType()
	{
		// Only status 1 maps to 1; any other value, such as 2, gives 0, which matches isCompany.
		return authStatus == 1 ? 1 : 0;
	}

}
