/*
 * Records show and click analytics events for the weather list. Each method builds a fresh
 * QjEventBean with the current page id from QjPageId and a code from StringDecoder.decode, then
 * hands it to QjStatistic.Companion.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

/**
 * 天气列表统计
 */

public class QjWeatherListStatisticHelper {

    /**
     * 天气列表点击
     *
     * @param content 点击的内容
     */
    public static void weatherlistClick(String content) {
        // The tapped item's content goes into elementContent as given, so callers decide its
        // format; the show event below sends no content.
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = unnamed.StringDecoder.decode(new byte[]{},
                new byte[]{});
        eventBean.elementContent = content;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * 天气列表展示
     */
    public static void weatherlistShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = unnamed.StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }
}
