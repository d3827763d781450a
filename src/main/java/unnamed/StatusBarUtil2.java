/*
 * Helps with an Activity's status bar. setStatusBarColor3 paints the bar with a color darkened by
 * an alpha value. On Lollipop and later it sets the window's status bar color. On KitKat it makes
 * the bar translucent, draws a colored view with a fixed id in the decor view, reuses that view on
 * later calls, and makes the content fit system windows. Below KitKat it does nothing.
 * setTranslucentStatus sets flags found by reflection and, on Marshmallow and later, requests a
 * fullscreen layout with a light status bar.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.ideal.element.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil2 {
    public static final int FAKE_STATUS_BAR_ID = R.id.statusbarutil_fake_status_bar_view;

    /**
     * Alpha darkens the color toward black rather than making it transparent: each channel is
     * multiplied by 1 - alpha/255 and rounded. For example, 0xFF8040 with alpha 128 gives a factor
     * of about 0.498, so 255 becomes 127, 128 becomes 64 and 64 becomes 32, giving 0xFF7F4020. An
     * alpha of 0 returns the base color untouched.
     */
    public static int applyAlpha(@ColorInt int baseColor, int alpha) {
        if (alpha == 0) {
            return baseColor;
        } else {
            float a = 1.0F - alpha / 255.0F;
            int red = baseColor >> 16 & 255;
            int green = baseColor >> 8 & 255;
            int blue = baseColor & 255;
            red = (int) ((float) red * a + 0.5D);
            green = (int) ((float) green * a + 0.5D);
            blue = (int) ((float) blue * a + 0.5D);
            // -16777216 is 0xFF000000, so any result from this branch is fully opaque.
            return -16777216 | red << 16 | green << 8 | blue;
        }
    }

    public static void setStatusBarColor3(Activity activity, @ColorInt int color, @IntRange(
            from = 0L,
            to = 255L
    ) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The window must draw system bar backgrounds for setStatusBarColor to show, and
            // translucent status is cleared so it does not override that color.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(applyAlpha(color, statusBarAlpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            View fakeView = decorView.findViewById(FAKE_STATUS_BAR_ID);
            // The existing fake bar is reused, and made visible again if it is GONE, so repeated
            // calls do not stack extra views.
            if (fakeView != null) {
                if (fakeView.getVisibility() == View.GONE) {
                    fakeView.setVisibility(View.VISIBLE);
                }

                fakeView.setBackgroundColor(applyAlpha(color, statusBarAlpha));
            } else {
                decorView.addView(createFakeStatusBar(activity, color, statusBarAlpha));
            }

            // On this branch the status bar is translucent, so the content views are set to fit
            // system windows.
            fitSystemWindows(activity);
        }

    }

    @TargetApi(Build.VERSION_CODES.M)
    public static void setTranslucentStatus(Activity activity) {
        // Both reflective steps swallow every exception, so a lookup that fails leaves its flag
        // unchanged without any error.
        setWindowFlagByReflection(activity, true);
        setLayoutParamsFlagByReflection(activity, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    //通过反射读取标志值并设置到窗口上
    public static void setWindowFlagByReflection(@NonNull Activity activity, boolean enable) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            Class<?> flagClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field field = flagClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The field is static, so the argument given to getInt is ignored. The flag is always
            // the second argument; the first is the flag when enabling and 0 when disabling.
            int flag = field.getInt(flagClass);
            Method setter = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, int.class);
            setter.invoke(activity.getWindow(), enable ? flag : 0, flag);
        } catch (Exception e) {
        }
    }

    //通过反射在窗口布局参数的标志字段上设置或清除某一位
    public static void setLayoutParamsFlagByReflection(@NonNull Activity activity, boolean enable) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field flagField = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field flagsField = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            flagField.setAccessible(true);
            flagsField.setAccessible(true);
            // The bit comes from a static field and the flags from the lp instance. Enabling ORs
            // the bit in and disabling ANDs it out: with bit 0b0010, flags 0b0101 become 0b0111,
            // and 0b0111 go back to 0b0101. setAttributes then reapplies lp to the window.
            int bit = flagField.getInt(null);
            int value = flagsField.getInt(lp);
            value = enable ? value | bit : value & ~bit;
            flagsField.setInt(lp, value);
            activity.getWindow().setAttributes(lp);
        } catch (Exception ignored) {
        }

    }

    /**
     * Only direct ViewGroup children of the content frame are changed; setClipToPadding(true)
     * keeps their drawing inside the padding that fitting system windows adds.
     */
    public static void fitSystemWindows(Activity activity) {
        ViewGroup parent = activity.findViewById(android.R.id.content);
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            View childView = parent.getChildAt(i);
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }

    }

    /**
     * The dimension resource is found by name at runtime, and getDimensionPixelSize returns its
     * size in whole pixels.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        result = context.getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    /**
     * The bar's height comes from getStatusBarHeight, and FAKE_STATUS_BAR_ID is the id
     * setStatusBarColor3 looks for so it can reuse this view on later calls.
     */
    public static View createFakeStatusBar(Activity activity, @ColorInt int color, int statusBarAlpha) {
        View statusBarView = new View(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(applyAlpha(color, statusBarAlpha));
        statusBarView.setId(FAKE_STATUS_BAR_ID);
        return statusBarView;
    }
}
