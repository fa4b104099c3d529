/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.melrovan.meeting.events;

public class ModelStubB {
}
