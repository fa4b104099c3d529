/*
 * Holds sheet group info objects and one work object, both created by the constructor, and
 * flattens the groups into a single user list. Because the class is Serializable, the types of its
 * fields must also be serializable for Java serialization of an instance to succeed.
 */
package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.SheetGroupInfoObject;
import com.melrovan.meeting.api.models.objs.SheetPostInfoObj;
import com.melrovan.meeting.api.models.objs.SheetWorkObj;
import com.melrovan.meeting.api.models.objs.UserObj;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetGroupInfoResponse extends BaseResponse implements Serializable
{

	private ArrayList<SheetGroupInfoObject> groupInfos;
	
	private SheetWorkObj workDto;
	
	public GetGroupInfoResponse()
	{
		this.groupInfos = new ArrayList<SheetGroupInfoObject>();
		this.workDto = new SheetWorkObj();
	}

	public ArrayList<SheetGroupInfoObject> getGroupInfos()
	{
		return groupInfos;
	}

	public void setGroupInfos(ArrayList<SheetGroupInfoObject> groupInfos)
	{
		this.groupInfos = groupInfos;
	}

	public SheetWorkObj getWorkDto()
	{
		return workDto;
	}

	public void setWorkDto(SheetWorkObj workDto)
	{
		this.workDto = workDto;
	}
	
	public void addSheetGroupInfoObject(SheetGroupInfoObject obj)
	{
		this.groupInfos.add(obj);
	}
	
	public List<UserObj> getUsers()
	{
		// Builds a new list on each call by walking every group in order, then every post in that
		// group, and appending each post's users with duplicates kept. For example, two groups
		// whose posts hold 3 and 2 users give 5 users. A null post or user list would throw
		// NullPointerException.
		List<UserObj> users = new ArrayList<UserObj>();
		for(SheetGroupInfoObject groupObj : this.groupInfos){
			List<SheetPostInfoObj> postInfos = groupObj.getPostInfos();
			for(SheetPostInfoObj postObj : postInfos){
				users.addAll(postObj.getUserObjList());
			}
		}
		return users;
	}

}
