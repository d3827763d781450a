/*
 * Small device helpers that run a shell command, read the app's version code and name through
 * PackageManager, and read the brand and model from Build.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.IOException;

public class DeviceUtils {

    /**
     * 执行shell命令
     */
    public static void execShell(String shell) {
        try {
            // The command is a decoded prefix plus the argument, and Runtime.exec(String) splits
            // it on whitespace. The started process is neither waited on nor read, so only an
            // IOException at start is logged.
            String command = StringDecoder.decode(new byte[]{}, new byte[]{}) + shell;
            Runtime.getRuntime().exec(command);
        } catch (IOException e) {
            Logger.d(StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
    }

    public static int getVersionCode(Context context) {
        try {
            // Returns 0 when the package lookup throws NameNotFoundException.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            // Returns an empty string when the package lookup throws NameNotFoundException.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 获取手机品牌
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * 获取手机型号
     */
    public static String getModel() {
        // Starts as empty, so an exception while reading Build.MODEL still returns a non-null
        // value.
        String model = "";
        try {
            model = Build.MODEL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }
}
