/*
 * Adds a 10dp top gap above each RecyclerView item whose layout position is at least number, and
 * leaves earlier items without a gap.
 */
package com.module.fortyfivedays.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.ScreenUtils

class QjSpaceItemDecoration(val number: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With number 1, position 0 gets no gap and positions 1 and up each get 10dp.
        if (parent.getChildLayoutPosition(view) >= number){
            outRect.top = ScreenUtils.dpToPx(view.context,10f)
        }else{
            outRect.top = 0
        }
    }
}
