/*
 * A single shared Action1 that casts each emitted item to Throwable and passes it to
 * WorkSheetListController.handleError.
 */
package com.melrovan.meeting.listing;

import rx.functions.Action1;

final class WorkSheetErrorAction implements Action1 {
    private static final WorkSheetErrorAction instance =new WorkSheetErrorAction();

    private WorkSheetErrorAction(){

    }

    public static Action1 getInstance(){
        return instance;
    }


    @Override
    public void call(Object data) {
        WorkSheetListController.handleError((Throwable)data);
    }
}
