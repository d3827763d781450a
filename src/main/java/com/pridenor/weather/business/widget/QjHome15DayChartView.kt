/*
 * Draws one point of a temperature line chart: a ringed dot at the horizontal centre, whose height
 * places currentTemp within minTemp..maxTemp, plus a curve from that dot to the right edge at the
 * height of nextTemp. The constructor loads radii and line width from dimension resources and
 * parses the three colours. updateChart stores new values, sets init and copies the colours onto
 * the three lazily built paints. onDraw reads all of this and draws nothing until init is true, so
 * updateChart has to run before the view shows anything.
 */
package com.pridenor.weather.business.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View

import com.ideal.element.R

import unnamed.Circle1PaintInit2
import unnamed.Circle2PaintInit2
import unnamed.LinePaintInit2
import unnamed.StringDecoder
import unnamed.getDimenPixelOffset

/**
 *    desc   : 主页15日温度图表
 */
class QjHome15DayChartView : View {
    // 是否已初始化，未初始化时不绘制
    var init = false

    /**
     * 是否渐变到最后一个数值，针对最后一个，不需要再绘制让折线一路向下了
     */
    var final = false
    var minTemp = 6
    var maxTemp = 10
    var currentTemp = 7
    var nextTemp = 10
    var circleCenterRadius = 0
    var circleOutRadius = 0
    var lineWidth = 0
    var circleCenterColor = 0
    var circleOutColor = 0
    var lineColor = 0
    /**
     * Each paint is built on first access by its initializer, which receives this view;
     * updateChart overwrites its colour on every call.
     */
    val circle1Paint: Paint by lazy(Circle1PaintInit2(this))
    val circle2Paint: Paint by lazy(Circle2PaintInit2(this))
    val linePaint: Paint by lazy(LinePaintInit2(this))

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        circleCenterRadius = context.getDimenPixelOffset(R.dimen.dp_3)
        circleOutRadius = context.getDimenPixelOffset(R.dimen.dp_5)
        lineWidth = context.getDimenPixelOffset(R.dimen.dp_2)
        circleCenterColor = Color.parseColor(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ))
        circleOutColor = Color.parseColor(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ))
        lineColor = Color.parseColor(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ))
    }

    /**
     * Every styling argument defaults to the value currently held, so a caller can pass only the
     * four temperatures and keep the sizes and colours. finalFlag defaults to false instead, so
     * the curve is drawn again unless the flag is passed on each call.
     */
    fun updateChart(
        minTemp: Int, maxTemp: Int, currentTemp: Int, nextTemp: Int,
        circleCenterRadius: Int = this.circleCenterRadius,
        circleOutRadius: Int = this.circleOutRadius,
        lineWidth: Int = this.lineWidth,
        circleCenterColor: Int = this.circleCenterColor,
        circleOutColor: Int = this.circleOutColor,
        lineColor: Int = this.lineColor,
        finalFlag: Boolean = false
    ) {
        init = true
        this.minTemp = minTemp
        this.maxTemp = maxTemp
        this.currentTemp = currentTemp
        this.nextTemp = nextTemp
        this.circleCenterRadius = circleCenterRadius
        this.circleOutRadius = circleOutRadius
        this.lineWidth = lineWidth
        this.circleCenterColor = circleCenterColor
        this.circleOutColor = circleOutColor
        this.lineColor = lineColor
        this.final = finalFlag
        // onDraw draws with the paints, not with the colour fields, so the new colours have to be
        // copied onto them here.
        circle1Paint.color = circleCenterColor
        circle2Paint.color = circleOutColor
        linePaint.color = lineColor
        requestLayout()
    }

    /**
     * Draw order matters: the curve comes first, then the outer ring and the inner dot on top of
     * it, so the dot covers the curve's starting end.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!init) {
            return
        }
        val height = height.toFloat()
        val width = width.toFloat()
        val center = (width / 2)
        val centerVertical = (height / 2)

        // Leaving circleOutRadius free at the top and bottom keeps the ring inside the view. Y
        // runs from circleOutRadius for maxTemp down to height minus circleOutRadius for minTemp.
        val depHeight = height - circleOutRadius
        var currentY = centerVertical
        // Equal bounds would divide by zero, so the dot stays at the vertical centre. Example:
        // height 100, circleOutRadius 5, range 6..10 and currentTemp 7 give (95 - 5) * 3 / 4 + 5 =
        // 72.5. Temperatures outside the range fall outside that band.
        if (maxTemp != minTemp) {
            currentY =
                ((depHeight - circleOutRadius) * (maxTemp - currentTemp) / (maxTemp - minTemp) + circleOutRadius).toFloat()
        }
        //最后一个了，不需要再绘制让折线一路向下了
        if (!final) {
            var nextY = centerVertical
            if (maxTemp != minTemp) {
                nextY =
                    ((depHeight - circleOutRadius) * (maxTemp - nextTemp) / (maxTemp - minTemp) + circleOutRadius).toFloat()
            }
            val startPoint = Point()
            val endPoint = Point()
            // Point holds integers, so the curve's ends are truncated (72.5 becomes 72). The
            // circles keep the float Y, so they can sit up to a pixel off the curve.
            startPoint.y = currentY.toInt()
            startPoint.x = center.toInt()
            endPoint.y = nextY.toInt()
            endPoint.x = width.toInt()
            //将起始点和结束点之间的中间数作为控制点
            var controlX: Int = (startPoint.x + endPoint.x) / 2
            val controlStart =
                Point().also { it.y = startPoint.y;it.x = controlX }
            val controlEnd =
                Point().also { it.y = endPoint.y;it.x = controlX }
            //辅助线构造贝塞尔曲线
            val path = Path()
            path.moveTo(startPoint.x.toFloat(), startPoint.y.toFloat())
            path.cubicTo(
                controlStart.x.toFloat(), controlStart.y.toFloat(),
                controlEnd.x.toFloat(), controlEnd.y.toFloat(),
                endPoint.x.toFloat(), endPoint.y.toFloat()
            )
            //绘制线段到画布上
            canvas.drawPath(path, linePaint)
        }
        //外圆环
        canvas.drawCircle(center, currentY, circleOutRadius.toFloat(), circle2Paint)
        //内圆点
        canvas.drawCircle(center, currentY, circleCenterRadius.toFloat(), circle1Paint)
    }
}
