package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.adapters.MyAccountDetailAdapter;
import com.melrovan.meeting.api.models.AccountListResponse;
import com.melrovan.meeting.api.models.objs.AccountObj;
import com.melrovan.meeting.utils.error.ErrorHandler;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;
import com.melrovan.meeting.views.recyclerview.divider.DividerBuilder;

import java.util.List;

/**
 * 我的账户-账户明细
 */
public class MyAccountDetailActivity extends BaseAppCompatActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    private MyAccountDetailAdapter adapter;

    public static void start(Context context){
        Intent starter = new Intent(context,MyAccountDetailActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account_detail);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the toolbar only after setSupportActionBar has run, so
        // these two lines must keep this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //加载数据
        loadDetails();
    }

    /**
     * 加载我的账户明细
     */
    private void loadDetails() {
        // Both the success and the error callback dismiss this dialog, so any new result path must
        // dismiss it too.
        showDefaultProgressDialog();
        addSubscription(
                apiService.getAccountDetails()
                        .compose(SchedulerTransformers.getIoTransformer())
                        .subscribe(
                                this::onDetailsLoaded,
                                this::showError)
        );
    }

    /**
     * 我的账户明细加载完毕
     */
    void onDetailsLoaded(AccountListResponse response) {
        dismissProgressDialog();
        if (response.success()) {
            // A null or empty list still goes to the adapter, so the screen shows no rows rather
            // than the old ones.
            showAccounts(response.getDataList());
            // An empty but successful result also shows the server's info text as a toast.
            if(response.getDataList() == null || response.getDataList().size() == 0){
                Toast.makeText(this, response.info, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, response.info, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 加载我的账户明细出错
     */
    void showError(Throwable throwable) {
        dismissProgressDialog();
        ErrorHandler.handle(this, throwable);
    }

    /**
     * 显示账户明细
     */
    private void showAccounts(List<AccountObj> list) {
        // The layout manager and divider are set up only on the first load. Later loads just swap
        // the data, so the divider is never added twice.
        if(adapter == null){
            adapter = new MyAccountDetailAdapter(this, list);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recyclerView.addItemDecoration(new DividerBuilder(this)
                    .size(1)
                    .colorResId(R.color.divider_color)
                    .build());
            recyclerView.setAdapter(adapter);
        }else{
            adapter.setDataList(list);
            adapter.notifyDataSetChanged();
        }
    }

}
