/*
 * Chooses a cache directory. When the external storage state matches the decoded constant, it uses
 * the app's external cache directory, falling back to a package-named folder under the external
 * storage root that it tries to create; otherwise it uses the internal cache directory.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class CacheDirUtils {

    public static final String CACHE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static File getDiskCacheDir(Context context) {
        File cacheDir;
        if (Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // 外部存储可用时使用外部缓存目录
            cacheDir = context.getExternalCacheDir();
            if (cacheDir == null) {
                cacheDir = new File(getExternalPackageDir(context));
                ensureDirExists(cacheDir);
            }
        } else {
            // 否则使用内部存储的缓存目录
            cacheDir = context.getCacheDir();
        }
        return cacheDir;
    }

    /**
     * 获取外部存储根目录下以包名命名的目录路径
     *
     * @param context
     * @return
     */
    public static String getExternalPackageDir(Context context) {
        String packageName = context.getPackageName();
        String packagePath = Environment.getExternalStorageDirectory().getPath() + File.separator + packageName;
        return packagePath;
    }

    /**
     * Returns the same File whether or not mkdirs succeeds, so callers cannot tell from the result
     * that the directory exists.
     */
    public static File ensureDirExists(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
