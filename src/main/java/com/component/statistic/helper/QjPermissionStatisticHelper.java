/*
 * Reports show and click events for a permission guide popup through QjStatistic. Both methods
 * build a new QjEventBean with the current page id and a decoded event code, and the click variant
 * also carries the button text in clickContent.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

public class QjPermissionStatisticHelper {

    /**
     * 权限引导弹窗 展示
     * @param adPosition 展示位置
     */
    public static void jurisdictionPopupShow(String adPosition) {
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Assigned without any emptiness check, so a null position is placed on the bean as it is.
        bean.elementContent = adPosition;

        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 权限引导弹窗 点击
     * @param adPosition    弹窗位置
     * @param buttonContent 按钮文案
     */
    public static void jurisdictionPopupClick(String adPosition, String buttonContent) {
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = adPosition;
        bean.clickContent = buttonContent;

        QjStatistic.Companion.onClick(bean);
    }

}
