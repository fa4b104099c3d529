/*
 * Holds one int index, readable only within its own package.
 */
package com.melrovan.meeting.events;

public class IndexHolder{

    int index;

    public IndexHolder(int index){
        this.index=index;
    }
}
