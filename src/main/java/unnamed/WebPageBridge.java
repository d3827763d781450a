package unnamed;

import android.webkit.JavascriptInterface;

import androidx.activity.ComponentActivity;

import com.common.webviewservice.OsAppJsActionService;
import com.service.luckdraw.QjLuckDrawService;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;

/**
 * 网页脚本调用 App 的桥：把页面的调用交给 OsAppJsActionService（带上页面所在的 Activity），
 * 有返回值的调用由页面的 jsCallback 以页面给出的回调名答复。脚本调用在 WebView 的线程上，这里转到主线程。
 */
public class WebPageBridge {

    public static final String NAME = "appBridge";

    private final WebPage page;
    private final WebViewCallback callback;

    public WebPageBridge(WebPage page, WebViewCallback callback) {
        this.page = page;
        this.callback = callback;
    }

    private void call(BiConsumer<OsAppJsActionService, ComponentActivity> action) {
        page.getWebView().post(() -> {
            OsAppJsActionService service = ServiceLocator.getInstance().getService(OsAppJsActionService.class);
            if (service != null) {
                action.accept(service, callback.getCurActivity());
            }
        });
    }

    private void answer(String callbackName, BiFunction<OsAppJsActionService, ComponentActivity, Object> query) {
        call((service, activity) -> page.jsCallback(callbackName, String.valueOf(query.apply(service, activity))));
    }

    @JavascriptInterface
    public void getAppInfo(String callbackName) {
        answer(callbackName, (s, a) -> s.getAppInfo());
    }

    @JavascriptInterface
    public void getLoginStatus(String callbackName) {
        answer(callbackName, (s, a) -> s.getLoginStatus());
    }

    @JavascriptInterface
    public void getUserInfo(String callbackName) {
        answer(callbackName, (s, a) -> s.getUserInfo());
    }

    @JavascriptInterface
    public void getDeviceInfo(String callbackName) {
        answer(callbackName, OsAppJsActionService::getDeviceInfo);
    }

    @JavascriptInterface
    public void decodeResponse(String data, String callbackName) {
        answer(callbackName, (s, a) -> s.decodeResponse(data));
    }

    @JavascriptInterface
    public void getDefaultValue(String callbackName) {
        answer(callbackName, (s, a) -> s.getDefaultValue());
    }

    @JavascriptInterface
    public void checkAdAvailable(String adId, String callbackName) {
        answer(callbackName, (s, a) -> s.checkAdAvailable(adId));
    }

    @JavascriptInterface
    public void getAdConfig(String callbackName) {
        answer(callbackName, (s, a) -> s.getAdConfig());
    }

    @JavascriptInterface
    public void getLoginState(String callbackName) {
        answer(callbackName, OsAppJsActionService::getLoginState);
    }

    @JavascriptInterface
    public void getTabBarHeight(String callbackName) {
        answer(callbackName, OsAppJsActionService::getTabBarHeight);
    }

    @JavascriptInterface
    public void onEvent(String name, String params) {
        call((s, a) -> s.onEvent(name, params));
    }

    @JavascriptInterface
    public void handleUserAction(String action, String params) {
        call((s, a) -> s.handleUserAction(a, action, params));
    }

    @JavascriptInterface
    public void startActivity(String jumpUrl, String callbackName, String callbackParam) {
        call((s, a) -> s.startActivity(a, jumpUrl, callbackName, callbackParam));
    }

    @JavascriptInterface
    public void reportStatistic(String param) {
        call((s, a) -> s.reportStatistic(param));
    }

    @JavascriptInterface
    public void onCallback(String data) {
        call((s, a) -> s.onCallback(data));
    }

    @JavascriptInterface
    public void onJsMessage(String data) {
        call((s, a) -> s.onJsMessage(data));
    }

    @JavascriptInterface
    public void showMessage(String msg) {
        call((s, a) -> s.showMessage(msg));
    }

    @JavascriptInterface
    public void onReset() {
        call((s, a) -> s.onReset());
    }

    @JavascriptInterface
    public void openRoute(String jumpUrl) {
        call((s, a) -> s.openRoute(a, jumpUrl));
    }

    @JavascriptInterface
    public void showAdvert(String adId) {
        call((s, a) -> s.showAdvert(a, adId));
    }

    @JavascriptInterface
    public void checkLoginState() {
        call((s, a) -> s.checkLoginState(a));
    }

    @JavascriptInterface
    public void requestLoginForResult(String callbackName, String sourceName) {
        call((s, a) -> s.requestLoginForResult(a, callbackName, sourceName));
    }

    @JavascriptInterface
    public void requestPay(String productId, String callbackName, String sourceName) {
        call((s, a) -> s.requestPay(a, productId, callbackName, sourceName));
    }

    @JavascriptInterface
    public void openRankingShare(String param) {
        call((s, a) -> s.openRankingShare(param));
    }

    @JavascriptInterface
    public void launchPay(String param) {
        call((s, a) -> s.launchPay(a, param));
    }

    @JavascriptInterface
    public void notifyVipPaySuccess() {
        call((s, a) -> s.notifyVipPaySuccess(a));
    }

    @JavascriptInterface
    public void notifyReload() {
        call((s, a) -> s.notifyReload(a));
    }

    @JavascriptInterface
    public void openAccountPage(String pageType) {
        call((s, a) -> s.openAccountPage(a, pageType));
    }

    /** 抽奖页看激励视频：结果由 QjLuckDrawService 经页面的 jsCallback 答复。 */
    @JavascriptInterface
    public void showRewardAd(String pagePosition) {
        page.getWebView().post(() -> {
            QjLuckDrawService service = ServiceLocator.getInstance().getService(QjLuckDrawService.class);
            if (service != null) {
                service.showRewardAd(callback.getCurActivity(), pagePosition);
            }
        });
    }
}
