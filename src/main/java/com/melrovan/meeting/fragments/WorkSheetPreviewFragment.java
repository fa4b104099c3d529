/*
 * Shows a read-only list of a work sheet's posts. onCreateView binds the views, reads the
 * Serializable "work" argument, and then builds a vertical RecyclerView with
 * WorkSheetPreviewAdapter and a divider. Unlike the editing fragment, no listener is registered on
 * the adapter.
 */
package com.melrovan.meeting.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.adapters.WorkSheetPreviewAdapter;
import com.melrovan.meeting.api.models.objs.SheetGroupInfoObject;
import com.melrovan.meeting.fragments.base.BaseFragment;
import com.melrovan.meeting.views.recyclerview.divider.DividerBuilder;

/**
 * 讨论组(工作安排)
 */
public class WorkSheetPreviewFragment extends BaseFragment {

    @Bind(R.id.recycler_work_group)
    RecyclerView recyclerViewGroup;

    private WorkSheetPreviewAdapter adapter;

    private SheetGroupInfoObject groupInfo = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_worksheet_preview_layout,null);
        ButterKnife.bind(this,view);
        // The arguments must hold a SheetGroupInfoObject under "work", because initViews
        // dereferences it immediately.
        groupInfo = (SheetGroupInfoObject) getArguments().getSerializable("work");


        // Runs after ButterKnife.bind, since it uses recyclerViewGroup.
        initViews();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls the bound RecyclerView field.
        ButterKnife.unbind(this);
    }



    private void initViews(){

        recyclerViewGroup.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        adapter = new WorkSheetPreviewAdapter(getContext(),groupInfo.getPostInfos());
        recyclerViewGroup.setAdapter(adapter);
        // The divider color and height come from resources, so each row has the same separator.
        recyclerViewGroup.addItemDecoration(new DividerBuilder(getActivity())
                .colorResId(R.color.light_divider).size(getResources().getDimensionPixelSize(R.dimen.row_divider_height)).build());
    }

}
