/*
 * Shows one conference's comments page by page and lets the user post a comment or reply to one.
 * CommentRefreshListener sets pageIndex and calls loadComments. Results return on the main thread,
 * either through CommentListCallback to onCommentsLoaded or to onCommentsError. When the send
 * button is tapped, CommentReplyClickListener picks submitReply if a reply target exists and
 * submitComment otherwise; the adapter sets that target through onCommentReceived. A successful
 * send resets to page 1, reloads, and posts a CommentChangedEvent on the default EventBus.
 */
package com.melrovan.meeting.listing;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.adapters.MeetingCommentAdapter;
import com.melrovan.meeting.adapters.decoraction.CommentListItemDecoraction;
import com.melrovan.meeting.api.models.CommentDetailListResponse;
import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.CommentObj;
import com.melrovan.meeting.callbacks.CommentListener;
import com.melrovan.meeting.events.CommentChangedEvent;
import com.melrovan.meeting.utils.error.ErrorHandler;
import com.melrovan.meeting.utils.refresh.PagingListener;
import com.melrovan.meeting.utils.refresh.PullRefreshController;
import com.melrovan.meeting.utils.refresh.RefreshMode;

import org.greenrobot.eventbus.EventBus;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentController implements CommentListener {

    private RecyclerView recyclerView;
    private MeetingCommentAdapter adapter;
    private List<CommentObj> comments = null;
    private Activity hostActivity;
    private int conferenceId;
    private SwipeRefreshLayout swipeRefresh;
    private PullRefreshController refreshHelper;
    private PagingListener refreshListener;
    /**
     * Starts at 1. Load-more raises it, while pull-down and a successful send reset it to 1. It is
     * lowered again when a later page fails.
     */
    int pageIndex = 1;
    private BaseAppCompatActivity activity = null;
    /**
     * Null means the next send posts a new comment. onCommentReceived sets it and resetReply
     * clears it.
     */
    CommentObj replyTarget = null;
    private EditText inputEditText;
    private TextView sendButton;
    /**
     * Optional; while it is null, empty-state handling is skipped.
     */
    private TextView emptyView;

    public CommentController(Activity activity, RecyclerView recyclerView, SwipeRefreshLayout refresh, BaseAppCompatActivity baseAppCompatActivity, int conferenceId, EditText editText, TextView send)
    {
        this.hostActivity = activity;
        this.recyclerView = recyclerView;
        this.swipeRefresh = refresh;
        this.activity = baseAppCompatActivity;
        this.conferenceId = conferenceId;
        this.inputEditText = editText;
        this.sendButton = send;
        // Nothing loads here; comments load only when loadComments is called or a refresh gesture
        // fires. The send button must be non-null, because setupList attaches its click listener.
        setupList();
        setupRefresh();
    }

    public void setEmptyView(TextView view)
    {
        this.emptyView = view;
    }

    public void setupList()
    {
        comments = new ArrayList<CommentObj>();
        adapter = new MeetingCommentAdapter(hostActivity, comments);
        adapter.setListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(hostActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        CommentListItemDecoraction decoraction = new CommentListItemDecoraction(hostActivity, LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(decoraction);
        recyclerView.setAdapter(adapter);
        sendButton.setOnClickListener(new CommentReplyClickListener(this));
    }

    public void loadComments()
    {
        // Asks for page pageIndex of this conference, with 60 comments per page.
        Subscription subs = BaseAppCompatActivity.apiService.getCommentList(pageIndex, conferenceId, 60).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(CommentListCallback.create(this), this::onCommentsError);
        activity.addSubscription(subs);
    }

    void onCommentsLoaded(CommentDetailListResponse response)
    {
        this.refreshHelper.stopRefreshing();
        if(response.success())
        {
            // Page 1 replaces the list and later pages append to it. For example, 60 comments from
            // page 1 plus 15 from page 2 leave 75.
            if(pageIndex == 1) {
                this.comments.clear();
            }
            this.comments.addAll(response.getDataList());
            // The empty view follows the accumulated list, not just the last page. A failed
            // response shows it only when the list is empty.
            if(emptyView != null)
            {
                if(comments.size() == 0)
                {
                    emptyView.setVisibility(View.VISIBLE);
                }
                else {
                    emptyView.setVisibility(View.GONE);
                }
            }
            adapter.notifyDataSetChanged();
        }
        else {
            // The guard keeps pageIndex at 1 or above. A failed page 3 goes back to 2, so the next
            // load-more asks for page 3 again.
            if(pageIndex > 1) pageIndex--;
            if(emptyView != null && comments.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A failed request also gives back the page that load-more advanced.
     */
    void onCommentsError(Throwable error)
    {
        this.refreshHelper.stopRefreshing();
        if(pageIndex > 1) pageIndex--;
        ErrorHandler.handle(hostActivity, error);
    }

    void onSendError(Throwable error)
    {
        // A send error leaves the input text and the reply target as they are, and does not touch
        // the refresh indicator.
        ErrorHandler.handle(hostActivity, error);
    }

    public void setupRefresh()
    {
        this.refreshListener = new CommentRefreshListener(this);
        this.refreshHelper = new PullRefreshController(hostActivity, recyclerView, swipeRefresh).setMode(RefreshMode.BOTH).setListener(refreshListener);
    }

    public void submitReply()
    {
        // Needs replyTarget to be set. It sends the target's id and parent id with the text, which
        // the one-argument URLEncoder.encode encodes, so spaces become plus signs.
        Subscription subs = BaseAppCompatActivity.apiService.replyComment(replyTarget.getId(), URLEncoder.encode(inputEditText.getText().toString()), conferenceId, replyTarget.getParent_id()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(CommentSubmitCallback.create(this), this::onSendError);
        activity.addSubscription(subs);
    }

    final void onCommentSubmitted(BaseResponse response)
    {
        // A failed response changes nothing, so the typed text stays.
        if(response.success())
        {
            inputEditText.setText("");
            // The hint goes back to the default before the reload, so the next send is a new
            // comment.
            resetReply();
            pageIndex = 1;
            loadComments();
            EventBus.getDefault().post(new CommentChangedEvent());
        }
    }

    public void submitComment()
    {
        // The response goes through CommentReplyCallback to onReplySubmitted.
        Subscription subs = BaseAppCompatActivity.apiService.addComment(URLEncoder.encode(inputEditText.getText().toString()), conferenceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(CommentReplyCallback.create(this), this::onSendError);
        activity.addSubscription(subs);
    }

    void onReplySubmitted(BaseResponse response)
    {
        // Works like onCommentSubmitted but without resetReply. replyTarget is already null on
        // this path, because the click listener calls submitComment only when it is null.
        if(response.success())
        {
            inputEditText.setText("");
            pageIndex = 1;
            loadComments();
            EventBus.getDefault().post(new CommentChangedEvent());
        }
    }

    @Override
    public void onCommentReceived(CommentObj comment) {
        inputEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) inputEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open so the user can type the reply at once.
        imm.showSoftInput(inputEditText, InputMethodManager.SHOW_FORCED);
        replyTarget = comment;
        // The hint is a fixed prefix followed by the comment author's nickname.
        inputEditText.setHint("回复"+comment.getUserObj().getNickName());
    }

    public void resetReply()
    {
        replyTarget = null;
        inputEditText.setHint("发表评论");
    }
}
