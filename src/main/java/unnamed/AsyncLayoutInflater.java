package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.util.Pools;
import androidx.core.view.LayoutInflaterCompat;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * A class that can be used to inflate a view in a background thread. The inflated
 * view is reported back through an
 * AsyncLayoutInflater.OnInflateFinishedListener on the thread that created this inflater,
 * after which the given latch is counted down.
 *
 * <p>Note that the inflated View hierarchy is <em>not</em> attached
 * to the parent at the time the callback is invoked.</p>
 */

public class AsyncLayoutInflater {

    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final LayoutInflater inflater;

    public final Handler handler;

    public InflateRunnable inflateTask;
    public Future<?> inflateFuture;

    public static final ExecutorService inflateExecutor;

    static {
        // numProcessors-2 threads, at least 2
        int numProcessors = Runtime.getRuntime().availableProcessors();
        int numThreads = Math.max(2, numProcessors - 2);
        inflateExecutor = ThreadPoolFactory.createThreadPool(numThreads, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static final Pools.SynchronizedPool<InflateRequest> objectPool = new Pools.SynchronizedPool<>(10);

    public final Handler.Callback handlerCallback = new Handler.Callback() {
        public InflateRequest request;

        @Override
        public boolean handleMessage(Message msg) {
            try {
                request = (InflateRequest) msg.obj;
                if (request.view == null) {
                    request.view = inflater.inflate(
                            request.resId, request.parent, false);
                }
                request.callback.onInflateFinished(
                        request.view, request.resId, request.parent, request.index);
                recycleRequest(request);
            } catch (Exception e) {
            } finally {
                request.latch.countDown();
            }
            return true;
        }
    };

    public AsyncLayoutInflater(@NonNull Context context) {
        inflater = new CompatLayoutInflater(context);
        handler = new Handler(handlerCallback);
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource. Note that
     * to avoid blocking the UI thread, the view hierarchy will be inflated in a
     * background thread and reported back with a callback handled in the UI thread.
     *
     * @param resid               layout resource to load
     * @param parent              optional view to become the parent of the inflated hierarchy (used to apply layout params)
     * @param latch               counted down once the callback has run
     * @param OnInflateFinishedListener callback
     * @param index               passed back to the callback
     */
    @UiThread
    public void inflate(@LayoutRes int resid, @Nullable ViewGroup parent, @NonNull CountDownLatch latch, @NonNull OnInflateFinishedListener OnInflateFinishedListener, int index) {
        if (OnInflateFinishedListener == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        InflateRequest request = obtainRequest();
        request.asyncInflater = this;
        request.resId = resid;
        request.parent = parent;
        request.callback = OnInflateFinishedListener;
        request.latch = latch;
        request.index = index;
        inflateTask = new InflateRunnable(request);
        inflateFuture = inflateExecutor.submit(inflateTask);
    }

    /**
     * Callback interface for handling inflation completion events.
     */
    public interface OnInflateFinishedListener {
        void onInflateFinished(View view, @LayoutRes int resid, ViewGroup parent, int index);
    }

    public static class InflateRequest {
        public AsyncLayoutInflater asyncInflater;
        public ViewGroup parent;
        public int resId;
        public View view;
        public OnInflateFinishedListener callback;
        public int index;
        public CountDownLatch latch;
    }

    public static class CompatLayoutInflater extends LayoutInflater {
        public static final String[] prefixes = {
        };

        public CompatLayoutInflater(Context context) {
            super(context);
            if (context instanceof AppCompatActivity) {
                AppCompatDelegate appCompatDelegate = ((AppCompatActivity) context).getDelegate();
                if (appCompatDelegate instanceof Factory2) {
                    LayoutInflaterCompat.setFactory2(this, (Factory2) appCompatDelegate);
                }
            }
        }

        @Override
        public LayoutInflater cloneInContext(Context newContext) {
            return new CompatLayoutInflater(newContext);
        }

        @Override
        public View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
            for (String prefix : prefixes) {
                try {
                    View view = createView(name, prefix, attrs);
                    if (view != null) {
                        return view;
                    }
                } catch (ClassNotFoundException e) {
                    // In this case we want to let the base class take a crack
                    // at it.
                }
            }

            return super.onCreateView(name, attrs);
        }
    }

    public class InflateRunnable implements Runnable {
        public boolean started;
        public final InflateRequest request;

        public InflateRunnable(InflateRequest request) {
            this.request = request;
        }

        @Override
        public void run() {
            started = true;
            try {
                request.view = request.asyncInflater.inflater.inflate(request.resId, request.parent, false);
            } catch (RuntimeException ex) {
                // Probably a Looper failure, retry on the UI thread
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
            }
            Message.obtain(request.asyncInflater.handler, 0, request).sendToTarget();
        }
    }

    public InflateRequest obtainRequest() {
        InflateRequest obj = objectPool.acquire();
        if (obj == null) {
            obj = new InflateRequest();
        }
        return obj;
    }

    public void recycleRequest(InflateRequest state) {
        state.callback = null;
        state.asyncInflater = null;
        state.parent = null;
        state.resId = 0;
        state.view = null;
        state.index = 0;
        objectPool.release(state);
    }
}
