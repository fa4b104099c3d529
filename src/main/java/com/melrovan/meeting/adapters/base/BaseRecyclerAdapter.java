package com.melrovan.meeting.adapters.base;

import android.animation.Animator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A list adapter over dataList. Subclasses create, bind and type their rows through the *Data*
 * hooks and may give animators that run once for each row the first time it is shown.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    protected List<T> dataList;
    protected LayoutInflater inflater;
    private int lastAnimatedPosition = -1;

    public BaseRecyclerAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.inflater = LayoutInflater.from(context);
    }

    public abstract RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract int getDataItemViewType(int position);

    protected abstract Animator[] getItemAnimators(View view);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateDataViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindDataViewHolder(holder, position);
        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            for (Animator animator : getItemAnimators(holder.itemView)) {
                animator.start();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getDataItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return getDataCount();
    }

    /**
     * A null list counts as empty.
     */
    public int getDataCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public List<T> getDataList() {
        return dataList;
    }

    /**
     * Keeps the caller's list, not a copy, and redraws the rows.
     */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }
}
