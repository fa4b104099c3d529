package com.melrovan.meeting.events;

/**
 *  支付通道
 */
public enum PayChannel{ WX,TB,POINT;
}
