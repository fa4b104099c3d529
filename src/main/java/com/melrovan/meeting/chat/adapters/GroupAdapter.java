package com.melrovan.meeting.chat.adapters;

import android.animation.Animator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import cn.timeface.common.utils.DateUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.melrovan.meeting.R;
import com.melrovan.meeting.adapters.base.BaseRecyclerAdapter;
import com.melrovan.meeting.chat.api.models.objs.GroupObj;

import java.util.List;

/**
 * 群适配器
 */
public class GroupAdapter extends BaseRecyclerAdapter<GroupObj> {

    public GroupAdapter(Context context, List<GroupObj> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // viewType is the item type from getDataItemViewType. 0 gets a conversation row, and every
        // other value gets a title row.
        RecyclerView.ViewHolder viewHolder;

        if (viewType == 0) {
            // The parent keeps the root's layout params; RecyclerView attaches the row.
            View view = inflater.inflate(R.layout.chat_item_conversation, parent, false);
            viewHolder = new ContentViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.chat_item_empty_item, parent, false);
            viewHolder = new TitleViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupObj obj = dataList.get(position);
        // Type 0 is a group row, while 1 and 2 are section headers. Other types get a title row
        // that is left unbound.
        if (obj.getItemType() == 0) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            EMConversation emConversation = EMClient.getInstance().chatManager().getConversation(obj.getGroupId());
            // Drops everything up to and including the first "$". For example, "abc$Team" shows as
            // "Team", and a name with no "$" is shown whole.
            int dollarIndex = obj.getGroupName().indexOf("$");
            String groupName = obj.getGroupName();
            if (dollarIndex > -1) {
                groupName = groupName.substring(dollarIndex + 1);
            }
            contentViewHolder.tvGroupName.setText(groupName);

            // The latest message, date, count and red dot are shown only when a local conversation
            // exists and has unread messages.
            if (emConversation == null || emConversation.getUnreadMsgCount() == 0) {
                contentViewHolder.tvMsgCount.setVisibility(View.GONE);
                contentViewHolder.tvLatestMsg.setVisibility(View.GONE);
                contentViewHolder.tvDate.setVisibility(View.GONE);
                contentViewHolder.ivNoticeRed.setVisibility(View.GONE);
            } else {
                contentViewHolder.tvMsgCount.setVisibility(View.VISIBLE);
                contentViewHolder.tvLatestMsg.setVisibility(View.VISIBLE);
                contentViewHolder.tvDate.setVisibility(View.VISIBLE);

                // Taken to be non-null here, because the unread count is above 0.
                EMMessage lastMessage = emConversation.getLastMessage();
                contentViewHolder.tvDate.setText(DateUtils.formatTime(lastMessage.getMsgTime()));
                contentViewHolder.tvMsgCount.setText(String.valueOf(emConversation.getUnreadMsgCount()));
                contentViewHolder.ivNoticeRed.setVisibility(View.VISIBLE);
                // Only text messages set tvLatestMsg. For other types it is made visible but its
                // text is not set in this method.
                if (lastMessage.getType().equals(EMMessage.Type.TXT)) {
                    // If reading the attribute throws, the nickname stays empty and the line reads
                    // ":hello".
                    String nickName = "";
                    try {
                        nickName = lastMessage.getStringAttribute("nickname");
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                    contentViewHolder.tvLatestMsg.setText(nickName + ":" + ((EMTextMessageBody) lastMessage.getBody()).getMessage());
                }
            }
            contentViewHolder.tvGroupSubTitle.setText(obj.getDescription());
            // Click and search code read the bound GroupObj and the search key back from these
            // tags.
            contentViewHolder.rlRoot.setTag(R.id.conversation_item, obj);
            // Uses the shortened name plus the description with no separator. For example, "Team"
            // and "Sales" give "TeamSales", and a null description gives "Teamnull".
            contentViewHolder.rlRoot.setTag(R.id.search_key, groupName + obj.getDescription());
        } else if (obj.getItemType() == 1) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            // The first header has no divider above it and the second one does.
            titleViewHolder.divider.setVisibility(View.GONE);
            titleViewHolder.tvTitle.setText("我创建的群");
        } else if (obj.getItemType() == 2) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            titleViewHolder.divider.setVisibility(View.VISIBLE);
            titleViewHolder.tvTitle.setText("我加入的群");
        }
    }

    @Override
    public int getDataItemViewType(int position) {
        // Returns the item type as the view type, so that onCreateDataViewHolder picks the holder
        // that onBindDataViewHolder casts to.
        return dataList.get(position).getItemType();
    }

    @Override
    protected Animator[] getItemAnimators(View view) {
        // Returns an empty array, so rows get no item animation.
        return new Animator[0];
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_group_name)
        TextView tvGroupName;

        @Bind(R.id.tv_date)
        TextView tvDate;

        @Bind(R.id.tv_group_sub_title)
        TextView tvGroupSubTitle;

        @Bind(R.id.tv_latest_msg)
        TextView tvLatestMsg;

        @Bind(R.id.tv_msg_count)
        TextView tvMsgCount;

        @Bind(R.id.rl_root)
        RelativeLayout rlRoot;

        @Bind(R.id.iv_notice_red)
        ImageView ivNoticeRed;

        ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.divider)
        View divider;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
