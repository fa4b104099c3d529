/*
 * Stand-in for the Hyphenate chat SDK (not the real library): the content of a message.
 */
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
