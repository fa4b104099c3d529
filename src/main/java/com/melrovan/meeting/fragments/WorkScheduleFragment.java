/*
 * Shows whether a conference has a work sheet and opens either a preview or an editor for it.
 * Loading chains two API calls: getConference is flat-mapped by WorkScheduleMapFunc into a second
 * Observable, composed with the IO transformer. resolveTheme fits that step: it records the theme
 * and returns getGroupInfo. The package-private onGroupInfoLoaded and onLoadFailed fit the result
 * and error actions. A loaded response sets groupInfo and hasWorkSheet, which refreshViews and
 * clickWorkSchedule then read. A WorkSheetChangedEvent reruns the whole load.
 */
package com.melrovan.meeting.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.CreateWorkSheetActivity;
import com.melrovan.meeting.activities.WorkSheetPreviewActivity;
import com.melrovan.meeting.api.models.ConferenceMineResponse;
import com.melrovan.meeting.api.models.GetGroupInfoResponse;
import com.melrovan.meeting.callbacks.EmptyListener;
import com.melrovan.meeting.events.WorkSheetChangedEvent;
import com.melrovan.meeting.fragments.base.BaseFragment;
import com.melrovan.meeting.utils.error.ErrorHandler;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;

import org.greenrobot.eventbus.Subscribe;

public class WorkScheduleFragment extends BaseFragment implements EmptyListener {

    @Bind(R.id.ll_root)
    LinearLayout llRoot;

    @Bind(R.id.iv_placeholder)
    ImageView ivPlaceholder;

    @Bind(R.id.tv_desc)
    TextView tvDesc;

    @Bind(R.id.tv_work_schedule)
    TextView tvWorkSchedule;

    /**
     * Read from the arguments in onCreate; it is 0 if the key is absent.
     */
    private int conferenceId;
    /**
     * True only when workDto exists and its workId is positive. Example: workId 0 gives false, so
     * the create path is shown.
     */
    private boolean hasWorkSheet;

    private GetGroupInfoResponse groupInfo;

    /**
     * Stays null until a successful conference response carries data, and it is passed to both
     * launch paths as is.
     */
    private String theme;

    /**
     * The id goes into the arguments under "conferenceId", the key that onCreate reads back.
     */
    public static WorkScheduleFragment newInstance(int conferenceId){
        WorkScheduleFragment fragment = new WorkScheduleFragment();
        Bundle args = new Bundle();
        args.putInt("conferenceId",conferenceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        conferenceId = getArguments().getInt("conferenceId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment manager adds the view to the container itself.
        View layout = inflater.inflate(R.layout.fragment_work_schedule_layout,container,false);
        ButterKnife.bind(this,layout);

        //加载基本信息
        loadGroupInfo(conferenceId);

        return layout;
    }

    /**
     * 加载讨论组信息
     * @param conferenceId
     */
    private void loadGroupInfo(int conferenceId) {
        // The dialog shown here is dismissed in both onGroupInfoLoaded and onLoadFailed.
        showDefaultProgressDialog();
        addSubscription(apiService.getConference(conferenceId)
                .flatMap(WorkScheduleMapFunc.create(this,conferenceId)).compose(SchedulerTransformers.getIoTransformer()).subscribe(
                        WorkScheduleGroupAction.create(this),
                        WorkScheduleErrorAction.create(this)));
    }

    /**
     * 拿到主题
     */
    final rx.Observable resolveTheme(int conferenceId, ConferenceMineResponse response) {

        // The theme changes only on success with data; otherwise the earlier value is kept.
        // getGroupInfo is requested either way.
        if (response.success() && response.getData() != null){
            this.theme = response.getData().getTheme();
        }
        return apiService.getGroupInfo(conferenceId);
    }

    /**
     * 加载讨论组信息
     * @param response
     */
    void onGroupInfoLoaded(GetGroupInfoResponse response) {
        dismissProgressDialog();


        // On failure, response.info is shown as a toast, and the earlier groupInfo, hasWorkSheet
        // and views stay as they were.
        if (response.success()){
            groupInfo = response;
            hasWorkSheet = response.getWorkDto() != null && response.getWorkDto().getWorkId() > 0;

            refreshViews();
        } else {
            Toast.makeText(getActivity(), response.info, Toast.LENGTH_SHORT).show();
        }

    }

    void onLoadFailed(Throwable ex) {
        dismissProgressDialog();
        ErrorHandler.handle(getActivity(), ex);
    }


    private void refreshViews(){
        // Makes the root visible; refreshViews runs only after a successful load.
        llRoot.setVisibility(View.VISIBLE);
        // Each of the three views picks between a "written" and a "write" variant based on
        // hasWorkSheet.
        ivPlaceholder.setImageResource(hasWorkSheet ?
                R.drawable.work_schedule_pic_writed : R.drawable.work_schedule_pic_write);
        tvDesc.setText(hasWorkSheet ? R.string.view_work_sheet_tip : R.string.work_group_desc_tip);
        tvWorkSchedule.setText(hasWorkSheet ? R.string.view_work_schedule:R.string.write_work_schedule);
    }

    @OnClick(R.id.tv_work_schedule)
    public void clickWorkSchedule(View view){

        // The preview needs groupInfo. Without both conditions the create screen opens instead.
        if (hasWorkSheet && groupInfo != null){
            WorkSheetPreviewActivity.startWithEditMode(getActivity(),groupInfo, conferenceId, theme, true);
        } else {
            CreateWorkSheetActivity.launch(getActivity(), conferenceId, theme);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Subscribe
    public void onEvent(WorkSheetChangedEvent event){

        // Any non-null event reloads, which shows the progress dialog again.
        if (event != null){
            loadGroupInfo(conferenceId);
        }
    }
}
