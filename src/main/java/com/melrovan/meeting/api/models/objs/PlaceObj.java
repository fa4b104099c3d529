package com.melrovan.meeting.api.models.objs;

import com.melrovan.meeting.api.models.base.BaseObj;

/**
 * An item of PlaceResponse; no screen reads one.
 */
public class PlaceObj extends BaseObj {
}
