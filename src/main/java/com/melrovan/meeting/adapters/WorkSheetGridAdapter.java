/*
 * Shows sheet templates as grid cells, each with a rounded-corner image loaded by Glide from the
 * template's image URL and the template's type name. A tap on the image, not on the whole cell,
 * goes to a TemplateClickListener built with this adapter and that cell's template. The template
 * list is the caller's own, read by index on each bind.
 */
package com.melrovan.meeting.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.melrovan.meeting.R;
import com.melrovan.meeting.api.models.objs.SheetTemplateObj;
import com.melrovan.meeting.transform.RoundedCornerTransformation;

import java.util.List;

public class WorkSheetGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<SheetTemplateObj> templates;
    LayoutInflater inflater;
    Context context;
    public WorkSheetGridAdapter(Context context, List<SheetTemplateObj> templates) {
        inflater = LayoutInflater.from(context);
        this.templates = templates;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // One constant type, so onCreateViewHolder ignores viewType and the holder check in
        // binding always passes.
        return 10;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_grid_work_sheet, parent, false);
        RecyclerView.ViewHolder holder = new WorkSheetGridAdapter$ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WorkSheetGridAdapter$ViewHolder) {
            // A fresh click listener is made on each bind, so a recycled cell always points at the
            // template now shown in it.
            SheetTemplateObj template = templates.get(position);
            // With a null or empty image URL a null load replaces any earlier request and clears
            // the image view.
            if (!TextUtils.isEmpty(template.getImg())) {
                // Rounded corners apply only to images loaded from a URL; the empty case sets no
                // transformation.
                Glide.with(context)
                        .load(template.getImg())
                        .transform(new RoundedCornerTransformation(context))
                        .into(((WorkSheetGridAdapter$ViewHolder) holder).imgSheetProfile);
            } else {
                Glide.with(context)
                        .load((String) null)
                        .into(((WorkSheetGridAdapter$ViewHolder) holder).imgSheetProfile);
            }
            ((WorkSheetGridAdapter$ViewHolder) holder).tvSheetName.setText(template.getTypeName());
            ((WorkSheetGridAdapter$ViewHolder) holder).imgSheetProfile.setOnClickListener(new TemplateClickListener(this,template));
        }
    }

    @Override
    public int getItemCount() {
        return templates.size();
    }
}
