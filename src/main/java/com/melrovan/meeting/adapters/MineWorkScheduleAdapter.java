/*
 * Lists work-schedule entries; each row shows its order number, summary and a coloured status, in
 * one of two modes. In normal mode the status text is shown. In select mode it is replaced by a
 * checkbox whose selected state mirrors the entry's done flag, and tapping it toggles that flag.
 * Rows come from the base adapter's data list and are inflated from item_mine_work_schedule.
 * setMode rebinds every row so a mode change shows at once.
 */
package com.melrovan.meeting.adapters;

import android.animation.Animator;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melrovan.meeting.R;
import com.melrovan.meeting.adapters.base.BaseRecyclerAdapter;
import com.melrovan.meeting.api.models.objs.WorkScheduleObj;

import java.util.List;

public class MineWorkScheduleAdapter extends BaseRecyclerAdapter<WorkScheduleObj> {
    public static int MODE_NORMAL = 0;
    public static int MODE_SELECT = 1;
    /**
     * Starts at 0, the same value as MODE_NORMAL, so a new adapter shows status text until setMode
     * is called.
     */
    int mode;

    public MineWorkScheduleAdapter(Context context, List<WorkScheduleObj> dataArr) {
        super(context, dataArr);
    }

    public void setMode(int mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }

    @Override
    protected Animator[] getItemAnimators(View view) {
        return new Animator[0];
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_mine_work_schedule, parent, false);
        return new MineWorkScheduleAdapter$ViewHolder(itemView);
    }

    @Override
    public int getDataItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        MineWorkScheduleAdapter$ViewHolder viewHolder = (MineWorkScheduleAdapter$ViewHolder) holder;

        WorkScheduleObj obj = dataList.get(position);

        viewHolder.tvNo.setText(String.valueOf(obj.getOrder()));
        viewHolder.tvContent.setText(obj.getSummary());

        viewHolder.tvStatus.setText(obj.getStatus());
        // getStatusColor must return a colour resource id, because ContextCompat.getColor resolves
        // it against the context's resources.
        viewHolder.tvStatus.setTextColor(ContextCompat.getColor(context, obj.getStatusColor()));

        viewHolder.ivSelect.setSelected(obj.done());
        // The entry is stored under the tag_obj key so that toggleDone, a static method that
        // receives only the view, can reach it. Rebinding a recycled holder overwrites the tag
        // with the current entry.
        viewHolder.ivSelect.setTag(R.string.tag_obj, obj);
        viewHolder.ivSelect.setOnClickListener(MineWorkScheduleAdapter::toggleDone);

        // select mode shows the checkbox instead of the status text
        if (mode == MODE_SELECT) {
            viewHolder.tvStatus.setVisibility(View.GONE);
            viewHolder.ivSelect.setVisibility(View.VISIBLE);
        } else {
            // Any mode value other than MODE_SELECT, not just MODE_NORMAL, shows the status text.
            viewHolder.tvStatus.setVisibility(View.VISIBLE);
            viewHolder.ivSelect.setVisibility(View.GONE);
        }
    }

    /**
     * Flips the done flag of the entry tagged on the view: a value of 0 becomes 1, and any other
     * value, such as 1 or 2, becomes 0. Only the tapped checkbox is updated here; the status text
     * and colour change the next time the row is bound.
     */
    static void toggleDone(View view) {
        WorkScheduleObj obj = (WorkScheduleObj) view.getTag(R.string.tag_obj);
        obj.setDone(obj.getDone() == 0 ? 1 : 0);
        view.setSelected(obj.done());
    }
}
