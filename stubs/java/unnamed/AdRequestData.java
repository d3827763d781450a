// Stand-in for the Halomobi SSP ad SDK's internals that its ad controller (unnamed.AdController) calls (not in the app, not served): the download request of an ad's app.
package unnamed;

public class AdRequestData {
    public String urlMd5;
    public String url;
    public String deepLink;
    public String event4Urls;
    public String event5Urls;
    public String event6Urls;
    public String event7Urls;
    public String event8Urls;
    public String deepLinkOpenUrls;
    public String clickUrls;
    public RequestCallback2 callback;

    public void setUrlMd5(String urlMd5) { this.urlMd5 = urlMd5; }

    public void setUrl(String url) { this.url = url; }

    public void setDeepLink(String deepLink) { this.deepLink = deepLink; }

    public void setEvent4Urls(String urls) { event4Urls = urls; }

    public void setEvent5Urls(String urls) { event5Urls = urls; }

    public void setEvent6Urls(String urls) { event6Urls = urls; }

    public void setEvent7Urls(String urls) { event7Urls = urls; }

    public void setEvent8Urls(String urls) { event8Urls = urls; }

    public void setDeepLinkOpenUrls(String urls) { deepLinkOpenUrls = urls; }

    public void setClickUrls(String urls) { clickUrls = urls; }

    public void setCallback(RequestCallback2 callback) { this.callback = callback; }
}
