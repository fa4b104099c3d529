/*
 * Builds one TextView tag per sign-up field for a TagFlowLayout in DefineOrderInfoActivity. Each
 * view is inflated fresh from flow_single_text_view and styled from the SignInfoModelObj at the
 * same position in signInfos, not from the item the base class passes in. There are three looks:
 * the add tag in slot 0, a selected tag and an unselected tag. SignInfoTagClickListener flips
 * selection and then calls notifyDataChanged on the layout's adapter.
 */
package com.melrovan.meeting.activities;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.melrovan.meeting.R;
import com.melrovan.meeting.api.models.objs.SignInfoModelObj;
import com.melrovan.meeting.views.flowlayout.FlowLayout;
import com.melrovan.meeting.views.flowlayout.TagAdapter;
import com.melrovan.meeting.views.flowlayout.TagFlowLayout;

import java.util.List;

class SignInfoTagAdapter extends TagAdapter<SignInfoModelObj>{

    final DefineOrderInfoActivity activity;

    final TagFlowLayout layout;

    /**
     * Read by position in getView and cast to SignInfoModelObj, so every element must be of that
     * type.
     */
    final List signInfos;


    /**
     * signInfos must hold at least as many entries as items, in the same order, because positions
     * index into it.
     */
    SignInfoTagAdapter(final DefineOrderInfoActivity activity, final List<SignInfoModelObj> items, final TagFlowLayout layout, final List signInfos) {
        super(items);
        this.activity=activity;
        this.layout=layout;
        this.signInfos=signInfos;
    }

    @Override
    public View getView(FlowLayout parent, int position, SignInfoModelObj signInfo) {

        // Logs each position at verbose level every time a tag view is built.
        Log.v("sampledev2", "当前正在刷新 "+position);

        // Passing the layout as root with attachToRoot false gives the view layout params without
        // adding it, which is why getLayoutParams below is not null.
        final TextView textView=(TextView)(activity.layoutInflater.inflate(R.layout.flow_single_text_view, layout, false));

        // The signInfo argument is not used; styling follows signInfos.get(position).
        final SignInfoModelObj currentSignInfo=(SignInfoModelObj)signInfos.get(position);

        // a type-0 entry in the first slot is shown as the "add" tag
        if(currentSignInfo.getType()==0 && position==0){
            // The add tag gets a fixed width and a left icon, and because this branch is checked
            // first, its isSelect state never changes its look.
            textView.getLayoutParams().width=activity.getResources().getDimensionPixelSize(R.dimen.dimen_90px);
            textView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.state_new_info_text_bg));
            final Drawable type=activity.getResources().getDrawable(R.drawable.icon_new_sign_data_add);
            // setCompoundDrawables draws only within explicit bounds, so the icon's intrinsic
            // minimum size is set first.
            type.setBounds(0, 0, type.getMinimumWidth(), type.getMinimumHeight());
            textView.setCompoundDrawables(type, null, null, null);
            textView.setTextColor(Color.parseColor("#858585"));
        }else if(currentSignInfo.isSelect()){
            textView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.state_text_bg));
            textView.setTextColor(Color.parseColor("#ffffff"));
        }else{
            textView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.state_text_un_selected_bg));
            textView.setTextColor(Color.parseColor("#858585"));
        }


        textView.setText(currentSignInfo.getName());

        // Padding is set after the background because setBackgroundDrawable can replace the view's
        // padding with the drawable's own.
        final int textPadding=activity.getResources().getDimensionPixelSize(R.dimen.dimen_40px);
        final int ableTextPadding=activity.getResources().getDimensionPixelSize(R.dimen.dimen_24px);

        textView.setPadding(textPadding, ableTextPadding, textPadding, ableTextPadding);

        return textView;
    }
}
