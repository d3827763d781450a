/*
 * Colors an activity's status bar: on Lollipop and later through the window's status bar color,
 * and on KitKat by adding a fake bar view to the decor view and making content fit system windows.
 * Colors are darkened by blendColor with an alpha before use, and setTranslucentStatusBar instead
 * lets content draw under a transparent bar.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import com.ideal.element.R;

/**
 * 状态栏工具类
 */
public class StatusBarUtils2 {

    /**
     * A fixed id lets setStatusBarColor2 find and reuse the fake bar instead of adding a new one
     * on each call.
     */
    public static final int statusBarViewId;

    static {
        statusBarViewId = R.id.statusbarutil_fake_status_bar_view;
    }

    public static View createStatusBarView(Activity activity, @ColorInt int color, int statusBarAlpha) {
        // 绘制假 状态栏
        View statusBarView = new View(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(blendColor(color, statusBarAlpha));
        statusBarView.setId(statusBarViewId);
        return statusBarView;
    }


    public static int getStatusBarHeight(Context context) {
        // Looks up a resource by decoded name, type and package and returns its pixel size; a
        // lookup result of 0 makes getDimensionPixelSize throw Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    public static void setStatusBarColor2(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // Bar background drawing is enabled and the translucent flag cleared, because
            // setStatusBarColor has no visible effect while the status bar is translucent.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(blendColor(color, statusBarAlpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            // On KitKat the bar can only be made translucent, so a colored view placed under it
            // supplies the color.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            View fakeStatusBarView = decorView.findViewById(statusBarViewId);
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(blendColor(color, statusBarAlpha));
            } else {
                decorView.addView(createStatusBarView(activity, color, statusBarAlpha));
            }
            // Runs once the fake bar is in place, so the content is inset below it instead of
            // drawing under it.
            adjustContentView(activity);
        }
    }

    public static void adjustContentView(Activity activity) {
        ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
        for (int i = 0, count = parent.getChildCount(); i < count; i++) {
            View childView = parent.getChildAt(i);
            if (childView instanceof ViewGroup) {
                // fitsSystemWindows pads the child by the system window insets, and clipToPadding
                // keeps its drawing inside that padding.
                childView.setFitsSystemWindows(true);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
    }

    public static void setTranslucentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content lay out under the transparent
            // status bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Darkens the color toward black by A out of 255 and returns it fully opaque. Example:
     * 0xFF808080 with A=51 gives f=0.8, so each channel is (int)(128*0.8+0.5)=102 and the result
     * is 0xFF666666. A=0 returns the color unchanged, alpha included.
     */
    public static int blendColor(@ColorInt int color, int A) {
        if (A == 0)
            return color;
        float f = 1.f - A / 255.f;
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = color & 0xFF;

        return 0xFF << 24 | ((int) (r * f + 0.5) << 16) | ((int) (g * f + 0.5) << 8) | (int) (b * f + 0.5);
    }
}
