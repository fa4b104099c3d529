package com.melrovan.meeting.chat.view;

/**
 * Declares a class with no fields, methods or constructors of its own.
 */
public class EmptyChatView {
}
