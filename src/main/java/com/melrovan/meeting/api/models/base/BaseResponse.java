package com.melrovan.meeting.api.models.base;

import java.io.Serializable;

/**
 * Common part of every answer of the backend. Status 1 means success; info is the message the
 * screens show to the user.
 */
public class BaseResponse implements Serializable {

    public String info;

    private int status;

    /**
     * 0 when the request went through; the ticket check uses other values to tell why a ticket
     * failed.
     */
    private int errorCode;

    public BaseResponse() {
    }

    public boolean success() {
        return status == 1;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
