/*
 * Forwards news events to a QjNewsServerDelegate taken from ServiceLocator on first use and cached
 * on a lazily created singleton. Two-value events go to saveTwoValues; events with an extra entry
 * go to saveThreeValues.
 */
package unnamed;

import com.service.news.QjNewsServerDelegate;

/**
 * 资讯类服务管理
 */
public class NewsServerManager {
    public static final String KEY_NEWS = StringDecoder.decode(new byte[]{}, new byte[]{});
    public QjNewsServerDelegate newsDelegate;
    public static volatile NewsServerManager instance;

    public static NewsServerManager getInstance() {
        if(instance == null){
            synchronized (NewsServerManager.class) {
                if (instance == null) {
                    instance = new NewsServerManager();
                }
            }
        }
        return instance;
    }

    public QjNewsServerDelegate getNewsDelegate() {
        if(newsDelegate == null){
            // The lookup repeats on each call for as long as the locator returns null.
            newsDelegate = ServiceLocator.getInstance().get(QjNewsServerDelegate.class);
        }
        return newsDelegate;
    }

    public void sendNewsEvent(String event, String platform){
        getNewsDelegate().saveTwoValues(event, platform);
    }

    public void sendNewsEventWithExtra(String event, String platform, String entry) {
        getNewsDelegate().saveThreeValues(event, platform, entry);
    }
}
