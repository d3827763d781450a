package unnamed;

import android.webkit.WebView;

public interface WebPage {

    WebView getWebView();

    void setWebAppCallback(WebViewCallback callback);

    void loadUrl(String url);

    void jsCallback(String statusCode, String statusDesc);

    void onResume();

    void onPause();

    void onDestroy();
}
