/*
 * Reads one system property, returning null if the lookup throws, and combines it with the app
 * version name into one info string.
 */
package unnamed;

public class SystemProps {
    public static String getSystemProperty() {
        String line = null;
        try {
            line = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
        }
        return line;
    }

    public static String getSystemInfo() {
        String versionName = AppVersionHelper.getVersionName();
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + versionName + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSystemProperty();
    }
}
