/*
 * Builds a scrollable 45-day forecast strip, with a row of tappable date columns, a day and night
 * temperature curve, and four temperature axis labels. updateAdState switches between an ad pager
 * and the forecast, then calls updateTemperatures for the axis labels and updateChart for the
 * columns and curve. updateChart either rebinds the existing columns or rebuilds them through
 * addDateItems. Both paths refill the shared dayHighs and nightLows lists and set today before
 * those values go to chartView.
 */
package com.pridenor.weather.main.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.Temp
import com.ideal.element.R
import com.pridenor.weather.databinding.QjViewItemFortyFiveChartBinding
import kotlin.math.roundToInt
import unnamed.AppConfig
import unnamed.BigFontManager
import unnamed.FastClickGuard
import unnamed.NumberFormatter
import unnamed.PageNavigator
import unnamed.ScreenUtils
import unnamed.StringDecoder

class QjFortyFiveChartView @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {
    /**
     * Number of columns that fit across the usable screen width, so about four and a half days
     * show at once.
     */
    private val num: Float =4.5f
    /**
     * Read once when the view is built, so later font setting changes do not affect this instance.
     */
    private val largeText = BigFontManager.getInstance().isBigFontEnabled()

    /**
     * 最高温度的数据整理
     */
    private var dayHighs = ArrayList<Int>()

    /**
     * 最低温度的数据整理
     */
    private var nightLows = ArrayList<Int>()

    /**
     * 今天在列表中的位置
     */
    var today: Int = 0

    /**
     * 风力
     */
    var windLevel = 0f

    var dateAlpha: Float = 0f
    private var adListener: (() -> Unit)? = null

    private var adPlayFinished = true
    private lateinit var binding: QjViewItemFortyFiveChartBinding
    var index = 0
    /**
     * The ad pager starts hidden, and its callback forwards to any listener set later through
     * setOnLookAdOsAdListener.
     */
    init {
        initView(mContext)
        binding.vpAdDays.visibility = GONE
        binding.vpAdDays.setCallback {
            adListener?.invoke()
        }
    }

