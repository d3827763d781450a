/*
 * Turns calls from the app's feature code into page launches, settings intents and one refresh
 * event. Most web-page openers pass fixed defaults down a chain that ends in one of three bundle
 * builders, which hand a route and arguments to ActivityNavigator.navigate. The route-taking
 * builders launch from QjMainApp's application context, so they need no caller context, while
 * openUrlPage, openStyledWebPage and the policy pages use the caller's context. The settings
 * openers cast the context to Activity and start for a result, so the caller's onActivityResult
 * receives the request code. Routed pages without a bundle builder go through the ServiceLocator
 * builder chain.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.comm.common_res.entity.event.TsWeatherDetailRefEvent;
import com.component.statistic.QjPageId;
import com.ideal.element.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.airquality.mvp.ui.activity.QjAirQualityActivity;
import com.pridenor.weather.business.typhoon.mvp.ui.activity.QjTyphoonDetailActivity;
import com.pridenor.weather.business.weatherdetail.mvp.ui.activity.QjEverydayDetailActivity;

import org.simple.eventbus.EventBus;

/**
 * Page navigation and launch helper for the app's feature pages.
 *
 * <p>The class wraps web page launches, settings screens, routed pages and
 * weather refresh signals.
 */
public class PageNavigator {

    /**
     * Computed once when the class initializes, by StringDecoder.decode.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static boolean sEnabled = false;

    /**
     * Open the everyday weather detail page.
     */
    public static void launchEverydayDetail(Context context, String areaCode, String cityName, String date) {
        // The first argument comes from StringDecoder.decode, and the three caller values follow
        // it in order.
        QjEverydayDetailActivity.launch(context, StringDecoder.decode(new byte[]{}, new byte[]{}),
                areaCode, cityName, date);
    }

    /**
     * Request a refresh of the weather detail page.
     */
    public static void postWeatherDetailRefresh() {
        // The event carries no fields, so subscribers react to its type alone.
        TsWeatherDetailRefEvent refTrendBean = new TsWeatherDetailRefEvent();
        // Posts on the process-wide default EventBus, so only subscribers registered on that
        // instance receive it.
        EventBus.getDefault().post(refTrendBean);
    }

    /**
     * Untracked default: the title bar flag is true and the status bar flag is false.
     */
    public static void openWebPage(String url, String title) {
        openWebPageWithFlags(url, title, true, false);
    }

    /**
     * Same as the flag variant below with sourceFlag fixed to false.
     */
    public static void openWebPageWithSource(String url, String title, String source) {
        openTrackedWebPage(url, title, source, false);
    }

    public static void openWebPageWithSourceFlag(String url, String title, String source, boolean sourceFlag) {
        openTrackedWebPage(url, title, source, sourceFlag);
    }

