/*
 * A two-option selector between list (index 0) and chart (index 1). It marks the chosen button
 * with the checked background and white text, and dims the other to half-white on a transparent
 * background. Selection changes only through setSelected, which notifies the change listener, and
 * choosing chart requires canSecondSelect.
 */
package com.pridenor.weather.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ideal.element.R

class QjSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var listButton: TextView
    private lateinit var chartButton: TextView

    private var changeListener: ((Int) -> Unit)? = null

    private var noCanSelectedListener: (() -> Unit)? = null

    var selectedIndex = 0 // 默认选中列表

    /**
     * Starts false, so chart cannot be selected until a caller enables it.
     */
    var canSecondSelect = false

    init {
        inflate(context, R.layout.qj_layout_switch_view, this)

        listButton = findViewById(R.id.buttonList)
        chartButton = findViewById(R.id.buttonChart)
    }

    fun setOnChangeListener(changeListener: ((Int) -> Unit)?) {
        this.changeListener = changeListener
    }

    fun setOnNoCanSelectedListener(noCanSelectListener: () -> Unit) {
        noCanSelectedListener = noCanSelectListener
    }

    /**
     * Both buttons get their background and color set on every call, so the result does not depend
     * on the previous styling.
     */
    private fun updateButtonStyles(selected: TextView, unselected: TextView) {
        selected.setBackgroundResource(R.drawable.qj_bg_button_fortyfive_33_checked)
        selected.setTextColor(ContextCompat.getColor(context, R.color.white))

        unselected.setBackgroundColor(Color.TRANSPARENT)
        unselected.setTextColor(ContextCompat.getColor(context, R.color.white_50))
    }

    /**
     * An equal index returns without restyling or notifying, and any non-zero index means chart.
     * With selectedIndex 0 and canSecondSelect false, setSelected(1) is ignored.
     */
    fun setSelected(index: Int) {
        if (index == selectedIndex) return
        if (index == 0) {
            // 选中列表
            selectedIndex = 0
            updateButtonStyles(listButton, chartButton)
            changeListener?.invoke(0)
        } else {
            // 选中图表
            if (canSecondSelect) {
                selectedIndex = 1
                updateButtonStyles(chartButton, listButton)
                changeListener?.invoke(1)
            }
        }
    }

    fun setTextSize(size: Float) {
        listButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
        chartButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
    }
}
