/*
 * Switches status bar icons between dark and light, choosing one of three ways by a ROM level
 * taken from RomVersionUtil.getRomLevel and cached in cachedRomType. setStatusBarDarkModeByRom
 * acts only on Android M or later. Level 1 uses a reflective window call, level 2 uses
 * systemUiVisibility above M and a reflective LayoutParams field on M itself, level 3 uses
 * systemUiVisibility, and other levels do nothing. Each helper accepts an Activity or a Window and
 * ignores anything else. Reflective failures are swallowed without a result, except in
 * setFlymeStatusBarDarkMode, which returns false.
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

public class StatusBarModeUtils {

    // 缓存的ROM类型，-1 表示尚未获取
    public static int cachedRomType = -1;

    /**
     * 通过反射设置状态栏字体图标为深色
     */
    public static void setMiuiStatusBarDarkMode(Object object, boolean darkmode) {
        Window window;
        if (object instanceof Activity) {
            window = ((Activity) object).getWindow();
        } else if (object instanceof Window) {
            window = (Window) object;
        } else {
            window = null;
        }
        if (window == null) {
            return;
        }
        Class<? extends Window> clazz = window.getClass();
        try {
            // The flag value comes from a field on a class found by name. The window's two-int
            // method then gets the flag as its first argument when dark and 0 when light, with the
            // flag always as its second. Any exception from lookup or invoke ends the method
            // silently.
            Class<?> layoutParams = Class.forName(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
            Field field = layoutParams.getField(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    int.class,
                    int.class);
            if (darkmode) {
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
            } else {
                extraFlagField.invoke(window, 0, darkModeFlag);
            }
            // On M and later, when RomVersionUtil.isRomLevel5 is true, this also replaces the
            // whole systemUiVisibility mask: dark sets LIGHT_STATUS_BAR plus LAYOUT_FULLSCREEN,
            // light sets LAYOUT_FULLSCREEN plus LAYOUT_STABLE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && RomVersionUtil.isRomLevel5()) {
                if (darkmode) {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                } else {
                    window.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 设置状态栏字体图标为深色
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void setStatusBarDarkMode(Object obj, boolean darkmode, boolean isClear) {
        View decorView;
        if (obj instanceof Activity) {
            decorView = ((Activity) obj).getWindow().getDecorView();
        } else if (obj instanceof Window) {
            decorView = ((Window) obj).getDecorView();
        } else {
            decorView = null;
        }
        if (decorView == null) {
            return;
        }
        // setSystemUiVisibility replaces the whole mask, so flags set earlier elsewhere are
        // dropped. Outcomes: dark+clear gives FULLSCREEN|LIGHT, dark alone gives LIGHT,
        // light+clear gives FULLSCREEN|STABLE, light alone gives STABLE. isClear adds
        // LAYOUT_FULLSCREEN so content is laid out under the status bar.
        if (darkmode) {
            if (isClear) {
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            if (isClear) {
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    /**
     * 设置Flyme状态栏字体图标为深色
     *
     * @return 设置成功则返回true，否则返回false
     */
    public static boolean setFlymeStatusBarDarkMode(Object obj, boolean dark) {
        Window window;
        if (obj instanceof Activity) {
            window = ((Activity) obj).getWindow();
        } else if (obj instanceof Window) {
            window = (Window) obj;
        } else {
            window = null;
        }
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField(
                                StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}
                                ));
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField(
                                StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}
                                ));
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The bit is a static field, while the flags are read from this window's
                // attributes. The bit is set for dark and cleared for light, and setAttributes is
                // needed for the change to reach the window. Example: flags 0b1000 with bit 0b0010
                // give 0b1010 when dark and stay 0b1000 when light. true is returned only if every
                // step succeeded.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * 按ROM类型设置状态栏字体图标颜色
     *
     * @param activity 需要设置的activity
     */
    public static void setStatusBarDarkModeByRom(Activity activity, boolean darkmode,
                                                 boolean isClear) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // -1 marks "not yet read", so getRomLevel runs once and later calls reuse the cached
            // level.
            if (cachedRomType == -1) {
                cachedRomType = RomVersionUtil.getRomLevel();
            }
            switch (cachedRomType) {
                case 1:
                    StatusBarModeUtils.setMiuiStatusBarDarkMode(activity, darkmode);
                    break;
                case 2:
                    // Only API 23 itself takes the reflective path; higher levels use
                    // systemUiVisibility.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        StatusBarModeUtils.setStatusBarDarkMode(activity, darkmode, isClear);
                    } else {
                        StatusBarModeUtils.setFlymeStatusBarDarkMode(activity, darkmode);
                    }
                    break;
                case 3:
                    StatusBarModeUtils.setStatusBarDarkMode(activity, darkmode, isClear);
                    break;
                default:
                    break;
            }

        }
    }

}
