/*
 * Backs a reorderable list of duties whose rows show a summary plus delete, edit and drag handles,
 * each wired to a listener object built with this adapter. The ItemTouchAdapter methods change the
 * list in place and notify the RecyclerView so rows animate. The list is the caller's own
 * ArrayList, so moves and removals change the caller's data.
 */
package com.melrovan.meeting.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrovan.meeting.R;
import com.melrovan.meeting.api.models.objs.SheetDutyObj;
import com.melrovan.meeting.views.recyclerview.dragHelper.DragStartListener;
import com.melrovan.meeting.views.recyclerview.dragHelper.ItemTouchAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WorkDutyEditListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchAdapter{
    /**
     * The constructor always replaces this empty list with the caller's list, so a null argument
     * makes getItemCount throw.
     */
    List<SheetDutyObj> duties = new ArrayList<>();
    final DragStartListener dragStartListener;
    private LayoutInflater inflater;
    private Context context;
    public WorkDutyEditListAdapter(Context context, ArrayList<SheetDutyObj> duties, DragStartListener dragStartListener) {
        inflater = LayoutInflater.from(context);
        this.duties = duties;
        this.context = context;
        this.dragStartListener = dragStartListener;
    }

    @Override
    public int getItemViewType(int position) {
        // A single constant type: onCreateViewHolder ignores viewType and always builds the edit
        // holder, so the instanceof check in binding always passes.
        return 12;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_list_work_duty_edit, parent, false);
        RecyclerView.ViewHolder holder = new WorkDutyEditListAdapter$ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WorkDutyEditListAdapter$ViewHolder) {
            final SheetDutyObj duty = duties.get(position);
            ((WorkDutyEditListAdapter$ViewHolder) holder).tvDutyContent.setText(duty.getDutySummary());
            ((WorkDutyEditListAdapter$ViewHolder) holder).imgDeleteDuty.setOnClickListener(new RemoveDutyClickListener(this,holder));
            ((WorkDutyEditListAdapter$ViewHolder) holder).imgEditDuty.setOnClickListener(new SheetDutyClickListener(this,duty));
            ((WorkDutyEditListAdapter$ViewHolder) holder).tvDutyContent.setOnTouchListener(new DragTouchListener(this,holder));

        }
    }

    @Override
    public int getItemCount() {
        return duties.size();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // A swap equals a move only for adjacent positions: moving 0 to 1 on [A,B,C] gives [B,A,C]
        // either way, but 0 to 2 by swap gives [C,B,A] where a true move gives [B,C,A].
        Collections.swap(duties, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        // Removal shifts every later duty down one index, so removing 1 from [A,B,C] leaves C at
        // 1, matching what notifyItemRemoved reports.
        duties.remove(position);
        notifyItemRemoved(position);
    }
}
