/*
 * Lists groups the user has just created, one row per GroupObj, on top of BaseRecyclerAdapter,
 * which supplies the inflater and dataList. Each bind derives a display name from the stored group
 * name and shows a fixed success message built from the description. It also stores the name and
 * the object as tags on the row root, for code that reads them later.
 */
package com.melrovan.meeting.adapters;

import android.animation.Animator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrovan.meeting.R;
import com.melrovan.meeting.adapters.base.BaseRecyclerAdapter;
import com.melrovan.meeting.chat.api.models.objs.GroupObj;

import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;
import cn.timeface.common.utils.DateUtils;

public class CreateGroupsAdapter extends BaseRecyclerAdapter<GroupObj> {

    public CreateGroupsAdapter(Context context, List<GroupObj> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_create_groups, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder vh = (ViewHolder) holder;
        final GroupObj obj = dataList.get(position);
        // The display name is the part after the first "$", so "abc$Team" gives "Team". A name
        // with no "$" leaves this null, and the title shows empty.
        String name = null;
        if (obj.getGroupName().contains("$") && obj.getGroupName().length() > 0)
            name = obj.getGroupName().substring(obj.getGroupName().indexOf("$") + 1);
        vh.tvGroupName.setText(name);
        // The date shown is the time of binding, not a time taken from the group.
        vh.tvDate.setText(DateUtils.formatChatDate(System.currentTimeMillis()));
        vh.tvGroupSubTitle.setText(obj.getDescription());
        vh.tvLatestMsg.setText("恭喜您，" + obj.getDescription() + "已创建成功!");
        // A just-created group has no unread messages, so the count badge is always hidden.
        vh.tvMsgCount.setVisibility(View.GONE);
        // Both tags go on the root view, so one view yields the trimmed name and the full object.
        vh.rlRoot.setTag(R.string.tag_ex, name);
        vh.rlRoot.setTag(R.string.tag_obj, obj);

    }

    @Override
    public int getDataItemViewType(int position) {
        return 0;
    }

    @Override
    protected Animator[] getItemAnimators(View view) {
        // No animators are supplied for any row.
        return new Animator[0];
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_group_name)
        TextView tvGroupName;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.fl_title)
        RelativeLayout flTitle;
        @Bind(R.id.tv_group_sub_title)
        TextView tvGroupSubTitle;
        @Bind(R.id.tv_latest_msg)
        TextView tvLatestMsg;
        @Bind(R.id.tv_msg_count)
        TextView tvMsgCount;
        @Bind(R.id.rl_root)
        RelativeLayout rlRoot;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
