/*
 * Reports like-related show and click events through QjStatistic. Each method builds a new
 * QjEventBean with its own decoded event code and the element content, and the guide clicks also
 * add click content. The bean goes to onShow for a display or onClick for a tap, and no state is
 * shared between calls.
 */
package com.component.statistic.helper;

import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

/**
 * 点赞统计
 */
public class QjLikeStatisticHelper {

    /**
     * Sent as a click, carrying only the element content besides the event code.
     */
    public static void dianZanAlreadyClick(String elementContent) {
        QjEventBean mEventBean = new QjEventBean();
        mEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        mEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(mEventBean);
    }


    /**
     * A guide display counts as a show event, so it goes through onShow rather than onClick.
     */
    public static void dianZanGuideShow(String elementContent) {
        QjEventBean mEventBean = new QjEventBean();
        mEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        mEventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(mEventBean);
    }

    /**
     * Carries both element and click content, unlike the plain click methods.
     */
    public static void dianZanGuideClick(String elementContent, String clickContent) {
        QjEventBean mEventBean = new QjEventBean();
        mEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        mEventBean.elementContent = elementContent;
        mEventBean.clickContent = clickContent;
        QjStatistic.Companion.onClick(mEventBean);
    }

    /**
     * Same shape as dianZanGuideShow, but with its own decoded event code, so the two guides are
     * counted apart.
     */
    public static void dianZanNewGuideShow(String elementContent) {
        QjEventBean mEventBean = new QjEventBean();
        mEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        mEventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(mEventBean);
    }

    /**
     * Mirrors dianZanGuideClick under a separate decoded event code, keeping clicks on the new
     * guide distinct.
     */
    public static void dianZanNewGuideClick(String elementContent, String clickContent) {
        QjEventBean mEventBean = new QjEventBean();
        mEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        mEventBean.elementContent = elementContent;
        mEventBean.clickContent = clickContent;
        QjStatistic.Companion.onClick(mEventBean);
    }

    public static void dianZanClick(String elementContent) {
        QjEventBean mEventBean = new QjEventBean();
        mEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        mEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(mEventBean);
    }
}
