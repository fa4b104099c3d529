/*
 * Holder of one int count, set only by its constructor.
 */
package com.melrovan.meeting.events;

public class CountHolder {

    private int count;

    public CountHolder(int count){
        this.count=count;
    }

    public int getCount() {
        return count;
    }
}
