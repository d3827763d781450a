/*
 * Binds the home-screen 24-hour forecast card: a focus banner with icon and text, a horizontal
 * hourly list with sunrise and sunset entries inserted between hours, and a like view whose
 * visibility depends on a remote switch and a logged-in session. A full bind in bindData reports a
 * show statistic and then runs showHourFocus, show24Hour and showZanView in that order. show24Hour
 * reads the bean's hourly list and two-day list, filters and enriches the hours, computes per-day
 * temperature ranges and hands everything to QjHome24HourAdapter. The holder registers itself on
 * EventBus when built so updateDianZanView can refresh the like view, and it reports scroll
 * statistics whenever the hourly list settles.
 */
package com.pridenor.weather.main.holder.item

import android.content.Intent
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.horizontalLinearLayoutManager
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.pridenor.weather.business.alertDetail.mvp.ui.activity.QjAlertWarnDetailActivity
import com.pridenor.weather.business.typhoon.mvp.ui.activity.QjTyphoonDetailActivity
import com.pridenor.weather.databinding.ItemHome24HourWarnBinding
import com.pridenor.weather.databinding.QjLayoutItemHome24HourBinding
import com.pridenor.weather.entitys.QjSunRiseSet
import com.pridenor.weather.main.adapter.QjHome24HourAdapter
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter
import com.pridenor.weather.main.bean.QjHours72Bean
import com.pridenor.weather.main.bean.item.QjHome24HourBean
import com.service.graphic.QjWeatherGraphicService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.CountLimiter
import unnamed.DateFormatter
import unnamed.FragmentCallback
import unnamed.ImageLoader4
import unnamed.NumberUtils
import unnamed.RemoteConfig
import unnamed.ScreenUtils
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.TimeUtils2
import unnamed.UserSessionStore
import unnamed.setTrackedClickListener

