/*
 * Glide tells transforms apart in its caches through equals, hashCode and updateDiskCacheKey, so
 * all three depend only on the radius, and two instances with the same radius share cached
 * results.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Glide transform rounding all four corners by a radius in pixels. */
public class RoundCornerTransform extends BitmapTransformation {
    /**
     * These class-name bytes go into the disk cache key, so entries from this transform don't
     * collide with other transforms that use the same radius.
     */
    private static final byte[] ID_BYTES = RoundCornerTransform.class.getName().getBytes(StandardCharsets.UTF_8);

    private final int radius;

    public RoundCornerTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundCornerTransform && ((RoundCornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return RoundCornerTransform.class.getName().hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is written as four big-endian bytes; for example, 8 becomes 00 00 00 08.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
