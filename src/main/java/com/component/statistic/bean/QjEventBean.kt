/*
 * Describes one statistics event as nullable strings and turns the filled-in ones into a key-value
 * map through the events getter. Callers set the public fields, which @JvmField exposes as plain
 * Java fields, and then read events. Each read copies every non-empty value among eleven checked
 * fields into one private map, keyed by StringDecoder.decode, and returns that same map.
 */
package com.component.statistic.bean

import android.text.TextUtils
import unnamed.StringDecoder

class QjEventBean {
    /**
     * eventCode, eventName and elementType are never copied into the map by events.
     */
    @JvmField
    var eventCode: String? = null    // 事件code
    @JvmField
    var eventName: String? = null   // 事件name
    @JvmField
    var elementType: String? = null   //元素类型
    @JvmField
    var pageTitle: String? = null   //页面标题
    @JvmField
    var pageId: String? = null   //页面ID
    @JvmField
    var pageName: String? = null   // 页面名
    @JvmField
    var elementContent: String? = null   // 元素内容
    @JvmField
    var is0Yuan: String? = null   // 是否0元购
    @JvmField
    var isPrayPay: String? = null
    @JvmField
    var elementPosition: String? = null  //元素位置
    @JvmField
    var clickContent: String? = null  //点击内容
    @JvmField
    var sourceFrom: String? = null  //来源
    @JvmField
    var source_from_page: String? = null   //来源页面
    @JvmField
    var goodName: String? = null   //商品名称
    /**
     * The map is created once per bean and reused by every read of events, so each read returns
     * the same instance, and a caller's changes to it stay visible to later reads.
     */
    private val parameters: HashMap<String, Any?> =
        HashMap(5)

    // 只写入非空字段，结果在多次调用之间累积
    val events: HashMap<String, Any?>
        get() {
            // TextUtils.isEmpty skips both null and empty strings, and nothing ever removes an
            // entry: set pageId to "home", read events, set pageId to null, read again, and the
            // map still holds "home".
            if (!TextUtils.isEmpty(pageId)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = pageId
            }
            if (!TextUtils.isEmpty(pageTitle)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = pageTitle
            }
            if (!TextUtils.isEmpty(elementPosition)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                    elementPosition
            }
            if (!TextUtils.isEmpty(elementContent)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                    elementContent
            }
            if (!TextUtils.isEmpty(clickContent)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                    clickContent
            }
            if (!TextUtils.isEmpty(source_from_page)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                    source_from_page
            }
            if (!TextUtils.isEmpty(goodName)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = goodName
            }
            if (!TextUtils.isEmpty(pageName)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = pageName
            }
            if (!TextUtils.isEmpty(sourceFrom)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                    sourceFrom
            }

            if (!TextUtils.isEmpty(is0Yuan)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                    is0Yuan
            }
            if (!TextUtils.isEmpty(isPrayPay)) {
                parameters[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                    isPrayPay
            }
            return parameters
        }
}
