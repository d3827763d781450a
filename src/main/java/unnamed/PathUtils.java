/*
 * Builds directory and file path strings by placing a business name between a prefix and a suffix
 * from StringDecoder.
 */
package unnamed;

import java.io.File;

public class PathUtils {

    public static final String baseDirPrefix = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    public static String buildDirPath(String businessName) {
        // The trailing File.separator marks the result as a directory path; string concatenation
        // turns a null name into the text "null".
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + businessName + File.separator;
    }

    public static String buildFilePath(String businessName) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + businessName
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
