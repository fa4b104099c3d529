/*
 * Fills a two-column grid with sheet templates. The constructor builds the grid and adapter, then
 * creates a WorkSheetRefreshListener, which resets page to 1 and calls loadTemplates.
 * loadTemplates fetches the templates off the main thread and delivers them on the main thread.
 * Success goes through WorkSheetSuccessAction to onTemplatesLoaded, and errors go to the shared
 * WorkSheetErrorAction.
 */
package com.melrovan.meeting.listing;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.adapters.WorkSheetGridAdapter;
import com.melrovan.meeting.api.models.SheetTemplateResponse;
import com.melrovan.meeting.api.models.objs.SheetTemplateObj;
import com.melrovan.meeting.fragments.base.BaseFragment;
import com.melrovan.meeting.utils.refresh.PagingListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorkSheetListController {
    private RecyclerView recyclerView;
    private PagingListener pageListener;

    private WorkSheetGridAdapter adapter;
    private List<SheetTemplateObj> items = null;

    /**
     * Read by onTemplatesLoaded to decide whether to clear the list. WorkSheetRefreshListener only
     * ever sets it to 1.
     */
    int page = 1;
    private BaseAppCompatActivity baseActivity = null;
    private Context context;


    public WorkSheetListController(Context context, RecyclerView recyclerView, BaseAppCompatActivity baseActivity){
        this.context = context;
        this.recyclerView = recyclerView;
        this.baseActivity = baseActivity;
        setupList();
        setupPageListener();
    }

    /**
     * 初始化列表
     */
    public void setupList() {
        items = new ArrayList<>();
        adapter = new WorkSheetGridAdapter(context, items);

        // Two spans per row and vertical scrolling, so templates fill the grid left to right, top
        // to bottom.
        GridLayoutManager layoutManager = new GridLayoutManager(context,2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 加载工作表模板
     */
    public void loadTemplates(){
        // No page is sent, so every request returns the whole template set.
        Subscription subscription= BaseFragment.apiService
                .getWorkSheetTemplates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WorkSheetSuccessAction.create(WorkSheetListController.this), WorkSheetErrorAction.getInstance());

        baseActivity.addSubscription(subscription);
    }

    final void onTemplatesLoaded(SheetTemplateResponse response){
        // An unsuccessful response leaves the grid as it was. Unlike the order list, this path
        // touches no refresh indicator and no title.
        if(response.success()){
            // With page at 1, the list is replaced. For example, 6 templates shown and 4 returned
            // leaves 4.
            if(page == 1) items.clear();
            items.addAll(response.getDataList());

            adapter.notifyDataSetChanged();
        }
    }
    static void handleError(Throwable error) {}

    public void setupPageListener(){
        // The listener gets a reference to this controller, so it can write page and call
        // loadTemplates.
        pageListener = new WorkSheetRefreshListener(this);
    }
}
