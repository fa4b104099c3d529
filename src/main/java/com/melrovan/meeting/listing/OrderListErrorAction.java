/*
 * A single shared Action1 that casts each emitted item to Throwable and passes it to
 * OrderListController.handleError.
 */
package com.melrovan.meeting.listing;

import rx.functions.Action1;

final class OrderListErrorAction implements Action1 {
    private static final OrderListErrorAction instance =new OrderListErrorAction();

    private OrderListErrorAction(){

    }

    public static Action1 getInstance(){
        return instance;
    }


    @Override
    public void call(Object data) {
        OrderListController.handleError((Throwable)data);
    }
}
