/*
 * A decoration for order lists that draws the same divider, passing context and orientation
 * straight through.
 */
package com.melrovan.meeting.adapters.decoraction;

import android.content.Context;

/**
 * The same row divider as CityListItemDecoraction.
 */
public class OrderListItemDecoraction extends CityListItemDecoraction {

    public OrderListItemDecoraction(Context context, int orientation) {
        super(context, orientation);
    }
}
