/*
 * Lists cities for the user to pick from and records the choice. onCreate sets up the toolbar and
 * hands the recycler view and swipe-refresh layout to a CityListPresenter, which starts loading at
 * once. clickItem then reads the tapped city, stores it, announces the change and closes the
 * screen.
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
import com.melrovan.meeting.api.models.objs.CityObj;
import com.melrovan.meeting.events.CityChangedEvent;
import com.melrovan.meeting.listing.CityListPresenter;
import com.melrovan.meeting.utils.UserSession;

import org.greenrobot.eventbus.EventBus;

public class CityListActivity extends BaseAppCompatActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Bind(R.id.recycler_view)
    RecyclerView recylerView;

    private CityListPresenter presenter = null;

    public static void start(Context context) {
        Intent intent = new Intent(context, CityListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city_list_activity);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initPresenter();
    }

    public void initPresenter() {
        // The presenter is created after ButterKnife.bind because it receives the bound views,
        // which are null before then.
        presenter = new CityListPresenter(this, recylerView, swipeRefreshLayout, this);
        presenter.loadCities(true);
    }

    public void clickItem(View view) {
        // The city comes from the tapped view's tag under the tag_obj key.
        CityObj city = (CityObj)view.getTag(R.string.tag_obj);
        // The city is saved to UserSession before CityChangedEvent is posted, so a subscriber that
        // reads the session when the event arrives gets the new city.
        UserSession.setCity(city);
        EventBus.getDefault().post(new CityChangedEvent());
        finish();
    }
}
