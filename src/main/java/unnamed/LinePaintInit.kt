package unnamed

import android.graphics.Paint
import com.pridenor.weather.business.widget.QjWeatherIndexChartView

/** The chart line's paint: a stroke of the view's line width and colour. */
class LinePaintInit(private val view: QjWeatherIndexChartView) : () -> Paint {
    override fun invoke(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = view.lineColor
            strokeWidth = view.lineWidth.toFloat()
        }
    }
}
