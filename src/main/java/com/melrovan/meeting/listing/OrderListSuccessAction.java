/*
 * Adapts OrderListController to RxJava's raw Action1 by casting each emitted item to
 * OrderDetailListResponse and passing it to onOrdersLoaded.
 */
package com.melrovan.meeting.listing;

import com.melrovan.meeting.api.models.OrderDetailListResponse;

import rx.functions.Action1;

final class OrderListSuccessAction implements Action1 {
    private final OrderListController controller;

    private OrderListSuccessAction(OrderListController controller){
        this.controller=controller;
    }

    public static Action1 create(OrderListController controller){
        return new OrderListSuccessAction(controller);
    }

    @Override
    public void call(Object data) {
        // The raw Action1 gives an Object, so an item of any other type fails this cast.
        OrderDetailListResponse response =(OrderDetailListResponse)data;
        controller.onOrdersLoaded(response);
    }
}
