/*
 * Inflates layouts ahead of use and keeps the resulting views in lists keyed by a tag.
 * preloadViews tops up a tag's list to a requested count, starting one inflation per missing view;
 * each callback appends its view to the current list. inflateLayout registers the preloader under
 * the layout id. Without a listener, it only stores the last inflated view. All inflations share
 * one latch and one inflater, created the first time it is needed.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.collection.SparseArrayCompat;

import com.ideal.element.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * View预渲染加载,提升页面打开速度
 **/

public class ViewPreloader {

    /**
     * Maps a layout resource id to the preloader that inflated it. An entry is added on every
     * inflateLayout call.
     */
    public static final SparseArrayCompat<ViewPreloader> instances = new SparseArrayCompat<>();
    /**
     * A count of one, created per preloader and passed to every inflation it starts.
     */
    public final CountDownLatch loadLatch;
    public static ViewPreloader instance;

    public View view;
    public int layoutRes;
    public AsyncLayoutInflater inflater;
    public final Context context;
    public ViewGroup parent;
    /**
     * The list being filled right now. preloadViews must set it before any addToList call, since
     * addToList appends to it directly.
     */
    public List<View> views;
    public final HashMap<String, List<View>> viewCache = new HashMap<>();

    public static View setPendingView(ViewPreloader preloader,View view){
        preloader.view = view;
        return view;
    }

    /**
     * Creates the instance on first call with the context given then; contexts passed on later
     * calls are ignored.
     */
    public static ViewPreloader getInstance(Context context) {
        if (instance == null) instance = new ViewPreloader(context);
        return instance;
    }

    public ViewPreloader(Context context) {
        this.context = context;
        loadLatch = new CountDownLatch(1);
    }

    /**
     * @param view view的布局
     * @param resId view的资源id,方便做缓存
     * @param parent 父布局
     * @param index
     */
    private void onViewInflated(final View view, final int resId, final ViewGroup parent, final int index) {
        addToList(view);
    }

    public final void addToList(View view) {
        views.add(view);
    }

    public List<View> getCachedViews(String tag) {
        return viewCache.get(tag);
    }

    // pre-inflate layout
    @UiThread
    public void inflateLayout(@LayoutRes int layoutRes, @Nullable ViewGroup parent, int index, AsyncLayoutInflater.OnInflateFinishedListener onInflateFinishedListener) {
        this.parent = parent;
        this.layoutRes = layoutRes;
        instances.append(layoutRes, this);
        // Without a listener, the inflated view is only kept in the view field, replacing any
        // earlier one.
        onInflateFinishedListener = onInflateFinishedListener == null ? new AsyncLayoutInflater.OnInflateFinishedListener() {
            @Override
            public void onInflateFinished(View view, int resId, ViewGroup parent, int index) {
                setPendingView(ViewPreloader.this,view);
            }
        } : onInflateFinishedListener;

        // The inflater is created once and reused by later calls.
        if (inflater == null) inflater = new AsyncLayoutInflater(context);
        inflater.inflate(layoutRes, parent, loadLatch, onInflateFinishedListener, index);
    }

    /**
     * @param num 需要缓存view数量,已经缓存可不传
     * @param tag 分区标识
     */
    public void preloadViews(int num, String tag) {
        // 加载xml 布局出来View
        views = viewCache.get(tag);
        // Example: with 3 views cached and num 5, only 2 inflations start. With 5 or more cached,
        // num ends at zero or below, so none start and the map is left as it is.
        if (views != null) num -= views.size();
        else views = new ArrayList<>();
        long inflate_start = System.currentTimeMillis();
        Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + inflate_start + StringDecoder.decode(new byte[]{}, new byte[]{}) + num);
        if (num > 0) {
            for (int i = 0; i < num; i++) {
                //创建View
                inflateLayout(R.layout.qj_fifteen_item_forecast, null, 0,
                        (view, resid, parent, index) -> {
                            onViewInflated(view, resid, parent, index);
                        });
            }
            // Stores the same list object the inflation callbacks append to, so views added later
            // appear under this tag.
            viewCache.put(tag, views);
        }
    }

    /**
     * Removes only this tag's entry. A list already obtained from getCachedViews keeps its views.
     */
    public void clearCache(String tag) {
        if (viewCache != null) {
            viewCache.remove(tag);
        }
    }


}
