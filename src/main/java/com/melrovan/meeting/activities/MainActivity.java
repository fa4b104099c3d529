/*
 * Screen with a toolbar and a vertical list inside a swipe-refresh container. onCreate inflates
 * the layout, binds the views, installs the toolbar and sets up the list.
 */
package com.melrovan.meeting.activities;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;

public class MainActivity extends AppCompatActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    @Bind(R.id.srl_refresh_layout)
    SwipeRefreshLayout srlRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Looks the toolbar up again by id; this returns the same view already bound to the
        // toolbar field.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        initComponents();
    }

    /**
     * 初始化控件
     */
    private void initComponents() {
        // Only the layout manager is set here; no adapter or refresh listener is attached, so the
        // list stays empty.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvContent.setLayoutManager(layoutManager);
    }
}
