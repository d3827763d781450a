/*
 * Builds news views for host screens and later forwards commands to them by key. Each
 * layout-creating method wraps its new view in a container bean tagged type 1 (tab layout with
 * channels) or type 2 (single list) and stores it in the shared map. The other view methods look
 * the key up and check the type and the held view, then return null or do nothing when a check
 * fails. A create call must therefore come before the commands for its key, and a second create
 * with the same key replaces the earlier entry. The remaining methods write to a preference store,
 * report statistics or fetch an IP address.
 */
package com.module.weathernews.service;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.component.statistic.base.QjStatistic;
import com.module.weathernews.QjNewsFrameLayout;
import com.module.weathernews.bean.QjNewsContainerBean;
import com.module.weathernews.bean.QjNewsJumpParamsBean;
import com.module.weathernews.mvp.ui.QjNewsInfosFrameLayout;
import com.module.weathernews.mvp.ui.fragment.QjHotNewsFragment;
import com.service.news.QjNewsServerDelegate;

import java.util.HashMap;
import java.util.Map;

import unnamed.IpAddressFetcher;
import unnamed.LoadDataListener;
import unnamed.PreferenceStore;
import unnamed.ScrollCallback;
import unnamed.SingleNewsRequestListener;
import unnamed.StringDecoder;

/**
 * The ARouter annotation registers this class under the given path so it can be looked up by
 * route.
 */
@Route(path = "/news/news")
public class QjNewsDelegateImpl implements QjNewsServerDelegate {

    /**
     * 保存资讯页面的新闻容器（1：多频道资讯，2：单个资讯列表）
     */
    public final Map<String, QjNewsContainerBean> newsContainers = new HashMap<>();

    /**
     * Acts only on type 1 containers; an empty fpid, an unknown key or a single-list container is
     * ignored.
     */
    @Override
    public void scrollToChannel(String fpid, int index, String tag) {
        if(newsContainers != null && !TextUtils.isEmpty(fpid)){
            QjNewsContainerBean newsContainerBean = newsContainers.get(fpid);
            if(newsContainerBean != null && newsContainerBean.getNewsType() == 1
            && newsContainerBean.getDefaultTsNews() != null){
                newsContainerBean.getDefaultTsNews().scrollToChannel(index,tag);
            }
        }
    }

    /**
     * Writes the three values under three separate keys, overwriting whatever was stored there
     * before.
     */
    @Override
    public void saveChannelInfo(String channelId, String fpid, String pageType) {

        PreferenceStore.getInstance().put(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), channelId);

