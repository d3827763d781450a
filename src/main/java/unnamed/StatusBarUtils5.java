/*
 * Changes status bar appearance for an Activity or Window. The technique is chosen by the level
 * from RomUtils.getRomVersionLevel, which is cached in cachedMode after the first query. Level 1
 * uses setMiuiDarkMode, and level 3 uses setLightStatusBar. Level 2 uses setLightStatusBar above
 * API 23 and setFlymeDarkMode on API 23 itself. Any other level does nothing, and every call below
 * API 23 returns at once.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils5 {
    public static void setStatusBarDarkMode(Activity activity,boolean isDarkMode,boolean isDarkStatusBarIcon) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        // -1 means the level has not been read yet; after that the stored level is reused for the
        // life of the process, unless the query itself returned -1.
        if (cachedMode == -1) {
            cachedMode = RomUtils.getRomVersionLevel();
        }

        switch (cachedMode) {
            case 1:
                setMiuiDarkMode(activity, isDarkMode);
                break;
            case 2:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    setLightStatusBar(activity, isDarkMode, isDarkStatusBarIcon);
                } else {
                    setFlymeDarkMode(activity, isDarkMode);
                }
                break;
            case 3:
                setLightStatusBar(activity, isDarkMode, isDarkStatusBarIcon);
                break;
        }
    }

    /**
     * Accepts an Activity or a Window; any other object, or a null window, returns without a
     * change.
     */
    public static void setMiuiDarkMode(Object o,boolean isDarkMode) {
        Window window = null;
        if (o instanceof Activity) {
            window = ((Activity) o).getWindow();
        } else if (o instanceof Window) {
            window = (Window) o;
        }

        if (window==null){
            return;
        }

        Class<? extends Window> aClass = window.getClass();

        try {
            Class<?> aClass1 = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field declaredField = aClass1.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The field is read as a static value, so the object passed to getInt is ignored.
            int anInt = declaredField.getInt(aClass1);
            Method method = aClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, int.class);
            // Dark mode passes the flag as both value and mask, which sets it; otherwise value 0
            // with the same mask clears it.
            if (isDarkMode){
                method.invoke(window, new Object[]{Integer.valueOf(anInt), Integer.valueOf(anInt)});
            }else {
                method.invoke(window, new Object[]{0,Integer.valueOf(anInt)});
            }

            // Extra system UI flags are applied only when RomUtils.isRomVersionAtLeast5 is true;
            // dark mode adds SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (RomUtils.isRomVersionAtLeast5()) {
                    if (isDarkMode) {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * Maps the four flag combinations to one visibility value each. setSystemUiVisibility replaces
     * the whole set, so flags set earlier elsewhere are dropped.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void setLightStatusBar(Object object, boolean isDarkMode,boolean isDarkStatusBarIcon) {
        View decorView=null;
        if (object instanceof Activity){
            Activity activity = (Activity) object;
            decorView=activity.getWindow().getDecorView();
        }else if (object instanceof Window){
            Window window = (Window) object;
            decorView=window.getDecorView();
        }

        if (decorView==null){
            return;
        }

        if (isDarkMode){
            if (isDarkStatusBarIcon){
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }else {
            if (isDarkStatusBarIcon){
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    public static int cachedMode = -1;

    /**
     * Returns true only when both fields were found and the updated attributes were written back;
     * otherwise it returns false.
     */
    public static boolean setFlymeDarkMode(Object o,boolean isDarkMode) {
        Window window = null;
        if (o instanceof Activity) {
            window = ((Activity) o).getWindow();
        } else if (o instanceof Window) {
            window = (Window) o;
        }

        if (window==null)
            return false;

        try {
            WindowManager.LayoutParams lp = window.getAttributes();

            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The bit is a static value and the flags come from this window's params. For example,
            // with bit 4 and value 5, setting keeps 5 and clearing gives 1.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (isDarkMode) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // Writing the changed params back with setAttributes is what makes the new flag value
            // take effect.
            window.setAttributes(lp);

            return true;
        } catch (Exception e) {
        }

        return false;
    }
}
