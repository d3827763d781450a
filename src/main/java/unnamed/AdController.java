/*
 * Turns ad display and click handling into tracking reports, state notifications and follow-up
 * actions. trackEvent reports show, click and deep-link events at most once per AdInfo, using that
 * ad's flags, then hands the event's tracking URLs to AdReporter. onAdClicked tries the ad's deep
 * link first; if that fails and the network is available, it dispatches on clickAction to a web
 * page, a download (possibly after a mobile-network confirm dialog), loopWeb, or a deep link built
 * from targetUrl. Downloads build an AdRequestData whose callback turns each download stage into a
 * state code sent to adStateListener. The bannerShown flag is shared by every ad this controller
 * handles.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import com.halomobi.ssp.base.core.common.ConstantPool;
import com.halomobi.ssp.base.core.e.a_2;
import com.halomobi.ssp.base.utils.KeyUtil;
import com.halomobi.ssp.base.utils.LogUtils;
import com.halomobi.ssp.base.utils.NetworkUtils;
import com.halomobi.ssp.base.utils.SystemUtils;
import com.halomobi.ssp.base.utils.Utils;
import com.ideal.element.R;

import java.net.URISyntaxException;
import java.util.Arrays;

public final class AdController implements AdInterface, TipsDialog.ButtonListener
{
    public Context    context;
    public AdConfig2   adConfig;
    public AdListener3 listener;
    public AdStateListener adStateListener;
    /**
     * Set by the first show event of any ad and not cleared by this class, so every later banner
     * show only triggers onRepeatedShow.
     */
    public boolean bannerShown;

    public AdController(Context context)
    {
        this.context = context;
        bannerShown = false;
    }

    /**
     * Static forwarder that lets the anonymous callback in buildRequest reach notifyAdState
     * through a captured controller reference.
     */
    public static void notifyState(AdController controller, int state)
    {
        controller.notifyAdState(state);
    }

    /**
     * Starts a download with no caller callback; because it goes through download, it also tracks
     * a click.
     */
    public static void startDownload(AdController controller, AdInfo adInfo)
    {
        controller.download(adInfo, null);
    }

    @Override
    public final void setAdStateListener(AdStateListener listener)
    {
        this.adStateListener = listener;
    }

    /**
     * Synchronized so that checking and setting each once-only flag cannot interleave between
     * threads. Events 0, 1 and 9 are reported at most once per AdInfo; any other event code
     * reaches default and is reported on every call.
     */
    @Override
    public final synchronized void trackEvent(AdInfo adInfo, int event)
    {
        if (adInfo == null) {
            return;
        } else {
            switch (event)
            {
                case 0:
                    // A banner that was already shown only notifies the listener again
                    if (adInfo.adType == ConstantPool.a.BANNER.getType() && bannerShown) {
                        if (listener != null) {
                            listener.onRepeatedShow();
                        }
                        return;
                    }
                    // A non-banner show also reaches this line. For example, if interstitial A is
                    // shown, a later first show of banner B counts as repeated and is not
                    // reported.
                    bannerShown = true;

                    // The show time is recorded only with the first report; a second show of the
                    // same AdInfo returns without reporting.
                    if (adInfo.showReported) {
                        return;
                    }

                    adInfo.showReported = true;
                    adInfo.showTime = System.currentTimeMillis();
                    LogUtils.i("" + LogUtils.formatDate(System.currentTimeMillis()));
                    break;
                case 9:
                    if (adInfo.deepLinkReported) {
                        return;
                    }

                    adInfo.deepLinkReported = true;
                    LogUtils.i("" + LogUtils.formatDate(System.currentTimeMillis()));
                    break;
                case 1:
                    if (adInfo.clickReported)
                    {
                        return;
                    }

                    adInfo.clickReported = true;
                    adInfo.clickTime = System.currentTimeMillis();
                    LogUtils.i("" + LogUtils.formatDate(System.currentTimeMillis()));
                    break;
                default:
            }
        }

        // Runs only for events that passed the checks above, and sends just the URLs tracked for
        // this event code.
        AdReporter.prepare();
        AdReporter.report(event, listener, adInfo.getTrackUrls(event));
    }

    @Override
    public final void trackAdOpen(AdInfo adInfo)
    {
        // Event code 2 has no once-only flag, so every call is reported.
        this.trackEvent(adInfo, 2);
    }

    @Override
    public final synchronized void setAdListener(AdListener3 listener)
    {
        this.listener = listener;
    }

    @Override
    public final void onAdClicked(AdInfo adInfo)
    {
        LogUtils.i("clickAd----" + LogUtils.formatDate(System.currentTimeMillis()));
        boolean clickEnabled = ClickConfig.enabled;
        String deepLink = adInfo.deepLink;
        // The deep link is tried with click tracking on. Handling falls through to the network
        // check and clickAction only when the link is empty or cannot be resolved.
        if (TextUtils.isEmpty(deepLink) || !this.openDeepLink(adInfo, deepLink, true))
        {
            // A network type of -1 ends handling with a warning log and a toast; no event is
            // tracked.
            if (NetworkUtils.getNetworkType() == -1)
            {
                LogUtils.w("点击广告时当前网络不可用");
                Utils.showToastSafe("");
            }
            else
            {
                if (TextUtils.isEmpty(adInfo.targetUrl))
                {
                    // Falls back to landingUrl so cases 1, 3 and 4 still get a URL when the ad has
                    // no separate target.
                    adInfo.targetUrl = adInfo.landingUrl;
                }

                switch (adInfo.clickAction)
                {
                    case 1:
                        this.openWebPage(adInfo, adInfo.targetUrl);
                        return;
                    case 2:
                        // The landing page opens before the download starts. The notification
                        // prompt below stops appearing once the user answers it, because both
                        // dialog buttons set isFirstNotification.
                        this.openWebPage(adInfo, adInfo.landingUrl);

                        if (!Utils.areNotificationsEnabled() && !Utils.getSp().getBoolean("isFirstNotification", false)) {
                            TipsDialog tipsDialog = new TipsDialog(context, R.style.dialog);
                            tipsDialog.setDialogTitle("是否开启通知栏消息?");
                            tipsDialog.setEnsureText("");
                            tipsDialog.setCancelText("");
                            tipsDialog.setListener(this);
                            tipsDialog.show();
                        }

                        // 对话框创建
                        AlertDialog alertDialog;
                        // When the network type is anything but 2 and the dwlconfirm preference is
                        // true (its default), the download waits for the confirm dialog; otherwise
                        // it starts at once.
                        if (NetworkUtils.getNetworkType() != 2 && Utils.getSp().getBoolean("dwlconfirm", true))
                        {
                            alertDialog = (new AlertDialog.Builder(this.context)).setTitle("").setMessage("确认使用移动网络进行下载？").setNegativeButton("", new DownloadDeclineListener(this))
                                    .setPositiveButton("", new DownloadConfirmListener(this, adInfo))
                                    .setOnCancelListener(new DownloadDialogCancelListener(this)).create();
                            if (alertDialog != null)
                            {
                                AlertDialog dialog = alertDialog;
                                if (!dialog.isShowing() && !((Activity) this.context).isFinishing())
                                {
                                    dialog.show();
                                }

                                // State 32 is sent whenever the dialog is created, whether or not
                                // it was actually shown.
                                this.notifyAdState(32);
                            }
                            return;
                        }
                        else
                        {
                            download(adInfo, null);
                            return;
                        }
                    case 3:
                        // Case 3 tracks the click before calling loopWeb.
                        this.trackEvent(adInfo, 1);
                        SystemUtils.loopWeb(adInfo.targetUrl);
                        return;
                    case 4:
                        // Passes false, so neither a click nor a deep-link event is tracked here,
                        // and the result is ignored.
                        this.openDeepLink(adInfo, adInfo.targetUrl, false);
                        return;
                    default:
                }
            }
        }
    }

    @Override
    public final AdView createAdView(Context context, int width, int height)
    {
        return new a_2(context, width, height);
    }

    /**
     * Stores the config, then loads through AdSdkManager; synchronized on this controller together
     * with trackEvent and setAdListener.
     */
    @Override
    public final synchronized void init(AdRequest request, AdConfig2 config, AdParams params)
    {
        this.adConfig = config;
        AdSdkManager.prepare();
        AdSdkManager.load(request, config, params);
    }

    /**
     * targetUrl must be non-null because it is hashed and trimmed. Each tracking list is stored as
     * an Arrays.toString string, for example "[u1, u2]". Event 9 URLs are added only when there is
     * a deep link, and event 1 URLs only when requestType is 4.
     */
    public final AdRequestData buildRequest(AdInfo adInfo, RequestCallback2 callback) {

        AdRequestData request = new AdRequestData();

        request.setUrlMd5(KeyUtil.getMD5(adInfo.targetUrl));
        request.setUrl(adInfo.targetUrl.trim());
        request.setDeepLink(adInfo.deepLink);
        request.setEvent4Urls(Arrays.toString(adInfo.getTrackUrls(4).toArray()));
        request.setEvent5Urls(Arrays.toString(adInfo.getTrackUrls(5).toArray()));
        request.setEvent7Urls(Arrays.toString(adInfo.getTrackUrls(7).toArray()));
        request.setEvent6Urls(Arrays.toString(adInfo.getTrackUrls(6).toArray()));
        request.setEvent8Urls(Arrays.toString(adInfo.getTrackUrls(8).toArray()));
        if (!TextUtils.isEmpty(adInfo.deepLink))
        {
            request.setDeepLinkOpenUrls(Arrays.toString(adInfo.getTrackUrls(9).toArray()));
        }


        if (adInfo.requestType == 4L)
        {
            request.setClickUrls(Arrays.toString(adInfo.getTrackUrls(1).toArray()));
        }

        AdController controller = this;

        // Maps each stage to a state code: start 16, complete 17, error 18, install 19, finish 20.
        // Only start, complete and install are forwarded to the caller's callback, and only when
        // that callback is non-null.
        request.setCallback(new RequestCallback2() {
            @Override
            public final void onFinish() {
                notifyState(controller, 20);
            }

            @Override
            public final void onError(String message) {
                notifyState(controller, 18);
                ErrorNotifier.notifyError();
            }

            @Override
            public final void onComplete(AdRequestData requestData, AdInfo ad) {
                notifyState(controller, 17);
                if (null != callback) {
                    callback.onComplete(requestData, ad);
                }
            }

            @Override
            public final void onInstall(AdRequestData requestData, AdInfo ad) {
                notifyState(controller, 19);
                if (null != callback) {
                    callback.onInstall(requestData, ad);
                }
            }

            @Override
            public final void onStart(AdRequestData requestData, AdInfo ad) {
                notifyState(controller, 16);
                if (null != callback) {
                    callback.onStart(requestData, ad);
                }
            }
        });
        return request;
    }

    public final void openWebPage(AdInfo adInfo, String url)
    {
        WebPageOpener opener = new WebPageOpener(this.context, adInfo);
        opener.setAdStateListener(this.adStateListener);
        opener.open(url);
    }

    /**
     * Returns true only when an activity matched the intent and was started. A URISyntaxException,
     * or an ActivityNotFoundException thrown by startActivity, returns false.
     */
    public final boolean openDeepLink(AdInfo adInfo, String uri, boolean trackClick)
    {
        boolean opened = false;

        try
        {
            Intent intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing the component and selector makes resolution depend on the intent's action,
            // data and categories, including the BROWSABLE category added above.
            intent.setComponent(null);
            intent.setSelector(null);
            // setFlags replaces any flags parsed from the URI with NEW_TASK alone, which
            // startActivity needs when context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (this.context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null)
            {

                opened = true;
                this.context.startActivity(intent);
                LogUtils.d("" + uri);
                if (this.adStateListener != null)
                {
                    this.adStateListener.onClickAdStateChang(5);
                }

                // The click is tracked before the deep-link event, and each is reported at most
                // once per AdInfo.
                if (trackClick)
                {
                    this.trackEvent(adInfo, 1);
                    this.trackEvent(adInfo, 9);
                }
            }
            else
            {
                LogUtils.w("DeepLink NotFound  :  " + uri);
            }
        }
        catch (ActivityNotFoundException e)
        {
            opened = false;
            LogUtils.w("DeepLink NotFound  :  " + uri);
        }
        catch (URISyntaxException e)
        {
            opened = false;
            e.printStackTrace();
            LogUtils.w("DeepLink NotFound  :  " + uri);
        }

        return opened;
    }

    @Override
    public final void loadImage(View view, String url)
    {
        ImageLoader5.load(view, url);
    }

    /**
     * Tracks a click (at most once per AdInfo), then builds the request and hands it to the
     * DownloadManager instance for this context.
     */
    public final void download(AdInfo adInfo, RequestCallback2 callback)
    {
        this.trackEvent(adInfo, 1);
        DownloadManager manager = DownloadManager.getInstance(this.context);
        AdRequestData request = buildRequest(adInfo, null);
        manager.download(request, adInfo);
    }

    /**
     * The state is dropped when no state listener is set.
     */
    public final void notifyAdState(int state)
    {
        if (this.adStateListener == null)
        {
            return;
        }
        else
        {
            this.adStateListener.onClickAdStateChang(state);
            return;
        }
    }

    /**
     * Dismissing the prompt sets isFirstNotification, so onAdClicked does not show the
     * notification prompt again.
     */
    @Override
    public final void onCancel() {
        Utils.getSp().edit().putBoolean("isFirstNotification", true).apply();
    }

    /**
     * Confirming also sets the flag, so the prompt is not shown again, and then opens settings
     * through Utils.gotoSet.
     */
    @Override
    public final void onConfirm() {
        Utils.getSp().edit().putBoolean("isFirstNotification", true).apply();
        Utils.gotoSet();
    }
}
