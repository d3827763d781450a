/*
 * Static facade over QjAppLogUtil: both init overloads create the shared AppLog instance and then
 * turn off helper logging, and every event method forwards an event name plus a map to
 * QjAppLogUtil.onEvent. That call drops events while no instance exists, so events sent before
 * init are lost. Login and logout set or clear the user unique ID on the same instance.
 */
package com.component.statistic.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.component.statistic.applog.QjAppLogUtil;
import com.component.statistic.utils.QjStatisticHelperLog;

import java.util.HashMap;
import java.util.Map;

import unnamed.StringDecoder;

/**
 * 数据统计
 */
public class QjStatisticApi {

    /**
     * 初始化统计
     */
    public static void init(Application application, Context context, String channel) {
        // The channel argument is passed where QjAppLogUtil expects its app key.
        QjAppLogUtil.init(application, context, channel);
        // Runs on every init call, so helper debug logging ends up off regardless of earlier
        // settings.
        QjStatisticHelperLog.setDebug(false);
    }

    /**
     * 隐私协议后
     */
    public static void onAfterPrivacy(HashMap<String, Object> hashMap) {
        QjAppLogUtil.onEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
    }

    /*AppLog 点击事件统计*/
    public static void onClick(String eventName, HashMap hashMap) {
        QjAppLogUtil.onEvent(eventName, hashMap);
    }

    /*AppLog 自定义事件统计*/
    public static void onCustom(String eventName, HashMap<String, Object> hashMap) {
        QjAppLogUtil.onEvent(eventName, hashMap);
    }

    /*数据*/
    public static void onDataEvent(String eventName, Map<Object, ?> hashMap) {
        QjAppLogUtil.onEvent(eventName, hashMap);
    }

    /*授权页*/
    public static void onGrand(HashMap<String, Object> hashMap) {
        QjAppLogUtil.onEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
    }

    /**
     * 用户登录状态设置
     */
    public static void onLogin(String userId) {
        QjAppLogUtil.setUserUniqueID(userId);
    }

    /**
     * 用户登录状态取消
     */
    public static void onLogout() {
        // Passing null clears the user unique ID set by onLogin.
        QjAppLogUtil.setUserUniqueID(null);
    }

    public static void onShow(String eventName, HashMap hashMap) {
        QjAppLogUtil.onEvent(eventName, hashMap);
    }

    /*AppLog 滑动事件统计*/
    public static void onSlide(String eventName, HashMap<String, Object> hashMap) {
        QjAppLogUtil.onEvent(eventName, hashMap);
    }

    /**
     * SaaS 统计 页面事件结束标签
     *
     * @param name 页面唯一标识
     */
    public static void onViewPageEnd(String name, String pageName) {
        // The event ends up recorded under the name argument with an empty map, because
        // onViewPageEvent only forwards its third parameter.
        onViewPageEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), name, pageName);
    }

    /**
     * SaaS统计 页面事件
     *
     * @param name   页面唯一标识
     * @param action 页面事件
     */
    public static void onViewPageEvent(String name, String action, String category, String lable) {
        // Only category reaches AppLog, as the event name; it is sent with an empty map, and name,
        // action and lable are not part of the event.
        HashMap hashMap = new HashMap();
        QjAppLogUtil.onEvent(category, hashMap);
    }

    /**
     * SaaS 统计 页面事件开始标签
     *
     * @param name 页面唯一标识
     */
    public static void onViewPageStart(String name) {
        // Like onViewPageEnd, this records an event named after the name argument with an empty
        // map.
        onViewPageEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), name, "");
    }

    public static void init(Application application, Activity activity, String channel) {
        // The activity is forwarded so AppLog's init receives it as a third argument alongside the
        // application context.
        QjAppLogUtil.init(application, activity, channel);
        QjStatisticHelperLog.setDebug(false);
    }
}
