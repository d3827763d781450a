/*
 * Holds static storage settings: a folder name, a base directory under external storage, a debug
 * switch and two mode values.
 */
package unnamed;

import android.os.Environment;

/**
 * 存储配置
 */
public class StorageConfig {
    public static final String FOLDER_NAME = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String baseDir = Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{}, new byte[]{});

    /** 调试模式 */
    public static boolean debugMode = false;

    public static int MODE_SINGLE = 1;
    /**
     * The values are distinct bits, 1 and 2, so OR-ing them gives 3.
     */
    public static int MODE_MULTI = 1 << 1;
}
