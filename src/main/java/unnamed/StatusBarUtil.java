/*
 * Adjusts a window's status bar. makeStatusBarTransparent applies platform flags based on API
 * level and then calls two reflective helpers. setFlagField reads a static int constant and an int
 * field of WindowManager.LayoutParams by name, then sets or clears that constant's bits in the
 * field. setLightStatusBar looks up a class, a static int and a two-int window method by name and
 * invokes the method. Both helpers catch every exception and return false when a lookup fails, so
 * they leave the window unchanged where those names do not exist.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {


    /**
     * Sets or clears, via reflection, a flag in the window's layout params.
     */
    public static boolean setFlagField(Window window, boolean on) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams winParams = window.getAttributes();
                Field field = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Field field2 = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                field2.setAccessible(true);
                // The constant is static, so it is read with a null receiver; the flags field is
                // read from the window's own params.
                int flag = field.getInt(null);
                int flags = field2.getInt(winParams);
                // For example, with flag 0x10 and flags 0x100, turning on gives 0x110; turning off
                // from 0x110 gives back 0x100.
                if (on) {
                    flags |= flag;
                } else {
                    flags &= ~flag;
                }
                field2.setInt(winParams, flags);
                // Changing the field only alters the params object; setAttributes makes the window
                // apply it.
                window.setAttributes(winParams);
                result = true;
            } catch (Exception e) {
                //ignore
            }
        }
        return result;
    }

    public static boolean setLightStatusBar(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class flagClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Field field = flagClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The argument to getInt is ignored for a static field.
                darkModeFlag = field.getInt(flagClass);
                Method flagSetter = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{Integer.TYPE, Integer.TYPE});
                if (dark) {
                    // When dark, the flag is passed as both arguments; otherwise the first
                    // argument is 0 and the flag stays second.
                    flagSetter.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    flagSetter.invoke(window, 0, darkModeFlag);
                }
                // Set as soon as the reflective call succeeds, before the API-level branch below.
                result = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (dark) {
                        // Replaces every system UI visibility bit, not just the light-status-bar
                        // one. The else branch clears all of them, including bits set elsewhere.
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                }
            } catch (Exception e) {

            }
        }
        return result;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void makeStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setFlagField(window, true);
        setLightStatusBar(window, true);
    }

}
