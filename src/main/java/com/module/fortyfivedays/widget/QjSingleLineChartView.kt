/*
 * Draws a horizontally scrollable line chart of each day's average temperature, with a gradient
 * fill under the curve, date labels in a bottom band, dashed horizontal guides, a vertical
 * indicator line and a popup bubble for the day under that line. setTempDay loads the days and
 * resizes the coordinate arrays. onMeasure sizes the width from the item count, and updateOffset
 * stores the scroll position and requests a redraw. onDraw first recomputes the x positions, which
 * also caches the height, then the y positions, then draws the indicator and the chart. While each
 * segment is drawn, the selected point and label are recorded in shared fields; drawPointChart
 * reads them after the loop to place the popup and the highlight circles.
 */
package com.module.fortyfivedays.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.comm.common_res.entity.D45RainDayInfo
import com.ideal.element.R

import unnamed.ScreenUtils
import unnamed.StringDecoder

class QjSingleLineChartView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var mPaint: Paint? = null
    private var valuePaint: Paint? = null
    private var pointPaint: Paint? = null
    private var datePaint: Paint? = null
    private var popupPaint: Paint? = null
    /**
     * Number of days shown; it sizes xPos and yPos, and setTempDay replaces it with the list size.
     */
    private var item_count = 45
    /**
     * Height of the bottom band that holds the date labels; the indicator line and the curve fill
     * stop at height - bottomWidth.
     */
    private val bottomWidth = dpToPx(36)
    /**
     * Per-item pixel coordinates, rewritten on every draw by initXpos and computeXY.
     */
    private var xPos = FloatArray(item_count)
    private var yPos = FloatArray(item_count)
    private val points: MutableList<D45RainDayInfo>? = ArrayList(item_count)
    private val floatHeight = 28
    /**
     * The selected point and label are written while segments are drawn and read once the loop
     * ends; if no segment matches, the previous frame's values remain.
     */
    private var selectXp: Float = 0.0f
    private var selectYp: Float = 0.0f
    private var selectTag: String? = null
    private var density = 0f
    /**
     * Half of one item's slot: each item takes 2 * itemWidth, with its center at an odd multiple
     * of itemWidth.
     */
    private val itemWidth = dpToPx(25).toFloat()
    private var over = 0f
    private var scrollSpace = 0f
    private var pointRadius = 0f
    private var brokenPaint: Paint? = null
    private val offsetX = dpToPx(15)
    private val EndOffsetX = dpToPx(10)
    /**
     * Gap between the selected point and the popup. It is never assigned here, so getFloatXMargin
     * returns dpToPx(0) = 0.
     */
    private var floatXMarginDp = 0
    /**
     * Scroll position and range passed to updateOffset; maxOffset 0 means no range is known yet.
     */
    private var offset = 0
    private var maxOffset = 0
    private var mHeight = 0
    private val shadowcolor = 4565247
    private var lineColor = 0
    private var pointColor = 0
    private var circleColor = 0
    private var textSize = 0f
    private var notDouble = false
    private var PADDING_LINE_SPACING = 0f
    private var pathPaint: Paint? = null
    private var paint_Path: Paint? = null
    private var fillPaint: Paint? = null
    /**
     * Two-element buffer that PathMeasure.getPosTan fills with (x, y) in findYOnPath.
     */
    private lateinit var pathPos: FloatArray
    private var notequal = true

    init {
        initPaint()
    }

    /**
     * Rounds half away from zero: at density 2.75, 25dp gives 68.75 + 0.5 = 69.25, which truncates
     * to 69px.
     */
    fun dpToPx(dp: Int): Int {
        return (dp * context.resources.displayMetrics.density + (if (dp >= 0) .5f else -.5f)).toInt()
    }

    /**
     * Centers are at (2i + 1) * itemWidth: with itemWidth 69 they fall at 69, 207 and 345. The
     * current height is also cached in mHeight, which computeXY needs, so this must run first.
     */
    fun initXpos() {
        val tempW = itemWidth
        mHeight = height
        val w1: Float = width.toFloat()
        for (i in 0 until item_count) {
            xPos[i] = (i * 2 + 1) * tempW
        }
    }

    /**
     * Equals the x of the last item's center, (2n - 1) * itemWidth; for 45 items that is 89 *
     * itemWidth.
     */
    fun calcWidth(length: Int): Float {
        return itemWidth * (2 * length - 1)
    }

    /**
     * Returns the pixel bounds of the whole text in the given paint; a null text or paint throws
     * through the !! operators.
     */
    fun measureText(text: String?, paint: Paint?): Rect {
        val rect = Rect()
        paint!!.getTextBounds(text, 0, text!!.length, rect)
        return rect
    }

    fun initPaint() {
        //计算出各数据
        val metrics = resources.displayMetrics
        density = metrics.density
        textSize = 12 * resources.displayMetrics.scaledDensity
        pointRadius = 3 * density
        PADDING_LINE_SPACING = 5 * density
        scrollSpace = 3 * density
        over = 10 * density
        pathPos = FloatArray(2)
        lineColor = resources.getColor(R.color.xt_angling_site_line_color)
        pointColor = resources.getColor(R.color.xt_angling_site_line_color)
        circleColor = resources.getColor(R.color.white)
        val color = resources.getColor(R.color.white)

        //绘制折线
        mPaint = Paint()
        mPaint!!.isAntiAlias = true //画笔为抗锯齿
        // Stroke of 2dp plus half a pixel, used for the curve segments.
        mPaint!!.strokeWidth = 2 * density + 0.5f
        mPaint!!.style = Paint.Style.STROKE
        //绘制折线点
        pointPaint = Paint()
        brokenPaint = Paint()
        pointPaint!!.isAntiAlias = true
        brokenPaint!!.isAntiAlias = true
        //绘制数值文字
        valuePaint = Paint()
        valuePaint!!.isAntiAlias = true
        valuePaint!!.color = color
        valuePaint!!.textSize = textSize
        valuePaint!!.textAlign = Paint.Align.CENTER

        //绘制日期文字
        datePaint = Paint()
        datePaint!!.isAntiAlias = true
        datePaint!!.color = resources.getColor(R.color.xt_angling_txt_color)
        datePaint!!.textSize = textSize
        datePaint!!.textAlign = Paint.Align.CENTER

        //绘制提示框文字
        popupPaint = Paint()
        popupPaint!!.isAntiAlias = true
        popupPaint!!.color = color
        popupPaint!!.textSize = textSize

        //画日期下面的栏
        pathPaint = Paint()
        pathPaint!!.isAntiAlias = true
        pathPaint!!.color = resources.getColor(R.color.xt_angling_middle_line_color)
        pathPaint!!.style = Paint.Style.STROKE
        pathPaint!!.strokeWidth = 1 * density + 0.5f

        //画水平虚线
        paint_Path = Paint()
        paint_Path!!.isAntiAlias = true
        paint_Path!!.color = resources.getColor(R.color.xt_angling_h_line_color)
        paint_Path!!.style = Paint.Style.STROKE
        paint_Path!!.strokeWidth = density * 0.5f
        // 定义一个虚线样式、分别是实线长度、空白长度
        val effects = DashPathEffect(floatArrayOf(4F, 4F), 0f)
        // 为画笔设置
        paint_Path!!.pathEffect = effects

        //画渐变色
        fillPaint = Paint()
        fillPaint!!.isAntiAlias = true
        fillPaint!!.style = Paint.Style.FILL
        // The vertical gradient runs from lineColor at y = 0 to transparent at 160dp and is
        // clamped below that. It is fixed to the view's coordinates, so the fill fades by absolute
        // height, not relative to the curve.
        val mShader = LinearGradient(
            0f,
            0f,
            0f,
            ScreenUtils.DpConverter.dp2px(context, 160f) * 1.toFloat(),
            lineColor,
            resources.getColor(R.color.transparent),
            Shader.TileMode.CLAMP
        )
        fillPaint!!.setShader(mShader)
    }

    private fun getFloatXMargin(): Int {
        return dpToPx(floatXMarginDp)
    }

    //重新计算所有点的y坐标
    fun computeXY() {
        // 传入的点的个数至少为2个
        if (points != null && points.size >= 2) {
            var _max = points[0].getAvgTemp()
            var _min = points[0].getAvgTemp()
            // 计算出最大值和最小值,以便求出y方向振幅来
            for (info in points) {
                if (info.getAvgTemp() < _min) {
                    _min = info.getAvgTemp()
                }
                if (info.getAvgTemp() > _max) {
                    _max = info.getAvgTemp()
                }
            }
            val space = scrollSpace + pointRadius
            val min = _min
            val max = _max
            // Maps min to the bottom of the plot and max to space + floatHeight from the top,
            // leaving room for the popup. Example: mHeight 600, space 8, bottomWidth 99 and
            // floatHeight 77 leave 408px of range, so min lands at y 493 and max at y 85.
            val ratio = (mHeight - (space * 2) - bottomWidth - getFloatHeight()) / (max - min)
            for (i in points.indices) {
                yPos[i] = mHeight - (points[i].getAvgTemp() - min) * ratio - space - bottomWidth
            }
        }
    }

    /**
     * The label is shifted by offsetX and placed 12dp above the bottom edge, less half the text
     * height.
     */
    fun drawDate(canvas: Canvas, xAxi: Float, dataBean: D45RainDayInfo?) {
        if (dataBean == null) {
            return
        }
        val ss = measureText(dataBean.getDateDesc(), mPaint)
        canvas.drawText(dataBean.getDateDesc(), offsetX + xAxi - ss.width() / 2, (height - dpToPx(12) - ss.height() / 2).toFloat(), datePaint!!)
    }

    private fun getFloatHeight(): Int {
        return dpToPx(floatHeight)
    }

    /**
     * For each item, draws the segment to the next item. The first item also gets a lead-in
     * segment from the left edge and the last item gets a trailing segment. The popup and
     * highlight are drawn after the loop so they sit on top.
     */
    fun drawPointChart(
        canvas: Canvas,
        shadowColor: Int,
        lineColor: Int,
        pointColor: Int,
        temp: List<D45RainDayInfo>?,
        yAxis: FloatArray,
        type: Int
    ) {
        mPaint!!.color = lineColor
        pointPaint!!.color = pointColor
        brokenPaint!!.color = circleColor
        val xp = Point()
        val xpend = Point()
        //	由线和点及阴影组成
        for (i in temp!!.indices) {
            drawSegmentLineAndPoint(i, i, xp, xpend, yAxis, canvas, pointColor, temp[i])

            //添加分割线
            if (i != 0 && i < 6) {
                val xPath2 = Path()
                xPath2.moveTo(0f, ((height - ScreenUtils.DpConverter.dip2px(context, 44f)) / 5 * i + ScreenUtils.DpConverter.dip2px(context, 0f)).toFloat())
                xPath2.lineTo(width.toFloat(), ((height - ScreenUtils.DpConverter.dip2px(context, 44f)) / 5 * i + ScreenUtils.DpConverter.dip2px(context, 0f)).toFloat())
                canvas.drawPath(xPath2, paint_Path!!)
            }
            // 首尾两个点额外绘制延伸到边缘的线段
            if (i == 0) {
                drawSegmentLineAndPoint(-1, i, xp, xpend, yAxis, canvas, pointColor, temp[i])
            } else if (i == temp.size - 1) {
                drawSegmentLineAndPoint(-2, i, xp, xpend, yAxis, canvas, pointColor, temp[i])
            }
        }

        //绘制提示框
        drawPopupWindow(canvas, selectXp, selectYp - dpToPx(3), selectTag)
        //绘制当前点后增大的圆
        canvas.drawCircle(selectXp, selectYp, pointRadius + 3, brokenPaint!!)
        //绘制实心圆
        canvas.drawCircle(selectXp, selectYp, pointRadius, pointPaint!!)
    }

    public override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Nothing is drawn for a null or empty label. The bubble is text width plus 20dp wide and
     * floatHeight tall, and its bottom sits zoom above the point.
     */
    fun drawPopupWindow(canvas: Canvas, x: Float, y: Float, text: String?) {
        if (TextUtils.isEmpty(text)) return
        val zoom = getFloatXMargin()
        val itemFloatHeight: Int = getFloatHeight()
        popupPaint!!.textSize = spToPx(12).toFloat()
        val floatSS = measureText(text, popupPaint)
        val intsec = x.toInt()
        var start: Int
        var end: Int
        start = intsec + zoom
        end = start + floatSS.width() + dpToPx(20)

        var drawableLeft: Drawable? = ContextCompat.getDrawable(context, R.drawable.qj_bg_left_box)
        val wh = ScreenUtils.DpConverter.getScreenWidth(context)
        // r is screen width times the unscrolled fraction: screen 1080, offset 900, maxOffset 1000
        // gives r = 108. If r is under 45dp plus the text width, the bubble moves to the left of x
        // and uses the other background.
        val over = 1 - offset * 1.0f / maxOffset
        val r = wh * over
        val switchFrameRatio = dpToPx(45)
        if (r < switchFrameRatio + floatSS.width()) {     //切换左右方向
            end = intsec - zoom
            start = end - (dpToPx(20) + floatSS.width())
            drawableLeft = ContextCompat.getDrawable(context, R.drawable.qj_bg_right_box)
        }
        val bottom: Int = y.toInt() - zoom
        val top: Int = bottom - itemFloatHeight
        drawableLeft!!.bounds = Rect(start, top, end, bottom)
        drawableLeft.draw(canvas)
        // -0x1 is 0xFFFFFFFF, opaque white.
        popupPaint!!.color = -0x1
        val left: Int = if (start >= end) end else start
        val bH = ScreenUtils.DpConverter.dip2px(context, 1.2f)
        // The text x is left + 10dp, half of the 20dp padding. The baseline is lifted from the
        // bubble bottom by half of (bubble height - half the text height), then nudged down 1.2dp.
        canvas.drawText(text!!, (left + (floatSS.width() + dpToPx(20)) / 2 - floatSS.width() / 2).toFloat(), y - zoom - (itemFloatHeight - floatSS.height() / 2) / 2 + bH, popupPaint!!)
    }

    /**
     * index -1 draws the lead-in from (offsetX, first y + 10) to the first point. index -2 draws a
     * tail from the last point to 150px right and 30px lower. Any other index joins item i to item
     * i + 1.
     */
    fun drawSegmentLineAndPoint(index: Int, i: Int, startp: Point, endp: Point, yAxis: FloatArray, canvas: Canvas, pointColor: Int, temp: D45RainDayInfo) {
        if (index == -1) {
            startp.x = offsetX
            endp.y = yAxis[0].toInt()
            endp.x = xPos[0].toInt()
            startp.y = yAxis[i].toInt() + 10
        } else if (index == -2) {
            endp.y = yAxis[i].toInt() + 30
            endp.x = xPos[i].toInt() + 150
            startp.x = xPos[i].toInt()
            startp.y = yAxis[i].toInt()
        } else {
            // Returns before drawDate for the last item, so that item's date is drawn only by the
            // -2 call.
            if (i >= item_count - 1) return
            startp.y = yAxis[i].toInt()
            startp.x = xPos[i].toInt()
            endp.y = yAxis[i + 1].toInt()
            endp.x = xPos[i + 1].toInt()
        }

        //绘制线段，一条线=两个点+两个重合虚拟点的贝塞尔曲线段
        val xp2 = (startp.x + endp.x) / 2
        val xp3 = Point()
        val xp4 = Point()
        xp3.y = startp.y
        xp3.x = xp2
        xp4.y = endp.y
        xp4.x = xp2
        val path = Path()
        path.moveTo(startp.x.toFloat(), startp.y.toFloat())
        path.cubicTo(xp3.x.toFloat(), xp3.y.toFloat(), xp4.x.toFloat(), xp4.y.toFloat(), endp.x.toFloat(), endp.y.toFloat())
        canvas.drawPath(path, mPaint!!)

        //turn the path into a filled shape
        val p = Path(path)
        p.lineTo(endp.x.toFloat(), endp.y.toFloat())
        p.lineTo(endp.x.toFloat(), (height - bottomWidth).toFloat())
        p.lineTo(startp.x.toFloat(), (height - bottomWidth).toFloat())
        p.close()

        // 绘制曲线阴影
        canvas.drawPath(p, fillPaint!!)
        pointPaint!!.alpha = 255

        drawDate(canvas, xPos[i], temp)

        //滚动条附近的点作为提示框文字
        val scaleXP = scrollBarX
        // Centers are 2 * itemWidth apart, so this matches the item or items whose center lies
        // within itemWidth of the indicator; a later match overwrites an earlier one.
        if (Math.abs(xPos[i] - scaleXP) <= itemWidth) {
            selectTag = temp.getTemperatureDesc()
        }
        // Only the segment whose x span contains the indicator sets the selected point; its y is
        // read off the drawn curve.
        if (scaleXP >= startp.x && scaleXP <= endp.x) {

            val get_p_on_seg = findYOnPath(scaleXP, path)

            selectXp = scaleXP
            selectYp = get_p_on_seg
        }
    }

    //寻找pathMeasure路径上某个x对应的y值，采用二分搜索法
    fun findYOnPath(x: Float, path: Path): Float {
        val pathMeasure = PathMeasure(path, false)
        var maxLength = pathMeasure.length
        var minLength = 0.0f
        pathPos[0] = 0.0f
        pathPos[1] = 0.0f

        while (minLength <= maxLength) {

            val get_middle_length = (minLength + maxLength) / 2

            pathMeasure.getPosTan(get_middle_length, pathPos, null)

            if (Math.abs(x - pathPos[0]) < 1) {
                return pathPos[1]
            }

            if (pathPos[0] > x) {
                maxLength = get_middle_length - 0.1f
            } else {
                minLength = get_middle_length + 0.1f
            }
        }
        // 未找到时返回的默认值
        return 1.0737418E9f
    }

    /**
     * 获取当前的滚动条位置
     *
     * @return
     */
    val scrollBarX: Float
        get() {
            // With no scroll range set, the indicator stays at a fixed x of 10.
            if (maxOffset == 0) return 10f
            // Maps offset / maxOffset linearly onto offsetX .. offsetX + calcWidth, clamped at the
            // right end. Example: calcWidth 6141, offsetX 41, offset 500 and maxOffset 1000 give
            // 3111.5.
            var scaleXP = offset * calcWidth(item_count) / maxOffset + offsetX
            val scroll_right_end = offsetX + calcWidth(item_count)
            if (scaleXP >= scroll_right_end) {
                scaleXP = scroll_right_end
            }
            Log.e(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + scaleXP + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + maxOffset + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + offset
            )
            return scaleXP
        }

    /**
     * Stores the scroll position and invalidates, so onDraw recomputes the indicator, the
     * selection and the popup side.
     */
    fun updateOffset(offset: Int, maxOffset: Int) {
        Log.e(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + offset + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + maxOffset
        )
        this.offset = offset
        this.maxOffset = maxOffset
        invalidate()
    }

    /**
     * Rounds half away from zero, like dpToPx, but uses the font scale.
     */
    fun spToPx(sp: Int): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (sp * fontScale + (if (sp >= 0) .5f else -.5f)).toInt()
    }

    fun setNotDouble(notDouble: Boolean) {
        this.notDouble = notDouble
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        try {
            // initXpos must come before computeXY because it sets the mHeight that computeXY
            // scales against.
            initXpos()
            computeXY()
            // The indicator runs from the top of the view to the top of the date band.
            canvas.drawLine(scrollBarX, 0f, scrollBarX, (height - bottomWidth).toFloat(), pathPaint!!)
            Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            drawPointChart(canvas, R.color.xt_singling_site_shadow_color, lineColor, pointColor, points, yPos, 0)
            Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置控件宽高
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val count = item_count
        // Width ignores widthMeasureSpec. Example: calcWidth 6141, offsetX 41 and EndOffsetX 28
        // give 6210px. Height follows the parent's spec.
        val width = (calcWidth(count) + offsetX + EndOffsetX).toInt()
        setMeasuredDimension(width, View.getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec))
        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        Log.d(
            TAG,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + w +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + h +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + oldw +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + oldh
        )
    }

    /**
     * Replaces the data and resizes the coordinate arrays to the new count. The measured width
     * follows the new item_count only on the next measure pass.
     */
    fun setTempDay(tempDay: List<D45RainDayInfo>) {
        notequal = true
        points!!.clear()
        points.addAll(tempDay)
        val size = tempDay.size
        item_count = size
        xPos = FloatArray(size)
        yPos = FloatArray(size)
    }

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
