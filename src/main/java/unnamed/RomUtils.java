/*
 * Sorts the device into levels 1 to 4 using Build.DISPLAY, a properties file under the system root
 * directory, and the SDK level. Both version checks read the same file and key, and any read or
 * parse failure counts as false.
 */
package unnamed;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class RomUtils {
    /**
     * Key that both property-file checks look up.
     */
    public static final String romPropertyKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );


    /**
     * The checks run in a fixed order and the first match wins. The at-least-5 test must come
     * before the at-least-4 test, because 5 passes both. Example: a matching display gives 2;
     * property "5" gives 3; "4" gives 1; a missing file gives 3 on API 23 and 4 on API 22.
     */
    public static int getRomVersionLevel() {
        if (isMiuiDisplay()) {
            return 2;
        }
        if (isRomVersionAtLeast5()) {
            return 3;
        }
        if (isRomVersionAtLeast4()) {
            return 1;
        }
        if (isAndroidMOrLater()) {
            return 3;
        }
        return 4;
    }


    public static boolean isAndroidMOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Returns false for an empty display string or when the marker substring is absent. Otherwise
     * it splits on single spaces and stops at the first token that matches the pattern.
     */
    public static boolean isMiuiDisplay() {
        boolean matched = false;
        String deviceDisplay = Build.DISPLAY;
        if (!TextUtils.isEmpty(deviceDisplay)) {
            if (deviceDisplay.contains(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ))) {
                String[] values = deviceDisplay.split(" ");
                for (String value : values) {
                    if (value.matches(
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ))) {
                        matched = true;
                        break;
                    }
                }
            }
        }
        return matched;
    }

    public static boolean isRomVersionAtLeast4() {
        try {
            Properties properties = new Properties();
            properties.load(new FileInputStream(
                    new File(
                            Environment.getRootDirectory(),
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ))));
            // A missing key returns false. A non-numeric value throws NumberFormatException, which
            // is caught below and also yields false.
            String romVersion = properties.getProperty(romPropertyKey, null);
            if (romVersion == null) {
                return false;
            }
            return Integer.parseInt(romVersion) >= 4;
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean isRomVersionAtLeast5() {
        try {
            Properties properties = new Properties();
            properties.load(new FileInputStream(
                    new File(
                            Environment.getRootDirectory(),
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ))));
            String romVersion = properties.getProperty(romPropertyKey, null);
            if (romVersion == null) {
                return false;
            }
            return Integer.parseInt(romVersion) >= 5;
        } catch (Exception e) {
        }
        return false;
    }

}
