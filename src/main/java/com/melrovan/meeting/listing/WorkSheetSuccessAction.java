/*
 * Adapts WorkSheetListController to RxJava's raw Action1 by casting each emitted item to
 * SheetTemplateResponse and passing it to onTemplatesLoaded.
 */
package com.melrovan.meeting.listing;

import com.melrovan.meeting.api.models.SheetTemplateResponse;

import rx.functions.Action1;

final class WorkSheetSuccessAction implements Action1 {
    private final WorkSheetListController controller;

    private WorkSheetSuccessAction(WorkSheetListController controller){
        this.controller=controller;
    }

    public static Action1 create(WorkSheetListController controller){
        return new WorkSheetSuccessAction(controller);
    }

    @Override
    public void call(Object data) {
        // The raw Action1 gives an Object, so an item of any other type fails this cast.
        SheetTemplateResponse response =(SheetTemplateResponse)data;
        controller.onTemplatesLoaded(response);
    }
}
