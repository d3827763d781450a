/*
 * Base presenter for news screens; it holds the ad-position lookup and the news source that
 * subclasses share. The five getAdPositionAD methods have one shape. Each starts from a default
 * position. It replaces that default when the passed position matches a value, or failing that
 * when infoSource (set by setInfoSource) matches another. A match on the global page id from
 * QjPageId then overrides both. setInfoSource must therefore run before these lookups for the
 * source branch to apply. getActivity prefers the view's activity and falls back to the top of the
 * activity stack.
 */
package com.module.weathernews.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.component.statistic.QjPageId;
import com.jess.arms.mvp.BasePresenter;

import unnamed.ActivityStackManager;
import unnamed.NewsModel;
import unnamed.NewsView;
import unnamed.StringDecoder;

public class QjNewsPresenter extends BasePresenter<NewsModel, NewsView> {
    /**
     * TAG comes from the runtime class, so subclasses log under their own simple name, for example
     * QjCommonNewsPresenter.
     */
    public final String TAG = this.getClass().getSimpleName();
    public Application mApplication;
    public ActivityStackManager mAppManager;

    /**
     * 信息流来源
     */
    private String infoSource;
    private final boolean hotNewsFirstAdState = false;

    public QjNewsPresenter(NewsModel model, NewsView rootView) {
        super(model, rootView);
    }


    /**
     * Returns the view's activity when a view is attached and has one. Otherwise it falls back to
     * ActivityStackManager's top activity, which may not be the screen this presenter serves.
     */
    public Activity getActivity() {
        if (mRootView != null && mRootView.getActivity() != null) {
            return mRootView.getActivity();
        }
        return ActivityStackManager.getInstance().getTopActivity();
    }

    /**
     * The position is resolved in three steps, and later steps win: a default, then a choice by
     * adPosition or else by infoSource, then a page-id override. adPosition is checked first, so
     * infoSource counts only when adPosition does not match. TextUtils.equals treats two nulls as
     * equal.
     */
    public String getAdPositionAD1(String adPosition) {
        String adPosStr;

        adPosStr = StringDecoder.decode(new byte[]{}, new byte[]{});

        if (TextUtils.equals(adPosition, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosStr = StringDecoder.decode(new byte[]{}, new byte[]{});

        } else if (TextUtils.equals(infoSource, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosStr = StringDecoder.decode(new byte[]{}, new byte[]{});

        }
        // This check runs after the branch above and independently of it, so on a matching page it
        // replaces whatever was chosen there.
        if (TextUtils.equals(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return adPosStr;
    }

    /**
     * Same three-step lookup as getAdPositionAD1, with its own values for the default and for each
     * match.
     */
    public String getAdPositionAD2(String adPosition) {
        String adPosStr;
        adPosStr = StringDecoder.decode(new byte[]{}, new byte[]{});

        if (TextUtils.equals(adPosition, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosStr = StringDecoder.decode(new byte[]{}, new byte[]{});

        } else if (TextUtils.equals(infoSource, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosStr = StringDecoder.decode(new byte[]{}, new byte[]{});

        }

        if (TextUtils.equals(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return adPosStr;
    }

    /**
     * Same three-step lookup as getAdPositionAD1, with its own values.
     */
    public String getAdPositionAD3(String adPosition) {
        String adPosStr;
        adPosStr = StringDecoder.decode(new byte[]{}, new byte[]{});

        if (TextUtils.equals(adPosition, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosStr = StringDecoder.decode(new byte[]{}, new byte[]{});

        } else if (TextUtils.equals(infoSource, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosStr = StringDecoder.decode(new byte[]{}, new byte[]{});

        }

        if (TextUtils.equals(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return adPosStr;
    }

    /**
     * Same three-step lookup as getAdPositionAD1, with its own values.
     */
    public String getAdPositionAD4(String adPosition) {
        String adPosStr;
        adPosStr = StringDecoder.decode(new byte[]{}, new byte[]{});

        if (TextUtils.equals(adPosition, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosStr = StringDecoder.decode(new byte[]{}, new byte[]{});

        } else if (TextUtils.equals(infoSource, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosStr = StringDecoder.decode(new byte[]{}, new byte[]{});

        }

        if (TextUtils.equals(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return adPosStr;
    }


    /**
     * Same three-step lookup as getAdPositionAD1, with its own values.
     */
    public String getAdPositionAD5(String adPosition) {
        String adPosStr;
        adPosStr = StringDecoder.decode(new byte[]{}, new byte[]{});

        if (TextUtils.equals(adPosition, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosStr = StringDecoder.decode(new byte[]{}, new byte[]{});

        } else if (TextUtils.equals(infoSource, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosStr = StringDecoder.decode(new byte[]{}, new byte[]{});

        }

        if (TextUtils.equals(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return adPosStr;
    }

    /**
     * The stored source is read only by the ad-position lookups, so it must be set before they are
     * called.
     */
    public void setInfoSource(String infoSource) {
        this.infoSource = infoSource;
    }

    /**
     * Bound to the lifecycle ON_CREATE event; the body does nothing here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

}
