/*
 * Reads pixel sizes of the default display through WindowManager. getRealScreenWidth uses
 * getRealMetrics, which covers the whole display, while the other two use getMetrics, which covers
 * the area given to the app. Every call builds a new DisplayMetrics, so nothing is cached between
 * calls.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils3 {

    /**
     * Can be larger than getScreenWidth, because real metrics also count areas that getMetrics
     * leaves out, such as system bars.
     */
    public static int getRealScreenWidth(Context context) {
        WindowManager windowservice = context.getSystemService(WindowManager.class);
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        windowservice.getDefaultDisplay().getRealMetrics(localDisplayMetrics);
        return localDisplayMetrics.widthPixels;
    }

    /**
     * 获取屏幕高度
     *
     * @param context 上下文
     * @return 高度
     */
    public static int getScreenHeight(Context context) {
        WindowManager localWindowManager = context.getSystemService(WindowManager.class);
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        localWindowManager.getDefaultDisplay().getMetrics(localDisplayMetrics);
        return localDisplayMetrics.heightPixels;
    }

    /**
     * 获取屏幕宽度
     *
     * @param context 上下文
     * @return 宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager localWindowManager = context.getSystemService(WindowManager.class);
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        localWindowManager.getDefaultDisplay().getMetrics(localDisplayMetrics);
        return localDisplayMetrics.widthPixels;
    }

}
