/*
 * Reports the app's distribution channel, either from HumeSDK or by scanning the installed APK's
 * zip entries for a marker entry whose name carries the channel. getChannel keeps the scanned
 * result in a static field. While that field is still empty, each call scans the APK again.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.hume.readapk.HumeSDK;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtils {
    public static final String channelPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * An empty value means the channel has not been read yet.
     */
    public static String cachedChannel = "";

    public static String getHumeChannel(Context context) {
        return HumeSDK.getChannel(context);
    }

    public static String getChannel() {
        if (TextUtils.isEmpty(cachedChannel)) {
            cachedChannel = readChannelFromApk(channelPrefix);
        }
        return cachedChannel;
    }

    // Finds an APK entry starting with the given prefix and returns the part after its first separator
    public static String readChannelFromApk(String str) {
        String name = "";
        String str2;
        String channel = "";
        ZipFile zipFile = null;
        // The APK path comes from the context held by ActivityProvider, so that provider must be
        // ready before the first scan.
        String sourceDir = ActivityProvider.get().getContext().getApplicationInfo().sourceDir;
        // Entries are matched against a fixed decoded prefix followed by the caller's argument.
        String str3 = StringDecoder.decode(new byte[]{}, new byte[]{}) + str;
        try {
            zipFile = new ZipFile(sourceDir);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                String entryName = entries.nextElement().getName();
                // Only the first matching entry in zip order is used.
                if (entryName.startsWith(str3)) {
                    name = entryName;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // After a read failure the name stays empty, so the split below falls through to the
            // default.
            name = channel;
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        String[] split = name.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (split == null || split.length < 2) {
            str2 = channel;
        } else {
            // For a name shaped A<sep>B<sep>C, this keeps B<sep>C, including later separators that
            // the split array alone would have broken apart.
            str2 = name.substring(split[0].length() + 1);
        }
        // When no entry matched or nothing follows the separator, a decoded default is returned
        // instead.
        if (TextUtils.isEmpty(str2)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return str2;
    }
}
