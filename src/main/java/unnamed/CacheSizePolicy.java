/*
 * Defines five memory levels, each computing a cache size from ActivityManager.getMemoryClass, the
 * per-app memory limit in megabytes. The memory class is scaled by a factor and then capped. TINY
 * and SMALL use factor 0.002 and cap 150, LARGE uses 0.005 and 500, and MEDIUM and MINIMAL use
 * 0.0008 and 80. getLevel gives TINY 0, SMALL 1, LARGE 2, MEDIUM 3 and MINIMAL 4.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/**
 * 预设了内存级别，定义了相应的获取缓存大小的方法。
 */
public interface CacheSizePolicy {
    int getLevel();

    int getCacheSize(final Context p0);

    CacheSizePolicy TINY = new CacheSizePolicy() {
        @Override
        public int getLevel() {
            return 0;
        }

        @Override
        public int getCacheSize(final Context context) {
            int memoryClassBytes;
            try {
                // If the service lookup, the cast or the call throws, TINY returns 0 instead of
                // failing.
                memoryClassBytes = ((ActivityManager) context.getSystemService(StringFog.decrypt(new byte[]{}, new byte[]{}))).getMemoryClass();
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
            // A 256 MB memory class gives 256 * 0.002 * 1024 = 524, which is capped to 150. A 64
            // MB class gives 131, which is returned as is.
            final int cacheSize = (int) (memoryClassBytes * 0.002f * 1024.0f);
            if (cacheSize < 150) {
                return cacheSize;
            }
            return 150;
        }
    };
    CacheSizePolicy SMALL = new CacheSizePolicy() {
        @Override
        public int getLevel() {
            return 1;
        }

        @Override
        public int getCacheSize(final Context context) {
            int memoryClassBytes;
            try {
                // SMALL computes exactly as TINY does; only its level differs.
                memoryClassBytes = ((ActivityManager) context.getSystemService(StringFog.decrypt(new byte[]{}, new byte[]{}))).getMemoryClass();
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
            final int cacheSize = (int) (memoryClassBytes * 0.002f * 1024.0f);
            if (cacheSize < 150) {
                return cacheSize;
            }
            return 150;
        }
    };
    CacheSizePolicy MEDIUM = new CacheSizePolicy() {
        @Override
        public int getLevel() {
            return 3;
        }

        @Override
        public int getCacheSize(final Context context) {
            // This is not wrapped in a try, so a failure here reaches the caller. A memory class
            // of 256 gives 209, capped to 80, and 64 gives 52.
            final int cacheSize = (int) (((ActivityManager) context.getSystemService(StringFog.decrypt(new byte[]{}, new byte[]{}))).getMemoryClass() * 0.0008f * 1024.0f);
            if (cacheSize < 80) {
                return cacheSize;
            }
            return 80;
        }
    };
    CacheSizePolicy LARGE = new CacheSizePolicy() {
        @Override
        public int getLevel() {
            return 2;
        }

        @Override
        public int getCacheSize(final Context context) {
            // A memory class of 256 gives 1310, capped to 500, and 64 gives 327.
            final int cacheSize = (int) (((ActivityManager) context.getSystemService(StringFog.decrypt(new byte[]{}, new byte[]{}))).getMemoryClass() * 0.005f * 1024.0f);
            if (cacheSize < 500) {
                return cacheSize;
            }
            return 500;
        }
    };
    CacheSizePolicy MINIMAL = new CacheSizePolicy() {
        @Override
        public int getLevel() {
            return 4;
        }

        @Override
        public int getCacheSize(final Context context) {
            // 8.0E-4 is the same factor as MEDIUM's 0.0008, so both levels size caches alike.
            final int cacheSize = (int) (((ActivityManager) context.getSystemService(StringFog.decrypt(new byte[]{}, new byte[]{}))).getMemoryClass() * 8.0E-4f * 1024.0f);
            if (cacheSize < 80) {
                return cacheSize;
            }
            return 80;
        }
    };
}
