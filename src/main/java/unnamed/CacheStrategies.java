/*
 * One shared Glide disk cache strategy, set to AUTOMATIC.
 */
package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class CacheStrategies {
    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.AUTOMATIC;
}
