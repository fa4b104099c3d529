/*
 * Callback for sheet events: page changes, sheet selection and sheet removal.
 */
package com.melrovan.meeting.callbacks;

import com.melrovan.meeting.events.SheetSession;

public interface SheetListener{

    void onPageChanged(int page);

    void onSheetSelected(SheetSession sheet);

    void onSheetRemoved(SheetSession sheet);
}
