/*
 * A Glide BitmapTransformation that copies the source into a same-sized ARGB_8888 bitmap shaped as
 * a rounded rectangle. The corner radius is given in dp and converted to pixels with the system
 * display density. The requested output size is ignored, so the result always matches the source
 * size. getId includes the rounded radius, so results with different radii get different ids.
 */
package com.melrovan.meeting.transform;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RoundedCornerTransformation extends BitmapTransformation {
    /**
     * Per instance, so each transformation keeps its own radius for drawing and for getId.
     */
    private float cornerRadius = 0.0F;

    public RoundedCornerTransformation(Context context) {
        // Defaults to a 4 dp radius.
        this(context, 4);
    }

    public RoundedCornerTransformation(Context context, int radiusDp) {
        super(context);
        // The system display metrics are used rather than the context's. Example: 4 dp at density
        // 2.0 gives 8.0 px.
        cornerRadius = radiusDp * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        return toRoundedBitmap(pool, bitmap);
    }

    private Bitmap toRoundedBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // When pool.get gives null, a new ARGB_8888 bitmap of the source size is created.
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The CLAMP shader paints each source pixel at the same coordinates. Since the rectangle
        // covers the whole bitmap, only the corner areas outside the rounded shape are left
        // undrawn.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rect = new RectF(0.0F, 0.0F, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        return result;
    }

    @Override
    public String getId() {
        // Example: a radius of 8.0 px yields the class name followed by "8".
        return getClass().getName() + Math.round(cornerRadius);
    }
}
