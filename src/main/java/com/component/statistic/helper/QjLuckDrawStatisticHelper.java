/*
 * Reports lottery entry and panel events through QjStatistic. The entry show and click methods
 * stamp the current page id from QjPageId. They also put the type argument into the bean's events
 * map under a decoded key. The two remaining show methods send only an event code.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

/**
 * 抽奖统计处理
 */
public class QjLuckDrawStatisticHelper {

    public static void choujiangEntryShow(String elementContent, String type) {
        QjEventBean mEventBean = new QjEventBean();
        mEventBean.pageId = QjPageId.getInstance().getPageId();
        mEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        mEventBean.elementContent = elementContent;
        // type is not a bean field; it goes into the map returned by getEvents, under a decoded
        // key.
        mEventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        QjStatistic.Companion.onShow(mEventBean);
    }

    /**
     * @param elementContent 元素内容
     * @param clickContent   点击内容
     */
    public static void choujiangEntryClick(String elementContent, String clickContent, String type) {
        QjEventBean mEventBean = new QjEventBean();
        mEventBean.pageId = QjPageId.getInstance().getPageId();
        // 事件代码
        mEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        // 元素内容
        mEventBean.elementContent = elementContent;
        // 点击内容
        mEventBean.clickContent = clickContent;
        // 扩展字段
        mEventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);

        QjStatistic.Companion.onClick(mEventBean);
    }

    /**
     * No page id is set here, so this event carries only its decoded event code.
     */
    public static void chouJiangShaiDanShow() {
        QjEventBean mEventBean = new QjEventBean();
        mEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(mEventBean);
    }

    public static void chouJiangJiangChiShow() {
        QjEventBean mEventBean = new QjEventBean();
        mEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(mEventBean);
    }
}
