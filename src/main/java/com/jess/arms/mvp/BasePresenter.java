/*
 * Presenter base that, while being constructed, observes the view's lifecycle when the view is a
 * LifecycleOwner, adds a model that is a LifecycleObserver as well, and registers with the event
 * bus. onDestroy unregisters, destroys a BaseModel and drops both references.
 */
package com.jess.arms.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import unnamed.BasePresenter2;
import unnamed.EventBusHelper;

public class BasePresenter<M, V> implements BasePresenter2, LifecycleObserver {
    protected final String TAG = this.getClass().getSimpleName();
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        // onStart runs inside the constructor, so a subclass override runs before that subclass's
        // field initializers and constructor body.
        onStart();
    }

    public void onStart() {
        if (mRootView instanceof LifecycleOwner) {
            ((LifecycleOwner) mRootView).getLifecycle().addObserver(this);
            if (mModel instanceof LifecycleObserver) {
                ((LifecycleOwner) mRootView).getLifecycle().addObserver((LifecycleObserver) mModel);
            }
        }
        EventBusHelper.getInstance().registerEvent(this);
    }

    @Override
    public void onDestroy() {
        EventBusHelper.getInstance().unregisterEvent(this);
        if (mModel instanceof BaseModel) {
            ((BaseModel) mModel).onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner) {
        // Only stops observing; the public onDestroy, which BaseActivity and BaseFragment call,
        // does the teardown.
        owner.getLifecycle().removeObserver(this);
    }
}
