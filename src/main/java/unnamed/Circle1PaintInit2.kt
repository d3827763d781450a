/*
 * Paint factory: each invoke makes a new anti-aliased fill Paint, reading circleCenterColor from
 * the 15-day chart view at that moment.
 */
package unnamed

import android.graphics.Paint
import com.pridenor.weather.business.widget.QjHome15DayChartView

/** Paint of the chart's inner dot. */
class Circle1PaintInit2(private val view: QjHome15DayChartView) : () -> Paint {
    override fun invoke(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = view.circleCenterColor
        }
    }
}
