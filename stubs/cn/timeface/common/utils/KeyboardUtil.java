/*
 * Stand-in for timeface's common KeyboardUtil (not the real library): hides the soft keyboard as
 * KeyboardUtils does.
 */
package cn.timeface.common.utils;

import android.app.Activity;

public final class KeyboardUtil {

    private KeyboardUtil() {
    }

    public static void hideKeyboard(Activity activity) {
        KeyboardUtils.hideSoftInput(activity);
    }
}
