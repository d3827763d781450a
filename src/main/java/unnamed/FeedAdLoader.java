/*
 * Loads one native feed ad through BaiduNativeManager, renders it as an image or video view, and
 * reports its lifecycle through AdCallback2 and VideoCallback2. The constructor initialises the
 * SDK once per appId, reads the screen density and creates the manager with the placement and bid
 * floor. loadAd resets the per-load flags and sends the request. Results return to this object's
 * listener methods: onNativeLoad builds a view, wires its interactions and hands it to the
 * callback, while the failure callbacks log an error report and forward the code and message. The
 * view builders and bindInteraction share the downloadButton field, so a view must be built before
 * bindInteraction runs.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.BDRefinedActButton;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.applog.tracker.Tracker;
import com.hling.core.common.view.CustomProgressButton;
import com.hling.sdk.HlAdClient;
import com.ideal.element.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * des:  百度sdk信息流
 */
public class FeedAdLoader implements BaiduNativeManager.FeedAdListener, AdLoadable {
    /**
     * Supplies appId, placementId and bidFloor, and is passed back to every callback so the
     * receiver can tell which request an event belongs to.
     */
    public AdConfig adRequest;
    public static final String TAG = "";
    public AdCallback2 callback;
    public BaiduNativeManager nativeManager;
    public Activity activity;
    public float density;
    public VideoCallback2 videoCallback;
    /**
     * Set by buildImageView only when the ad carries full app info; bindInteraction reads whatever
     * it holds at that moment.
     */
    public CustomProgressButton downloadButton;
    /**
     * exposeReportable and clickReported limit exposure and click callbacks to one each per load
     * and are reset in loadAd. videoReadyPending limits the ready/start callbacks and is only
     * cleared, in onRenderingStart.
     */
    public boolean exposeReportable = true, clickReported = false, videoReadyPending = true;

    @Override
    public void release() {

    }


