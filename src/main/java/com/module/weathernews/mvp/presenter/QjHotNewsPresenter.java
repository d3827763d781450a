/*
 * Presenter for a HotNewsView that gives BasePresenter a null model and adds nothing else.
 */
package com.module.weathernews.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;

import unnamed.HotNewsView;

public class QjHotNewsPresenter extends BasePresenter<Object, HotNewsView> {
    public QjHotNewsPresenter(HotNewsView rootView) {
        super(null, rootView);
    }
}
