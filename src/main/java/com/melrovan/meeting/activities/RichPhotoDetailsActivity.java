/*
 * Shows the editor's uploaded images in a swipeable pager, opening at the image that was clicked
 * and offering delete. The URL list arrives in the intent, and the clicked URL arrives through a
 * static field that start sets. onCreate finds the clicked URL's position, and setupPager then
 * trims each URL and builds the adapter. Delete posts a NameHolder event for the page in view.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.adapters.ImagePagerAdapter;
import com.melrovan.meeting.api.ApiProvider;
import com.melrovan.meeting.api.models.objs.ImgObj;
import com.melrovan.meeting.events.NameHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RichPhotoDetailsActivity extends BaseAppCompatActivity {
  @Bind(R.id.toolbar)
  Toolbar toolbar;

  @Bind(R.id.viewpager)
  ViewPager viewPager;

  MenuItem pageMenuItem;
  private ImagePagerAdapter pagerAdapter;
  ArrayList<ImgObj> images;
  private int currentPosition;
  private static String selectedUrl;


  /**
   * selectedUrl is static, so the most recent call to start decides the opening page of the next
   * instance.
   */
  public static void start(Context context,List<ImgObj> images,String url) {
    selectedUrl = url;
    Intent starter = new Intent(context, RichPhotoDetailsActivity.class);
    starter.putParcelableArrayListExtra("images", (ArrayList<? extends Parcelable>) images);
    context.startActivity(starter);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_richeditor_photo);
    ButterKnife.bind(this);
    toolbar.setTitle("");
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    images = getIntent().getParcelableArrayListExtra("images");
    if (images != null) {
      // Compares the raw URLs, before setupPager trims them. With no match, the pager opens at
      // position 0.
      for (int i = 0; i < images.size(); i++) {
        if (images.get(i).getUrl().equals(selectedUrl)) {
          currentPosition = i;
          break;
        }
      }
    }
    setupPager();
  }

  private void setupPager() {
    // Keeps the shortest text running from the quoted base URL through the first "jpg".
    // "<base>a/1.jpg?iopcmd=thumbnail&width=322" becomes "<base>a/1.jpg", and URLs without a match
    // are left unchanged.
    Pattern pattern = Pattern
        .compile(Pattern.quote(ApiProvider.baseUrl()) + "(.*?)jpg");
    if (images != null) {
      for (int i = 0; i < images.size(); i++) {
        Matcher matcher = pattern.matcher(images.get(i).getUrl());
        if (matcher.find()) {
          String url = matcher.group(0);
          System.out.println(url);
          images.get(i).setUrl(url);
        }
      }
    }
    pagerAdapter = new ImagePagerAdapter(this, images);
    viewPager.setAdapter(pagerAdapter);
    viewPager.setCurrentItem(currentPosition);
    viewPager.addOnPageChangeListener(new RichPhotoPageListener(this));
  }


  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_richphoto, menu);
    pageMenuItem = menu.findItem(R.id.page_menu);
    pageMenuItem.setVisible(images.size() > 1);
    // Shows a one-based counter such as "2/5", visible only when there is more than one image.
    pageMenuItem.setTitle(String.format("%s/%s", currentPosition + 1, images.size()));
    return super.onCreateOptionsMenu(menu);
  }

  public void onClose(View view) {
    finish();
  }

  public void clickDelete(View view) {
    // Posts the URL of the page in view; the page itself is not removed from this pager.
    EventBus.getDefault().post(new NameHolder(images.get(viewPager.getCurrentItem()).getUrl()));
  }
}
