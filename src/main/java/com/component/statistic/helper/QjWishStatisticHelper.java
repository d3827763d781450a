/*
 * Records analytics events for the wish popup and its button. Each method takes no arguments and
 * fills only the event code of a new QjEventBean before sending it with onShow or onClick. No page
 * id or content is attached.
 */
package com.component.statistic.helper;

import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

/**
 * 心愿相关统计
 */

public class QjWishStatisticHelper {

    /**
     * 心愿弹框展示
     */
    public static void wishBarragePopupShow () {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * 心愿弹框按钮展示
     */
    public static void wishBarrageButtonShow () {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = unnamed.StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * 心愿弹框按钮点击
     */
    public static void wishBarrageButtonClick () {
        // The button tap is the only click event in this class; it uses a separate decoded code
        // from the button show event.
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }
}
