/*
 * Forwards click and show events from H5 pages to QjStatistic. Both public methods fill a
 * QjEventBean with page id, event code and name. They then let optionParams copy optional product
 * fields from a JSON string before the bean is sent. A missing or unreadable JSON still sends the
 * event with only the basic fields.
 */
package com.component.statistic.helper;

import android.text.TextUtils;

import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import unnamed.StringDecoder;
import unnamed.StringHelper;

/**
 * H5统计助手
 */
public class QjH5StatisticHelper {
    /**
     * 页面点击
     *
     * @param pageId    页面id
     * @param eventCode 事件代码
     * @param eventName 事件名称
     */
    public static void onPageClick(String pageId, String eventCode, String eventName, String json) {
        QjEventBean mEventBean = new QjEventBean();
        mEventBean.pageId = pageId;
        mEventBean.eventCode = eventCode;
        mEventBean.eventName = eventName;
        optionParams(json, mEventBean);

        QjStatistic.Companion.onClick(mEventBean);
    }

    /**
     * Copies five optional fields from a JSON object. The string is first normalized by
     * StringHelper and skipped when it is null, or empty after normalizing.
     */
    private static void optionParams(String json, QjEventBean mEventBean) {
        // h5商品统计数据处理
        if (null != json) {
            try {
                String jsonData = StringHelper.normalize(json);
                if (!TextUtils.isEmpty(jsonData)) {
                    JsonObject jsonObject = new JsonParser().parse(jsonData).getAsJsonObject();
                    // Each field becomes that member's string value, or an empty string when the
                    // key is absent. For example, an object holding only the first key fills
                    // goodName and leaves the other four fields as empty strings.
                    mEventBean.goodName = jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? jsonObject.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString() : "";
                    mEventBean.elementContent = jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? jsonObject.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString() : "";
                    mEventBean.clickContent = jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? jsonObject.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString() : "";
                    mEventBean.is0Yuan = jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? jsonObject.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString() : "";
                    mEventBean.isPrayPay = jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? jsonObject.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString() : "";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void onPageShow(String pageId, String eventCode, String eventName, String json) {
        QjEventBean mEventBean = new QjEventBean();

        mEventBean.pageId = pageId;
        mEventBean.eventCode = eventCode;
        mEventBean.eventName = eventName;
        optionParams(json, mEventBean);

        QjStatistic.Companion.onShow(mEventBean);
    }
}
