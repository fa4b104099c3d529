/*
 * Opens the first back-facing camera while the screen is in front, shows its preview on the
 * SurfaceView and hands preview frames to ZXing one at a time until one yields a code. The code
 * then goes, with the conference id and ticket type, to the result screen, and this screen closes.
 * The camera is opened in onResume and released in onPause. The preview starts only once both the
 * camera and the surface holder exist, so whichever of openCamera and surfaceCreated comes second
 * starts it. Each unreadable frame re-arms the one-shot callback, so at most one decode runs at a
 * time.
 */
package com.melrovan.meeting.views.barcodescanner;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.CheckTicketInputActivity;
import com.melrovan.meeting.activities.CheckTicketResultActivity;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;

import java.io.IOException;

/**
 * 扫码验票: reads the attendee's ticket code from the camera's preview frames and checks it on
 * CheckTicketResultActivity, as a typed code is checked. The menu leads to typing the code. With
 * no camera (or no permission for it) the screen shows without frames.
 */
public class CaptureActivity extends BaseAppCompatActivity implements SurfaceHolder.Callback,
        Camera.PreviewCallback {

    /**
     * Extra keys shared by start, which writes them, and onCreate, which reads them back.
     */
    private static final String TICKET_TYPE = "ticketType";
    private static final String CONFERENCE_ID = "conferenceId";

    /**
     * One reader serves every frame; decode resets it after each attempt.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;
    /**
     * Read in openCamera and used to interpret the bytes of each frame in onPreviewFrame.
     */
    private Camera.Size previewSize;
    /**
     * Non-null only between surfaceCreated and surfaceDestroyed.
     */
    private SurfaceHolder surfaceHolder;
    /**
     * The permission dialog itself pauses and resumes the screen, so without this flag a denial
     * would bring the request back on every onResume.
     */
    private boolean permissionAsked;
    private int conferenceId;
    private int ticketType;

    /**
     * context must be an Activity, because it is cast to start this screen for a result under
     * requestCode.
     */
    public static void start(Context context, int requestCode, int conferenceId, int ticketType) {
        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtra(CONFERENCE_ID, conferenceId);
        intent.putExtra(TICKET_TYPE, ticketType);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing extra reads as 0.
        conferenceId = getIntent().getIntExtra(CONFERENCE_ID, 0);
        ticketType = getIntent().getIntExtra(TICKET_TYPE, 0);
        ((SurfaceView) findViewById(R.id.capture_preview)).getHolder().addCallback(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_capture, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_input_code) {
            CheckTicketInputActivity.start(this, conferenceId, ticketType);
            // Finishing means back from typed entry does not return here; onPause releases the
            // camera on the way out.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    protected void onPause() {
        // Released before super.onPause so the camera is not held while another screen is in
        // front.
        releaseCamera();
        super.onPause();
    }

    private void openCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // asked once; the screen resumes when the answer comes
            if (!permissionAsked) {
                permissionAsked = true;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
            }
            return;
        }
        try {
            // Camera.open returns null when there is no back camera and throws when the camera
            // cannot be opened; both cases leave the screen without a preview.
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        // Continuous focus is set only when the camera lists it; otherwise the camera keeps its
        // default focus mode.
        if (parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(parameters);
        }
        // Read after setParameters, so this is the size the frames will actually have.
        previewSize = camera.getParameters().getPreviewSize();
        // Turns the shown preview for portrait; the bytes delivered to onPreviewFrame stay in
        // sensor orientation.
        camera.setDisplayOrientation(90);
        // Armed before startPreview so that the first frame is delivered.
        camera.setOneShotPreviewCallback(this);
        startPreview();
    }

    private void startPreview() {
        // If either is missing, the other call starts the preview later.
        if (camera == null || surfaceHolder == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (IOException e) {
            // On failure the camera is released rather than left held with no preview.
            releaseCamera();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // Callbacks are cleared before stopping, so no frame arrives after release.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
    }

    /** Decodes the frame; a frame without a code asks for the next one. */
    @Override
    public void onPreviewFrame(byte[] data, Camera frameCamera) {
        // previewSize is set in openCamera before any callback is armed.
        String code = decode(data, previewSize.width, previewSize.height);
        if (code == null) {
            // A one-shot callback fires once, so it must be armed again for the next frame.
            frameCamera.setOneShotPreviewCallback(this);
            return;
        }
        CheckTicketResultActivity.start(this, conferenceId, ticketType, code);
        finish();
    }

    /** The code in a preview frame (its first width x height bytes are the luminance), or null. */
    private String decode(byte[] frame, int width, int height) {
        // Uses the whole frame, with no crop and no mirror.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false);
        try {
            // HybridBinarizer turns the luminance into black and white; with no hints set, the
            // reader tries every format it supports.
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            // A ReaderException means no readable code was found, so this frame yields null.
            return null;
        } finally {
            // Runs on success and on failure, clearing the reader's state before the next frame.
            reader.reset();
        }
    }
}
