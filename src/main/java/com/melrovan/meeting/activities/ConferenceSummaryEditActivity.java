/*
 * Edits a conference summary in a PoorEdit editor. onCreate binds the views and registers this
 * activity as the edit tool bar's listener, so onAction opens the photo source dialog. The
 * dialog's camera and album buttons call clickCamera or clickAlbum. Each of these queues a new
 * Image and Text view, dismisses the dialog and launches a picker with request code 144.
 * onActivityResult then stores the picked photos and forwards the result to the editor.
 */
package com.melrovan.meeting.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.objs.ImgObj;
import com.melrovan.meeting.callbacks.ActionCallback;
import com.melrovan.meeting.dialogs.SelectPhotoFromDialog;
import com.melrovan.meeting.views.pooredit.PoorEdit;
import com.melrovan.meeting.views.pooredit.views.EditView;
import com.melrovan.meeting.views.pooredit.views.Image;
import com.melrovan.meeting.views.pooredit.views.Text;
import com.melrovan.meeting.views.pooredit.views.ToolBar;

import java.util.ArrayList;
import java.util.List;

public class ConferenceSummaryEditActivity extends BaseAppCompatActivity implements ActionCallback{

    static int summaryType;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.edit_tool_bar)
    ToolBar editToolBar;
    @Bind(R.id.poor_edit)
    PoorEdit poorEdit;


    /**
     * Grows with every photo result and is never cleared in this class, so repeated picks
     * accumulate.
     */
    List<ImgObj> selectedImages = new ArrayList<>();
    ArrayList<String> selectedPaths = new ArrayList<>();

    private Toolbar.OnMenuItemClickListener menuListener = new SummaryEditMenuListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conference_summary_edit);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setOnMenuItemClickListener(menuListener);
        editToolBar.setEditToolBarListener(this);
    }

    /**
     * A new dialog is created on each call. clickCamera and clickAlbum are reached from this dialog;
     * after the activity is recreated, they look the shown dialog up by its tag.
     */
    @Override
    public void onAction() {
        new SelectPhotoFromDialog().show(getSupportFragmentManager(), "select_photo");
    }

    /**
     * The image is added before the text to the shared static EditView.editViews list, and it
     * becomes PoorEdit.currentImage. Both steps happen before the picker starts, so they are in
     * place when onActivityResult forwards the result to poorEdit.
     */
    public void clickCamera(View view) {
        Image image = new Image(this);
        Text text = new Text(this);
        EditView.editViews.add(image);
        EditView.editViews.add(text);
        PoorEdit.currentImage = image;
        SelectPhotoFromDialog.dismissShown(getSupportFragmentManager(), "select_photo");
        SelectPhotoActivity.start(this, new ArrayList(), 1, 144,true);
    }

    /**
     * Same setup as clickCamera, and only the launched screen differs. Its request code 144 must
     * match the case in onActivityResult.
     */
    public void clickAlbum(View view) {
        Image image = new Image(this);
        Text text = new Text(this);
        EditView.editViews.add(image);
        EditView.editViews.add(text);
        PoorEdit.currentImage = image;
        SelectPhotoFromDialog.dismissShown(getSupportFragmentManager(), "select_photo");
        PhotoAlbumActivity.start(this,new ArrayList(),1,144);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_conference_summary_edit,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Photos picked from the camera or the album for the editor
            case 144:
                // With a null Intent nothing is added and the editor is not called. resultCode is
                // passed through to the editor unchecked.
                if (data != null) {
                    selectedImages.addAll(data.getParcelableArrayListExtra("select_photos"));
                    poorEdit.onActivityResult(requestCode,resultCode,data);
                }
                break;
        }
    }
}
