/*
 * Empty base type whose only effect is to make its subclasses Serializable.
 */
package com.melrovan.meeting.api.models.base;

import java.io.Serializable;

public class BaseObj implements Serializable {
}
