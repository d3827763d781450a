/*
 * Feeds the indicator's navigator from the activity's indicatorList: the tab count, a fixed-width
 * rounded line indicator and a title view per index. Tapping a title selects it through the shared
 * IndicatorHelper and scrolls the list so the item with the same index sits at the top. This
 * depends on tab index and list position matching. Scrolling the list then triggers
 * LifeIndexScrollListener, which goes through changeTab.
 */
package com.module.livinindex.activity

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.applog.tracker.Tracker
import com.comm.widget.recyclerview.ParentRecyclerView
import com.ideal.element.R
import com.jess.arms.base.BaseActivity
import com.module.livinindex.wight.QjLifeIndexIndicatorTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import unnamed.IndicatorHelper
import unnamed.NavigatorAdapter
import unnamed.PagerIndicatorView
import unnamed.PagerTitleView
import unnamed.ScreenUtils
import unnamed.StringDecoder

/**
 * 生活指数标签导航适配器，点击标签时列表滚动到对应位置
 */
class TabNavigatorAdapter(private val activity: QjLifeIndexTabActivity,
                          private val indicatorHelper: IndicatorHelper):
    NavigatorAdapter() {

    override fun getCount(): Int {
        // Read from the activity each time, so the count follows indicatorList once data has been
        // added.
        return activity.indicatorList.size
    }

    override fun getIndicator(context: Context): PagerIndicatorView {
        val indicator = LinePagerIndicator(context)
        // MODE_EXACTLY keeps the line at the given lineWidth, converted from 13dp, instead of
        // sizing it to the title.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.lineWidth = ScreenUtils.DpConverter.toPx(activity,13f).toFloat()
        indicator.setColors(ContextCompat.getColor(context, R.color.color_FF2A81FF))
        indicator.roundRadius = ScreenUtils.DpConverter.toPx(activity,3f).toFloat()
        return indicator
    }

    override fun getTitleView(context: Context, index: Int): PagerTitleView {
        Log.d(
            BaseActivity.TAG, StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + index)
        val indicatorTitleView = QjLifeIndexIndicatorTitleView(context, activity.indicatorList)
        // A title with empty text gets no colours, text or click listener, so tapping it does
        // nothing.
        if (!TextUtils.isEmpty(activity.indicatorList[index])) {
            indicatorTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_black_a60))
            indicatorTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_black_a80))
            indicatorTitleView.text = activity.indicatorList[index]
            indicatorTitleView.setOnClickListener {
                Tracker.onClick(it)
                indicatorHelper.selectItem(index)
                // Throws with a decoded message if the list has no layout manager; the cast below
                // also requires a LinearLayoutManager.
                val  layoutManager = activity.findViewById<ParentRecyclerView>(R.id.parentRecyclerView).layoutManager
                    ?: throw NullPointerException(
                        StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ));
                (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index,0)
            }
        }
        return indicatorTitleView
    }

    override fun getTitleWeight(context: Context, index: Int): Float {
       // Keeps the base class's title weight.
       return super.getTitleWeight(context, index)
    }

}