    fun initView(mContext: Context) {
        binding = QjViewItemFortyFiveChartBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    /**
     * Finds the overall highest and lowest temperature and writes four evenly spaced axis labels,
     * from just above the peak down to the minimum.
     */
    fun updateTemperatures(dailyItems: List<D45WeatherX>?) {

        if (dailyItems.isNullOrEmpty()) return

        // 获取初始的最大温度和最小温度
        var maxTemp = dailyItems[0].temp?.max?:0.0f
        var minTemp = dailyItems[0].temp?.min?:0.0f

        // 遍历 dailyItems 更新最大温度和最小温度
        for (item in dailyItems) {
            val maxTempForItem = item.temp?.max?:0.0f
            val minTempForItem = item.temp?.min?:0.0f

            if (maxTempForItem > maxTemp) {
                maxTemp = maxTempForItem
            }

            if (minTempForItem < minTemp) {
                minTemp = minTempForItem
            }
        }

        // For max 30 and min 12, the labels are 31, 24 (which is (60+12)/3), 18 (which is
        // (24+30)/3) and 12.
        binding.textFirst.text = NumberFormatter.format(maxTemp + 1) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.textSecond.text = NumberFormatter.format((2 * maxTemp + minTemp) / 3) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.textThird.text = NumberFormatter.format((2 * minTemp + maxTemp) / 3) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.textFourth.text = NumberFormatter.format(minTemp) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * 更新温度曲线的方法
     * */
    fun updateChart(dailyItems: List<D45WeatherX>?) {
        if (dailyItems == null || dailyItems.size < 0) {
            return
        }
        binding.horizontalView.visibility = VISIBLE
        val max = ScreenUtils.dpConverter.dpToPx(context, 27f)
        val min = ScreenUtils.dpConverter.dpToPx(context, 12f)
        val width = ScreenUtils.dpConverter.screenWidth(context)
        // Column width is the screen width minus 27dp and 12dp of margins, divided by 4.5. For
        // example, with 1080px at density 3, (1080 - 81 - 36) / 4.5 gives 214px.
        val widthPer = ((width - max - min) / num).toInt()

        System.currentTimeMillis()
        // addDateItems reads dailyItems[index], so index must start at 0 to stay in step with the
        // loop position.
        index=0
        if (binding.layoutBottomDate.childCount > 0){
            // With the same number of columns as days, the existing views are rebound in place
            // instead of being inflated again.
            if (binding.layoutBottomDate.childCount == dailyItems.size){
                dayHighs.clear()
                nightLows.clear()
                dailyItems.forEachIndexed { index, item ->
                    val childAt = binding.layoutBottomDate.getChildAt(index)
                    bindDateItem(childAt,item,index)
                    dayHighs.add(item.temp?.max?.roundToInt() ?: 0)
                    nightLows.add(item.temp?.min?.roundToInt() ?: 0)
                    // If no item reports itself as today, today keeps its value from the previous
                    // update.
                    if ((item.isToday())) {
                        today = index
                    }
                    // The click listener is set again on every update so that it captures the
                    // current item's date rather than a stale one.
                    childAt.setOnClickListener {
                        Tracker.onClick(it)
                        if(FastClickGuard.isFastClick()) {
                            return@setOnClickListener
                        }
                        PageNavigator.launchEverydayDetail(context,AppConfig.getInstance().locale,AppConfig.getInstance().timezone,item.getDateStr())
                    }
                }
            }else{
                binding.layoutBottomDate.removeAllViews()
                addDateItems(dailyItems,widthPer)
            }
        }else{
            binding.layoutBottomDate.removeAllViews()
            addDateItems(dailyItems,widthPer)
        }
        System.currentTimeMillis()
        // The curve always uses the lists filled by whichever branch ran above, rounded to whole
        // degrees.
        binding.chartView.setTempDay(dayHighs.toIntArray())
        binding.chartView.setTempNight(nightLows.toIntArray())
        binding.chartView.setToday(today)
        binding.chartView.requestLayout()

    }

    /**
     * Inflates one column per day, binds it, sizes it and adds it in list order, while refilling
     * the high and low lists.
     */
    fun addDateItems(dailyItems: List<D45WeatherX>,widthPer:Int){
        dayHighs.clear()
        nightLows.clear()
        for (i in 0.. dailyItems.size-1) {
            val item = dailyItems[i]
            val inflate =
                LayoutInflater.from(context).inflate(R.layout.qj_forty_five_item_date, null, false)

            val item1 = dailyItems[index]
            bindDateItem(inflate,item1,index)
            index++
            var layoutParams = inflate.layoutParams
            // Inflating with a null parent usually leaves no layout params, so the column gets
            // widthPer wide and 274dp tall.
            if (layoutParams == null) {
                layoutParams = ViewGroup.LayoutParams(widthPer, ScreenUtils.dpConverter.dpToPx(context, 274f))
            }
            inflate.layoutParams = layoutParams

            binding.layoutBottomDate.addView(inflate)

            dayHighs.add(item.temp?.max?.roundToInt() ?: 0)
            nightLows.add(item.temp?.min?.roundToInt() ?: 0)

            if ((item.isToday())) {
                today = i
            }
            inflate.setOnClickListener {
                Tracker.onClick(it)
                if(FastClickGuard.isFastClick()) {
                    return@setOnClickListener
                }
                PageNavigator.launchEverydayDetail(context,AppConfig.getInstance().locale,AppConfig.getInstance().timezone,item.getDateStr())
            }
        }
    }

    /**
     * Shows the ad pager while an ad is still playing and the forecast once it has finished. The
     * visibility switch happens even when data is null or empty, but the content is only refreshed
     * when there is data.
     */
    fun updateAdState(isAdPlayFinish: Boolean, data: List<D45WeatherX>?) {
        adPlayFinished = isAdPlayFinish
        if (isAdPlayFinish) {
            binding.vpAdDays.visibility = GONE
            binding.llFifteenForecastItem.visibility = VISIBLE
        } else {
            binding.vpAdDays.visibility = VISIBLE
            binding.llFifteenForecastItem.visibility = GONE
        }
        if(data.isNullOrEmpty()) {
            return
        }
        updateTemperatures(data)
        updateChart(data)
    }

    /**
     * Fills one column's date and its max and min temperature text. Columns must come from a
     * layout that contains these three ids.
     */
    fun bindDateItem(view: View, item: D45WeatherX, index:Int) {
        val textDate = view.findViewById<TextView>(R.id.textDate)
        val chartTemperatureMax = view.findViewById<TextView>(R.id.chartTemperatureMax)
        val chartTemperatureMin = view.findViewById<TextView>(R.id.chartTemperatureMin)
        chartTemperatureMax.text = "${item.getMaxTemp()}"
        chartTemperatureMin.text = "${item.getMinTemp()}"
        textDate.text = item.getDateDesc()
        // Big-font mode raises all three labels to 16dp and never sets them back, which is fine
        // because largeText is fixed for this view.
        if (largeText) {
            textDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            chartTemperatureMax.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            chartTemperatureMin.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        }
    }

    /**
     * Replaces any earlier listener, and only the most recent one is called from the ad pager
     * callback.
     */
    fun setOnLookAdOsAdListener(adListener: () -> Unit){
        this.adListener = adListener
    }
}