    /**
     * Initialisation must come before the manager is created; the density read here sizes the
     * request made in loadAd.
     */
    public FeedAdLoader(Activity context, AdConfig bean, AdCallback2 callback, VideoCallback2 videoCallback) {
        this.activity = context;

        // A missing or false entry triggers KsSdkInitializer.init. The entry is stored as true
        // only after init returns, so a thrown exception is printed and the next loader tries
        // again.
        Boolean sdk_initialised = HlAdClient.initSuccessMap.get(bean.appId);
        if (sdk_initialised == null || !sdk_initialised) {
            try {
                KsSdkInitializer.init(bean.appId);
                HlAdClient.initSuccessMap.put(bean.appId, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.callback = callback;
        this.videoCallback = videoCallback;
        this.adRequest = bean;
        // Reads the display density of the activity's default display.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        density = dm.density;

        // Creates one manager per loader for the placement and applies the bid floor to every
        // request it makes.
        nativeManager = new BaiduNativeManager(context, adRequest.placementId);
        nativeManager.setBidFloor(adRequest.bidFloor);
    }

    /**
     * Sizes are 640x360 scaled by density and truncated to int; at density 2.0 the request asks
     * for 1280x720. downloadAppConfirmPolicy(1) and Wi-Fi-only video caching are set on every
     * load.
     */
    @Override
    public void loadAd() {
        exposeReportable = true;
        clickReported = false;

        // 视频建议的宽高比为16：9
        RequestParameters requestParameters = new RequestParameters.Builder()
                .setWidth((int) (640 * density))
                .setHeight((int) (360 * density))
                .downloadAppConfirmPolicy(1)
                .build();

        nativeManager.setCacheVideoOnlyWifi(true);
        nativeManager.loadFeedAd(requestParameters, this);
    }

    /**
     * 信息流获取回调
     *
     * 此接口会收到一个广告
     */
    @Override
    public void onNativeLoad(final java.util.List<NativeResponse> list) {
        // The whole body is wrapped in try/catch, so a failed cast or a view error is reported as
        // onAdFailed with code 100 and the exception text instead of being thrown.
        try {
            // A null or empty list and a finishing or null activity are all reported as empty data
            // with code 100.
            if (list != null && list.size() > 0 && activity != null && !activity.isFinishing()) {
                // Only the first response is used; any extra responses are ignored.
                XAdNativeResponse adResponse = (XAdNativeResponse) list.get(0);
                View convertView;
                // Image ads are bound with type 1 and passed 10000 as the last argument, video ads
                // with type 2 and 0. A response of any other material type produces neither
                // onAdLoaded nor onAdFailed.
                if (adResponse.getMaterialType() == NativeResponse.MaterialType.NORMAL) {
                    Log.i(TAG, "====type===图文");
                    convertView = buildImageView(adResponse);
                    bindInteraction(adResponse, convertView, 1);
                    callback.onAdLoaded(convertView, "sdk_baidu", adRequest, 10000);
                } else if (adResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
                    Log.i(TAG, "====type===视频");
                    convertView = buildVideoView(adResponse);
                    bindInteraction(adResponse, convertView, 2);
                    callback.onAdLoaded(convertView, "sdk_baidu", adRequest, 0);
                }
            } else {
                callback.onAdFailed("bdNative:返回数据为空", 100, "sdk_baidu", adRequest);
            }
        } catch (Exception e) {
            callback.onAdFailed("bdNative:catchError" + e, 100, "sdk_baidu", adRequest);
        }
    }

    /**
     * Sends an error report with a timestamp, code and message first, then forwards the raw code
     * and message; errorMsg + "" turns a null message into the text "null".
     */
    @Override
    public void onNoAd(int errorCode, String errorMsg) {
        String msg = "bdNativeOnNoAd: errorTime==" + DateUtils2.getCurrentTime() + "==errorMsg:" + errorMsg +
            "==errorCode==" + errorCode;
        ReportManager2.getInstance().report(adRequest, "error", "",
            ReportManager2.getInstance().getReportExtra(), msg);

        callback.onAdFailed(errorMsg + "", errorCode, "sdk_baidu", adRequest);
    }

    /**
     * Handled the same way as onNoAd, with a different report prefix.
     */
    @Override
    public void onNativeFail(int errorCode, String errorMsg) {
        String msg = "bdNativeFail: errorTime==" + DateUtils2.getCurrentTime() + "==errorMsg:" + errorMsg +
            "==errorCode==" + errorCode;
        ReportManager2.getInstance().report(adRequest, "error", "",
            ReportManager2.getInstance().getReportExtra(), msg);

        callback.onAdFailed(errorMsg + "", errorCode, "sdk_baidu", adRequest);
    }

    /**
     * Only reported; the callback hears nothing, so a loaded ad is not withdrawn when its video
     * download fails.
     */
    @Override
    public void onVideoDownloadFailed() {
        String msg = "bdNativeOnNoAd: errorTime==" + DateUtils2.getCurrentTime() + "==errorMsg:onVideoDownloadFailed";
        ReportManager2.getInstance().report(adRequest, "error", "",
            ReportManager2.getInstance().getReportExtra(), msg);
    }

    @Override
    public void onVideoDownloadSuccess() {
    }

    @Override
    public void onLpClosed() {

    }

    /**
     * 图片广告创建
     *
     * @param response
     */
    public final View buildImageView(final NativeResponse response) {
        // With full app info, the download container is shown with privacy and permission links
        // and the brand name and refined button are hidden; without it, the brand name and refined
        // button are shown and the download container is hidden. Glide loads the main image
        // asynchronously into the view.
        XAdNativeResponse adResponse = (XAdNativeResponse) response;
        final View convertView = LayoutInflater.from(activity).inflate(R.layout.feed_native_listview_ad_row, null);
        ImageView mainImage = (ImageView) convertView.findViewById(R.id.native_main_image);
        com.bumptech.glide.Glide.with(activity).load(adResponse.getImageUrl()).into(mainImage);
        if (hasAppInfo(adResponse)) {
            TextView appNameText = (TextView) convertView.findViewById(R.id.app_name);
            appNameText.setText(adResponse.getBrandName());
            // Stored in the field so that bindInteraction can refresh the button when the ad's
            // download status changes.
            downloadButton = bindDownloadButton(convertView, adResponse);
            convertView.findViewById(R.id.native_brand_name).setVisibility(View.GONE);
            convertView.findViewById(R.id.native_refinedbtn).setVisibility(View.GONE);
        } else {
            TextView brand = (TextView) convertView.findViewById(R.id.native_brand_name);
            brand.setText(adResponse.getBrandName());
            hideDownloadContainer(convertView);
            final BDRefinedActButton refinedActButton = (BDRefinedActButton) convertView.findViewById(R.id.native_refinedbtn);
            //绑定refinedButton的广告数据
            refinedActButton.setAdData(adResponse);
            convertView.findViewById(R.id.native_brand_name).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.native_refinedbtn).setVisibility(View.VISIBLE);
        }
        return convertView;
    }


    /**
     * Makes the download container visible, wires the privacy and permission links to the
     * response's own handlers, and styles and returns the download button.
     */
    public final CustomProgressButton bindDownloadButton(final View convertView, final NativeResponse adResponse) {

        convertView.findViewById(R.id.app_download_container).setVisibility(View.VISIBLE);

        View privacyButton = convertView.findViewById(R.id.native_privacy);
        privacyButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                adResponse.privacyClick();
            }
        });

