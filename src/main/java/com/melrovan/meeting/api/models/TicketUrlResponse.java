/*
 * Carries a single ticket URL string, which is null until setTicketUrl is called and is stored
 * without any format check.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;

public class TicketUrlResponse extends BaseResponse
{
	private String ticketUrl;
	
	public String getTicketUrl()
	{
		return ticketUrl;
	}
	
	public void setTicketUrl(String url)
	{
		this.ticketUrl = url;
	}
}
