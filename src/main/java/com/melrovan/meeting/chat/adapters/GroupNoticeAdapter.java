/*
 * Shows group notices in a RecyclerView through BaseRecyclerAdapter, which supplies the context,
 * inflater and dataList used here. Each row is inflated from item_group_notice, and ButterKnife
 * finds its views in the ViewHolder constructor. Binding copies the notice's title, content, and
 * sender nickname with formatted creation time into those views. Every row shares one view type
 * and runs no item animators.
 */
package com.melrovan.meeting.chat.adapters;

import android.animation.Animator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import cn.timeface.common.utils.DateUtils;

import com.melrovan.meeting.R;
import com.melrovan.meeting.adapters.base.BaseRecyclerAdapter;
import com.melrovan.meeting.chat.api.models.objs.GroupNoticeObj;

import java.util.List;

public class GroupNoticeAdapter extends BaseRecyclerAdapter<GroupNoticeObj> {

    public GroupNoticeAdapter(Context context,List<GroupNoticeObj> notices) {
        super(context,notices);
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // The parent keeps the root's layout params; RecyclerView attaches the row.
        View itemView = inflater.inflate(R.layout.item_group_notice, parent, false);
        ViewHolder holder=new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder pHolder= (ViewHolder) holder;
        GroupNoticeObj obj=dataList.get(position);


        pHolder.tvTitle.setText(obj.getTitle());
        pHolder.tvContent.setText(obj.getContent());
        // The sender line is the nickname, one space, then the creation time as
        // DateUtils.formatTime renders it.
        pHolder.tvFrom.setText(obj.getNickName()+" "+ DateUtils.formatTime(obj.getCreateTime()));
        // The notice is stored on the root view under R.id.item, so code that holds only the row's
        // view can get the notice back from its tag.
        pHolder.llRoot.setTag(R.id.item,obj);
    }

    @Override
    public int getDataItemViewType(int position) {
        return 0;
    }

    @Override
    protected Animator[] getItemAnimators(View view) {
        return new Animator[0];
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_from)
        TextView tvFrom;
        @Bind(R.id.ll_root)
        LinearLayout llRoot;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
