/*
 * Records yyw click events and success-popup show events. Each builds a new QjEventBean tagged
 * with the current page id from QjPageId and a code from StringDecoder.decode, then passes it to
 * QjStatistic.Companion.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

/**
 * 夜莺丸使用页统计
 */

public class QjYywStatisticHelper {

    /**
     * 夜莺丸点击
     */
    public static void yywClick (String triggerElement, String clickElement) {
        // The click event carries two values: triggerElement goes in elementContent, and
        // clickElement goes in the separate clickContent field.
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = triggerElement;
        bean.clickContent = clickElement;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 夜莺丸成功弹窗展示
     */
    public static void yywShow (String clickElement) {
        // The show event stores its clickElement argument in elementContent; clickContent is left
        // unset here.
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = clickElement;
        QjStatistic.Companion.onShow(bean);
    }

}
