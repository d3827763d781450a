/*
 * Base activity that sets up its content, view binding and presenter teardown in a fixed order.
 * onCreate asks the subclass for a layout id, falls back to a ready-made view when the id is 0,
 * and calls initData once content is set. onDestroy unbinds views, then destroys and drops the
 * presenter. A lazily made cache and a lifecycle subject are handed out through the host and
 * provider interfaces.
 */
package com.jess.arms.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import unnamed.ActivityComponentHost;
import unnamed.AppComponent;
import unnamed.BasePresenter2;
import unnamed.Cache;
import unnamed.LifecycleEvent;
import unnamed.LifecycleProvider;
import unnamed.PrefixSplitCache;

public abstract class BaseActivity<P extends BasePresenter2> extends AppCompatActivity
        implements ActivityComponentHost, LifecycleProvider {

    public static final String TAG = BaseActivity.class.getSimpleName();

    /**
     * Keeps the last lifecycle event for late subscribers; this class itself never pushes events
     * into it.
     */
    private final BehaviorSubject<LifecycleEvent> mLifecycleSubject = BehaviorSubject.create();
    private Cache<String, Object> mCache;
    private Unbinder mUnbinder;

    @Nullable
    protected P mPresenter;

    @NonNull
    @Override
    public synchronized Cache<String, Object> provideCache() {
        // synchronized, so concurrent first calls still create only one cache.
        if (mCache == null) {
            // activity cache of level LARGE (at most 500 entries), made directly: the policy's size lookup needs a hidden service name
            mCache = new PrefixSplitCache<>(500);
        }
        return mCache;
    }

    @NonNull
    @Override
    public Subject<LifecycleEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutResID = initView(savedInstanceState);
        // A nonzero id is inflated and bound with ButterKnife; with 0, getBindingView may supply a
        // view, and if it returns null no content view is set here.
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        } else {
            View view = getBindingView(savedInstanceState);
            if (view != null) {
                setContentView(view);
            }
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a real binding is unbound, EMPTY is skipped, and the field is cleared either way.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    public View getBindingView(Bundle savedInstanceState) {
        return null;
    }

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);
}
