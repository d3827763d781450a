/*
 * Records check-in analytics. A click goes to QjStatistic.onClick as a QjEventBean with element
 * and click content, while a success is sent as a custom event carrying one value under a decoded
 * key.
 */
package com.component.statistic.helper;

import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import java.util.HashMap;

import unnamed.StringDecoder;

/**
 * 打卡统计
 */
public class QjClockStatisticHelper {
    public static void daKaClick(String elementContent, String clickContent) {
        QjEventBean mQjEventBean = new QjEventBean();
        // 事件代码
        mQjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        // 元素内容
        mQjEventBean.elementContent = elementContent;
        // 点击内容
        mQjEventBean.clickContent = clickContent;
        QjStatistic.Companion.onClick(mQjEventBean);
    }
    /**
     * dk is stored as given, so a null argument still produces the event, with a null value.
     */
    public static void daKaSuccess(String dk) {
        HashMap<String, Object> eventsMap = new HashMap<>();
        eventsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dk);

        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), eventsMap);
    }
}
