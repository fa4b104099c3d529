/*
 * Stand-in for timeface's common StorageUtil (not the real library): names a new image file in the
 * app's external pictures folder, for the camera to write.
 */
package cn.timeface.common.utils;

import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class StorageUtil {

    private StorageUtil() {
    }

    public static File createImageFile() {
        File dir = ContextProvider.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        return new File(dir, "IMG_" + stamp + ".jpg");
    }
}
