/*
 * Holds one home banner ad: its id, image URL, target URI and title.
 */
package com.melrovan.meeting.api.models.objs;

import com.melrovan.meeting.api.models.base.BaseObj;

public class HomeBannerObj extends BaseObj {

    public String adId;
    public String adImgUrl;
    public String adUri;
    public String title;
}
