/*
 * Presenter for the push-switch settings screen that passes its model and view to BasePresenter
 * and keeps an error handler, activity stack manager, image loader and Application as public
 * fields for outside code to set. On destroy, the base cleanup runs first and then all four
 * references are released.
 */
package com.pridenor.main.modules.settings.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ActivityStackManager;
import unnamed.IModel;
import unnamed.IView2;
import unnamed.ImageLoader2;

/**
 * describe：推送开关
 */
public class QjPushSwitchPresenter extends BasePresenter<IModel, IView2> {

    public RxErrorHandler mErrorHandler;
    public ActivityStackManager mAppManager;
    public ImageLoader2 mImageLoader;
    public Application mApplication;


    public QjPushSwitchPresenter(IModel model, IView2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown comes first; the fields are cleared afterwards so nothing here outlives
        // the presenter.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
