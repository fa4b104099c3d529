/*
 * Holder that carries one public, mutable int code.
 */
package com.melrovan.meeting.events;

public class CodeHolder{

    public int code;

    public CodeHolder(int code){
        this.code=code;
    }
}