class QjHome24HourHolder2(
    val binding: QjLayoutItemHome24HourBinding,
    val fragment: Fragment,
    val callback: FragmentCallback
) : CommItemHolder<QjHome24HourBean>(binding.root, fragment) {
    /**
     * Runs once per holder rather than once per bind, so the scroll listener is not added again
     * when the holder is rebound.
     */
    init {
        EventBus.getDefault().register(this)
        binding.rv24Hour.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reporting only on the idle state gives one report per finished drag or fling
                // instead of one per scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    QjStatisticHelper.hour24Slide2(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        ""
                    )
                    // The callback receives counts from CountLimiter and forwards the total as is
                    // and today's count as a string.
                    CountLimiter.recordAndNotify(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    ) { totalCount, todayCount ->
                        QjStatisticHelper.hour24Slide(
                            totalCount,
                            "" + todayCount,
                            ""
                        )
                    }
                }
            }
        })
    }

    /**
     * Keeps only hours of today and tomorrow that have not fully passed, attaches each day's
     * sunrise and sunset, inserts extra sunrise and sunset entries, widens the day temperature
     * ranges and installs a new adapter.
     */
    private fun show24Hour(bean: QjHome24HourBean) {
        val sunList = bean.hour24Data ?: mutableListOf()
        val day2List = bean.day2List
        // A null hourly list counts as empty, so either a missing hourly list or a missing two-day
        // list hides the list.
        if (sunList.isEmpty() || day2List == null) {
            binding.rv24Hour.visibility = View.GONE
            return
        }
        binding.rv24Hour.visibility = View.VISIBLE
        var curDay: D45WeatherX? = null
        var tomDay: D45WeatherX? = null
        // When several entries match the same day, the last one in the list wins.
        for (day in day2List) {
            if (TimeUtils2.isToday(DateFormatter.parse("${day.date}"))) {
                curDay = day
            } else if (TimeUtils2.isTomorrow(DateFormatter.parse("${day.date}"))) {
                tomDay = day
            }
        }
        // The list was already made visible above, so this early return leaves whatever adapter it
        // had before.
        if (curDay == null || tomDay == null) {
            return
        }
        val todaySunRiseSet = QjSunRiseSet(
            curDay.getSunriseLong(), curDay.getSunsetLong()
        )
        val tomorrowSunRiseSet = QjSunRiseSet(
            tomDay.getSunriseLong(), tomDay.getSunsetLong()
        )

        val newSunList = arrayListOf<QjHours72Bean.HoursEntity>()
        var today = false
        for ((index, hour) in sunList.withIndex()) {
            val sunDate = DateFormatter.parse(hour.date ?: "")
            today = TimeUtils2.isToday(sunDate)
            // An hour is kept until one hour after its start, e.g. the 14:00 entry stays until
            // 15:00; an unparsable date becomes time 0 and is always dropped.
            if (System.currentTimeMillis() < (sunDate?.time ?: 0) + DateUtils.HOUR_IN_MILLIS
                && (today
                        || TimeUtils2.isTomorrow(sunDate))
            ) {

                // The following hour marks the end of the interval checked for sunrise and sunset.
                val next = sunList.getOrNull(index + 1)
                val astro = (if (today) curDay else tomDay).astro
                // Each kept hour carries the sunrise and sunset of its own day.
                hour.mSunRiseSet = if (today) todaySunRiseSet else tomorrowSunRiseSet

                // Inserted entries need an earlier kept hour and a following hour, so the first
                // kept hour and the last hour of the list are never checked.
                if (newSunList.isNotEmpty() && next != null && astro != null) {
                    val rise = DateFormatter.parse(astro.rise.toString())
                    val set = DateFormatter.parse(astro.sunset.toString())
                    val sun = DateFormatter.parse(hour.date ?: "")
                    val end = DateFormatter.parse(next.date ?: "")
                    // Sunrise must fall in the half-open interval from this hour to the next, e.g.
                    // hour 05:00, next 06:00 and sunrise 05:32 qualifies; the marker is added
                    // ahead of this hour's regular entry.
                    if (rise != null && set != null && sun != null && end != null
                        && sun.time <= rise.time && rise.time < end.time
                    ) {
                        //加入日出
                        val copy = hour.cloneOrNull()
                        // If the clone fails, the marker is skipped and the regular hour is still
                        // added.
                        if (copy != null) {
                            copy.setSunRise()
                            copy.time = DateFormatter.formatTime(rise) +
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            newSunList.add(copy)
                        }
                    }

                    // Checked separately from sunrise, so one hour can yield both markers, with
                    // sunrise first.
                    if (rise != null && set != null && sun != null && end != null
                        && sun.time <= set.time && set.time < end.time
                    ) {
                        //加入日落
                        val copy = hour.cloneOrNull()
                        if (copy != null) {
                            copy.setSunSet()
                            copy.time = DateFormatter.formatTime(set) +
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            newSunList.add(copy)
                        }
                    }
                }
                val copy = hour.clone()
                // Takes the first two characters of the formatted hour as the hour number for
                // dealTimeArea.
                val t = DateFormatter.formatHour(
                    DateFormatter.parse(
                        copy.date ?: ""
                    )
                ).substring(0, 2)
                copy.time = dealTimeArea(t)
                newSunList.add(copy)
            }
        }

        // Seeds each range with the day's forecast values, then the loop below widens them with
        // the kept entries.
        var currentMinTemperature = curDay.getMinTemp()   // 当天最低温度
        var currentMaxTemperature = curDay.getMaxTemp()  // 当天最高温度
        var tomMinTemperature = tomDay.getMinTemp()   // 明天最低温度
        var tomMaxTemperature = tomDay.getMaxTemp()  // 明天最高温度
        // Index of the first entry dated tomorrow, or -1 when none is; the adapter receives it
        // with the ranges.
        var splitIndex = -1//分隔线
        for ((index, s) in newSunList.withIndex()) {
            if (TimeUtils2.isTomorrow(DateFormatter.parse(s.date ?: ""))) {
                splitIndex = index
                break
            }
        }

        // Inserted sunrise and sunset copies are dated like their hour, so they count toward the
        // ranges as well.
        for (t in newSunList) {
            val tTime = DateFormatter.parse(t.date ?: "")
            if (TimeUtils2.isToday(tTime)) {
                // For example a today minimum of 18 and an entry at 16 lowers the minimum to 16.
                if (currentMinTemperature > t.temperValue) {
                    currentMinTemperature = t.temperValue
                } else if (currentMaxTemperature < t.temperValue) {
                    currentMaxTemperature = t.temperValue
                }
            } else if (TimeUtils2.isTomorrow(tTime)) {
                if (tomMinTemperature > t.temperValue) {
                    tomMinTemperature = t.temperValue
                } else if (tomMaxTemperature < t.temperValue) {
                    tomMaxTemperature = t.temperValue
                }
            }
        }


        // Layout manager and a fresh adapter are set on every full bind, replacing the previous
        // list.
        binding.rv24Hour.horizontalLinearLayoutManager()
        val adapter = QjHome24HourAdapter(
            newSunList, currentMinTemperature,
            currentMaxTemperature,
            tomMinTemperature,
            tomMaxTemperature, splitIndex
        )
        binding.rv24Hour.adapter = adapter
    }

    private fun showHourFocus(bean: QjHome24HourBean) {
        // A missing focus hides the whole top row and skips the click listener setup.
        val hourFocus = bean.hourFocus
        if (hourFocus == null) {
            //隐藏
            binding.rlTop.visibility = View.GONE
            return
        }

        binding.rlTop.visibility = View.VISIBLE
        // 有雨雪[haveRainSnow==1]时，显示另一个图标
        if (hourFocus.haveRainSnow == 1) {
            ImageLoader4.loadImage(
                mContext,
                binding.ivHourFocus2,
                hourFocus.icon
            )
            binding.ivHourFocus.visibility = View.GONE
            binding.ivHourFocus2.visibility = View.VISIBLE
        } else {
            ImageLoader4.loadImage(
                mContext,
                binding.ivHourFocus, hourFocus.icon
            )
            binding.ivHourFocus.visibility = View.VISIBLE
            binding.ivHourFocus2.visibility = View.GONE
        }
        binding.tvHourFocus.text = hourFocus.focus

        //有雨雪时才跳转
        binding.llHourFocus.setTrackedClickListener {
            // Both statistics are sent on every click, whether or not the graphic screen then
            // opens.
            QjStatisticHelper.hour24Click(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                null
            )
            QjStatisticHelper.homeClick(
                null,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            if (hourFocus.haveRainSnow == 1) {
                // If the service lookup returns null, the safe call makes the click do nothing
                // beyond the statistics.
                ServiceLocator.getInstance()
                    .getService(QjWeatherGraphicService::class.java)
                    ?.openWeatherGraphic(
                        mContext,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
            }
        }
    }

    private fun showWarn(bean: QjHome24HourBean) {
        val warnList = bean.warnList ?: arrayListOf()
        val aotOn = RemoteConfig.isAotOn()//是否显示台风
        val typhoonJson = bean.typhoonJson
        val isShowTyphoon = !(typhoonJson?.isEmpty() ?: true) && aotOn
        if (warnList.isEmpty() && !isShowTyphoon) {
            binding.homeItemViewFlipper.visibility = View.GONE
        } else {
            binding.homeItemViewFlipper.visibility = View.VISIBLE
            binding.homeItemViewFlipper.removeAllViews()

            for ((index, entity) in warnList.withIndex()) {
                val warnViewBinding = ItemHome24HourWarnBinding.inflate(
                    LayoutInflater.from(mContext),
                    binding.homeItemViewFlipper, true
                )
                ImageLoader4.loadImage(
                    mContext,
                    warnViewBinding.ivIcon, entity.iconSlicesUrlV2
                )
                warnViewBinding.ivIcon.setTrackedClickListener {
                    //预警点击
                    QjAlertWarnDetailActivity.launch(mContext, index, warnList, entity.areaCode)
                    QjStatisticHelper.homeClick(
                        null, StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }

            if (isShowTyphoon) {
                val warnViewBinding = ItemHome24HourWarnBinding.inflate(
                    LayoutInflater.from(mContext),
                    binding.homeItemViewFlipper, true
                )
                ImageLoader4.loadResource(
                    mContext, warnViewBinding.ivIcon, R.mipmap.icon_home_24_hour_typhoon
                )
                warnViewBinding.ivIcon.setTrackedClickListener {
                    //跳转台风详情
                    mContext.startActivity(
                        Intent(
                            mContext,
                            QjTyphoonDetailActivity::class.java
                        )
                    )
                    QjStatisticHelper.homeClick(
                        null,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }
            if (binding.homeItemViewFlipper.childCount > 1) {
                binding.homeItemViewFlipper.startFlipping()
            } else {
                binding.homeItemViewFlipper.stopFlipping()
            }
        }

    }

    /**
     * The like area needs both the remote switch and a non-null session; the list's bottom margin
     * is 0 when the area shows and 10 when it is hidden.
     */
    private fun showZanView() = with(binding) {
        val layoutParams = rv24Hour.layoutParams as ViewGroup.MarginLayoutParams
        if (RemoteConfig.isAodkOn() && UserSessionStore.instance?.getSession() != null) {
            zanContainer.visibility = View.VISIBLE
            bottom.visibility = View.VISIBLE
            layoutParams.bottomMargin = ScreenUtils.toPx(mContext, 0f)
            // Layout params are assigned back so the changed margin is applied to the view.
            rv24Hour.layoutParams = layoutParams
            setDianZanView()
        } else {
            zanContainer.visibility = View.GONE
            bottom.visibility = View.GONE
            layoutParams.bottomMargin = ScreenUtils.toPx(mContext, 10f)
            rv24Hour.layoutParams = layoutParams
        }
    }

    private fun setDianZanView() {
        binding.vDianZan.apply {
            // The key comes from the class name string, so every instance of this holder passes
            // the same value.
            initData(this@QjHome24HourHolder2::class.java.toString().hashCode())
            setBtnTextSize(14f)
            mTvDianZanClickEffectColor = mContext.resources.getColor(
                R.color.res_text_d29599_99
            )
            //设置点亮时候颜色
            mTvDashangSuccessEffectColor = mContext.resources.getColor(
                R.color.res_text_f8605b
            )
            // Both left margins are fixed at 5.
            mTvDianZanMarginLeft = 5
            mImgDianZanMarginLeft = 5
            mImgDianZanDrawable = mContext.resources.getDrawable(
                R.drawable.dashang_red_dot_bg
            )
        }
    }

    /**
     * 时间区间
     */
    fun dealTimeArea(currentTime: String): String {
        // Builds the label from the hour and the following hour; 23 wraps to 0 instead of 24.
        var nextHour = NumberUtils.parseInt(currentTime) + 1
        if (nextHour >= 24) {
            nextHour = 0
        }
        // The branch depends on the hour string's prefix; outside the first branch an hour of "14"
        // yields "14-15", while a wrapped hour of 0 gets the decoded text instead.
        return if (currentTime.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            currentTime + if (nextHour == 10) "-$nextHour"
            else StringDecoder.decode(byteArrayOf(), byteArrayOf()) + nextHour + ""
        } else {
            currentTime + if (nextHour == 0) StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else "-$nextHour"
        }

    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(event: UpdateZanViewEvent) {
        // Refreshes only when the event's hashCode string differs from this holder's own hashCode
        // as a string.
        if (!TextUtils.equals("" + hashCode(), event.hashCode)) {
            setDianZanView()
        }
    }

    override fun bindData(bean: QjHome24HourBean?, payloads: MutableList<Any>?) {
        // A null bean leaves the previous content untouched.
        if (bean == null) {
            return
        }
        // Partial binds with payloads skip the full rebuild, so the list and focus banner keep
        // their current content.
        if (payloads != null && payloads.isNotEmpty()) {
            try {
                (0..payloads.size - 1).forEach { i ->
                    when ((payloads[i] as QjMultiTypeAdapter.ItemType)) {
                        QjMultiTypeAdapter.ItemType.ZanView -> {}
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // The show statistic is sent only on full binds, before the three parts are drawn.
            QjStatisticHelper.hour24Show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            showHourFocus(bean)
            show24Hour(bean)
            showZanView()
        }
        clock()
    }

    private fun clock() {
    }
}
