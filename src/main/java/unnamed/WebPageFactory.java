package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

/**
 * 创建内嵌网页（WebView 封装）
 */
public class WebPageFactory {

    private static final WebPageFactory INSTANCE = new WebPageFactory();

    public static WebPageFactory getInstance() {
        return INSTANCE;
    }

    public WebPage createWebPage(Activity activity) {
        return new WebViewPage(activity);
    }

    private static final class WebViewPage implements WebPage {

        private final WebView webView;
        private WebViewCallback callback;

        @SuppressLint("SetJavaScriptEnabled")
        WebViewPage(Activity activity) {
            webView = new WebView(activity);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            webView.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP || callback == null) {
                    return false;
                }
                if (webView.canGoBack()) {
                    webView.goBack();
                    callback.onWebviewBack();
                } else {
                    callback.onActivityBack(webView.copyBackForwardList().getSize());
                }
                return true;
            });
        }

        @Override
        public WebView getWebView() {
            return webView;
        }

        @Override
        public void setWebAppCallback(WebViewCallback callback) {
            this.callback = callback;
            webView.addJavascriptInterface(new WebPageBridge(this, callback), WebPageBridge.NAME);
        }

        @Override
        public void loadUrl(String url) {
            if (!TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            }
        }

        // calls the page's function named first with the answer (a JSON text) as a string
        @Override
        public void jsCallback(String method, String json) {
            webView.evaluateJavascript(method + "(" + JSONObject.quote(json) + ")", null);
        }

        @Override
        public void onResume() {
            webView.onResume();
        }

        @Override
        public void onPause() {
            webView.onPause();
        }

        @Override
        public void onDestroy() {
            webView.destroy();
        }
    }
}
