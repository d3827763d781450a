/*
 * Status bar helpers. They read the status bar height from a system dimension resource. They make
 * the status bar translucent after removing a tagged fake status bar view from the decor view and
 * taking the status bar height off the content view's top margin when that view carries the
 * fake-bar type tag. They also give the status bar a white color with dark text through
 * StatusBarUtils4.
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
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.ideal.element.R;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class StatusBarUtils {
    public static final String FAKE_STATUS_BAR_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String FAKE_STATUS_BAR_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // getIdentifier returns 0 when no resource is found, so the height is 0 in that case.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelOffset(resourceId);
        }
        return result;
    }

    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The content view may be null when the content frame has no children; restoreTopMargin
        // and the check below both allow for that.
        ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
        View contentView = rootView.getChildAt(0);
        // The fake view is removed and the margin restored before fitsSystemWindows is turned off,
        // so the layout does not keep space for a bar that is gone.
        removeFakeStatusBar(activity);
        restoreTopMargin(contentView, getStatusBarHeight(activity));
        if (contentView != null) {
            ViewCompat.setFitsSystemWindows(contentView, false);
        }
    }

    public static void initStatusBar(Activity activity) {
        StatusBarUtils4.setColor(activity, activity.getResources().getColor(R.color.white));
        StatusBarUtils4.setDarkStatusBarText(activity);
    }

    public static void removeFakeStatusBar(Activity activity) {
        Window window = activity.getWindow();
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        View fakeView = decorView.findViewWithTag(FAKE_STATUS_BAR_TAG);
        if (fakeView != null) {
            decorView.removeView(fakeView);
        }
    }

    public static void restoreTopMargin(View contentView, int topMargin) {
        if (contentView == null) {
            return;
        }
        // Only a view tagged with the fake-bar type is changed, and the cast expects FrameLayout
        // params. Clearing the tag means a second call does not subtract again: a margin of 72
        // with height 72 becomes 0 once and then stays 0.
        if (FAKE_STATUS_BAR_TYPE.equals(contentView.getTag())) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
            layoutParams.topMargin = layoutParams.topMargin - topMargin;
            contentView.setLayoutParams(layoutParams);
            contentView.setTag(null);
        }
    }
}
