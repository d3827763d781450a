/*
 * Decides whether the app may draw overlay windows, and canDrawOverlay picks the check by Android
 * version. On API 26 it adds and removes a zero-size overlay view. On other versions from API 23
 * it asks Settings.canDrawOverlays. Below that it queries AppOpsManager through reflection. The
 * window probe and the app-ops check report false instead of throwing when anything fails.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

/**
 * description: 获取Overlay权限的工具类
 */
public class OverlayPermissionUtils {

    // 6.0 以下，通过反射调用 AppOpsManager 检查悬浮窗操作（op 24）
    public static boolean canDrawOverlayByAppOps(Context paramContext) {
        // Operation code passed as the first argument of the reflected call.
        int commandNo = 24;
        boolean bFlag = false;

        try {
            AppOpsManager object = paramContext.getSystemService(AppOpsManager.class);
            Class localClass = AppOpsManager.class;
            // Parameter types of the method looked up: two ints then a String, which getMethod
            // must match exactly.
            Class[] arrayOfClass = new Class[3];
            arrayOfClass[0] = Integer.TYPE;
            arrayOfClass[1] = Integer.TYPE;
            arrayOfClass[2] = String.class;
            Method method
                    = localClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), arrayOfClass);

            Object[] arrayOfObject = new Object[3];
            arrayOfObject[0] = commandNo;
            // Binder.getCallingUid returns this process's own uid when not inside a binder call.
            arrayOfObject[1] = Binder.getCallingUid();
            arrayOfObject[2] = paramContext.getApplicationContext().getPackageName();

            // Only MODE_ALLOWED counts as granted, so other modes give false; any lookup, invoke
            // or cast failure lands in the empty catch and also leaves bFlag false.
            int iMode = (Integer) method.invoke(object, arrayOfObject);
            if (iMode == AppOpsManager.MODE_ALLOWED)
                bFlag = true;
        } catch (Exception e) {
        }
        return bFlag;
    }

    /**
     * 8.0兼容
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean canDrawOverlayByWindow(Context paramContext) {

        // Tests the permission by actually adding a window: addView throws when the overlay is
        // refused, and the catch below turns that into false.
        try {
            WindowManager windowManager = paramContext
                    .getSystemService(WindowManager.class);
            if (((windowManager == null))) {
                return false;
            }

            View view = new View(paramContext);
            WindowManager.LayoutParams layoutParams = null;
            // API 26 and later require TYPE_APPLICATION_OVERLAY for app overlays, so older
            // versions use TYPE_SYSTEM_ALERT; the 0×0 size and the not-focusable, not-touchable
            // flags keep the probe invisible and free of input.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams = new WindowManager.LayoutParams(0, 0,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        PixelFormat.TRANSPARENT);
            } else {
                layoutParams = new WindowManager.LayoutParams(0, 0,
                        WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        PixelFormat.TRANSPARENT);
            }

            view.setLayoutParams(layoutParams);
            windowManager.addView(view, layoutParams);
            // Removed at once so the probe leaves no window behind; reaching the return means
            // addView succeeded.
            windowManager.removeView(view);
            return true;
        } catch (Exception e) {
            Logger.e("", StringDecoder.decode(new byte[]{}, new byte[]{}) + e.toString());
            return false;
        }
    }

    public static boolean canDrawOverlay(Context context) {
        // Only exactly API 26 uses the window probe. For example, SDK 28 goes to
        // Settings.canDrawOverlays and SDK 22 falls through to the app-ops check.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // 兼容8.0手机
            return canDrawOverlayByWindow(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return canDrawOverlayByAppOps(context);
    }
}
