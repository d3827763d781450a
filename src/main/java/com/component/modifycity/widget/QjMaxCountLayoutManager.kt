/*
 * A LinearLayoutManager that caps the RecyclerView's measured height at maxCount items.
 * setMeasuredDimension asks getMaxHeight for a cap, computed from the first attached child's
 * height plus its vertical margins, times maxCount, plus this manager's top and bottom padding. It
 * then keeps the smaller of the cap and the proposed height.
 */
package com.component.modifycity.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.StringDecoder

/**
 * 高度最多为 maxCount 个条目的 LinearLayoutManager。
 */
class QjMaxCountLayoutManager : LinearLayoutManager {
  companion object {
    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
  }

  constructor(context:Context?): super(context)
  constructor(context:Context?, orientation:Int, reverseLayout:Boolean): super(context, orientation, reverseLayout)
  constructor(context:Context?, attrs:AttributeSet?, defStyleAttr:Int, defStyleRes:Int): super(context, attrs, defStyleAttr, defStyleRes)

  /**
   * -1 means no cap. The cap only applies once setMaxCount has been called with a positive value.
   */
  private var maxCount = -1

  private fun getMaxHeight() :Int {
    Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf())+ maxCount)
    // With no children or a non-positive maxCount the cap is 0, which setMeasuredDimension treats
    // as no cap.
    return if (childCount ==0 || maxCount<=0) 0
    else {
      val item:View = getChildAt(0)!!
      val itemHeight = item.height
      val params = item.layoutParams as RecyclerView.LayoutParams
      (itemHeight+params.topMargin+params.bottomMargin)*maxCount +paddingTop+ paddingBottom
    }
  }

  fun setMaxCount(maxCount:Int) {
    this.maxCount = maxCount
  }

  override fun setMeasuredDimension(widthSize: Int, heightSize: Int) {
    val maxHeight = getMaxHeight()
    Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf())+ maxHeight +StringDecoder.decode(byteArrayOf(), byteArrayOf())+ widthSize +StringDecoder.decode(byteArrayOf(), byteArrayOf())+ heightSize)
    // This can only shrink the height. A cap of 0, or one not below heightSize, keeps the proposed
    // height.
    if (maxHeight>0 && maxHeight<heightSize)
      super.setMeasuredDimension(widthSize, maxHeight)
    else
      super.setMeasuredDimension(widthSize, heightSize)
  }

}
