/*
 * Returns the current process name. On Android P and later it uses Application.getProcessName;
 * otherwise it reflectively invokes a no-argument method found by name, and a failed lookup or a
 * non-String result yields null.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Method;

public class ProcessNameUtils {

    public static String reflectProcessName() {
        try {
            @SuppressLint("PrivateApi")
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}), false, Application.class.getClassLoader());
            Method method = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);

            // A null receiver works only for a static method; any exception is printed and the
            // method falls through to null.
            Object result = method.invoke(null);
            if (result instanceof String) {
                return (String) result;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressLint("NewApi")
    public static String getCurrentProcessName() {
        String processName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            processName = reflectProcessName();
        }

        // The name is logged even when it is null.
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + processName);
        return processName;
    }
}
