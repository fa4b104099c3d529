package com.melrovan.meeting.views.richeditor;

/**
 * Told that an image in the editor has finished loading.
 */
public interface RichEditorFinishListener {
    void onFinish();
}
