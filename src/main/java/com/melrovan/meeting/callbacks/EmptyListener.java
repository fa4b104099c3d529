/*
 * Marker interface with no methods, so implementing it needs no code.
 */
package com.melrovan.meeting.callbacks;

public interface EmptyListener {
}
