/*
 * Collects CommentObj entries in a list that the constructor creates empty and nothing here
 * replaces, so addCommentObj and getDataList always work on the same live list.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.CommentObj;

import java.util.ArrayList;
import java.util.List;

public class CommentDetailListResponse extends BaseResponse
{

	private List<CommentObj> dataList;

	public CommentDetailListResponse()
	{
		this.dataList = new ArrayList<CommentObj>();
	}

	public void addCommentObj(CommentObj obj)
	{
		this.dataList.add(obj);
	}

	public List<CommentObj> getDataList()
	{
		return this.dataList;
	}
}
