/*
 * Reports binding-page events and a successful binding. Here the page id comes from the caller
 * rather than from QjPageId, and every event goes to QjStatistic.
 */
package com.component.statistic.helper;

import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import java.util.HashMap;

import unnamed.StringDecoder;

public class QjUserCenterStatisticHelper {

    //绑定页面点击
    public static void bindingClick(String pageId, String id) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = pageId;
        eventBean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        // The clicked element id goes in elementContent, and clickContent is not set.
        eventBean.elementContent = id;
        QjStatistic.Companion.onClick(eventBean);
    }

    //绑定页面展示
    public static void bindingPageShow(String pageId) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        eventBean.pageId = pageId;
        QjStatistic.Companion.onShow(eventBean);
    }


    public static void bindingSuccess(String phone){
        HashMap<String, Object> properties = new HashMap<>();
        // The success event is sent with an empty property map first, then onLoginEvent passes the
        // phone number on.
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}),properties);
        QjStatistic.onLoginEvent(phone);
    }


}