        View permissionButton = convertView.findViewById(R.id.native_permission);
        permissionButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                adResponse.permissionClick();
            }
        });
        // Styled here before the caller stores it in the downloadButton field.
        CustomProgressButton downloadButton = (CustomProgressButton) convertView.findViewById(R.id.native_download_button);
        styleDownloadButton(downloadButton, adResponse);
        return downloadButton;
    }

    /**
     * Hides the whole download section for ads without complete app info.
     */
    public final void hideDownloadContainer(final View convertView) {
        convertView.findViewById(R.id.app_download_container).setVisibility(View.GONE);
    }

    /**
     * Registers convertView as the single click view, with an empty creative list, so the SDK
     * reports exposure, clicks and status changes to the listener below. The view's own click
     * listener only tracks and logs. Type 2 also wires the video view's download-window and
     * playback events.
     */
    public final void bindInteraction(final NativeResponse response, final View convertView, int type) {
        final XAdNativeResponse adResponse = (XAdNativeResponse) response;
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                Log.i(TAG, "====convertView.click====");
            }
        });
        // Weak, so the listener registered with the SDK does not keep the button alive; a null
        // field gives a reference that always returns null.
        final WeakReference<CustomProgressButton> downloadButtonRef = new WeakReference<>(downloadButton);
        List<View> clickViews = new ArrayList<>();
        ArrayList<View> creativeViews = new ArrayList<>();
        clickViews.add(convertView);
        adResponse.registerViewForInteraction(convertView, clickViews, creativeViews, new NativeResponse.AdInteractionListener() {

            @Override
            public void onADExposed() {
                Log.i(TAG, "onADExposed:" + adResponse.getTitle());
                // Forwards only the first exposure after loadAd; later exposures are only logged.
                if (exposeReportable) {
                    exposeReportable = false;
                    callback.onAdExposed(convertView, "sdk_baidu", adRequest);
                }
            }

            @Override
            public void onADExposureFailed(int reason) {
                Log.i(TAG, "onADExposureFailed: " + reason);
            }

            @Override
            public void onADStatusChanged() {
                // Calls get() twice, so the button can be collected between the check and the
                // call.
                if (downloadButtonRef.get() != null) {
                    downloadButtonRef.get().g(adResponse);
                }
            }

            @Override
            public void onAdClick() {
                // Forwards only the first click after loadAd.
                if (!clickReported) {
                    Log.i(TAG, "" + adResponse.getTitle());
                    clickReported = true;
                    callback.onAdClicked(convertView, adRequest);
                }
            }

            @Override
            public void onAdUnionClick() {
                Log.i(TAG, "onADUnionClick");
            }
        });
        // Looks up the same videoview as buildVideoView, so the layout must come from
        // feed_native_video.
        if (type == 2) {
            final XNativeView videoView = convertView.findViewById(R.id.videoview);
            adResponse.setAdPrivacyListener(new NativeResponse.AdDownloadWindowListener() {
                @Override
                public void onADPermissionShow() {
                    Log.i(TAG, "onADPermissionShow: " + adResponse.getTitle());
                }

                @Override
                public void onADPermissionClose() {
                    Log.i(TAG, "onADPermissionClose: " + adResponse.getTitle());
                }

                @Override
                public void onADPrivacyClick() {
                    Log.i(TAG, "onADPrivacyClick: " + adResponse.getTitle());
                }

                // Pausing while the download window is open and resuming when it closes keeps
                // playback from running behind the dialog.
                @Override
                public void adDownloadWindowShow() {
                    //下载弹窗显示时暂停视频
                    videoView.pause();
                }

                @Override
                public void adDownloadWindowClose() {
                    //下载弹窗关闭时恢复视频
                    videoView.resume();
                }
            });

            // Playback events are forwarded to videoCallback; onResume is only logged.
            videoView.setNativeVideoListener(new INativeVideoListener() {
                @Override
                public void onCompletion() {
                    Log.i(TAG, "onCompletion: " + adResponse.getTitle());
                    videoCallback.onVideoComplete(adRequest);
                }

                @Override
                public void onError() {
                    videoCallback.onVideoError(0, "bdVideoError");
                    Log.i(TAG, "onError: " + adResponse.getTitle());
                }

                @Override
                public void onPause() {
                    videoCallback.onVideoPause();
                    Log.i(TAG, "onPause: " + adResponse.getTitle());
                }

                @Override
                public void onRenderingStart() {
                    // Because videoReadyPending is cleared here and nothing shown sets it back,
                    // ready and start fire at most once per FeedAdLoader instance.
                    if (videoReadyPending) {
                        videoReadyPending = false;
                        int duration = adResponse.getDuration();
                        // The duration is multiplied by 1000 before it is passed on, so a duration
                        // of 15 becomes 15000.
                        videoCallback.onVideoReady(duration * 1000);
                        videoCallback.onVideoStart(adRequest);
                        Log.i(TAG, "onRenderingStart: " + adResponse.getTitle() + "====duration====" + duration);
                    }
                }

                @Override
                public void onResume() {
                    Log.i(TAG, "onResume: " + adResponse.getTitle());
                }
            });
            // Renders again now that the listeners are attached.
            videoView.render();
        }
    }

    /**
     * Binds the response to the button first, then sets text colour, size, monospace bold-italic
     * typeface, progress colour and background.
     */
    public void styleDownloadButton(CustomProgressButton button, final NativeResponse adResponse) {
        button.f(adResponse);
        // 修改字体颜色
        button.setTextColor(Color.parseColor(""));
        // 修改字体大小
        int pxVal = (int) (activity.getResources().getDisplayMetrics().scaledDensity * 12 + 0.5F);
        // pxVal is scaledDensity times 12 plus 0.5, truncated to int; at a scaledDensity of 3.0
        // that is 36.5, giving 36 px.
        button.setTextSize(pxVal);
        // 修改字体
        button.setTypeFace(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD_ITALIC));
        // 进度的颜色
        button.setForegroundColor(Color.parseColor(""));
        // 背景颜色
        button.setBackgroundColor(Color.parseColor(""));
    }


    /**
     * Configures a 1 dp progress bar and binds the response to the player with the download frame
     * enabled. The refined button is always bound, and the publisher, version, privacy and
     * permission row is shown only when hasAppInfo is true.
     */
    public final View buildVideoView(final NativeResponse adResponse) {
        View convertView = LayoutInflater.from(activity).inflate(R.layout.feed_native_video, null);
        XNativeView videoView = (XNativeView) convertView.findViewById(R.id.videoview);
        videoView.setShowProgress(true);
        videoView.setShowProgress(true);
        videoView.setProgressBarColor(-7829368);
        videoView.setProgressBackgroundColor(-16777216);
        videoView.setProgressHeightInDp(1);
        videoView.render();
        // The native item is set after the first render call; bindInteraction renders again later.
        videoView.setNativeItem(adResponse);
        videoView.setUseDownloadFrame(true);
        // Clicks on the player view are only logged here.
        videoView.setNativeViewClickListener(new XNativeView.INativeViewClickListener() {
            @Override
            public void onNativeViewClick(XNativeView nativeView) {
                Log.e(TAG, "当前播放的视频组件是=" + nativeView);
            }
        });

        // The refined button is bound for every video ad, unlike the image layout, where it is
        // shown only without app info.
        final BDRefinedActButton refinedActButton = (BDRefinedActButton) convertView.findViewById(R.id.native_refinedbtn);
        //绑定refinedButton的广告数据
        refinedActButton.setAdData(adResponse);

        // The app layout is only made visible here; without complete app info it keeps whatever
        // visibility the layout defines.
        if (hasAppInfo(adResponse)) {
            LinearLayout nativeAppLayout = (LinearLayout) convertView
                .findViewById(R.id.native_app_layout);
            TextView appPublisher = (TextView) convertView
                .findViewById(R.id.native_publisher);
            TextView appVersion = (TextView) convertView
                .findViewById(R.id.native_version);
            TextView privacyButton = (TextView) convertView.findViewById(R.id.native_privacy);
            TextView permissionButton = (TextView) convertView.findViewById(R.id.native_permission);
            nativeAppLayout.setVisibility(View.VISIBLE);
            appPublisher.setText(adResponse.getPublisher());
            appVersion.setText(adResponse.getAppVersion() + "");
            privacyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    adResponse.privacyClick();
                }
            });
            permissionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    adResponse.permissionClick();
                }
            });
        }
        return convertView;
    }

    /**
     * Returns true only when version, publisher, privacy link and permission link are all
     * non-empty; a null or empty value in any of them gives false.
     */
    public final boolean hasAppInfo(NativeResponse response) {
        if (TextUtils.isEmpty(response.getAppVersion())
            || TextUtils.isEmpty(response.getPublisher())
            || TextUtils.isEmpty(response.getAppPrivacyLink())
            || TextUtils.isEmpty(response.getAppPermissionLink())) {
            return false;
        }
        return true;
    }

}
