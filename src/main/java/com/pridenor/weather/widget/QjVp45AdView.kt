/*
 * A frame layout that inflates an ad layout and forwards taps on its tv_goto button to one
 * callback set through setCallback; with no callback set, taps do nothing.
 */
package com.pridenor.weather.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.ideal.element.R

class QjVp45AdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var gotoButton: TextView

    private var callback: (() -> Unit)? = null

    init {
        inflate(context, R.layout.qj_weather_vp_45_ad, this)

        gotoButton = findViewById(R.id.tv_goto)
        gotoButton.setOnClickListener { click() }
    }

    /**
     * Replaces any earlier callback, so only the latest one runs.
     */
    fun setCallback(noCanSelectListener: () -> Unit) {
        callback = noCanSelectListener
    }

    private fun click() {
        callback?.invoke()
    }


}
