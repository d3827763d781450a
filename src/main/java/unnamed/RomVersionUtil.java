/*
 * Maps the device to a numeric level from 1 to 4. The inputs are the build display string, integer
 * properties read from files under Environment.getRootDirectory(), and the SDK version.
 * getRomLevel tries its checks in a fixed order and returns on the first match. Any I/O or parse
 * failure in the property checks counts as no match.
 */
package unnamed;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class RomVersionUtil {
    public static final String propertyKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Special build gives 2, isRomLevel5 gives 3, isRomLevel4 gives 1, SDK 23 or later gives 3,
     * and anything else gives 4. isRomLevel5 runs first, so a device passing both property checks
     * gets 3, not 1.
     */
    public static int getRomLevel() {
        if (RomVersionUtil.isSpecialBuild()) {
            return 2;

        }
        else if (isRomLevel5()) {
            return 3;
        } else if (RomVersionUtil.isRomLevel4()) {
            return 1;
        } else if (RomVersionUtil.isAtLeastMarshmallow()) {
            return 3;
        }
        return 4;
    }

    public static boolean isAtLeastMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isSpecialBuild() {
        String display = Build.DISPLAY;
        if (!TextUtils.isEmpty(display) && display.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The per-token regex runs only when the display string contains the decoded marker;
            // tokens are split on single spaces.
            String[] split = display.split(" ");
            for (String split2 : split) {
                if (split2.matches(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isRomLevel5() {

        try {
            Properties prop = new Properties();
            prop.load(new FileInputStream(new File(Environment.getRootDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{})
                    )));
            String level = prop.getProperty(propertyKey, null);
            // A non-numeric value makes parseInt throw, and the catch turns that into false. A
            // missing property also gives false. For example, "5" returns true and "4" returns
            // false.
            if (level != null && Integer.parseInt(level) >= 5) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public static boolean isRomLevel4() {

        try {
            Properties prop = new Properties();
            prop.load(new FileInputStream(new File(Environment.getRootDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{})
                    )));
            String level = prop.getProperty(propertyKey, null);
            // Same pattern with a threshold of 4: "4" returns true and "3" returns false.
            if (level != null && Integer.parseInt(level) >= 4) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }
}
