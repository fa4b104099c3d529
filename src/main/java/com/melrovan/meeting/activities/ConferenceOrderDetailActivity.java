/*
 * Lists the orders of one meeting. start puts the meeting id in the Intent and onCreate reads it
 * back. loadOrders then hands the bound list, the refresh layout and the id to an
 * OrderListController, which does the loading.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.listing.OrderListController;

public class ConferenceOrderDetailActivity extends BaseAppCompatActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.swip_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyler_content)
    RecyclerView recylerView;

    private OrderListController orderController = null;

    /**
     * Read from the "meet_id" extra and 0 when that extra is missing.
     */
    private int meetId;

    public static void start(Context context, int meetId) {
        Intent intent = new Intent(context, ConferenceOrderDetailActivity.class);
        intent.putExtra("meet_id", meetId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conference_order_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        meetId = getIntent().getIntExtra("meet_id", 0);
        loadOrders();
    }

    /**
     * Builds a new controller on every call, replacing the previous one. It needs the bound views,
     * so it can only run after ButterKnife.bind in onCreate.
     */
    public void loadOrders() {
        orderController = new OrderListController(this,
                recylerView, swipeRefreshLayout, this, meetId);
        orderController.loadOrders();
    }

    public void clickItem(View view) {
    }
}
