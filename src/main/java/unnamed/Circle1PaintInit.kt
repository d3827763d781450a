/*
 * Paint factory: each invoke makes a new anti-aliased fill Paint, reading circleCenterColor from
 * the chart view at that moment.
 */
package unnamed

import android.graphics.Paint
import com.pridenor.weather.business.widget.QjWeatherIndexChartView

/** Paint of the chart's inner dot. */
class Circle1PaintInit(private val view: QjWeatherIndexChartView) : () -> Paint {
    override fun invoke(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = view.circleCenterColor
        }
    }
}
