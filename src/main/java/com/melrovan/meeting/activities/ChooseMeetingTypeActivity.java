/*
 * Shows the available meeting types in two tag layouts and marks the type the caller passed in as
 * selected. onCreate reads the preselected type id and name from the intent, and loadMeetingTypes
 * then fetches the lists behind a progress dialog. On success, handleMeetingTypes stores the hot
 * and other lists and merges them into allTypes to find the preselected entry. setupTagLayout then
 * attaches an adapter and a click listener to each layout, and toolbar menu clicks go to a
 * separate listener built with this activity.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.MeetingTypeListResponse;
import com.melrovan.meeting.api.models.MeetingTypeObj;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;
import com.melrovan.meeting.views.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ChooseMeetingTypeActivity extends BaseAppCompatActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.hot_type_layout)
    TagFlowLayout hotTypeLayout;
    @Bind(R.id.other_type_layout)
    TagFlowLayout otherTypeLayout;
    LayoutInflater layoutInflater;

    private int meetingType;
    private String meetingTypeName;
    private List<MeetingTypeObj> hotTypes = new ArrayList<>();
    private List<MeetingTypeObj> otherTypes = new ArrayList<>();
    /**
     * Hot types followed by other types; in this class it is only used to search for the
     * preselected entry.
     */
    List<MeetingTypeObj> allTypes = new ArrayList<>();
    MeetingTypeObj selectedType;

    private Toolbar.OnMenuItemClickListener menuItemClickListener = new MeetingTypeMenuClickListener(this);

    public static void start(Context context, int meetingType, String meetingTypeName) {
        Intent intent = new Intent(context, ChooseMeetingTypeActivity.class);
        intent.putExtra("meeting_type", meetingType);
        intent.putExtra("meeting_type_name", meetingTypeName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_meeting_type_activity);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setOnMenuItemClickListener(menuItemClickListener);

        layoutInflater = LayoutInflater.from(this);
        // -1 marks that no type id was supplied, and it is the value handleMeetingTypes tests
        // before falling back to matching by name.
        meetingType = getIntent().getIntExtra("meeting_type", -1);
        meetingTypeName = getIntent().getStringExtra("meeting_type_name");

        loadMeetingTypes();
    }

    public void loadMeetingTypes() {
        showDefaultProgressDialog();
        addSubscription(apiService.getMeetingTypes()
                .compose(SchedulerTransformers.<MeetingTypeListResponse>getIoTransformer())
                .subscribe(this::handleMeetingTypes, this::handleError)
        );
    }

    void handleMeetingTypes(MeetingTypeListResponse meetingTypeListResponse) {
        dismissProgressDialog();
        // When the response does not report success, no adapter is attached and both layouts stay
        // empty.
        if (meetingTypeListResponse.success()) {

            hotTypes = meetingTypeListResponse.getHotList();
            otherTypes = meetingTypeListResponse.getOtherList();

            allTypes.addAll(hotTypes);
            allTypes.addAll(otherTypes);

            // A supplied id takes priority and the name is then ignored; the name is tried only
            // when the id is -1 and the name is non-empty. Neither loop stops at a match, so every
            // matching entry is marked selected, and selectedType ends as the last match in
            // allTypes order. For example, id 5 matching a single hot entry selects just that
            // entry.
            if (meetingType != -1) {
                for (MeetingTypeObj typeObj : allTypes) {
                    if (typeObj.getId() == meetingType) {
                        typeObj.setSelect(true);
                        selectedType = typeObj;
                    }
                }
            } else if (!TextUtils.isEmpty(meetingTypeName)) {
                for (MeetingTypeObj typeObj : allTypes) {
                    if (typeObj.getTypeName().equals(meetingTypeName)) {
                        typeObj.setSelect(true);
                        selectedType = typeObj;
                    }
                }
            }

            setupTagLayout(hotTypeLayout, hotTypes);
            setupTagLayout(otherTypeLayout, otherTypes);
        }
    }

    /**
     * A failure only closes the dialog: no message is shown and the layouts stay unset.
     */
    void handleError(Throwable error) {
        dismissProgressDialog();
    }

    public void setupTagLayout(TagFlowLayout layout, List<MeetingTypeObj> typeObjs) {
        // The adapter and the click listener get the same list instance whose selection flags were
        // set above, so both see the same selection.
        layout.setAdapter(new MeetingTypeTagAdapter(this, typeObjs, layout, typeObjs));
        layout.setOnTagClickListener(new MeetingTypeTagClickListener(this, typeObjs));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.meeting_type_list, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
