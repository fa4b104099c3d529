/*
 * Shows the comments of one meeting, whose id comes from the "meet_id" extra. Loading, posting and
 * the empty-state tip are handed to a CommentController built in onCreate. The activity also
 * watches layout changes of the comment input area. When the area's bottom edge moves down by more
 * than a third of the screen height, the keyboard is taken as hidden and the controller's reply
 * state is reset.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.listing.CommentController;

public class ConferenceCommentActivity extends BaseAppCompatActivity
        implements View.OnLayoutChangeListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recylerView)
    RecyclerView recylerView;
    @Bind(R.id.editComment)
    EditText editComment;
    @Bind(R.id.tv_send_comment)
    TextView tvSendComment;
    @Bind(R.id.layoutComment)
    View commentTotalLayout;
    @Bind(R.id.tv_no_comment_tip)
    TextView tvNoCommentTip;

    private CommentController commentController = null;

    /**
     * Read from the start intent in onCreate, and 0 when the extra is missing.
     */
    private int meetId;

    public static void start(Context ctx, int meetId) {
        Intent intent = new Intent(ctx, ConferenceCommentActivity.class);
        intent.putExtra("meet_id", meetId);
        ctx.startActivity(intent);
    }

    private int screenHeight = 0;//屏幕高度
    private int keyboardThreshold = 0;//键盘高度的阀值

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conference_comment);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        screenHeight = getWindowManager().getDefaultDisplay().getHeight();//获取屏幕高度
        // For example, a 1920-pixel screen gives a threshold of 640, so the bottom edge must move
        // down by at least 641 pixels.
        keyboardThreshold = screenHeight / 3;//阀值设置为屏幕高度的1/3

        meetId = getIntent().getIntExtra("meet_id", 0);

        // The listener is added before initController runs, which is why onLayoutChange checks
        // commentController for null.
        commentTotalLayout.addOnLayoutChangeListener(this);

        initController();
    }

    public void initController() {
        commentController = new CommentController(this, recylerView, swipeRefreshLayout,
                this, meetId, editComment, tvSendComment);
        commentController.setEmptyView(tvNoCommentTip);
        // The empty view is set before the first load is started.
        commentController.loadComments();
    }

    /**
     * Both bottoms must be non-zero, so a pass whose old coordinates are still zero is never
     * counted as the keyboard closing. A bottom that moves up, as when the keyboard opens, gives a
     * negative difference and is ignored.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        //old是改变前的左上右下坐标点值，没有old的是改变后的左上右下坐标点值
        //现在认为只要控件底部向下恢复的高度超过了1/3屏幕高，就认为软键盘收起
        if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyboardThreshold)) {
            if (commentController != null) {
                commentController.resetReply();
            }
        }
    }
}
