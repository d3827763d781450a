/*
 * A two-option switch between list (index 0) and chart (index 1) in which only one button is
 * visible at a time: choosing an option hides its own button and shows the other. Clicks and
 * setSelected report the chosen index to the change listener. While canSecondSelect is false, a
 * chart click goes to the no-select listener instead.
 */
package com.pridenor.weather.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.ideal.element.R

class QjSwitchTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var listButton: TextView
    private var chartButton: TextView

    private var changeListener: ((Int) -> Unit)? = null

    private var noCanSelectedListener: (() -> Unit)? = null

    var selectedIndex = 0 // 默认选中列表
    var canSecondSelect = true

    init {
        inflate(context, R.layout.qj_layout_switch_textview, this)

        listButton = findViewById(R.id.buttonList)
        chartButton = findViewById(R.id.buttonChart)

        listButton.setOnClickListener { onListClick() }
        chartButton.setOnClickListener { onChartClick() }

        // Runs before any listener can be set, so nothing is notified at construction.
        dispatchSelectedChange()
    }

    fun setOnChangeListener(changeListener: ((Int) -> Unit)?) {
        this.changeListener = changeListener
    }

    fun setOnNoCanSelectedListener(noCanSelectListener: () -> Unit) {
        noCanSelectedListener = noCanSelectListener
    }

    private fun showTab(oldShowView: TextView, needShowView: TextView) {
        oldShowView.visibility = View.GONE
        needShowView.visibility = VISIBLE
    }

    /**
     * Always reports index 0, whatever selectedIndex holds.
     */
    fun dispatchSelectedChange() {
        changeListener?.invoke(0)
    }

    /**
     * Returns early when index equals selectedIndex, so no listener fires, and any index other
     * than 0 means chart. With selectedIndex 0 and canSecondSelect false, setSelected(1) changes
     * nothing.
     */
    fun setSelected(index: Int) {
        if (index == selectedIndex) return
        if (index == 0) {
            // 选中列表
            selectedIndex = 0
            showTab(listButton, chartButton)
            changeListener?.invoke(0)
        } else {
            // 选中图表
            if (canSecondSelect) {
                selectedIndex = 1
                showTab(chartButton, listButton)
                changeListener?.invoke(1)
            }
        }
    }

    private fun onListClick() {
        showTab(listButton, chartButton)
        changeListener?.invoke(0)
    }

    private fun onChartClick() {
        if (canSecondSelect) {
            showTab(chartButton, listButton)
            changeListener?.invoke(1)
        } else {
            noCanSelectedListener?.invoke()
        }
    }

    /**
     * Sizes are taken as dip units and applied to both buttons alike.
     */
    fun setTextSize(size: Float) {
        listButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
        chartButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
    }
}
