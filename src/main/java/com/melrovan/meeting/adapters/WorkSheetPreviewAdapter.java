/*
 * Draws each post as a card with its name, head count, a horizontal list of workers and numbered
 * duty rows. A collapsed card shows at most four duties. Tapping the expand control runs
 * ExpandClickListener, which flips the post's clickExpand flag and refreshes the list, so the card
 * rebinds at full length with the control relabelled. The items list is kept by reference, so the
 * caller's changes show up after a refresh.
 */
package com.melrovan.meeting.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.api.models.objs.SheetDutyObj;
import com.melrovan.meeting.api.models.objs.SheetPostInfoObj;
import com.melrovan.meeting.api.models.objs.UserObj;

import java.util.ArrayList;
import java.util.List;

public class WorkSheetPreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private ArrayList<SheetPostInfoObj> items = null;

  LayoutInflater inflater;
  Context context;

  public WorkSheetPreviewAdapter(Context context, ArrayList<SheetPostInfoObj> items) {
    this.inflater = LayoutInflater.from(context);
    this.context = context;
    this.items = items;
  }

  /**
   * Every position returns the same constant, so all rows share one holder type.
   */
  @Override public int getItemViewType(int position) {
    return 13;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.item_work_sheet_preview_post, parent, false);
    return new ViewHolder(view);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    // Only this adapter's own ViewHolder is bound; any other holder is left as it is.
    if (holder instanceof ViewHolder) {

      final SheetPostInfoObj postInfoDto = items.get(position);

      ((ViewHolder) holder).tvWorkerName.setText(postInfoDto.getPostDto().getPostName());
      ((ViewHolder) holder).tvWorkerNum.setText("(" + postInfoDto.getPersonDtos().size() + "人)");
      final ArrayList<SheetDutyObj> dutyDtos = postInfoDto.getDutyDtos();

      // Worked counts: 6 duties give 4 rows collapsed and 6 expanded, 3 duties give 3 either way,
      // and exactly 4 give 4.
      final boolean isExpand = postInfoDto.isClickExpand();
      //未展开时默认显示前4条
      int dutyNum = isExpand ? dutyDtos.size() : 4;
      //如果工作小于显示条数，则按实际展示
      dutyNum = dutyDtos.size() < 4 ? dutyDtos.size() : dutyNum;
      ((ViewHolder) holder).lvDutyList.removeAllViews();
      // The old rows were cleared just above because holders are reused; without that, rows from
      // earlier binds would pile up.
      for (int i = 0; i < dutyNum; i++) {
        LinearLayout dutyItem = (LinearLayout) inflater.inflate(R.layout.item_print_sheet_duty, null);

        TextView dutyPosition = (TextView) dutyItem.findViewById(R.id.tv_print_sheet_position);
        TextView dutySummary = (TextView) dutyItem.findViewById(R.id.tv_print_sheet_summary);
        TextView dutyState = (TextView) dutyItem.findViewById(R.id.tv_print_sheet_state);
        // Rows are numbered from 1.
        dutyPosition.setText(String.valueOf(i + 1));
        dutySummary.setText(dutyDtos.get(i).getDutySummary());
        dutyState.setText(dutyDtos.get(i).getStatus());
        // getStatusColor goes through ContextCompat.getColor, so it must return a color resource
        // id.
        dutyState.setTextColor(ContextCompat.getColor(context, dutyDtos.get(i).getStatusColor()));
        ((ViewHolder) holder).lvDutyList.addView(dutyItem);
      }

      //设置人员列表
      bindWorkerList(((ViewHolder) holder).flWorkerList, postInfoDto.getPersonDtos(), postInfoDto);
      ((ViewHolder) holder).expandLayout.setOnClickListener(new ExpandClickListener(this, postInfoDto));

      // Four or fewer duties already fit, so the expand control is hidden; it shows only from five
      // duties up.
      if (dutyDtos.size() <= 4) {
        ((ViewHolder) holder).expandLayout.setVisibility(View.GONE);
      } else {
        ((ViewHolder) holder).expandLayout.setVisibility(View.VISIBLE);
      }
      Drawable drawable = !isExpand ? ContextCompat.getDrawable(context, R.drawable.down) : ContextCompat.getDrawable(context, R.drawable.up);
      // setCompoundDrawables draws with the bounds already set on the drawable, so they are set to
      // its minimum size first.
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      ((ViewHolder) holder).tvMore.setCompoundDrawables(drawable, null, null, null);
      ((ViewHolder) holder).tvMore.setText(!isExpand ? R.string.expand : R.string.close);
    }
  }

  @Override public int getItemCount() {
    return items.size();
  }

  /**
   * Each bind builds a new MeetingOrderListAdapter and a new horizontal layout manager for the
   * worker list.
   */
  public void bindWorkerList(RecyclerView flWorkerList, List<UserObj> personDtos, SheetPostInfoObj postInfoDto) {
    MeetingOrderListAdapter adapter = new MeetingOrderListAdapter(context, personDtos);
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    flWorkerList.setLayoutManager(layoutManager);
    flWorkerList.setAdapter(adapter);
  }

  /**
   * Holds the card's views, which ButterKnife.bind fills in the constructor from the ids on the
   * fields.
   */
  static class ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_worker_name)
    TextView tvWorkerName;
    @Bind(R.id.tv_worker_num)
    TextView tvWorkerNum;
    @Bind(R.id.fl_worker_list)
    RecyclerView flWorkerList;
    @Bind(R.id.lv_duty_list)
    LinearLayout lvDutyList;
    @Bind(R.id.expand_layout)
    LinearLayout expandLayout;
    @Bind(R.id.tv_more)
    TextView tvMore;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
