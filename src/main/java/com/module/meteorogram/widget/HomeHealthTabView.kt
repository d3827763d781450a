/*
 * Builds a four-tab header from an inflated binding and keeps one tab highlighted. Each clickable
 * tab layout and its label share an index across the two lists. A tap on tab i restyles the
 * labels, swaps the header background, then passes i to callback.
 */
package com.module.meteorogram.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bytedance.applog.tracker.Tracker
import com.ideal.element.R
import com.module.meteorogram.databinding.QjLayoutHomeHealthTabBinding
import unnamed.getViewColor

/*****************************************************************
 * 健康管理TabView
 *
 *****************************************************************
 */
class HomeHealthTabView(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    /**
     * Labels in tab order; entry i must match clickList[i], since setSelectItem styles labels by
     * the same index the click listener reports.
     */
    var viewList = ArrayList<TextView>()
    var clickList = ArrayList<ConstraintLayout>()
    /**
     * Starts at 0, so calling setSelectItem(0) before any other selection returns without touching
     * any styles.
     */
    var selectIndex = 0
    var callback: ((index: Int) -> Unit)? = null


    private var binding: QjLayoutHomeHealthTabBinding =
            QjLayoutHomeHealthTabBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        viewList.apply {
            add(binding.textFirstName)
            add(binding.textSecondName)
            add(binding.textThirdName)
            add(binding.textFourthName)
        }

        clickList.apply {
            add(binding.layoutFirstTab)
            add(binding.layoutSecondTab)
            add(binding.layoutThirdTab)
            add(binding.layoutFourthTab)
        }

        setupClickListeners()
    }




    private fun setupClickListeners() {
        for ((index, item) in clickList.withIndex()) {
            // Each listener captures its own index from withIndex, so every tab reports its own
            // position.
            item.setOnClickListener {
                Tracker.onClick(it)
                onItemClick(index)
            }
        }
    }

    private fun onItemClick(index: Int) {
        setSelectItem(index)
        // Runs even when the tapped tab was already selected, because only setSelectItem checks
        // for a repeat.
        callback?.invoke(index)
    }



    /**
     * 设置当前选中项
     */
    fun setSelectItem(index: Int) {
        // A repeat selection returns early; index must be 0 to 3, as viewList holds four labels.
        if (selectIndex == index) {
            return
        }

        // Returns the previously selected label to the default font and the
        // app_theme_text_color_50 colour before selectIndex moves.
        with(viewList[selectIndex]) {
            typeface = Typeface.DEFAULT
            setTextColor(this@HomeHealthTabView.getViewColor(R.color.app_theme_text_color_50))
        }

        selectIndex = index
        with(viewList[index]) {
            setTextColor(this@HomeHealthTabView.getViewColor(R.color.app_theme_blue_color))
            typeface = Typeface.DEFAULT_BOLD
        }

        // 设置不同的背景
        when(index) {
            0 -> binding.layoutTab.setBackgroundResource(R.mipmap.qj_bg_select_home_tab_first)
            1 -> binding.layoutTab.setBackgroundResource(R.mipmap.qj_bg_select_home_tab_second)
            2 -> binding.layoutTab.setBackgroundResource(R.mipmap.qj_bg_select_home_tab_third)
            else -> binding.layoutTab.setBackgroundResource(R.mipmap.qj_bg_select_home_tab_fourth)
        }

    }


}
