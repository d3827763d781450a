/*
 * Sends the jdad show and click events through QjStatistic. Each is a QjEventBean with a decoded
 * event code and a page id from QjPageId.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

public class QjJdadStatisticHelper {
    public static void jdadShow() {
        QjEventBean mEventBean = new QjEventBean();
        mEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The page id is read at call time, so the event carries whatever page QjPageId reports as
        // current.
        mEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        QjStatistic.Companion.onShow(mEventBean);
    }

    public static void jdadClick() {
        QjEventBean mEventBean = new QjEventBean();
        mEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        mEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        QjStatistic.Companion.onClick(mEventBean);
    }
}
