/*
 * Holds two UserInfoObj values, mineDto and compMineDto, stored independently; either may be null
 * until set, and neither getter falls back to the other field.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.UserInfoObj;

public class UserDetailInfoResponse extends BaseResponse
{

	private UserInfoObj mineDto;

	private UserInfoObj compMineDto;

	public UserInfoObj getMineDto()
	{
		return mineDto;
	}

	public void setMineDto(UserInfoObj mineDto)
	{
		this.mineDto = mineDto;
	}

	public UserInfoObj getCompMineDto()
	{
		return compMineDto;
	}

	public void setCompMineDto(UserInfoObj compMineDto)
	{
		this.compMineDto = compMineDto;
	}

}
