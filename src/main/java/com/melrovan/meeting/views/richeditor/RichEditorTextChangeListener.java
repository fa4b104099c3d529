package com.melrovan.meeting.views.richeditor;

/**
 * Told the editor's HTML each time the user changes it.
 */
public interface RichEditorTextChangeListener {
    void onTextChange(String text);
}
