/*
 * Switches the status bar between dark and light icon styles for an Activity or a Window, using
 * one of three strategies chosen by applyStatusBarStyle. The ROM level from RomUtils is read once
 * and cached in cachedOsType. Level 1 calls setLegacyStatusBarMode, which invokes a window method
 * found by reflection. Level 2 sets system UI flags above API 23 and a reflected LayoutParams
 * field on API 23 itself, and level 3 always sets the flags. Each helper accepts either an
 * Activity or a Window and makes no change for any other target.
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

public class StatusBarHelper {

    /**
     * The value -1 means the ROM level has not been read yet. The first applyStatusBarStyle call
     * on API 23 or above fills it, and later calls reuse it.
     */
    public static int cachedOsType = -1;

    public static void setLegacyStatusBarMode(Object target, boolean darkMode) {
        Window window;
        if (target instanceof Activity) {
            window = ((Activity) target).getWindow();
        } else if (target instanceof Window) {
            window = (Window) target;
        } else {
            window = null;
        }
        if (window == null) {
            return;
        }
        Class<? extends Window> windowClass = window.getClass();
        try {
            Class<?> flagClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The class and field are named by decoded strings. Any lookup failure lands in the
            // empty catch and leaves the window unchanged.
            int flagValue = flagClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).getInt(flagClass);
            Method modeMethod = windowClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, int.class);
            if (darkMode) {
                modeMethod.invoke(window, flagValue, flagValue);
            } else {
                modeMethod.invoke(window, 0, flagValue);
            }
            // On API 23 and above, where isRomVersionAtLeast5 holds, system UI flags are set after
            // the reflective call. Because both steps sit in one try, a reflection failure skips
            // this step too.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && RomUtils.isRomVersionAtLeast5()) {
                if (darkMode) {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                } else {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * darkModeDefault decides whether LAYOUT_FULLSCREEN is added, and darkMode chooses between
     * LIGHT_STATUS_BAR and LAYOUT_STABLE. Each call replaces the whole visibility value, which
     * clears any other flags set earlier on that decor view.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void setStatusBarMode23(Object target, boolean darkMode, boolean darkModeDefault) {
        View decorView;
        if (target instanceof Activity) {
            decorView = ((Activity) target).getWindow().getDecorView();
        } else if (target instanceof Window) {
            decorView = ((Window) target).getDecorView();
        } else {
            decorView = null;
        }
        if (decorView == null) {
            return;
        }
        if (darkMode) {
            if (darkModeDefault) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            if (darkModeDefault) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    public static boolean setWindowFlagByReflection(Object target, boolean darkMode) {
        Window window;
        if (target instanceof Activity) {
            window = ((Activity) target).getWindow();
        } else if (target instanceof Window) {
            window = (Window) target;
        } else {
            window = null;
        }
        if (window == null) {
            return false;
        }
        boolean result;
        try {
            WindowManager.LayoutParams params = window.getAttributes();
            Field constantField = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field targetField = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            constantField.setAccessible(true);
            targetField.setAccessible(true);
            // The constant field is static, so it is read with a null instance, while the target
            // field is read from this window's own params.
            int constantValue = constantField.getInt(null);
            int currentValue = targetField.getInt(params);
            if (darkMode) {
                currentValue |= constantValue;
            } else {
                // Clearing uses the complement as a mask, so only the constant's bits change. For
                // example, a current value of 0b1010 with a constant of 0b0010 becomes 0b1000.
                currentValue &= (~constantValue);
            }
            targetField.setInt(params, currentValue);
            // Changes to the params object take effect only once they are passed back through
            // setAttributes.
            window.setAttributes(params);
            result = true;
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    public static void applyStatusBarStyle(Activity activity, boolean darkMode, boolean darkModeDefault) {
        // Below API 23 the method makes no change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (cachedOsType == -1) {
                cachedOsType = RomUtils.getRomVersionLevel();
            }
            // Any level other than 1, 2 or 3, including a failed lookup, matches no case and
            // leaves the status bar as it is.
            switch (cachedOsType) {
                case 1:
                    setLegacyStatusBarMode(activity, darkMode);
                    break;
                case 2:
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        setStatusBarMode23(activity, darkMode, darkModeDefault);
                    } else {
                        setWindowFlagByReflection(activity, darkMode);
                    }
                    break;
                case 3:
                    setStatusBarMode23(activity, darkMode, darkModeDefault);
                    break;
            }
        }
    }
}
