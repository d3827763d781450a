/*
 * Binds a commodity to a non-member row that shows the VIP price twice, the name, a cover image
 * and a live countdown to the next local midnight. Each bind starts a CountDownTimer2 that ticks
 * every second and writes into the row's three time TextViews through CountdownCallback. The
 * adapter keeps one timer per row view in map and cancels the earlier one when a recycled view is
 * bound again. release cancels all stored timers; nothing inside the adapter calls it.
 */
package com.module.shopping.adapter

import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ideal.element.R
import com.service.user.bean.QjCommodityBean
import java.util.Date
import unnamed.CenterCropTransform
import unnamed.CountDownTimer2
import unnamed.CountdownFormatter
import unnamed.ImageLoader4
import unnamed.ImageRequestOptions
import unnamed.NumberFormatUtils
import unnamed.RoundedCornersTransform
import unnamed.ScreenUtils
import unnamed.StringDecoder

class QjHomeShoppingNonmemberAdapter(var listener: View.OnClickListener? = null) :
    BaseQuickAdapter<QjCommodityBean, BaseViewHolder>(R.layout.qj_item_home_nonmember) {

    override fun convert(helper: BaseViewHolder, item: QjCommodityBean) {
        val position = helper.layoutPosition

        helper.getView<TextView>(R.id.tvPrice).text =
            if (item.commodityPriceList.isEmpty()) StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            ) else NumberFormatUtils.formatStringValue(item.commodityPriceList[0].vipPrice)
                .removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // Uses the same first-price rule as tvPrice, with a further decoded string appended after
        // the number.
        helper.getView<TextView>(R.id.btnPrice).text = (if (item.commodityPriceList.isEmpty()) StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ) else NumberFormatUtils.formatStringValue(item.commodityPriceList[0].vipPrice)
            .removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        //商品名
        helper.getView<TextView>(R.id.tvCommodityName).text =
            SpannableString(item.commodityName.toString())
        //图片
        mContext.apply {
            ImageLoader4.load(
                mContext,
                helper.getView<ImageView>(R.id.ivProduct),
                item.commodityCoverUrl,
                transform = ImageRequestOptions().transform(
                    CenterCropTransform(),
                    RoundedCornersTransform(this, ScreenUtils.DpConverter.dpToPx(this, 14f)).apply {
                        setCorners(true, true, false, false)
                    })
            )
        }
        //倒计时
        val endtimeTime = nextDayTime()
        // Whatever their ids say, these three views receive hours, minutes and seconds in that
        // order.
        val hour = helper.getView<TextView>(R.id.paycoupon_endtime_minute)
        val min = helper.getView<TextView>(R.id.paycoupon_endtime_second)
        val second = helper.getView<TextView>(R.id.paycoupon_endtime_millisecond)
        // The timer runs for the time left until midnight. The callback works out the remaining
        // time on each tick from endTime, so any drift in the ticks does not build up.
        val countDownTimer2 = CountDownTimer2("").apply { start(endtimeTime - System.currentTimeMillis(),1000L,CountdownCallback(endtimeTime,hour,min,second)) }
        //事件
        helper.getView<View>(R.id.vParent).apply {
            setTag(R.id.position, position)
            setOnClickListener(listener)
            // Cancels the timer started earlier for this recycled row view before replacing it, so
            // the old timer stops writing into this row.
            map[this]?.cancel()
            map[this] = countDownTimer2
        }
    }

    /**
     * Ignores the time value passed to onTick and computes the remaining milliseconds from endTime
     * and the current clock.
     */
    class CountdownCallback(
        val endTime: Long,
        val hour: TextView,
        val min: TextView,
        val second: TextView,
    ) : CountDownTimer2.CountDownListener {
        override fun onTick(time: Long) {
            val duration = endTime - System.currentTimeMillis()
            if (duration > 0) {
                // formatDuration takes whole seconds, for example 3,661,500 ms left becomes 3661.
                // Inside this block, hour and second refer to the formatter's result, so the views
                // are qualified with this@CountdownCallback; min has no such clash.
                with(CountdownFormatter.formatDuration(duration / 1000)) {
                    this@CountdownCallback.hour.text = this.hour
                    min.text = this.minutes
                    this@CountdownCallback.second.text = this.second
                }
            } else {
                // Once the deadline has passed, all three fields show the same fixed decoded
                // string.
                hour.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                min.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                second.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }

        /**
         * Nothing happens on completion; the expired display comes only from onTick.
         */
        override fun onComplete(adPosition: String) {
        }
    }


    /**
     * Keyed by the row's vParent view, so map holds at most one timer per recycled view rather
     * than one per item.
     */
    val map = HashMap<View, CountDownTimer2>()

    /**
     * Sets today's local hour, minute and second to zero, then adds 86,400,000 ms (24 hours), so
     * any time of day yields 00:00:00 of the next day. The milliseconds of now are not cleared, so
     * the result keeps the current sub-second part.
     */
    fun nextDayTime(): Long {
        val now = Date()
        now.hours = 0;
        now.minutes = 0;
        now.seconds = 0;
        return now.time + 24 * 60 * 60 * 1000
    }

    /**
     * Cancels every stored timer but leaves the entries in map.
     */
    fun release() {
        map.entries.forEach {
            it.value.cancel()
        }
    }
}
