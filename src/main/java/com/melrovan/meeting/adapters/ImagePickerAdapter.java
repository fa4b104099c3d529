/*
 * Lists device images from a MediaStore cursor and lets the user mark up to maxSelect of them.
 * bindView turns each row into an ImgObj, loads it with Glide and tags the image view with the
 * image and its badge view. Clicks go through ImagePickerClickListener and handleClick to
 * toggleSelection, which reads those tags back. selectedImages is the one record of the choice,
 * and getSelectedImages hands it out live.
 */
package com.melrovan.meeting.adapters;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.ResourceCursorAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.github.rayboot.widget.ratioview.RatioImageView;
import com.melrovan.meeting.R;
import com.melrovan.meeting.api.models.objs.ImgObj;
import com.melrovan.meeting.utils.ColumnIndexUtil;
import com.melrovan.meeting.utils.media.MediaStoreHelper;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdapter extends ResourceCursorAdapter {

  private List<ImgObj> selectedImages = new ArrayList<>(10);
  private int maxSelect;

  public ImagePickerAdapter(Context context, Cursor cursor, int maxSelect) {
    super(context, R.layout.item_image_picker, cursor, 0);
    this.maxSelect = maxSelect;
  }

  @Override public void bindView(View view, Context context, Cursor cursor) {
    RatioImageView imageView = (RatioImageView) view.findViewById(R.id.iv_choose);
    ImageView flagView = (ImageView) view.findViewById(R.id.iv_choose_bg);
    // Column indexes are looked up again for each bound row.
    ImgObj image =
        MediaStoreHelper.imageFromCursor(MediaStoreHelper.externalUri, cursor,
            ColumnIndexUtil.getColumnIndexes(mContext.getContentResolver(), MediaStoreHelper.externalUri));
    Glide.with(mContext)
        .load(image.getUri())
        .placeholder(R.drawable.default_image)
        .thumbnail(0.1f)
        .centerCrop()
        .into(imageView);
    // The badge follows the list, not the view, so a recycled view still shows the right mark.
    if (selectedImages.contains(image)) {
      flagView.setSelected(true);
    } else {
      flagView.setSelected(false);
    }
    imageView.setTag(R.string.image, image);
    imageView.setTag(R.string.image_bg, flagView);
    imageView.setOnClickListener(ImagePickerClickListener.create(this));
  }

  private void toggleSelection(View v) {
    ImgObj image = (ImgObj) v.getTag(R.string.image);
    ImageView flagView = (ImageView) v.getTag(R.string.image_bg);
    // Only adding is blocked at the limit: with maxSelect 3 and three images chosen, a marked
    // image can still be unmarked.
    if (!flagView.isSelected() && selectedImages.size() >= maxSelect) {
      Toast.makeText(mContext, "最多只能选择" + maxSelect + "张照片", Toast.LENGTH_SHORT).show();
    } else {
      // The new state is the inverse of list membership, and the list is then changed to match it.
      image.setSelected(!selectedImages.contains(image));
      flagView.setSelected(image.isSelected());
      if (selectedImages.contains(image)) {
        if (!image.isSelected()) {
          selectedImages.remove(image);
        }
      } else {
        if (image.isSelected()) {
          selectedImages.add(image);
        }
      }
    }
  }

  public List<ImgObj> getSelectedImages() {
    return selectedImages;
  }

  public void addSelectedImage(ImgObj image) {
    selectedImages.add(image);
  }

  // lets the click listener reach the private toggleSelection
  static void handleClick(ImagePickerAdapter adapter, View view) {
    adapter.toggleSelection(view);
  }
}
