/*
 * Holder of one int id, set once in the constructor.
 */
package com.melrovan.meeting.events;

public class IdHolder{

    private int id;

    public IdHolder(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
