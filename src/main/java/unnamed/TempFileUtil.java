/*
 * Creates an empty file under StorageConfig2.rootPath whose name starts with the current time in
 * milliseconds. It stores the path in currentPath and returns the File, or null if creation
 * throws.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class TempFileUtil {

    public static String currentPath;

    public static File createDefaultFile() {
        return createFile(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static File createFile(String fileName) {
        String rootPath = StorageConfig2.rootPath;
        currentPath = rootPath + String.valueOf(System.currentTimeMillis()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName;
        File file = new File(currentPath);
        // A file that already exists at that path is returned as is. mkdir creates only the last
        // directory level, so the parent of rootPath must already exist.
        if (!file.exists()) {
            File filePath = new File(rootPath);
            if (!filePath.exists()) {
                filePath.mkdir();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return file;
    }
}
