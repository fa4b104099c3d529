/*
 * Handles taps on sign-up field tags. An editable tag has its selection flag flipped; the add tag
 * in slot 0 opens AddDefineTypeDialog, and any other tag is added to or removed from
 * activity.selectedInfoList to match its new state. After each handled tap the layout's adapter is
 * notified. Non-editable tags are left untouched and the tap is reported as unhandled.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import com.melrovan.meeting.api.models.objs.SignInfoModelObj;
import com.melrovan.meeting.dialogs.AddDefineTypeDialog;
import com.melrovan.meeting.views.flowlayout.FlowLayout;
import com.melrovan.meeting.views.flowlayout.OnTagClickListener;
import com.melrovan.meeting.views.flowlayout.TagFlowLayout;

import java.util.List;

class SignInfoTagClickListener implements OnTagClickListener {

    final DefineOrderInfoActivity activity;

    final TagFlowLayout layout;

    /**
     * Indexed by the tapped position, so it must line up with the adapter's items.
     */
    final List signInfos;


    SignInfoTagClickListener(final DefineOrderInfoActivity activity, final List signInfos, final TagFlowLayout layout){
        this.activity=activity;
        this.signInfos=signInfos;
        this.layout=layout;
    }


    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {

        final SignInfoModelObj gridItem=(SignInfoModelObj)signInfos.get(position);

        if(gridItem.isEditable()) {

            // The flag flips even for the add tag, though the adapter's add-tag branch ignores it.
            gridItem.setSelect(!gridItem.isSelect());

            // the "add" tag opens the dialog for a custom field type
            if(gridItem.getType()==0 && position==0){

                final AddDefineTypeDialog popUpCreateWindow=new AddDefineTypeDialog();

                popUpCreateWindow.show(activity.getSupportFragmentManager(), "define_type");

            }else {

                if (gridItem.isSelect()) {

                    // The contains check keeps at most one entry per field in selectedInfoList,
                    // with matching decided by SignInfoModelObj.equals.
                    if (!activity.selectedInfoList.contains(gridItem)) {
                        activity.selectedInfoList.add(gridItem);
                    }
                } else {
                    if(activity.selectedInfoList.contains(gridItem)) {
                        activity.selectedInfoList.remove(gridItem);
                    }
                }


            }
            // The notify runs after every editable tap, including the one that opens the dialog.
            layout.getAdapter().notifyDataChanged();

            return true;
        }else{
            // For a non-editable tag, selection and selectedInfoList stay as they were.
            return false;
        }
    }
}
