/*
 * Reports red-packet analytics events: each static method builds a new QjEventBean, fills its
 * event code from StringDecoder.decode and any caller strings, and hands it to
 * QjStatistic.Companion as a show or click event. The popup methods also stamp the bean with the
 * page id that QjPageId holds at call time. The activity page, icon and pay methods leave pageId
 * unset. redPacketReceiveResult is the exception: it sends a custom event with a two-entry
 * parameter map instead of a bean. No state is kept between calls, so the methods can be called in
 * any order.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import java.util.HashMap;

import unnamed.StringDecoder;

/**
 * 描述 统计上报帮助类
 */
public class QjRedPacketStatisticHelper {

    //弹窗展示
    public static void redPacketPopupShow(String homeRedPacketBannerClid) {
        QjEventBean eventBean = new QjEventBean();
        // The page id is read from the QjPageId singleton when this runs, so the event is tied to
        // whatever page is current at that moment.
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = homeRedPacketBannerClid;
        QjStatistic.Companion.onShow(eventBean);

    }

    //弹窗点击
    public static void redPacketPopupClick(String homeRedPacketBannerClid, String pop_btn) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = homeRedPacketBannerClid;
        // The popup id stays in elementContent, as in redPacketPopupShow, and the pressed button
        // goes in clickContent, so the click and the show event share the same elementContent.
        eventBean.clickContent = pop_btn;
        QjStatistic.Companion.onClick(eventBean);
    }

    //活动页展示
    public static void redPacketPageShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onShow(eventBean);

    }

    //页面点击
    public static void redPacketPageClick(String pop_btn) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        // Unlike the popup click, this puts the button id in elementContent rather than
        // clickContent, and sets no pageId.
        eventBean.elementContent = pop_btn;
        QjStatistic.Companion.onClick(eventBean);
    }

    //红包兑换弹窗展示
    public static void redPacketExchangePopupShow(String homeRedPacketBannerClid) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = homeRedPacketBannerClid;
        // This reuses the same fields as the plain popup show; only the decoded event code tells
        // the two events apart.
        QjStatistic.Companion.onShow(eventBean);

    }

    //红包兑换弹窗点击
    public static void redPacketExchangePopupClick(String homeRedPacketBannerClid, String pop_btn) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = homeRedPacketBannerClid;
        eventBean.clickContent = pop_btn;
        QjStatistic.Companion.onClick(eventBean);
    }

    //红包图标点击
    public static void redPacketIconClick(String icon_btn) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = icon_btn;
        QjStatistic.Companion.onClick(eventBean);

    }

    //红包图标展示
    public static void redPacketIconShow(String icon_btn) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        eventBean.elementContent = icon_btn;
        QjStatistic.Companion.onShow(eventBean);

    }

    //红包领取结果上传
    public static void redPacketReceiveResult(String name, String desc) {
        // Custom events take a plain map instead of a bean, holding the name and desc arguments
        // under two decoded keys.
        HashMap<String, Object> customParams = new HashMap<>();
        customParams.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), name);
        customParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), desc);
        // The event name is passed separately from the parameter map.
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), customParams);

    }

    public static void hongbaoPayPageShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    public static void hongbaoPayPageClick(String identifier) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The pay-page clicks keep the identifier in clickContent and leave elementContent and
        // pageId unset.
        eventBean.clickContent = identifier;
        QjStatistic.Companion.onClick(eventBean);
    }

    public static void hongbaoPayDetainShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    public static void hongbaoPayDetainClick(String identifier) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.clickContent = identifier;
        QjStatistic.Companion.onClick(eventBean);
    }

}
