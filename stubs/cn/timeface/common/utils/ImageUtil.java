/*
 * Stand-in for timeface's common ImageUtil (not the real library): writes a bitmap resource to a PNG
 * file in the app's cache folder, once, and gives its path (null if it isn't a bitmap).
 */
package cn.timeface.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageUtil {

    private ImageUtil() {
    }

    public static String getImagePath(Context context, int resId) {
        File file = new File(context.getCacheDir(), "res_" + resId + ".png");
        if (!file.exists()) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            if (bitmap == null) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                file.delete();
                return null;
            }
        }
        return file.getAbsolutePath();
    }
}
