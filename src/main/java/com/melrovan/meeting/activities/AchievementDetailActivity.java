/*
 * onCreate loads the growth history once from apiService.getGrowthDetail, composed with
 * getIoTransformer. AchievementDetailGrowthAction and AchievementDetailErrorAction route the
 * outcome to showGrowthDetails or onLoadFailed. A successful reply becomes a GrowthDetailAdapter
 * over a vertical list; a failed one only shows the server's info text.
 */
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
import com.melrovan.meeting.adapters.GrowthDetailAdapter;
import com.melrovan.meeting.api.models.GrowthDetailResponse;
import com.melrovan.meeting.utils.error.ErrorHandler;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;

/**
 * The growth value's history: when and from what the user earned how much.
 */
public class AchievementDetailActivity extends BaseAppCompatActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rv_growth_details)
    RecyclerView rvGrowthDetails;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AchievementDetailActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Set before the adapter arrives, since a RecyclerView without a layout manager lays out
        // nothing.
        rvGrowthDetails.setLayoutManager(new LinearLayoutManager(this));

        addSubscription(apiService.getGrowthDetail()
                .compose(SchedulerTransformers.<GrowthDetailResponse>getIoTransformer())
                .subscribe(AchievementDetailGrowthAction.create(this), AchievementDetailErrorAction.create(this)));
    }

    void showGrowthDetails(GrowthDetailResponse response) {
        if (response.success()) {
            // The adapter is created only here, so the list stays empty until the reply comes, and
            // after a failed one.
            rvGrowthDetails.setAdapter(new GrowthDetailAdapter(this, response.getDataList()));
        } else {
            Toast.makeText(this, response.info, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Request errors, as opposed to an unsuccessful reply, go to ErrorHandler.
     */
    void onLoadFailed(Throwable throwable) {
        ErrorHandler.handle(this, throwable);
    }
}
