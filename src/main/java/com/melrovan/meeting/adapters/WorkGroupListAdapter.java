/*
 * Lists work posts, one row per post with its name, head count, action icons and a horizontal
 * strip of its members. Each bind builds a fresh WorkGroupUserAdapter for the strip and registers
 * this adapter as its GroupUserListener, so a member tap comes back through onUserSelected and is
 * forwarded to the SheetListener given to setEventDispatcher. The post list is the caller's own,
 * read by index on each bind.
 */
package com.melrovan.meeting.adapters;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.melrovan.meeting.R;
import com.melrovan.meeting.api.models.objs.SheetPostInfoObj;
import com.melrovan.meeting.api.models.objs.UserObj;
import com.melrovan.meeting.callbacks.SheetListener;
import com.melrovan.meeting.events.SheetRecord;
import com.melrovan.meeting.events.SheetSession;

import java.util.ArrayList;
import java.util.List;

public class WorkGroupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements GroupUserListener {
    LayoutInflater inflater;
    Context context;
    private ArrayList<SheetPostInfoObj> posts = null;
    /**
     * Stays null until setEventDispatcher runs, and onUserSelected calls it without a check, so it
     * must be set before any member tap can arrive.
     */
    SheetListener eventDispatcher = null;

    public WorkGroupListAdapter(Context context, ArrayList<SheetPostInfoObj> posts) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.posts = posts;
    }

    public void setEventDispatcher(SheetListener eventDispatcher){
        this.eventDispatcher = eventDispatcher;
    }

    @Override
    public int getItemViewType(int position) {
        // One constant type, so onCreateViewHolder ignores viewType and the instanceof check in
        // binding always passes.
        return 11;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_work_group_layout,parent,false);
        RecyclerView.ViewHolder holder = new WorkGroupListAdapter$ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if ( holder instanceof WorkGroupListAdapter$ViewHolder) {
            // getPersonDtos must not return null, since its size feeds the count text and its list
            // feeds the member strip.
            final SheetPostInfoObj post = posts.get(position);
            // Serializes the whole post to JSON with a new Gson on every bind and logs it at
            // verbose level under the worklog tag.
            Log.v("worklog","当前对应的数据  = " + new Gson().toJson(post));
            ((WorkGroupListAdapter$ViewHolder) holder).tvWorkerName.setText(post.getPostDto().getPostName());
            ((WorkGroupListAdapter$ViewHolder) holder).tvWorkerNum.setText("("+post.getPersonDtos().size()+"人)");
            ((WorkGroupListAdapter$ViewHolder) holder).imgAddWorker.setOnClickListener(new PostClickListener(this,post,position));
            ((WorkGroupListAdapter$ViewHolder) holder).imgDeleteWorker.setOnClickListener(new WorkGroupExpandListener(this,holder,post));
            ((WorkGroupListAdapter$ViewHolder) holder).tvModifyWork.setOnClickListener(new DutyOpenListener(this,position,post));
            // Passes false for editable, so rows bound here hide member delete icons and set no
            // tap listener on member cells; the strip shows the same list object the count was
            // taken from.
            setupWorkerList(((WorkGroupListAdapter$ViewHolder) holder).flWorkerList,post.getPersonDtos(),false,post);
        }
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    /**
     * Looks up the user at the event's position in the tapped post's people. It then sends a
     * session carrying that user, position and post to onSheetRemoved.
     */
    @Override
    public void onUserSelected(SheetRecord evt) {
        UserObj user = evt.getPostInfo().getPersonDtos().get(evt.getPosition());
        SheetSession session = new SheetSession(1,user,evt.getPostInfo());
        session.setSelection(evt.getPosition());
        eventDispatcher.onSheetRemoved(session);
    }

    /**
     * Each call creates a new adapter and layout manager for the strip.
     */
    public void setupWorkerList(RecyclerView flWorkerList, List<UserObj> users,boolean editable,SheetPostInfoObj post) {
        WorkGroupUserAdapter memberAdapter = new WorkGroupUserAdapter(context,users,editable,post);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Horizontal orientation lays the members out side by side in one row instead of a
        // vertical column.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        flWorkerList.setLayoutManager(linearLayoutManager);
        flWorkerList.setAdapter(memberAdapter);
        memberAdapter.setListener(this);
    }
}
