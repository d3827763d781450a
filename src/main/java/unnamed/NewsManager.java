/*
 * A singleton front for the news module's service, which is looked up through ServiceLocator on
 * every call rather than cached, so a service registered later is picked up. Every method that
 * needs the service tolerates its absence: view getters return null and setters do nothing. A news
 * list is addressed by its news type string, which keys the delegate's recycler views, its request
 * listeners and the local listener map.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.widget.recyclerview.ChildRecyclerView;
import com.service.news.QjNewsServerDelegate;

import java.util.HashMap;
import java.util.Map;

/** The news lists embedded in weather pages, made by the news module and kept by their page type. */
public class NewsManager {
    private static final NewsManager instance = new NewsManager();
    private final Map<String, NewsListener> listeners = new HashMap<>();

    public static NewsManager getInstance() {
        return instance;
    }

    private QjNewsServerDelegate delegate() {
        return ServiceLocator.getInstance().getService(QjNewsServerDelegate.class);
    }

    public FrameLayout createView(Fragment fragment, String pageType, int lifecycle, String newsType, boolean isFirstShowTab) {
        QjNewsServerDelegate delegate = delegate();
        return delegate == null ? null : delegate.createLayoutForFragment(fragment, pageType, lifecycle, newsType, isFirstShowTab);
    }

    /**
     * A recycler view that isn't a ChildRecyclerView is treated as missing, so the method returns
     * null rather than failing the cast.
     */
    public ChildRecyclerView getRecyclerView(String newsType) {
        QjNewsServerDelegate delegate = delegate();
        RecyclerView view = delegate == null ? null : delegate.getRecyclerView(newsType);
        return view instanceof ChildRecyclerView ? (ChildRecyclerView) view : null;
    }

    public void setBackgroundVisible(String newsType, boolean isHead) {
        QjNewsServerDelegate delegate = delegate();
        if (delegate != null) {
            delegate.setLastViewHolderNews(newsType, isHead);
        }
    }

    /**
     * Listeners are held in a plain HashMap keyed by news type. A later call for the same type
     * replaces the earlier listener, and null keys and values are accepted.
     */
    public void setListener(String newsType, NewsListener listener) {
        listeners.put(newsType, listener);
    }


    /**
     * Takes the same route as NewsAdManager.createNewsLayout but looks up the service itself, so
     * it returns null when the service is missing.
     */
    public FrameLayout createNewsView(android.content.Context context, String channelName, String channelId, String pageId,
                                      String infoType, String newsFlag, androidx.lifecycle.Lifecycle lifecycle, LoadDataListener listener) {
        QjNewsServerDelegate delegate = delegate();
        return delegate == null ? null : delegate.createInfosLayout(context, channelName, channelId, pageId, infoType, newsFlag, lifecycle, listener);
    }

    /**
     * Registers the listener with the delegate under the news type. Without a news service, the
     * call is dropped and the caller gets no error.
     */
    public void setRequestCallback(String newsType, SingleNewsRequestListener listener) {
        QjNewsServerDelegate delegate = delegate();
        if (delegate != null) {
            delegate.setSingleNewsRequestListener(newsType, listener);
        }
    }
}
