/*
 * Glide bitmap transformation that blurs and darkens an image. It scales the source to an eighth
 * of the target size with filtering, then stretches that small copy over a pooled ARGB_8888 bitmap
 * of full size, then paints translucent black over it. Every instance is equal to every other and
 * writes the same fixed ID to the disk cache key, so Glide caches all of them as one
 * transformation.
 */
package transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Turns an image into a background for text: blurred (drawn at an eighth of its size and scaled
 * back up) and dimmed.
 */
public class BackgroundTransformation extends BitmapTransformation {
    private static final byte[] ID = "transform.BackgroundTransformation".getBytes(StandardCharsets.UTF_8);

    public BackgroundTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Math.max keeps each side at least 1 pixel: a 6-pixel target gives 6 / 8 = 0, and Bitmap
        // rejects a zero size.
        Bitmap small = Bitmap.createScaledBitmap(toTransform, Math.max(1, outWidth / 8), Math.max(1, outHeight / 8), true);
        Bitmap result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(small, null, new Rect(0, 0, outWidth, outHeight), new Paint(Paint.FILTER_BITMAP_FLAG));
        canvas.drawColor(0x66000000);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BackgroundTransformation;
    }

    @Override
    public int hashCode() {
        return BackgroundTransformation.class.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
    }
}
