package unnamed;

import android.webkit.WebView;

/** Hears a web page's load progress, title and load errors. */
public interface WebViewListener {
    void onLoad(WebView view, int progress);

    void onSetTitle(WebView view, String title);

    void onError(WebView view, int errorCode, String description, String failingUrl);
}
