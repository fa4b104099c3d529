/*
 * Loads one conference's sign-up list through apiService and shows it in a RecyclerView. Export is
 * a chain of steps: the export call returns a URL, and FileDownloader saves the file at that URL.
 * Each request passes through the IO scheduler transformer and is registered with addSubscription.
 * Every result callback hides the loading indicator first and then handles success or failure.
 * conferenceId comes from the bundle built by newInstance, and onCreate reads it before
 * onCreateView starts the first load.
 */
package com.melrovan.meeting.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.MassMessageActivity;
import com.melrovan.meeting.adapters.ConferenceJoinedManageAdapter;
import com.melrovan.meeting.api.models.ExportExcelResponse;
import com.melrovan.meeting.api.models.SignUpListResponse;
import com.melrovan.meeting.api.models.objs.SignUpManageObj;
import com.melrovan.meeting.callbacks.EmptyListener;
import com.melrovan.meeting.events.TicketCheckedEvent;
import com.melrovan.meeting.fragments.base.BaseFragment;
import com.melrovan.meeting.utils.FileDownloader;
import com.melrovan.meeting.utils.error.ErrorHandler;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;
import com.melrovan.meeting.views.recyclerview.divider.DividerBuilder;

import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.List;

/**
 * Lists the sign-ups for one conference, exports them to a downloaded file and opens mass
 * messaging. Any TicketCheckedEvent reloads the list, as a checked ticket changes its check-in counts.
 */
public class JoinedManageFragment extends BaseFragment implements EmptyListener {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    private ConferenceJoinedManageAdapter adapter;

    private int conferenceId;

    /**
     * The "conferenceId" key here must match the key read in onCreate. If the keys differ, getInt
     * returns its default of 0.
     */
    public static JoinedManageFragment newInstance(int conferenceId) {
        JoinedManageFragment fragment = new JoinedManageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("conferenceId", conferenceId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This relies on the bundle from newInstance. A fragment created any other way has no
        // arguments to read here.
        conferenceId = getArguments().getInt("conferenceId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_joined_manage, container, false);
        ButterKnife.bind(this, view);

        // A load starts each time a view is created, so a view rebuilt from the back stack fetches
        // fresh data.
        loadSignUpList(conferenceId);

        return view;
    }

    private void loadSignUpList(int conferenceId) {
        showLoading();
        addSubscription(apiService.getSignUpList(conferenceId)
                .compose(SchedulerTransformers.getIoTransformer())
                .subscribe(this::onSignUpListLoaded, this::onSignUpListError));
    }

    void onSignUpListLoaded(SignUpListResponse response) {
        hideLoading();

        if (response.success()) {
            // A null or empty list leaves the RecyclerView unchanged, so any rows shown earlier
            // stay on screen.
            if (response.getDataList() != null && response.getDataList().size() > 0) {
                showSignUpList(response.getDataList());
            }
        } else {
            // On failure, the server's info text is shown as the message.
            Toast.makeText(getActivity(), response.info, Toast.LENGTH_SHORT).show();
        }

    }

    void onSignUpListError(Throwable error) {
        hideLoading();
        ErrorHandler.handle(getActivity(), error);
    }

    private void showSignUpList(List<SignUpManageObj> list) {
        // Layout manager and divider are set up only on the first load into each view. Later
        // loads into the same view reuse the adapter, so the decoration is never added twice.
        if (adapter == null || (recyclerView != null && recyclerView.getAdapter() == null)) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.addItemDecoration(new DividerBuilder(getActivity())
                    .size(getResources().getDimensionPixelOffset(R.dimen.space_normal))
                    .colorResId(android.R.color.transparent)
                    .showLastDivider()
                    .build());

            // A new adapter is built even when an old one exists. This happens when a recreated
            // view's RecyclerView has no adapter yet, so the new view gets its layout manager and
            // divider.
            adapter = new ConferenceJoinedManageAdapter(getActivity(), list);

            recyclerView.setAdapter(adapter);
        } else {
            // On a later load into the same view, the data is replaced and every row is redrawn.
            adapter.setDataList(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 导出列表
     */
    @OnClick(R.id.btnExport)
    public void clickExport(View view) {
        exportExcel(conferenceId);
    }

    /**
     * 消息群发
     */
    @OnClick(R.id.btnMassMessage)
    public void clickMassMessage(View view){
        MassMessageActivity.start(getActivity(),conferenceId);
    }

    public void exportExcel(int conferenceId) {
        showLoading();
        addSubscription(apiService.exportSignUpList(conferenceId)
                .compose(SchedulerTransformers.getIoTransformer())
                .subscribe(this::onExportLoaded, this::onExportError));
    }

    void onExportLoaded(ExportExcelResponse response) {
        hideLoading();

        // A successful response with an empty URL is handled like a failure and shows the info
        // text.
        if (response.success() && !TextUtils.isEmpty(response.getUrl())) {
            downloadFile(response.getUrl());
        } else {
            Toast.makeText(getActivity(), response.info, Toast.LENGTH_SHORT).show();
        }
    }

    void onExportError(Throwable error) {
        hideLoading();
        ErrorHandler.handle(getActivity(), error);
    }

    private void downloadFile(String url) {
        // The plain loading indicator is replaced by a message for the time the file takes to
        // download.
        showLoadingMessage("正在保存...");
        addSubscription(FileDownloader.getInstance().download(url)
                .compose(SchedulerTransformers.getIoTransformer())
                .subscribe(this::onFileSaved, this::onSaveError));
    }

    void onFileSaved(File file) {
        hideLoading();

        if (file != null && file.exists()) {
            Toast.makeText(getActivity(), "已保存至" + file.getParentFile().getAbsolutePath(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    void onSaveError(Throwable error) {
        hideLoading();
        // Download errors show only a short toast. Unlike the two API calls, they are not passed
        // to ErrorHandler.
        Toast.makeText(getActivity(), "保存失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears recyclerView but keeps adapter. The next view then takes the new-adapter
        // branch in showSignUpList through its getAdapter check.
        ButterKnife.unbind(this);
    }

    @Subscribe
    public void onEvent(TicketCheckedEvent event){
        // Each event reloads the whole list and shows the loading indicator again.
        loadSignUpList(conferenceId);
    }
}
