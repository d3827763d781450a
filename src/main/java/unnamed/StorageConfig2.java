/*
 * Holds static storage paths built once when the class loads: a sub-directory name and a root path
 * under external storage, plus a mutable enabled flag.
 */
package unnamed;

import android.os.Environment;

/**
 * sdcard文件存储目录
 */
public class StorageConfig2{
    public static boolean enabled = false;
    public static final String rootPath;
    public static final String subDirectory;

    static {
        subDirectory = StringDecoder.decode(new byte[]{}, new byte[]{});
        rootPath = Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
