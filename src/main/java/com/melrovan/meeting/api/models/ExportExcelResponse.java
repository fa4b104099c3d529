package com.melrovan.meeting.api.models;

import com.melrovan.meeting.api.models.base.BaseResponse;

/**
 * Answer to exporting the sign-up list: the address of the spreadsheet to download.
 */
public class ExportExcelResponse extends BaseResponse {

    private String url;

    public String getUrl() {
        return url;
    }
}
