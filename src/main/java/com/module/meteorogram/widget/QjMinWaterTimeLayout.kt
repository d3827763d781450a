/*
 * Shows up to five time labels, each with a marker line, and reports where the first and last
 * marker lines sit horizontally. setTimeStrings writes labels in order and hides the marker lines
 * past the strings given. firstTimePosX and lastTimePosX read view positions and sizes that are
 * only meaningful after layout, which is when QjMinWaterSeekView queries them.
 */
package com.module.meteorogram.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.ideal.element.R

/*****************************************************************
 * 分钟级降水时间布局
 *
 *****************************************************************
 */
class QjMinWaterTimeLayout @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet?
) : FrameLayout(context, attrs) {


    /**
     * Both arrays are indexed 0 to 4 together; tvTime[i] labels the line at viewLine[i].
     */
    private val tvTime = arrayOfNulls<TextView>(5)
    private val viewLine = arrayOfNulls<View>(5)

    private var viewStartLine: View? = null    // 开始线
    private var viewEndLine: View? = null     // 结束线

    init {
        initViews()
    }


    /**
     * 初始化view
     */
    private fun initViews() {
        val rootView = inflate(context, R.layout.qj_weather_graphic_min_water_time_view, this)
        //-------------------------------------------
        // Get the views
        //-------------------------------------------
        // Text views
        tvTime[0] = rootView.findViewById(R.id.tvTime1)
        tvTime[1] = rootView.findViewById(R.id.tvTime2)
        tvTime[2] = rootView.findViewById(R.id.tvTime3)
        tvTime[3] = rootView.findViewById(R.id.tvTime4)
        tvTime[4] = rootView.findViewById(R.id.tvTime5)

        // View lines
        viewLine[0] = rootView.findViewById(R.id.viewFirstLine)
        viewLine[1] = rootView.findViewById(R.id.viewSecondLine)
        viewLine[2] = rootView.findViewById(R.id.viewThirdLine)
        viewLine[3] = rootView.findViewById(R.id.viewForthLine)
        viewLine[4] = rootView.findViewById(R.id.viewLastLine)

        // These are the same views as viewLine[0] and viewLine[4], and the position getters read
        // them.
        viewStartLine = rootView.findViewById(R.id.viewFirstLine)
        viewEndLine = rootView.findViewById(R.id.viewLastLine)
    }

    /**
     * 获取第一个时间的X轴位置
     */
    val firstTimePosX: Int
        get() = viewStartLine!!.x.toInt() + viewStartLine!!.measuredWidth / 2 //first line

    /**
     * 获取最后一个时间的X轴位置
     */
    val lastTimePosX: Int
        get() = viewEndLine!!.x.toInt() + viewEndLine!!.measuredWidth //last line


    /**
     * 设置时间数据
     */
    fun setTimeStrings(timeStrings: Array<String>?) {
        if (timeStrings != null) {
            // Null and empty input both return here, leaving the current labels and lines
            // unchanged.
            if (timeStrings.isEmpty()) {
                return
            }

            var currentIndex = 0

            //
            // Set valid time text fields and line views
            //
            for (i in timeStrings.indices) {
                if (tvTime.size <= i) {
                    // More than five strings stop after the fifth and skip the hide loop; all five
                    // lines are already visible by then.
                    return  // Should not over this number
                }
                viewLine[i]!!.visibility = VISIBLE
                tvTime[i]!!.text = timeStrings[i]
                currentIndex = i + 1
            }

            //
            // Rest of the fields are hidden
            //
            while (viewLine.size > currentIndex) {
                viewLine[currentIndex]!!.visibility = GONE
                currentIndex++
            }

        } else {
            return
        }
    }
}
