/*
 * Static helpers that start other screens: one of two hot-start activities chosen by a remote
 * flag, the home launcher, an app store page, system settings for a result, in-app web pages
 * through ActivityNavigator, router pages through ServiceLocator, and the external browser. The
 * methods share no state; each one builds its own Intent or Bundle and fires it right away.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.pridenor.main.modules.flash.QjFlashHotActivity;
import com.pridenor.main.modules.flash.QjMasterHotActivity;

public class Navigator {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean flagEnabled = false;

    /**
     * The remote flag chooses the target activity. In both branches the caller's simple class name
     * travels as an extra.
     */
    public static void launchHotActivity(Activity activity) {
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (RemoteConfig.isFlashHotEnabled()) {
            Intent intent = new Intent(activity, QjFlashHotActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getClass().getSimpleName());
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, QjMasterHotActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getClass().getSimpleName());
            activity.startActivity(intent);
        }
    }

    public static void goHome(Context context) {
        Intent home = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // NEW_TASK is needed when the context is not an Activity, since starting an activity from
        // such a context otherwise throws.
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        home.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        context.startActivity(home);
    }

    public static void openAppStore(Activity context) {
        if (context == null) {
            return;
        }
        // The URI is a fixed prefix followed by this app's package name. Any failure, such as no
        // app handling the intent, is caught and printed.
        try {
            Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName());
            context.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openSettingsForResult(Context context) {
        if (context == null) {
            return;
        }
        // Casts to Activity, so a non-Activity context throws ClassCastException. The result
        // returns to onActivityResult with request code 1356.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((Activity)context).startActivityForResult(intent, 1356);
    }

    public static void openAppSettingsForResult(Context context) {
        if (context == null) {
            return;
        }
        // Uses the same request code 1356 as openSettingsForResult, so the result handler cannot
        // tell the two apart by code.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((Activity)context).startActivityForResult(intent, 1356);
    }

    public static void openUrl(Context context, String url) {
        // Passes an empty title, so startPage stores no title key.
        openUrlWithOptions(context, "", url, true);
    }

    public static void openUrlWithTitle(Context context, String title, String url) {
        openUrlWithOptions(context,  title, url, true);
    }

    public static void openUrlWithOptions(Context context, String title, String url, boolean isWithShare) {
        startPage(context, url, title, isWithShare, false, true);
    }

    public static void startPage(Context context, String url, String title, boolean isWithShare, boolean isWithBack, boolean isWithRefresh) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        // A null or empty title leaves the key out of the bundle entirely.
        if (!TextUtils.isEmpty(title)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        }
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isWithShare);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        ActivityNavigator.navigate(context, StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    }

    public static void openHomePage(Context context) {
        String url = StringConstants.homePageUrl;
        Bundle mBundle = new Bundle();
        mBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        // Navigation is given the context here, while openRouterPage calls navigation() without
        // one.
        ServiceLocator.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).with(mBundle).navigation(context);
    }

    public static void openBrowser(Context context) {
        String url = StringConstants.browserUrl;
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(Uri.parse(url));
        // NEW_TASK lets a non-Activity context open the browser.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openBrowserNewTask(Context context) {
        String url = StringConstants.browserNewTaskUrl;
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    public static void openRouterPage(Context context, String routePath) {
        String url = StringConstants.routerPageUrl;
        Bundle mBundle = new Bundle();
        // The value is the base URL, a separator and routePath concatenated, so a null routePath
        // becomes the text "null".
        mBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url + StringDecoder.decode(new byte[]{}, new byte[]{}) + routePath);
        ServiceLocator.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).with(mBundle).navigation();
    }
}
