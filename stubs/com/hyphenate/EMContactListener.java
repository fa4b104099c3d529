/*
 * Stand-in for the Hyphenate chat SDK (not the real library): the listener of contact (friend) changes.
 * This chat service keeps no contacts, so it has no events to tell.
 */
package com.hyphenate;

public interface EMContactListener {
}
