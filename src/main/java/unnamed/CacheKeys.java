/*
 * Forwards key prefixing to PrefixSplitCache, so both build the same keys.
 */
package unnamed;

public final class CacheKeys {
    public static String addPrefix(String key) {
        return PrefixSplitCache.addPrefix(key);
    }
}
