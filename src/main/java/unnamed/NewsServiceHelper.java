/*
 * Double-checked lazy singleton that resolves the news delegate from the service locator on first
 * use and forwards fragment creation and value-saving calls to it.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.service.news.QjNewsServerDelegate;

/**
 * Lazily resolves the news service delegate and forwards calls to it.
 */
public class NewsServiceHelper {

    public static final String newsKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * volatile makes the instance written inside the synchronized block visible to threads that
     * read it in the unlocked first check.
     */
    public volatile static NewsServiceHelper instance;

    public QjNewsServerDelegate serverDelegate;

    public static NewsServiceHelper getInstance() {
        if (instance == null) {
            synchronized (NewsServiceHelper.class) {
                if (instance == null) {
                    instance = new NewsServiceHelper();
                }
            }
        }

        return instance;
    }

    public Fragment getFragment() {
        // Returns null when no delegate is registered; otherwise returns whatever the delegate's
        // createHotNewsFragment gives.
        return getServerDelegate() == null ? null : getServerDelegate().createHotNewsFragment();
    }

    /**
     * Resolves the news delegate on first use.
     */
    public QjNewsServerDelegate getServerDelegate() {
        if (serverDelegate == null) {
            // A null result is not cached, so the lookup repeats on the next call.
            serverDelegate = ServiceLocator.getInstance().getService(QjNewsServerDelegate.class);
        }
        return serverDelegate;
    }

    public String getNewsText(Context context, int listSize) {
        return getServerDelegate().getIpAddress(context, listSize);
    }

    public void recordEvent(String province, String city) {
        getServerDelegate().saveTwoValues(province, city);
    }

    public void reportEvent(String province, String city, String district) {
        getServerDelegate().saveThreeValues(province, city, district);
    }
}
