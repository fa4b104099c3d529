/*
 * Fills one row per sign-up record in a RecyclerView list, built on BaseRecyclerAdapter, which
 * supplies the inflater, context and dataList this class reads. onCreateDataViewHolder inflates
 * the row layout and ButterKnife binds its views. onBindDataViewHolder then copies one
 * SignUpManageObj into them: a circular avatar, the name, the phone, the formatted join time and
 * five per-service check-in counts. The message and dial icons get the record attached as a tag,
 * so code reading those views can find which person the row shows.
 */
package com.melrovan.meeting.adapters;

import android.animation.Animator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.utils.glide.transformations.CropCircleTransformation;
import com.melrovan.meeting.R;
import com.melrovan.meeting.adapters.base.BaseRecyclerAdapter;
import com.melrovan.meeting.api.models.objs.SignUpManageObj;

import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;
import cn.timeface.common.utils.DateUtils;

public class ConferenceJoinedManageAdapter extends BaseRecyclerAdapter<SignUpManageObj> {

    public ConferenceJoinedManageAdapter(Context context, List<SignUpManageObj> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_conference_joined_manage, parent, false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder vh, int position) {
        // position indexes dataList directly, so any header or footer offset must already be
        // removed by the caller.
        final SignUpManageObj obj = dataList.get(position);

        ViewHolder holder = (ViewHolder) vh;
        // A null or failing avatar URL falls back to the default avatar drawable, and centerCrop
        // plus the circle transformation produce a round thumbnail.
        Glide.with(context).load(obj.getAvatar()).placeholder(R.drawable.icon_default_avatar).error(R.drawable.icon_default_avatar).centerCrop().bitmapTransform(new CropCircleTransformation(context)).into(holder.ivAvatar);
        holder.tvName.setText(obj.getNickName());
        holder.tvMobile.setText(obj.getPhone());
        holder.tvJoinedTime.setText("报名时间：" + DateUtils.formatDate(obj.getJoinTime()));
        // Each of these five lines passes a fixed label, a count from the record and a unit suffix
        // as the three format arguments of the html_content_2 resource, then renders the result as
        // HTML so markup in the resource can style the count.
        holder.tvMainMeeting.setText(Html.fromHtml(String.format(context.getString(R.string.html_content_2), "主会场：签到", obj.getMainVenue(), "次")));
        holder.tvSecondMeeting.setText(Html.fromHtml(String.format(context.getString(R.string.html_content_2), "分会场：签到", obj.getSubVenue(), "次")));
        holder.tvAirport.setText(Html.fromHtml(String.format(context.getString(R.string.html_content_2), "接机：签到", obj.getPlane(), "次")));
        holder.tvHotel.setText(Html.fromHtml(String.format(context.getString(R.string.html_content_2), "住宿：签到", obj.getHotel(), "次")));
        holder.tvDinner.setText(Html.fromHtml(String.format(context.getString(R.string.html_content_2), "用餐：签到", obj.getEat(), "次")));

        // The record is stored under the tag_obj key on both action icons, so a click handler gets
        // the whole record from the clicked view and needs no position.
        holder.ivSendMessage.setTag(R.string.tag_obj, obj);
        holder.ivDial.setTag(R.string.tag_obj, obj);
    }

    @Override
    public int getDataItemViewType(int position) {
        // Every row uses the same layout, so a single view type is enough.
        return 0;
    }

    @Override
    protected Animator[] getItemAnimators(View view) {
        // No animators are supplied for any row.
        return new Animator[0];
    }

    /**
     * Holds the views of one row, which ButterKnife finds once at construction so that binding
     * does no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_avatar)
        ImageView ivAvatar;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_mobile)
        TextView tvMobile;
        @Bind(R.id.tv_joined_time)
        TextView tvJoinedTime;
        @Bind(R.id.iv_send_message)
        ImageView ivSendMessage;
        @Bind(R.id.iv_dial)
        ImageView ivDial;
        @Bind(R.id.tv_main_meeting)
        TextView tvMainMeeting;
        @Bind(R.id.tv_second_meeting)
        TextView tvSecondMeeting;
        @Bind(R.id.tv_airport)
        TextView tvAirport;
        @Bind(R.id.tv_hotel)
        TextView tvHotel;
        @Bind(R.id.tv_dinner)
        TextView tvDinner;
        @Bind(R.id.ll_root)
        LinearLayout llRoot;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
