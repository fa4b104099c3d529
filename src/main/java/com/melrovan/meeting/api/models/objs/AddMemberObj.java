/*
 * Wraps a single user id that is set only through the constructor and has no accessors.
 */
package com.melrovan.meeting.api.models.objs;

public class AddMemberObj {

    private String userid;

    public AddMemberObj(String userid){
        this.userid = userid;
    }
}
