/*
 * Finishes editing a summary in ConferenceSummaryEditActivity when the toolbar item is tapped. The
 * static summaryType picks the CityBundle type sent back over EventBus: 1 for case 0 and 2 for
 * case 1. With no selected images the editor's HTML is posted at once and the screen closes.
 * Otherwise the images are uploaded with UcloudUploader through the IO transformer, and the four
 * callback actions route the outcome to the handle methods below, which post the bundle and close
 * the screen.
 */
package com.melrovan.meeting.activities;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Toast;

import com.melrovan.meeting.api.models.UcloudResponse;
import com.melrovan.meeting.events.CityBundle;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;
import com.melrovan.meeting.utils.UcloudUploader;

import org.greenrobot.eventbus.EventBus;

class SummaryEditMenuListener implements Toolbar.OnMenuItemClickListener {


    /**
     * Holds the screen state used here: selectedImages, selectedPaths, poorEdit and the progress
     * dialog.
     */
    final ConferenceSummaryEditActivity activity;


    SummaryEditMenuListener(final ConferenceSummaryEditActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {

        // 0: meeting summary, 1: guest profile
        switch(ConferenceSummaryEditActivity.summaryType){
            case 0:

                if(!activity.selectedImages.isEmpty()){

                    // The progress dialog is shown only on the upload path; the direct path
                    // finishes without one.
                    activity.showDefaultProgressDialog();

                    final UcloudUploader uploader=new UcloudUploader(activity);

                    // The screen stays open with the progress dialog until handleSummaryUploadResult or
                    // handleSummaryUploadError finishes it.
                    activity.addSubscription(uploader.upload(activity.selectedImages).compose(SchedulerTransformers.getIoTransformer())
                            .subscribe(SummaryUploadResult1Action.create(this),SummaryUploadError1Action.create(this)));
                }else{
                    // With no images, the type 1 bundle carries only the HTML; setCityNames is not
                    // called, so no paths are attached.
                    EventBus.getDefault().post(new CityBundle(1,activity.poorEdit.getHtmlContent()));

                    activity.finish();

                }

                break;
            case 1:

                if(!activity.selectedImages.isEmpty()) {

                    activity.showDefaultProgressDialog();

                    final UcloudUploader uploader = new UcloudUploader(activity);

                    activity.addSubscription(uploader.upload(activity.selectedImages).compose(SchedulerTransformers.getIoTransformer())
                            .subscribe(SummaryUploadResult2Action.create(this), SummaryUploadError2Action.create(this)));

                }else{

                    EventBus.getDefault().post(new CityBundle(2,activity.poorEdit.getHtmlContent()));

                    activity.finish();

                }

                break;
        }

        // Returns true even when ConferenceSummaryEditActivity.summaryType is neither 0 nor 1. In that
        // case nothing is sent.
        return true;
    }



    /**
     * Dismisses the progress dialog, then on success posts a type 1 bundle with the HTML and the
     * full path list. The toast shows data.getErrMsg() and the screen closes whatever the outcome.
     */
    void handleSummaryUploadResult(final UcloudResponse data){


        activity.dismissProgressDialog();

        if(data.uploadSuccess()){

            // Appends rather than replaces, so paths already in selectedPaths are sent too; for
            // example, one earlier path plus two returned URLs gives a list of three.
            for(final String path:data.getUrl()){
                activity.selectedPaths.add(path);
            }

            final CityBundle bundle=new CityBundle(1,activity.poorEdit.getHtmlContent());

            bundle.setCityNames(activity.selectedPaths);

            EventBus.getDefault().post(bundle);

        }

        // Reached on both outcomes; when uploadSuccess is false no bundle was posted, so only this
        // message and finish follow.
        Toast.makeText(activity,data.getErrMsg(),Toast.LENGTH_SHORT).show();

        activity.finish();

    }


    void handleSummaryUploadError(final Throwable error){

        // The error is not inspected; the HTML is still sent as type 1 without image paths, so the
        // text edit survives a failed upload.
        EventBus.getDefault().post(new CityBundle(1,activity.poorEdit.getHtmlContent()));

        Toast.makeText(activity,"上传图片失败!",Toast.LENGTH_SHORT).show();

        activity.finish();
    }


    /**
     * Called through SummaryUploadResult2Action for the case 1 upload; the dialog is dismissed
     * before the response is examined.
     */
    void handleGuestSummaryUploadResult(final UcloudResponse data){


        activity.dismissProgressDialog();

        // Same handling as handleSummaryUploadResult, but the bundle is sent with type 2.
        if(data.uploadSuccess()){

            for(final String path:data.getUrl()){
                activity.selectedPaths.add(path);
            }

            final CityBundle bundle=new CityBundle(2,activity.poorEdit.getHtmlContent());

            bundle.setCityNames(activity.selectedPaths);

            EventBus.getDefault().post(bundle);

        }

        Toast.makeText(activity,data.getErrMsg(),Toast.LENGTH_SHORT).show();

        activity.finish();
    }


    void handleGuestSummaryUploadError(final Throwable error){

        // Same as handleSummaryUploadError, but the bundle is sent with type 2.
        EventBus.getDefault().post(new CityBundle(2,activity.poorEdit.getHtmlContent()));

        Toast.makeText(activity,"上传图片失败!",Toast.LENGTH_SHORT).show();

        activity.finish();

    }


}
