/*
 * Reports show and click events for the self-run ad popup. Both methods build a new QjEventBean
 * stamped with the page id current in QjPageId, set its event code and popup id, and pass it to
 * QjStatistic.Companion.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

/**
 * 描述 统计上报帮助类
 */
public class QjSelfAdStatisticHelper {


    //自营广告弹窗展示
    public static void homeSelfadPopupShow(String homeSelfadClid) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = homeSelfadClid;
       QjStatistic.Companion.onShow(eventBean);

    }

    //自营广告弹窗点击
    public static void  homeSelfadPopupClick(String homeSelfadClid, String pop_btn) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = homeSelfadClid;
        // The click keeps the popup id in elementContent, just as the show event does, and adds
        // the pressed button in clickContent.
        eventBean.clickContent = pop_btn;
       QjStatistic.Companion.onClick(eventBean);
    }


}
