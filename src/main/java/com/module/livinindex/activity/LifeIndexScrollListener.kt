/*
 * Keeps the top tab indicator in step with list scrolling: on each scroll it takes the last
 * visible item and, if that item is a tab-content holder, either asks the activity to select that
 * item's tab or, when the list is at its very top, forces the first tab.
 */
package com.module.livinindex.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.widget.recyclerview.ParentRecyclerView
import com.ideal.element.R
import com.module.livinindex.holder.QjLifeIndexTabHolder
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 列表滚动时根据最后可见的条目同步顶部标签，回到顶部时选中第一个标签
 */
class LifeIndexScrollListener(private val activity: QjLifeIndexTabActivity):RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Stops here when the list has no layout manager.
        val lastPosition: Int = (recyclerView.layoutManager as LinearLayoutManager?)?.findLastVisibleItemPosition() ?: return
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(lastPosition)
        if (viewHolder is QjLifeIndexTabHolder){
            // canScrollVertically(-1) is false only at the top of the list, so the first tab wins
            // there even if the last visible item belongs to a later tab.
            if (activity.findViewById<ParentRecyclerView>(R.id.parentRecyclerView).canScrollVertically(-1)){
                activity.changeTab(viewHolder.currentTabName())
            } else {
                activity.findViewById<MagicIndicator>(R.id.life_indicator).onPageSelected(0)
                // Reset together with the indicator so changeTab's "already selected" check
                // matches what is shown.
                activity.lastSelectedIndex = 0
            }
        }
    }
}
