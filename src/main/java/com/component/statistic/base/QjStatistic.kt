/*
 * A static facade for analytics events in which each entry point writes a warning-level line
 * through QjStatisticHelperLog and then makes the matching QjStatisticApi call. Logging always
 * comes before forwarding, except in grand, which only forwards. One Gson in the companion renders
 * payloads for the log text only. Methods taking a nullable bean or map do nothing at all when it
 * is null. The grant and privacy methods build a new HashMap on each call, stamped with the
 * current time in milliseconds.
 */
package com.component.statistic.base

import com.component.statistic.api.QjStatisticApi
import com.component.statistic.bean.QjEventBean
import com.component.statistic.utils.QjStatisticHelperLog
import com.google.gson.Gson
import unnamed.StringDecoder

/**
 * 统计
 */
class QjStatistic {
    companion object{

        //统计log
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Shared by every method below, but used only to build log text; the objects sent to
         * QjStatisticApi are passed through unchanged.
         */
        private val gson: Gson = Gson()

        //进入页面
        @JvmStatic
        fun onViewPageStart(pageId : String){

            QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pageId)

            QjStatisticApi.onViewPageStart(pageId)
        }

        //离开页面
        @JvmStatic
        fun onViewPageEnd(pageId : String, sourcePageId : String?){

            // A null sourcePageId is concatenated as the text "null" in the log, while
            // QjStatisticApi receives the null itself.
            QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pageId
                        + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + sourcePageId)

            QjStatisticApi.onViewPageEnd(pageId, sourcePageId)
        }

        //事件-click
        @JvmStatic
        fun onClick(eventBean: QjEventBean?){

            // A null bean skips both the log line and the event.
            eventBean?.let {

                // onClick serialises the whole bean into the log, whereas onShow serialises only
                // it.events; both send the same eventCode and events pair.
                QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it.eventCode
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gson.toJson(it))

                QjStatisticApi.onClick(it.eventCode, it.events)
            }
        }

        //事件-show
        @JvmStatic
        fun onShow(eventBean: QjEventBean?){

            eventBean?.let {

                QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it.eventCode
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gson.toJson(it.events))

                QjStatisticApi.onShow(it.eventCode, it.events)
            }
        }

        //事件-event
        @JvmStatic
        fun onCustom(eventCode: String , customMap : HashMap<String,Any>?){

            // A null map drops the event even though eventCode is present; an empty map is still
            // logged and forwarded.
            customMap?.let {

                QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + eventCode
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gson.toJson(it))

                QjStatisticApi.onCustom(eventCode, it)
            }
        }

        //事件-data
        @JvmStatic
        fun onAdEvent(eventCode: String? , customMap : Map<Any?,Any?>?){

            customMap?.let {

                // eventCode may be null here and then appears as "null" in the log text; the map
                // goes to onDataEvent, not onCustom.
                QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + eventCode
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gson.toJson(it))

                QjStatisticApi.onDataEvent(eventCode, it)
            }
        }

        //事件-滑动
        @JvmStatic
        fun onSlide(eventBean: QjEventBean?){

            eventBean?.let {

                // Unlike onClick and onShow, this log line leaves out eventCode.
                QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gson.toJson(it.events))

                QjStatisticApi.onSlide(it.eventCode, it.events)
            }
        }

        //登录
        @JvmStatic
        fun onLoginEvent(userId: String?){

            // A null userId is logged as "null" and forwarded as null.
            QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + userId)

            QjStatisticApi.onLogin(userId)
        }

        //退出登录
        @JvmStatic
        fun onLogoutEvent(){

            QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            QjStatisticApi.onLogout()
        }

        //授权
        @JvmStatic
        fun grand(permission : String,isGrand : String){

            val customMap : HashMap<String,Any> = HashMap()
            // The map holds three entries, with permission and isGrand passed as given; unlike
            // every other method, grand writes no log line.
            customMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = permission
            customMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = isGrand
            // The time is sent as a decimal string of epoch milliseconds, so a clock reading of
            // 1234 becomes "1234".
            customMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = System.currentTimeMillis().toString()
            QjStatisticApi.onGrand(customMap)

        }

        //被动隐私授权
        @JvmStatic
        fun afterPrivacy(){

            QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            // A new map with only the timestamp is built on each call, so no state carries over
            // between calls.
            val customMap : HashMap<String,Any> = HashMap()
            customMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = System.currentTimeMillis().toString()
            QjStatisticApi.onAfterPrivacy(customMap)
        }
    }

    interface XNPermission{
        companion object{

            @JvmField
            val STORAGE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val PHONE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val LOCATION: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }
}