        PreferenceStore.getInstance().put(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), fpid);

        PreferenceStore.getInstance().put(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), pageType);
    }

    /**
     * The list depends on the container type: type 1 yields the currently shown channel's child
     * list, and type 2 yields the single list. An empty fpid, an unknown key, another type or a
     * missing view yields null.
     */
    @Override
    public RecyclerView getRecyclerView(String fpid) {
        RecyclerView recyclerView = null;
        if(newsContainers != null && !TextUtils.isEmpty(fpid)){
            QjNewsContainerBean newsContainerBean = newsContainers.get(fpid);
            if(newsContainerBean != null){
                if(newsContainerBean.getNewsType() == 1 &&
                        newsContainerBean.getDefaultTsNews() != null){
                    recyclerView = newsContainerBean.getDefaultTsNews().getCurrentChildRecyclerView();
                }else if(newsContainerBean.getNewsType() == 2 &&
                        newsContainerBean.getSingleNews() != null){
                    recyclerView = newsContainerBean.getSingleNews().getRecyclerView();
                }
            }
        }
        return recyclerView;
    }

    /**
     * Unlike scrollToChannel there is no empty-key check; HashMap accepts a null key, so a null
     * fpid just finds no entry unless one was stored under null.
     */
    @Override
    public void updateTargetTab(String fpid, boolean useCache) {
        QjNewsContainerBean newsContainerBean = newsContainers.get(fpid);
        if(newsContainerBean != null && newsContainerBean.getNewsType() == 1
        && newsContainerBean.getDefaultTsNews() != null){
            newsContainerBean.getDefaultTsNews().updateTargetTab(fpid,useCache);
        }
    }

    /**
     * Registers a tab layout built from the activity as type 1 under fpid. The layout receives the
     * page type, lifecycle value and first-tab flag.
     */
    @Override
    public FrameLayout createLayoutForActivity(FragmentActivity fragmentActivity, String pageType, int lifecycle, String fpid, boolean isFirstShowTab) {
        QjNewsContainerBean newsContainerBean = new QjNewsContainerBean();
        QjNewsFrameLayout newsFrameLayout = new QjNewsFrameLayout(fragmentActivity, pageType, lifecycle,isFirstShowTab);
        newsContainerBean.setDefaultTsNews(newsFrameLayout);
        newsContainerBean.setNewsType(1);
        newsContainers.put(fpid,newsContainerBean);
        return newsFrameLayout;
    }

    /**
     * Same as the activity variant, except that the layout is built from a fragment.
     */
    @Override
    public FrameLayout createLayoutForFragment(Fragment fragment, String pageType, int lifecycle, String fpid, boolean isFirstShowTab) {
        QjNewsContainerBean newsContainerBean = new QjNewsContainerBean();
        QjNewsFrameLayout newsFrameLayout = new QjNewsFrameLayout(fragment, pageType, lifecycle,isFirstShowTab);
        newsContainerBean.setDefaultTsNews(newsFrameLayout);
        newsContainerBean.setNewsType(1);
        newsContainers.put(fpid,newsContainerBean);
        return newsFrameLayout;
    }

    @Override
    public FrameLayout createInfosLayout(Context context, String channelName, String channelID, String currentPageId, String infoType, String currentNewsFlag, Lifecycle mLifecycle, LoadDataListener loadDataListener) {
        QjNewsJumpParamsBean bean = new QjNewsJumpParamsBean();
        bean.channelID = channelID;
        bean.channelName = channelName;
        bean.currentPageId = currentPageId;
        bean.infoType = infoType;
        // The source is filled in only for this one info type; for any other type the bean keeps
        // its default.
        if (TextUtils.equals(infoType, StringDecoder.decode(
                new byte[]{},
                new byte[]{}))) {
            bean.source = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
        }
        // The first-show reminder is always off for layouts created here.
        bean.isFirstShowRemind = false;
        bean.currentNewsFlag = currentNewsFlag;
        bean.mLifecycle = mLifecycle;
        QjNewsInfosFrameLayout frameLayout = new QjNewsInfosFrameLayout(context, bean);
        frameLayout.setOnDataLoadListener(loadDataListener);
        QjNewsContainerBean newsContainerBean = new QjNewsContainerBean();
        newsContainerBean.setSingleNews(frameLayout);
        newsContainerBean.setNewsType(2);
        // This container is keyed by currentNewsFlag rather than an fpid. Callers of
        // getRecyclerView or setSingleNewsRequestListener must therefore pass that flag as the
        // key.
        newsContainers.put(currentNewsFlag,newsContainerBean);
        return frameLayout;
    }

    /**
     * The fragment is not put in the map, so none of the key-based methods can reach it.
     */
    @Override
    public Fragment createHotNewsFragment() {
        return QjHotNewsFragment.newInstance();
    }

    @Override
    public void init(Context context) {

    }

    /**
     * Both values go under two fixed keys, replacing earlier values.
     */
    @Override
    public void saveTwoValues(String p, String c) {
        PreferenceStore.getInstance().put(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), p);
        PreferenceStore.getInstance().put(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), c);
    }

    /**
     * Only tab layouts (type 1) take this flag; for other containers the call is ignored.
     */
    @Override
    public void setLastViewHolderNews(String fpid, boolean lastViewHolderNews) {
        QjNewsContainerBean newsContainerBean = newsContainers.get(fpid);
        if(newsContainerBean != null && newsContainerBean.getNewsType() == 1
        && newsContainerBean.getDefaultTsNews() != null){
            newsContainerBean.getDefaultTsNews().setLastViewHolderNews(lastViewHolderNews);
        }
    }

    /**
     * Only single-list containers (type 2) accept the listener, so the key here is normally the
     * currentNewsFlag used in createInfosLayout.
     */
    @Override
    public void setSingleNewsRequestListener(String fpid, SingleNewsRequestListener listener) {
        QjNewsContainerBean newsContainerBean = newsContainers.get(fpid);
        if(newsContainerBean != null && newsContainerBean.getNewsType() == 2
        && newsContainerBean.getSingleNews() != null){
            newsContainerBean.getSingleNews().setSingleNewsRequestListener(listener);
        }
    }

    /**
     * Delegates to the shared fetcher instance and passes the caller's source through.
     */
    @Override
    public String getIpAddress(Context context, int source) {
        return IpAddressFetcher.getInstance().fetchIp(context, source);
    }

    /**
     * No type check is made here. Containers made by createInfosLayout get no tab layout set, so
     * the null check skips them.
     */
    @Override
    public void setScrollCallback(String fpid, ScrollCallback scrollCallback) {
        QjNewsContainerBean newsContainerBean = newsContainers.get(fpid);
        if(newsContainerBean != null){
            QjNewsFrameLayout tabNews = newsContainerBean.getDefaultTsNews();
            if(tabNews != null){
                tabNews.setScrollCallback(scrollCallback);
            }
        }
    }

    /**
     * A new map is built on each call. HashMap accepts a null contentId, so the event is still
     * reported with that value.
     */
    @Override
    public void reportStatistic(String eventCode, int type, String contentId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("contentId", contentId);
        QjStatistic.onCustom(eventCode, map);
    }
}
