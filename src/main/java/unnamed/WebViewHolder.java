/*
 * Bundles the Activity, WebView, page identity and load state for one web page. isReady is true
 * only when loaded is set and pageId equals a fixed decoded id.
 */
package unnamed;

import android.app.Activity;
import android.webkit.WebView;

public class WebViewHolder {
    public Activity activity;
    public WebView webView;
    public int sourceType = 0;
    public int targetType = 0;
    public String url;
    public String pageId;
    public boolean loaded;
    public String message = "";

    public boolean isReady() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.pageId) && this.loaded;
    }
}
