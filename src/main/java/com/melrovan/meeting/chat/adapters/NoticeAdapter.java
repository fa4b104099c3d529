/*
 * Lists notices in a RecyclerView through BaseRecyclerAdapter, which supplies the inflater and
 * dataList. Rows are inflated from item_notice, and the ViewHolder constructor binds their three
 * TextViews with ButterKnife. Each bind writes the notice's content, title and date into those
 * views. Every position uses view type 0, and no item animators are run.
 */
package com.melrovan.meeting.chat.adapters;

import android.animation.Animator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import cn.timeface.common.utils.DateUtils;

import com.melrovan.meeting.R;
import com.melrovan.meeting.adapters.base.BaseRecyclerAdapter;
import com.melrovan.meeting.chat.api.models.objs.NoticeObj;

import java.util.List;

public class NoticeAdapter extends BaseRecyclerAdapter<NoticeObj> {


    public NoticeAdapter(Context context, List<NoticeObj> dataList) {
        super(context, dataList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // The parent keeps the root's layout params; RecyclerView attaches the row.
        View itemView = inflater.inflate(R.layout.item_notice, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vHolder = (ViewHolder) holder;
        NoticeObj obj = dataList.get(position);

        vHolder.tvContent.setText(obj.getContent());
        vHolder.tvTitle.setText(obj.getTitle());
        // The creation time goes through DateUtils.formatDate here, while GroupNoticeAdapter uses
        // formatTime.
        vHolder.tvDate.setText(DateUtils.formatDate(obj.getCreate_time()));
    }

    @Override
    public int getDataItemViewType(int position) {
        return 0;
    }

    @Override
    protected Animator[] getItemAnimators(View view) {
        // Returning an empty array leaves rows unanimated when BaseRecyclerAdapter asks for item
        // animators.
        return new Animator[0];
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
