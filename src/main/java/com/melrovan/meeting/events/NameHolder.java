/*
 * Holder of one public, mutable String name set by its constructor.
 */
package com.melrovan.meeting.events;

public class NameHolder {

    public String name;

    public NameHolder(String name){
        this.name=name;
    }
}
