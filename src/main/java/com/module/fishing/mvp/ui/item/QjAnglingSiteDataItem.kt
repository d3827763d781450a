/*
 * Custom LinearLayout that inflates the angling data layout into itself. bindInfo fills its labels
 * from one Info and uses a decoded fallback text for empty values. The index picks the status
 * icon. The detail text scrolls on its own, and a touch listener decides whether the parent may
 * take the gesture. Only the two-argument constructor inflates, so bindInfo needs an instance
 * built that way, as from XML.
 */
package com.module.fishing.mvp.ui.item

import android.content.Context
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ideal.element.R
import com.module.fishing.bean.QjAnglingSiteBean
import unnamed.StringDecoder
import unnamed.WeatherUtils2

class QjAnglingSiteDataItem : LinearLayout {
    var view : View? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Inflation happens only here; an instance from the three-argument constructor has none of the
     * views bindInfo looks up.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        inflateLayout(context)
    }

    fun inflateLayout(activity: Context) {
        view =
            LayoutInflater.from(activity)
                .inflate(R.layout.qj_angling_data_item, this)
    }

    /**
     * Returns the decoded fallback for null or empty input, else the string itself; numeric fields
     * pass through toString first, so index 0 shows "0" and never the fallback.
     */
    fun textOrDefault(str: String?) : String {
        return if (TextUtils.isEmpty(str)){
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }else str!!
    }

    fun bindInfo(info: QjAnglingSiteBean.Info){
        findViewById<TextView>(R.id.anglingState)!!.text = textOrDefault(info.desc)
        findViewById<TextView>(R.id.anglingNum)!!.text = textOrDefault(info.index.toString())
        findViewById<TextView>(R.id.txtContext)!!.text = info.detail
        findViewById<TextView>(R.id.weatherState)!!.text = textOrDefault(WeatherUtils2.translateWeather(info.skycons))
        // The joined text always contains "~", so the fallback never applies here; min 12 and max
        // 20 show "12~20".
        findViewById<TextView>(R.id.txtDegrees)!!.text = textOrDefault("${info.temperatureMin}~${info.temperatureMax}")
        findViewById<TextView>(R.id.windType)!!.text = textOrDefault(info.windDirection)
        findViewById<TextView>(R.id.windLeve)!!.text = textOrDefault(info.windPower)
        findViewById<TextView>(R.id.txtPressure)!!.text = textOrDefault(info.airPress.toString())
        findViewById<TextView>(R.id.txtHumidity)!!.text = textOrDefault("${info.humiditys}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}")

        // The status icon switches at 50: index 49 shows qj_angling_site_state_no, while 50 and
        // above show qj_angling_site_state.
        if(info.index < 50){
            findViewById<ImageView>(R.id.imgState)!!.setImageDrawable(resources.getDrawable(R.drawable.qj_angling_site_state_no))
        }else{
            findViewById<ImageView>(R.id.imgState)!!.setImageDrawable(resources.getDrawable(R.drawable.qj_angling_site_state))
        }

        // Keeps the scrollbar visible and lets the text scroll its own content, which the listener
        // below tests with canScrollVertically.
        findViewById<TextView>(R.id.txtContext)!!.isScrollbarFadingEnabled = false
        findViewById<TextView>(R.id.txtContext)!!.setMovementMethod(ScrollingMovementMethod.getInstance())

        // Captured by the listener across events: x1 holds the down position, x2 the latest move
        // position.
        var x1 = 0f
        var x2 = 0f

        findViewById<TextView>(R.id.txtContext)!!.setOnTouchListener { v, event ->
            val textCanScroll = findViewById<TextView>(R.id.txtContext).canScrollVertically(1)
            // If the text can scroll either way, its content overflows, and only then does the
            // listener change the parent's interception.
            val textCanScroll2 = findViewById<TextView>(R.id.txtContext).canScrollVertically(-1)

            // 点击、移动取头尾判断  当前滑动区有滚动条时 禁止父类滑动
            if (textCanScroll || textCanScroll2) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    x1 = event.x
                }

                if (event.action == MotionEvent.ACTION_MOVE) {
                    x2 = event.x

                    // Horizontal travel over 50 px lets the parent intercept, as with down at 100
                    // and a move to 160; travel from 100 to 130 keeps the gesture in the text.
                    if(x1 - x2 > 50|| x2-x1>50){  // 左滑、右滑
                        findViewById<TextView>(R.id.txtContext)!!.parent.requestDisallowInterceptTouchEvent(false)
                    }else{   // 上下滑
                        findViewById<TextView>(R.id.txtContext)!!.parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }

            // This layout's onTouchEvent result becomes the listener's return value, which decides
            // whether the TextView's own touch handling still runs.
            this@QjAnglingSiteDataItem.onTouchEvent(event)
        }
    }
}
