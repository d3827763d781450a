/*
 * Shows the 45-day rain item as a list of daily rain info, plus a count of rain days and the day
 * gap to the first counted one. bindData goes on only for a non-null payload list and a non-empty
 * day list. setWeatherRainData then rebuilds the list's adapter and layout before counting from
 * the first entry that dateIsAfter accepts.
 */
package com.module.fortyfivedays.mvp.holder

import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.holder.CommItemHolder
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemRainBinding
import com.module.fortyfivedays.mvp.adapter.QjWeatherRainAdapter
import com.module.fortyfivedays.mvp.adapter.QjWeatherRainVerticalAdapter
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderRainBean
import java.text.ParseException
import java.util.Date
import unnamed.DateUtils2
import unnamed.ScreenUtils
import unnamed.StringDecoder

class QjWeatherRainHolder(itemRainBinding: QjFortyfiveHolderItemRainBinding) :
    CommItemHolder<TsWeatherHolderRainBean>(itemRainBinding.root) {
    private val bindingView: QjFortyfiveHolderItemRainBinding

    init {
        bindingView = itemRainBinding
    }

    override fun bindData(
        beanTs: TsWeatherHolderRainBean?,
        payloads: List<Any>?
    ) {
        // Any non-null payload list passes, even an empty one; a null bean or a null or empty day
        // list leaves the views as they were.
        if (payloads?.isNotEmpty() != null && beanTs?.dataBean != null) {
            if (beanTs.dataBean!!.isNotEmpty()) {
                setWeatherRainData(beanTs.dataBean!!)
            }
        }
    }

    private fun setWeatherRainData(dayInfo: List<D45RainDayInfo>) {
        setAdapter(dayInfo)
        calculateRainDay(dayInfo)
    }

    /**
     * 从今天或之后的第一天起统计降雨天数，以及最近一天距今的天数
     */
    @Throws(ParseException::class)
    private fun calculateRainDay(dayInfo: List<D45RainDayInfo>) {
        // Stays 0 when no entry qualifies, so the whole list is then counted.
        var continueIndex = 0

        for (bean in dayInfo) {
            if (dateIsAfter(bean.date)) {
                continueIndex = dayInfo.indexOf(bean)
                break
            }
        }

        // Example: with five entries whose first accepted one is at index 2, the sublist holds
        // three entries and the count shown is 3.
        val selectDatas =
            dayInfo.subList(continueIndex, dayInfo.size)
        var rainOverDays = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        var rainOverDaysDate = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Empty only for an empty input, which bindData never passes; the texts would then keep
        // their initial decoded values.
        if (selectDatas.isNotEmpty()) {
            rainOverDays = selectDatas.size.toString()
            val firstData = selectDatas.get(0)
            val day = differentDaysByMillisecond(firstData.date)
            // A gap of zero days gets its own decoded text; any other gap shows the number
            // followed by a decoded suffix.
            rainOverDaysDate = if (day == 0) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                day.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
        bindingView.textContentRainDays.text = rainOverDays
        bindingView.textContentRainLatest.text = rainOverDaysDate
    }

    /**
     * 给定日期是今天，或按日期比较结果小于0时返回true
     */
    fun dateIsAfter(giveDate: Long): Boolean {
        val currentDate = DateUtils2.getCurrentDate()
        val giveDateText = DateUtils2.formatDate(Date(giveDate))
        if (TextUtils.equals(currentDate, giveDateText)) {
            return true
        }
        return DateUtils2.compareDate(giveDateText, currentDate) < 0
    }

    /**
     * 给定日期与今天相差的天数
     */
    @Throws(ParseException::class)
    fun differentDaysByMillisecond(date: Long): Int {
        //将两个时间转换为日期
        val date1 = DateUtils2.dateFormat.parse(DateUtils2.formatDate(Date()))
        // Both dates go through the same format and parse, so only what the format keeps counts; a
        // date two days ahead gives 172800000 ms, which divides to 2, and integer division
        // truncates any partial day toward zero.
        val date2 = DateUtils2.dateFormat.parse(DateUtils2.formatDate(Date(date)))

        //计算两个时间差，返回的是的毫秒数
        val subtractDate = date2.time - date1.time

        //计算差多少天
        return (subtractDate / (24 * 60 * 60 * 1000)).toInt()
    }

    fun setAdapter(dayInfo: List<D45RainDayInfo>) {

        val mBaseQuickAdapter: BaseQuickAdapter<D45RainDayInfo, BaseViewHolder>
        val linearLayoutManager: LinearLayoutManager

        // The edited params are assigned back below, and that assignment is what applies the new
        // margins.
        val params =
            bindingView.recyclerViewRain.layoutParams as ViewGroup.MarginLayoutParams
        // Example: five days give a vertical list with 8dp top and 3dp bottom margins; six or more
        // give a horizontal list with 20dp and 15dp.
        if (dayInfo.size < 6) {
            mBaseQuickAdapter = QjWeatherRainVerticalAdapter(dayInfo.toMutableList())
            linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            params.topMargin = ScreenUtils.dpToPx(mContext, 8f)
            params.bottomMargin = ScreenUtils.dpToPx(mContext, 3f)
        } else {
            mBaseQuickAdapter = QjWeatherRainAdapter(dayInfo.toMutableList())
            linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            params.topMargin = ScreenUtils.dpToPx(mContext, 20f)
            params.bottomMargin = ScreenUtils.dpToPx(mContext, 15f)
        }


        // A new manager and adapter replace any previous ones on every bind.
        bindingView.recyclerViewRain.layoutManager = linearLayoutManager
        bindingView.recyclerViewRain.layoutParams = params
        bindingView.recyclerViewRain.adapter = mBaseQuickAdapter
    }


}
