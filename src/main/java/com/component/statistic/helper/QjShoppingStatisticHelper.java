/*
 * Reports shopping analytics: the goods retention popup and the goods entry popup each get a show
 * and a click method, and the mall page gets a show method. Each call builds a fresh QjEventBean
 * and sets its event code. The popup methods also set the popup id and take the page id QjPageId
 * holds at call time. The bean is then passed to QjStatistic.Companion.onShow or onClick.
 */
package com.component.statistic.helper;

import android.text.TextUtils;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

public class QjShoppingStatisticHelper {

    //商品挽留弹窗展示
    public static void goodsDetainPopupShow(String goods_detail_popup) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = goods_detail_popup;
        // The popup show events call getEvents on the bean before reporting, and its return value
        // is discarded.
        eventBean.getEvents();
        QjStatistic.Companion.onShow(eventBean);
    }

    //商品挽留弹窗点击
    public static void goodsDetainPopupClick(String goods_detail_popup, String pop_btn, String goodName) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = goods_detail_popup;
        eventBean.clickContent = pop_btn;
        // goodName is copied only when non-empty, so a null or empty name leaves the bean's own
        // value in place rather than overwriting it.
        if (!TextUtils.isEmpty(goodName)) {
            eventBean.goodName = goodName;
        }
        QjStatistic.Companion.onClick(eventBean);

    }

    //商品入口弹窗展示
    public static void goodsEntryPopupShow(String goods_entry_popup) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = goods_entry_popup;
        eventBean.getEvents();
        QjStatistic.Companion.onShow(eventBean);
    }

    //商品入口弹窗点击
    public static void goodsEntryPopupClick(String goods_entry_popup, String pop_btn, String goodName) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = goods_entry_popup;
        eventBean.clickContent = pop_btn;
        // This is the same rule as in the retention popup click: a blank goods name is never
        // written to the bean.
        if (!TextUtils.isEmpty(goodName)) {
            eventBean.goodName = goodName;
        }
        QjStatistic.Companion.onClick(eventBean);

    }

    //商城页面展示
    public static void goodsMallChiShow() {
        // The mall page event carries no page id or element content, only its event code.
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

}
