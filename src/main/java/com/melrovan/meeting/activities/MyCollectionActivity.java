package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daimajia.swipe.util.Attributes;
import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.adapters.MyCollectionAdapter;
import com.melrovan.meeting.api.models.CollectListResponse;
import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.CollectionObj;
import com.melrovan.meeting.callbacks.EmptyListener;
import com.melrovan.meeting.events.CollectChangeEvent;
import com.melrovan.meeting.utils.error.ErrorHandler;
import com.melrovan.meeting.utils.refresh.PullRefreshController;
import com.melrovan.meeting.utils.refresh.RefreshMode;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;
import com.melrovan.meeting.views.recyclerview.divider.DividerBuilder;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectionActivity extends BaseAppCompatActivity implements EmptyListener{

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Bind(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    //刷新控制器
    private PullRefreshController refreshHelper;

    private MyCollectionAdapter adapter;

    public static void start(Context context){
        Intent starter = new Intent(context,MyCollectionActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //初始化下拉刷新
        setupRefresh();

        //加载数据
        showDefaultProgressDialog();
        loadCollections();
    }

    /**
     * 初始化刷新监听器
     */
    private void setupRefresh() {
        MyCollectionDialogListener dialogListener = new MyCollectionDialogListener(this);
        // The refresh listener gets this activity, so pulling down triggers a reload through it.
        this.refreshHelper = new PullRefreshController(this, this.recyclerView, this.refreshLayout)
                .setMode(RefreshMode.PULL_FORM_START)
                .setListener(dialogListener);
    }
    
    /**
     * 加载我的收藏
     */
    final void loadCollections() {
        addSubscription(
                apiService.getCollections()
                        .compose(SchedulerTransformers.getIoTransformer())
                        .subscribe(
                                this::onCollectionsLoaded,
                                this::showLoadError)
        );
    }

    /**
     * 我的收藏加载完毕
     */
    void onCollectionsLoaded(CollectListResponse response) {
        dismissProgressDialog();
        // Both the success and the error path stop the pull-to-refresh indicator, so it never
        // stays spinning after a load.
        refreshHelper.stopRefreshing();
        if (response.success()) {
            showCollections(response.getDataList());
            // An empty successful result still clears the list and then shows the server's info
            // text.
            if(response.getDataList() == null || response.getDataList().size() == 0){
                Toast.makeText(this, response.info, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, response.info, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 加载我的收藏出错
     */
    void showLoadError(Throwable throwable) {
        dismissProgressDialog();
        refreshHelper.stopRefreshing();
        ErrorHandler.handle(this, throwable);
    }

    /**
     * 显示我的收藏
     */
    private void showCollections(List<CollectionObj> list) {
        if(adapter == null){
            adapter  = new MyCollectionAdapter(this, list);
            // With Single mode, only one item's swipe menu can be open at a time.
            adapter.setMode(Attributes.Mode.Single);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // A transparent divider drawn before the first and after the last item gives even
            // spacing around every row.
            recyclerView.addItemDecoration(new DividerBuilder(this)
                    .size(getResources().getDimensionPixelOffset(R.dimen.divider_height))
                    .colorResId(android.R.color.transparent)
                    .showLastDivider()
                    .showFirstDivider()
                    .build());
            recyclerView.setAdapter(adapter);
        }else {
            adapter.setCollections(list);
            adapter.notifyDataSetChanged();
        }
    }

    public void clickItem(View v){
        // Views without a CollectionObj tag are ignored.
        if(v.getTag(R.string.tag_obj) != null && v.getTag(R.string.tag_obj) instanceof CollectionObj){
            ConferenceDetailActivity.start(this, ((CollectionObj) v.getTag(R.string.tag_obj)).getMeetingId());
        }
    }

    /**
     * 删除会议收藏
     */
    public void clickDelete(View v){
        if(v.getTag(R.string.tag_obj) != null && v.getTag(R.string.tag_obj) instanceof CollectionObj){
            // The collection is removed by its meeting id, not by a separate collection id.
            removeCollection(((CollectionObj) v.getTag(R.string.tag_obj)).getMeetingId());
        }
    }

    /**
     * 删除会议收藏
     */
    private void removeCollection(int cid) {
        showDefaultProgressDialog();
        addSubscription(
                apiService.deleteCollection(cid)
                        .compose(SchedulerTransformers.getIoTransformer())
                        .subscribe(
                                this::onRemoveResult,
                                this::showError
                        )
        );
    }

    /**
     * 删除会议收藏后的处理
     */
    void onRemoveResult(BaseResponse response) {
        dismissProgressDialog();
        if (response.success()) {
            Toast.makeText(this, response.info, Toast.LENGTH_SHORT).show();
            // After a delete succeeds, the whole list is reloaded from the server instead of
            // removing the row locally. A failure leaves the list unchanged.
            loadCollections();
        } else {
            Toast.makeText(this, response.info, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 删除会议收藏出错
     */
    void showError(Throwable throwable) {
        dismissProgressDialog();
        ErrorHandler.handle(this, throwable);
    }

    /**
     * Called only while this activity is registered with EventBus. Any collection change reloads
     * the full list.
     */
    @Subscribe
    public void onEvent(CollectChangeEvent event){
        loadCollections();
    }
}
