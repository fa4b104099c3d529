/*
 * Connects ConferenceFillInfoActivity to its layout. bind looks up the toolbar, the field
 * container, the terms checkbox and the submit button by id and stores each in the target's field.
 * It sends checkbox changes to checkBoxSelectRule and button clicks to postOrderInfo. unbind
 * clears the same four fields, so the activity no longer holds the views, while the listeners stay
 * attached to them.
 */
package com.melrovan.meeting.activities;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melrovan.meeting.R;

public class ConferenceFillInfoActivity$$ViewBinder<T extends ConferenceFillInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, and the quoted string names the field in the error raised when
        // the id is not in the inflated layout.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.lv_order_container, "field 'lvOrderContainer'");
        target.lvOrderContainer = finder.castView(view, R.id.lv_order_container, "field 'lvOrderContainer'");
        view = finder.findRequiredView(source, R.id.checkBox_select_rule, "field 'checkBoxSelectRule' and method 'checkBoxSelectRule'");
        target.checkBoxSelectRule = finder.castView(view, R.id.checkBox_select_rule, "field 'checkBoxSelectRule'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton buttonView,
                            boolean isChecked
                    ) {
                        target.checkBoxSelectRule(buttonView, isChecked
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_post_order_info, "field 'btnPostInfo' and method 'postOrderInfo'");
        target.btnPostInfo = finder.castView(view, R.id.btn_post_order_info, "field 'btnPostInfo'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.postOrderInfo();
                    }
                });
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.lvOrderContainer = null;
        target.checkBoxSelectRule = null;
        target.btnPostInfo = null;
    }
}
