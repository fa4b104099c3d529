/*
 * Shows the conference list for the session's current city. onCreateView binds the views, then
 * builds the list right away from the stored city, or, when no city is stored, first fetches the
 * city list from the API and adopts its first entry. setupList creates a fresh
 * ConferenceListPresenter over the recycler view, refresh layout and empty-tip text. The event-bus
 * handlers for city changes, id holders and refresh requests call it again each time. The create
 * button is visible only for user role 1.
 */
package com.melrovan.meeting.fragments;

import android.os.Bundle;
import android.util.Log;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.CityListActivity;
import com.melrovan.meeting.activities.CreateMeetingActivity;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.CityListResponse;
import com.melrovan.meeting.callbacks.EmptyListener;
import com.melrovan.meeting.events.CityChangedEvent;
import com.melrovan.meeting.events.ConferenceListRefreshEvent;
import com.melrovan.meeting.events.IdHolder;
import com.melrovan.meeting.fragments.base.BaseFragment;
import com.melrovan.meeting.listing.ConferenceListPresenter;
import com.melrovan.meeting.utils.UserSession;

import org.greenrobot.eventbus.Subscribe;

import rx.schedulers.Schedulers;

public class ConferenceFragment extends BaseFragment implements EmptyListener {

    @Bind(R.id.tv_switch_city)
    TextView tvSwitchCity;
    @Bind(R.id.iv_create_meeting)
    ImageView ivCreateConference;
    @Bind(R.id.pull_refresh_list)
    RecyclerView mPullRefreshList;
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout mPtrLayout;
    @Bind(R.id.tv_no_meeting)
    TextView tvNoMeetingTip;
    @Bind(R.id.iv_search_meeting)
    ImageView ivSearchConference;

    /**
     * Holds only the most recently built presenter; each setupList call replaces it.
     */
    private ConferenceListPresenter meetingList;
    private int userRole;

    /**
     * param is not stored, and the arguments bundle is left empty.
     */
    public static ConferenceFragment newInstance(String param) {
        ConferenceFragment fragment = new ConferenceFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public ConferenceFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_conference, container, false);

        ButterKnife.bind(this, view);

        // With no stored city, the list is built only after the city list arrives, in
        // onCityListLoaded.
        if (UserSession.getCity() == null) {
            // The request runs on the io scheduler and is observed on the Android main thread, so
            // onCityListLoaded can update views.
            addSubscription(BaseAppCompatActivity.apiService.getCityList().subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onCityListLoaded, ConferenceFragment::logError));
        } else {
            tvSwitchCity.setText(UserSession.getCityName());
            setupList();
        }
        // The role is read again on every view creation. Role 1 shows the button; any other value,
        // such as 2, hides it.
        userRole = UserSession.getUserRole();
        ivCreateConference.setVisibility(userRole != 1 ? View.GONE : View.VISIBLE);

        return view;
    }

    /**
     * The list is built only when the response succeeds with at least one city. On failure or an
     * empty list, the label keeps its layout text and no presenter is created.
     */
    void onCityListLoaded(CityListResponse res) {
        if (res.success()) {
            if (res.getCityObjList() != null && res.getCityObjList().size() > 0) {
                UserSession.setCity(res.getCityObjList().get(0));
                tvSwitchCity.setText(UserSession.getCityName());
                setupList();
            }
        }
    }

    static void logError(Throwable throwable) {
        // Errors while loading the city list are logged.
        Log.e("ConferenceFragment", "Failed to load city list", throwable);
    }

    @OnClick(R.id.tv_switch_city)
    public void clickSwitchCity() {
        CityListActivity.start(getActivity());
    }

    @OnClick(R.id.iv_create_meeting)
    public void clickCreateConference() {
        CreateMeetingActivity.start(getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Rebuilds the list, then shows the new city name from the session.
     */
    @Subscribe
    public void onEvent(CityChangedEvent event) {
        setupList();
        tvSwitchCity.setText(UserSession.getCityName());
    }

    @Subscribe
    public void onEvent(IdHolder holder) {
        setupList();
    }

    @Subscribe
    public void onEvent(ConferenceListRefreshEvent event) {
        setupList();
    }

    /**
     * Uses the bound views, so it must run after ButterKnife.bind in onCreateView.
     */
    public void setupList() {
        meetingList = new ConferenceListPresenter(
                getActivity(), mPullRefreshList, mPtrLayout, this
        );
        meetingList.setEmptyView(tvNoMeetingTip);
        meetingList.loadConferences(true);
    }

}
