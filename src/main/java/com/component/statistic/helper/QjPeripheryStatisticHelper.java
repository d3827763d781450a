/*
 * Builds analytics events for one module and hands them to QjStatistic as show, click or slide
 * reports. Each method creates a new QjEventBean, stamps it with the current page id from the
 * QjPageId singleton and an event code from StringDecoder, optionally fills elementContent, then
 * dispatches it, so nothing is kept between calls.
 */
package com.component.statistic.helper;

import android.text.TextUtils;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

public class QjPeripheryStatisticHelper {

    /**
     * 周边模块 页面展示
     */
    public static void peripheryShow() {
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, 
            new byte[]{});
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 周边模块 页面点击
     * @param elementContent 点击内容，为空时不上报
     */
    public static void peripheryClick(String elementContent) {
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, 
            new byte[]{});
        // TextUtils.isEmpty treats both null and a zero-length string as empty, so in either case
        // elementContent is left at the QjEventBean default rather than overwritten.
        if (!TextUtils.isEmpty(elementContent)) {
            bean.elementContent = elementContent;
        }
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 周边模块 页面滑动
     * @param direction 滑动内容，为空时不上报
     */
    public static void peripherySlide(String direction) {
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, 
            new byte[]{});
        if (!TextUtils.isEmpty(direction)) {
            bean.elementContent = direction;
        }
        QjStatistic.Companion.onSlide(bean);
    }

    /**
     * 周边模块 页面点击
     */
    public static void peripheryClick() {
        // Delegates to the one-argument overload, so the decoded text goes through the same
        // emptiness check before it is reported.
        peripheryClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
