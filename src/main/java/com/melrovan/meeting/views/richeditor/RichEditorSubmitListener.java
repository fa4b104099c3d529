package com.melrovan.meeting.views.richeditor;

/**
 * Told that an image in the editor was tapped: the image's src, then "&lt;html&gt;" and the
 * editor's HTML.
 */
public interface RichEditorSubmitListener {
    void onSubmit(String input);
}
