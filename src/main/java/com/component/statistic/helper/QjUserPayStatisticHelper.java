/*
 * Records analytics events for phone-bill top-up results, the top-up success, feedback and retain
 * popups, the retention pages and the wish entry. Every method builds a new QjEventBean and sets
 * its eventCode from StringDecoder.decode. Depending on the method, it also sets a page id, a
 * source page or element content. It then hands the bean to QjStatistic.Companion.onShow for
 * exposures or onClick for taps. Nothing is kept between calls. Where a page id is sent, it is
 * read from the QjPageId singleton at the moment of the call, so it reflects whichever page is
 * current then.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

/**
 * 支付相关
 */

public class QjUserPayStatisticHelper {

    /**
     * 话费充值成功
     */
    public static void huafeiPaidSuccessShow() {
        // This show event sets only the event code; pageId and elementContent are left at whatever
        // QjEventBean gives them by default.
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * 话费充值成功
     */
    public static void huafeiPaidSuccessClick(String content) {
        // The click variant adds the current page id. It also stores the caller's content in
        // elementContent exactly as passed, including null.
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = content;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * 话费充值失败
     */
    public static void huafeiPaidFailureShow(String netWorkState) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        // Unlike the success show event, the failure show event carries the caller's network state
        // string in elementContent, but it still sends no page id.
        eventBean.elementContent = netWorkState;
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * 话费充值失败
     */
    public static void huafeiPaidFailureClick(String content) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = content;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * 充值成功浮层
     */
    public static void huafeiPaidSuccessPopShow() {
        // Popup show events set only the event code; the matching click method below adds the page
        // id and the tapped content.
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = unnamed.StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * 充值成功浮层
     */
    public static void huafeiPaidSuccessPopClick(String content) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = unnamed.StringDecoder.decode(new byte[]{},
                new byte[]{});
        eventBean.elementContent = content;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * 反馈浮层
     */
    public static void feedbackPopupClick(String content) {
        // Feedback popup tap has the same shape as the other click helpers: the page id is read at
        // call time, plus the caller's content.
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = unnamed.StringDecoder.decode(new byte[]{},
                new byte[]{});
        eventBean.elementContent = content;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * 反馈浮层
     */
    public static void feedbackPopupShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = unnamed.StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * 话费充值反馈
     */
    public static void huafeiPaidFeedbackShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = unnamed.StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * 话费充值反馈
     */
    public static void huafeiPaidFeedbackClick(String content) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = unnamed.StringDecoder.decode(new byte[]{},
                new byte[]{});
        eventBean.elementContent = content;
        QjStatistic.Companion.onClick(eventBean);
    }

    //-------------------------------------次留---------------------------------------------------

    public static void nineteenPageShow(String fromPageId) {
        // The retention page show event also records where the user came from. fromPageId goes to
        // sourceFrom, while pageId is the current page from QjPageId.
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = unnamed.StringDecoder.decode(new byte[]{},
                new byte[]{});
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.sourceFrom = fromPageId;
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * elementContent holds the bottomNavigationBar argument, so one event code covers every
     * bottom-bar entry and entries are told apart by content. For example, calling with "A" and
     * "B" sends elementContent "A", sourceFrom "B" and the current page id.
     */
    public static void nineteenPageClick(String bottomNavigationBar, String fromPageId) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = unnamed.StringDecoder.decode(new byte[]{},
                new byte[]{});
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.elementContent = bottomNavigationBar;
        eventBean.sourceFrom = fromPageId;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * 留存浮层展示
     */
    public static void nineteenRetainPopupShow(String value) {
        // This is the only show event in this class that sends both the current page id and an
        // element content value.
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = unnamed.StringDecoder.decode(new byte[]{},
                new byte[]{});
        eventBean.elementContent = value;
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * 留存浮层点击
     */
    public static void nineteenRetainPopupClick(String value) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = unnamed.StringDecoder.decode(new byte[]{},
                new byte[]{});
        eventBean.elementContent = value;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Neither this show event nor the click below sets pageId. Only the event code is sent, plus
     * the value argument for the click.
     */
    public static void ninePageShow () {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = unnamed.StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    public static void ninePageClick (String value) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = unnamed.StringDecoder.decode(new byte[]{},
                new byte[]{});
        eventBean.elementContent = value;
        QjStatistic.Companion.onClick(eventBean);
    }

    //---心愿------

    /**
     * 我的心愿点击
     */
    public static void myGoodsClick () {
        // Takes no arguments. eventCode, sourceFrom and elementContent are all produced by
        // StringDecoder.decode, and only pageId comes from QjPageId.
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = unnamed.StringDecoder.decode(new byte[]{},
                new byte[]{});
        eventBean.sourceFrom = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * 我的心愿展示
     */
    public static void myGoodsShow () {
        // The show event sets a decoded sourceFrom but, unlike the click above, no page id or
        // element content.
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = unnamed.StringDecoder.decode(new byte[]{},
                new byte[]{});
        eventBean.sourceFrom =  unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }
}