    /**
     * Open a web page from the application context; the route and the
     * show-title flag are accepted but not put into the page arguments.
     */
    public static void openWebPageWithRoute(String route, String url, String title, boolean showTitle, boolean statusBarFlag) {
        // Slot order: url, title, two fixed booleans (false, then true), then statusBarFlag.
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                title);
        bundle.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), false);
        bundle.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), statusBarFlag);
        // The application context is used instead of a caller context, so this works from code
        // that holds no Activity.
        ActivityNavigator.navigate(QjMainApp.getContext(),
                StringDecoder.decode(new byte[]{},
                new byte[]{}), bundle);
    }

    /**
     * Open a web page from the application context together with the source
     * and the current analytics page id.
     */
    public static void openTrackedWebPageWithRoute(String route, String url, String title, boolean showTitle, boolean statusBarFlag, String source, boolean sourceFlag) {
        // Like the untracked builder, but both fixed booleans are true, and source, sourceFlag and
        // the page id are added.
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        bundle.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), statusBarFlag);
        bundle.putString(StringDecoder.decode(new byte[]{},
                new byte[]{}), source);
        bundle.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), sourceFlag);
        // The page id is read when the method is called, so the destination gets the id that was
        // current at navigation time.
        bundle.putString(StringDecoder.decode(new byte[]{},
                new byte[]{}), QjPageId.Companion.getInstance().getPageId());
        ActivityNavigator.navigate(QjMainApp.getContext(),
                StringDecoder.decode(new byte[]{},
                new byte[]{}), bundle);
    }

    /**
     * The route passed on comes from StringDecoder.decode, so callers of this overload cannot
     * choose it.
     */
    public static void openWebPageWithFlags(String url, String title, boolean showTitle, boolean statusBarFlag) {
        openWebPageWithRoute(StringDecoder.decode(new byte[]{},
                new byte[]{}), url, title, showTitle, statusBarFlag);
    }

    public static void openTrackedWebPage(String url, String title, String source, boolean sourceFlag) {
        // Fixes showTitle to true and statusBarFlag to false for every tracked launch.
        openTrackedWebPageWithRoute(StringDecoder.decode(new byte[]{},
                new byte[]{}), url, title, true, false, source, sourceFlag);
    }

    /**
     * Open the air quality page; the area arguments are not passed on.
     */
    public static void openAirQuality(Context context, String areaCode, String cityName) {
        QjAirQualityActivity.launch(context);
    }

    /**
     * Navigate to a routed page with an action in a new task.
     */
    public static void navigateWithNewTask() {
        // navigation() runs last in the chain, so the action and FLAG_ACTIVITY_NEW_TASK must be
        // added before it fires.
        ServiceLocator.getInstance().build(StringDecoder.decode(new byte[]{},
                new byte[]{}))
                .withAction(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
    }

    /**
     * Open the settings page for this app's package.
     */
    public static void openAppDetailsSettings(Context context) {
        // A null context returns without starting anything. Any non-null context must be an
        // Activity, or the cast below throws ClassCastException.
        if (context == null) {
            return;
        }
        // The URI is the decoded prefix followed by the running package name, so it always names
        // this app's own package.
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{},
                new byte[]{}) + context.getPackageName());
        // Uses request code 1356, the same code as the two settings openers below, so a result
        // cannot tell these three apart by code.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        ((Activity) context).startActivityForResult(intent, 1356);
    }

    public static void openSettingsForResult(Context context) {
        if (context == null) {
            return;
        }
        // Action-only intent. The null and Activity rules are the same as in
        // openAppDetailsSettings.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((Activity) context).startActivityForResult(intent, 1356);
    }

    public static void openExtraSettingsForResult(Context context) {
        if (context == null) {
            return;
        }
        // Same shape as openSettingsForResult, with a different decoded action and the same
        // request code 1356.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((Activity) context).startActivityForResult(intent, 1356);
    }

    public static void openPermissionSettings(Context context) {
        if (context == null) {
            return;
        }
        // Uses request code 1248, so onActivityResult can tell this result apart from the 1356
        // settings results.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        ((Activity) context).startActivityForResult(intent, 1248);
    }

    /**
     * Open the typhoon detail page.
     */
    public static void openTyphoonDetail(Context context) {
        // Explicit intent by class, started without a result and with no flags, so the task
        // behavior follows the caller's context.
        context.startActivity(new Intent(context, QjTyphoonDetailActivity.class));
    }

    public static void openUrl(Context context, String url) {
        // Example: openUrl(c, u) calls openUrlPage(c, u, "", true, false, true). The title step
        // then puts no title, because TextUtils.isEmpty("") is true.
        openUrlWithTitle(context, "", url, true);
    }

    public static void openUrlWithTitle(Context context, String title, String url, boolean firstFlag) {
        openUrlPage(context, url, title, firstFlag, false, true);
    }

    /**
     * Open a web page; the title is only passed when it is not empty.
     */
    public static void openUrlPage(Context context, String url, String title, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        // TextUtils.isEmpty is true for both null and zero length, so either one leaves the title
        // key out and the page falls back to its own default.
        if (!TextUtils.isEmpty(title)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    title);
        }
        // Only firstFlag varies here; the two booleans after it are always true.
        bundle.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), firstFlag);
        bundle.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
        ActivityNavigator.navigate(context,
                StringDecoder.decode(new byte[]{},
                new byte[]{}), bundle);
    }

    /**
     * Open a web page with fixed title bar and background colors.
     */
    public static void openStyledWebPage(Context context, String url, String title, String secondExtra, String firstExtra) {
        // Three fixed true booleans come first, then three color resource ids, then the two
        // extras.
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        bundle.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
        // These are resource ids, not resolved color values, so the receiving page has to resolve
        // them against its own resources.
        bundle.putInt(StringDecoder.decode(new byte[]{},
                new byte[]{}), R.color.color_262626);
        bundle.putInt(StringDecoder.decode(new byte[]{},
                new byte[]{}), R.color.color_F6F6F6);
        bundle.putInt(StringDecoder.decode(new byte[]{},
                new byte[]{}), R.color.color_F6F6F6);
        // firstExtra is stored before secondExtra, the reverse of their order in the signature, so
        // check each key when changing either extra.
        bundle.putString(StringDecoder.decode(new byte[]{},
                new byte[]{}), firstExtra);
        bundle.putString(StringDecoder.decode(new byte[]{},
                new byte[]{}), secondExtra);
        ActivityNavigator.navigate(context,
                StringDecoder.decode(new byte[]{},
                new byte[]{}), bundle);
    }

    /**
     * Open the privacy policy web page.
     *
     * @param context current context
     */
    public static void openPrivacyPolicy(Context context) {
        // The URL comes from UrlConstants, so this page takes no caller input.
        String privacyUrl = UrlConstants.URL_AUTH;
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), privacyUrl);
        // The title is resolved through context, so a null context throws here before navigation.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                context.getResources().getString(R.string.h5_privacy_policy));
        // Fixed booleans false, true, true, the same pattern as openUserProtocol.
        bundle.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), false);
        bundle.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
        ActivityNavigator.navigate(context,
                StringDecoder.decode(new byte[]{},
                new byte[]{}), bundle);
    }

    /**
     * Open the user-protocol web page.
     *
     * @param context current context
     */
    public static void openUserProtocol(Context context) {
        // Same bundle layout as openPrivacyPolicy, with a different URL constant and title string.
        String protocolUrl = UrlConstants.URL_BASE;
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), protocolUrl);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                context.getResources().getString(R.string.h5_user_protocol));
        bundle.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), false);
        bundle.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
        ActivityNavigator.navigate(context,
                StringDecoder.decode(new byte[]{},
                new byte[]{}), bundle);
    }

    /**
     * Navigate to a routed page with a single string argument.
     */
    public static void navigateWithArgument(String value) {
        // The value is stored under a single decoded key; a null value is stored as null rather
        // than skipped.
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        ServiceLocator.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).with(bundle).navigation();
    }

    // the IView page-state delegate (PageNavigator.kt, the other copy of this class)
    public static void prepare(IView view) {
    }

    public static void release(IView view) {
    }

    public static void dispose(IView view) {
    }

    /** Starts a new page. */
    public static void startIntent(IView view, Intent intent) {
        ValueChecks.checkNotNull(intent);
        ToastUtil2.startActivity(intent);
    }
}
