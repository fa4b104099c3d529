/*
 * Declares an empty public class with no fields or methods.
 */
package com.melrovan.meeting.listing;

public class EmptyPlaceholder {
}
