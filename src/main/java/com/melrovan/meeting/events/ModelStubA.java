package com.melrovan.meeting.events;

/**
 * 模块桩A
 */
public class ModelStubA {
}
