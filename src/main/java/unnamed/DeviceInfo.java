/*
 * Static helpers that read device facts (screen size class, brand, SDK level, language, model, OS
 * release) and inspect or change an activity's window state through reflection. The SDK, language,
 * model and OS getters catch exceptions and fall back to 0 or an empty string, and both reflective
 * helpers log failures and return false instead of throwing.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

public class DeviceInfo {
    /** The getters read Build and Locale when called; nothing is gathered ahead. */
    public static void init() {
    }

    /**
     * Reads the activity's ActivityInfo through a reflected field and sets its orientation to
     * unspecified, so the activity no longer holds a fixed orientation. Returns true on success,
     * or false after logging any exception, such as a field that cannot be found.
     */
    public static boolean unlockOrientation(Activity activity) {
        try {
            Field activityInfo = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            activityInfo.setAccessible(true);

            ActivityInfo info = (ActivityInfo) activityInfo.get(activity);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

            // Only the Field object's accessibility flag is restored here; the orientation change
            // made above stays in place.
            activityInfo.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** 2 on a large screen (a pad), else 1 (a phone). */
    public static int getDeviceType() {
        // Masks out only the size bits of screenLayout; a large or xlarge screen compares at or
        // above SCREENLAYOUT_SIZE_LARGE and yields 2, while small or normal yields 1.
        int size = AppContextHolder.getContext().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? 2 : 1;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static int getSdkVersion() {
        int version = 0;
        try {
            version = Build.VERSION.SDK_INT;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    public static String getLanguage2() {
        String language;
        try {
            language = Locale.getDefault().getLanguage();
        } catch (Exception e) {
            e.printStackTrace();
            language = "";
        }
        return language;
    }

    public static String getModel() {
        String model;
        try {
            model = android.os.Build.MODEL;
        } catch (Exception e) {
            e.printStackTrace();
            model = "";
        }
        return model;
    }

    public static String getOsVersion() {
        String version;
        try {
            version = android.os.Build.VERSION.RELEASE;
        } catch (Exception e) {
            e.printStackTrace();
            version = "";
        }
        return version;
    }

    /**
     * Loads an int[] styleable by reflected class and field name, reads the activity's styled
     * attributes with it, and passes them to a reflected static ActivityInfo method whose boolean
     * result is returned. Any failure along the way leaves the result false.
     */
    public static boolean isTranslucent(Activity activity) {
        boolean isTranslucent = false;
        try {
            String styleableString = StringDecoder.decode(new byte[]{}, new byte[]{});
            int[] styleable = (int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getField(styleableString).get(null);
            TypedArray typedArray = activity.obtainStyledAttributes(styleable);
            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            isTranslucent = (boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucent;
    }

}
