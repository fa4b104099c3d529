/*
 * Shows duties as a numbered, read-only list in which each row gets the duty summary and its
 * one-based position. The adapter keeps the caller's list object rather than a copy and reads it
 * by index on every bind.
 */
package com.melrovan.meeting.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrovan.meeting.R;
import com.melrovan.meeting.api.models.objs.SheetDutyObj;

import java.util.ArrayList;
import java.util.List;

public class WorkDutyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SheetDutyObj> duties = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    public WorkDutyListAdapter(Context context, ArrayList<SheetDutyObj> duties) {
        inflater = LayoutInflater.from(context);
        this.duties = duties;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // One constant view type, so onCreateViewHolder ignores viewType and the holder check in
        // binding always passes.
        return 12;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_list_work_duty, parent, false);
        RecyclerView.ViewHolder holder = new WorkDutyListAdapter$ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WorkDutyListAdapter$ViewHolder) {
            // Numbers count from one, so position 0 shows "1" and position 4 shows "5"; the number
            // is taken at bind time and changes only when the row is rebound.
            SheetDutyObj duty = duties.get(position);
            ((WorkDutyListAdapter$ViewHolder) holder).tvDutyContent.setText(duty.getDutySummary());
            ((WorkDutyListAdapter$ViewHolder) holder).tvDutyNum.setText(String.valueOf(position + 1));
        }
    }

    @Override
    public int getItemCount() {
        return duties.size();
    }
}
