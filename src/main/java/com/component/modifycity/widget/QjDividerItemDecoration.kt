/*
 * Draws a divider drawable between the items of a RecyclerView that uses a LinearLayoutManager, in
 * either orientation. getItemOffsets reserves a gap before every item except adapter position 0,
 * sized by the drawable's intrinsic height (vertical) or width (horizontal). onDrawOver then
 * paints the drawable into the band just before each attached child after the first. Both methods
 * call getOrientation, so any other kind of layout manager makes them throw.
 */
package com.component.modifycity.widget

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.StringDecoder

/**
 * 美化 RecyclerView。
 *
 * 水平或垂直的 divider。
 */
class QjDividerItemDecoration : RecyclerView.ItemDecoration {
  /**
   * A null drawable turns the decoration off: no offsets are reserved and nothing is drawn.
   */
  private var mDivider: Drawable? = null
  /**
   * Extra left inset applied only to vertical dividers; horizontal dividers ignore it.
   */
  private var mPaddingLeft = 0

  constructor(divider:Drawable?) {
    this.mDivider = divider
  }

  constructor(divider:Drawable?, paddingLeft:Int) {
    this.mDivider = divider
    this.mPaddingLeft = paddingLeft
  }

  /**
   * Throws IllegalStateException unless the layout manager is a LinearLayoutManager; subclasses
   * such as GridLayoutManager also pass this check.
   */
  private fun getOrientation(parent:RecyclerView):Int {
    if (parent.layoutManager is LinearLayoutManager) {
      val layoutManager = parent.layoutManager as LinearLayoutManager
      return layoutManager.orientation
    } else {
      throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
  }

  override fun getItemOffsets(outRect:Rect, view:View, parent:RecyclerView, state:RecyclerView.State) {
    super.getItemOffsets(outRect, view, parent, state)

    if (mDivider == null) {
      return
    }

    // Positions below 1 cover the first item and NO_POSITION (-1), so neither gets a gap.
    if (parent.getChildAdapterPosition(view) < 1) {
      return
    }

    if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
      // The gap sits above the item. For example, a 2px-high drawable pushes item 3 down by 2px,
      // leaving room just after item 2.
      outRect.top = mDivider!!.intrinsicHeight
    } else {
      outRect.left = mDivider!!.intrinsicWidth
    }
  }

  override fun onDrawOver(c:Canvas, parent:RecyclerView, state:RecyclerView.State) {
    if (mDivider == null) {
      super.onDrawOver(c, parent, state)
      return
    }

    if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
      // The divider spans the parent's content width, shifted right by mPaddingLeft.
      val left = parent.paddingLeft + mPaddingLeft
      val right = parent.width - parent.paddingRight
      val childCount = parent.childCount

      // Loops over attached children from index 1 and draws one divider just above each of them.
      var i=1
      while(i<childCount) {
        val item: View = parent.getChildAt(i)
        val params = item.layoutParams as RecyclerView.LayoutParams
        val dividerHeight = mDivider!!.intrinsicHeight
        // Fills the offset band above the item's top margin. For example, item.top 100, topMargin
        // 4 and height 2 give vertical bounds 94..96.
        val top = item.top - params.topMargin - dividerHeight
        val bottom = top + dividerHeight

        mDivider!!.setBounds(left, top, right, bottom)
        mDivider!!.draw(c)
        i++
      }
    } else {
      val top = parent.paddingTop
      val bottom = parent.height - parent.paddingBottom
      val childCount = parent.childCount

      var i=1
      while(i<childCount) {
        val item: View = parent.getChildAt(i)
        val params = item.layoutParams as RecyclerView.LayoutParams
        var dividerWidth = mDivider!!.intrinsicWidth
        // Horizontal counterpart: the band ends at the outer edge of the item's left margin.
        val left = item.left - params.leftMargin - dividerWidth
        val right = left + dividerWidth

        mDivider!!.setBounds(left, top, right, bottom)
        mDivider!!.draw(c)
        i++
      }
    }
  }
}
