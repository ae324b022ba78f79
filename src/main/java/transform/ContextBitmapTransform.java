/*
 * Glide transformation that center-crops an image to the requested size and rounds its corners.
 * The radius is 12dp, converted to pixels once from the context's display density when the
 * transformation is built. Equality, hash and the disk cache key all include that radius.
 * Instances built on screens of different density therefore cache apart, while instances with
 * equal radius share results.
 */
package transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Crops an image to fill its view and rounds its corners by 12dp of the context's screen.
 */
public class ContextBitmapTransform extends BitmapTransformation {
    private static final byte[] ID = "transform.ContextBitmapTransform".getBytes(StandardCharsets.UTF_8);
    private final int radius;

    public ContextBitmapTransform(Context context) {
        // For example, density 2.75 gives 12 × 2.75 = 33 px, and density 1.5 gives 18 px.
        radius = Math.round(12 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ContextBitmapTransform && ((ContextBitmapTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ContextBitmapTransform.class.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
        messageDigest.update(Integer.toString(radius).getBytes(StandardCharsets.UTF_8));
    }
}
