/*
 * Binds the home screen's 45-day trend card. It fills two texts from the rain and temperature
 * trends, and it sets the arrow icon according to whether the ad popup should show. Its three tap
 * areas lead through goto45DayPage into the 45-day page. The constructor registers the holder on
 * the EventBus, so a HomeDay45AdClickEvent later refreshes the icon without a rebind. Taps only
 * work after bindData has run, because the listeners are attached there.
 */
package com.pridenor.weather.main.holder.item

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.entity.HomeDay45AdClickEvent
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.base.QjStatistic
import com.component.statistic.bean.QjEventBean
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.pridenor.weather.databinding.QjItemHome45dayWeather2Binding
import com.pridenor.weather.main.bean.item.QjHomeDay45ItemBean
import com.service.fortyfive.FortyFiveDaysService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import unnamed.AdPopupController2
import unnamed.ClickGuard
import unnamed.ServiceLocator
import unnamed.StringDecoder

/**
 * 描述：首页45日天气趋势
 */
class QjHomeDay45ItemHolder : CommItemHolder<QjHomeDay45ItemBean> {

    private val itemBinding: QjItemHome45dayWeather2Binding

    /**
     * Registration happens once per holder instance, so every live holder receives the ad events.
     */
    constructor(binding: QjItemHome45dayWeather2Binding, fragment: Fragment) : super(binding.getRoot(), fragment) {
        itemBinding = binding;
        EventBus.getDefault().register(this)
    }

    override fun bindData(bean: QjHomeDay45ItemBean?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)
        var dayInfos: List<D45RainDayInfo>? = bean?.getDay45RainTrend()?.dayInfos
        // If the rain days or the temperature trend is missing, the method returns before logging,
        // filling texts or attaching listeners, so the views keep whatever an earlier bind left.
        if (bean == null || dayInfos == null || bean.getDay45TempTrend() == null) {
            return
        }

        //曝光数据埋点
        var eventBean = QjEventBean()
        eventBean.eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        eventBean.pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        QjStatistic.onShow(eventBean)

        // The count of rain day entries is used directly; for example, 12 entries give "12"
        // followed by the decoded suffix.
        itemBinding.textLeftContent.text = bean.getDay45RainTrend()!!.dayInfos!!.size.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Heat days and cool days are joined, each followed by its own decoded label.
        itemBinding.textRightContent.text = (bean.getDay45TempTrend()!!.heatDays.toString()
                + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                + bean.getDay45TempTrend()!!.coolDays
                + StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // This is the same icon rule that onAdCloseListener applies when the ad state changes.
        if (isShowAd()) {
            itemBinding.iconSignVideoAd.setImageResource(R.mipmap.xt_icon_home_goto_video)
        } else {
            itemBinding.iconSignVideoAd.setImageResource(R.mipmap.xt_icon_home_goto_more)
        }


        // Each bind sets new listeners, which replace the ones from the previous bind on the same
        // views.
        initListener()
    }

    private fun initListener() {
        itemBinding.vLeft.setOnClickListener {
            Tracker.onClick(it)
            // The tap is tracked first, and ClickGuard then decides whether this tap may navigate.
            if (ClickGuard.isBlocked()) return@setOnClickListener
            goto45DayPage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        itemBinding.vRight.setOnClickListener {
            Tracker.onClick(it)
            if (ClickGuard.isBlocked()) return@setOnClickListener
            goto45DayPage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        itemBinding.bottomView.setOnClickListener {
            Tracker.onClick(it)
            if (ClickGuard.isBlocked()) return@setOnClickListener
            // Both branches pass a source string through to goto45DayPage.
            if (!isShowAd()) {
                goto45DayPage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else {
                goto45DayPage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

        }
    }

    /**
     * The source string is only forwarded to the statistics calls.
     */
    private fun goto45DayPage(currentVideoSource: String?) {
        //点击数据埋点
        QjStatisticHelper.clickEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "", currentVideoSource)
        // When no ad is due, the page opens at once and the popup is skipped.
        if (!isShowAd()) {
            turnToFortyFiveDaysPage(mContext)
            return
        }

        // mContext is cast to Activity for the popup. Both callbacks open the page, and the second
        // one also logs another click with the same source.
        AdPopupController2.showAd(mContext as Activity, {
            turnToFortyFiveDaysPage(mContext)
        }, {
            turnToFortyFiveDaysPage(mContext)
            QjStatisticHelper.clickEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), "", currentVideoSource)
        }, )
    }

    private fun isShowAd(): Boolean {
        return AdPopupController2.shouldShowAd()
    }

    /**
     * If the locator returns null for the service, the call is skipped and no page opens.
     */
    private fun turnToFortyFiveDaysPage(context: Context) {
        (ServiceLocator.getInstance().get(FortyFiveDaysService::class.java))?.openActivity(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    @Subscriber
    fun onAdCloseListener(event: HomeDay45AdClickEvent) {
        // This re-evaluates shouldShowAd each time the event arrives.
        if (isShowAd()) {
            itemBinding.iconSignVideoAd.setImageResource(R.mipmap.xt_icon_home_goto_video)
        } else {
            itemBinding.iconSignVideoAd.setImageResource(R.mipmap.xt_icon_home_goto_more)
        }
    }
}
