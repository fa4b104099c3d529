/*
 * Loads one conference's detail, then shows its users in a horizontal list and its comments in a
 * vertical list. loadDetail requests the detail off the main thread. The result returns on the
 * main thread through ConferenceDetailCallback to onDetailLoaded, which tells the optional
 * listener first, then stores both lists and builds the views. Errors go to onDetailError, and
 * both paths dismiss the progress dialog.
 */
package com.melrovan.meeting.listing;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.adapters.MeetingCommentAdapter;
import com.melrovan.meeting.adapters.MeetingOrderListAdapter;
import com.melrovan.meeting.adapters.decoraction.CommentListItemDecoraction;
import com.melrovan.meeting.api.models.ConferenceDetailResponse;
import com.melrovan.meeting.api.models.objs.CommentObj;
import com.melrovan.meeting.api.models.objs.UserObj;
import com.melrovan.meeting.callbacks.ConferenceDetailListener;
import com.melrovan.meeting.utils.error.ErrorHandler;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConferenceDetailPresenter {

    /**
     * Both lists stay null until a successful response. setupViews is meant to run after they are
     * set, which onDetailLoaded does.
     */
    private List<UserObj> userList = null;
    private MeetingOrderListAdapter orderAdapter = null;
    private List<CommentObj> commentList = null;
    private RecyclerView commentRecycler = null;
    private MeetingCommentAdapter commentAdapter = null;
    private BaseAppCompatActivity activity;
    private RecyclerView orderRecycler;
    private ConferenceDetailListener listener = null;
    private int conferenceId = 0;
    private Context context;
    public ConferenceDetailPresenter(BaseAppCompatActivity activity, RecyclerView recyclerView, RecyclerView commentRecycler, int conferenceId)
    {
        // The activity doubles as the context. Views are not built here but only after the detail
        // arrives.
        this.context = activity;
        this.activity = activity;
        this.orderRecycler = recyclerView;
        this.commentRecycler = commentRecycler;
        this.conferenceId = conferenceId;
    }

    public void setListener(ConferenceDetailListener listener)
    {
        this.listener = listener;
    }

    public void setupViews()
    {

        // Each call creates new adapters and sets them on both recycler views, replacing any
        // earlier ones.
        orderAdapter = new MeetingOrderListAdapter(context, userList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        orderRecycler.setLayoutManager(layoutManager);
        orderRecycler.setAdapter(orderAdapter);

        commentAdapter = new MeetingCommentAdapter(context, commentList);
        LinearLayoutManager commentLayoutManager = new LinearLayoutManager(context);
        commentLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commentRecycler.setLayoutManager(commentLayoutManager);
        commentRecycler.setAdapter(commentAdapter);
        commentRecycler.addItemDecoration(new CommentListItemDecoraction(context, LinearLayoutManager.VERTICAL));
    }

    public void loadDetail()
    {
        Subscription subs = BaseAppCompatActivity.apiService.getConferenceDetail(conferenceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ConferenceDetailCallback.create(this), this::onDetailError);
        activity.addSubscription(subs);
    }

    void onDetailLoaded(ConferenceDetailResponse response)
    {
        // Any response closes the dialog that the activity shows while loading.
        activity.dismissProgressDialog();
        // A failed response closes the dialog but leaves the lists and views as they were.
        if(response.success())
        {
            // The listener sees the full response before the lists are replaced and the views
            // rebuilt.
            if(listener != null)
            {
                listener.onDetailLoaded(response);
            }
            this.userList = response.getUserObjList();
            this.commentList = response.getCommentDto();
            setupViews();
        }
    }

    void onDetailError(Throwable error)
    {
        activity.dismissProgressDialog();
        // The dialog closes before ErrorHandler reports the error.
        ErrorHandler.handle(context, error);
    }
}
