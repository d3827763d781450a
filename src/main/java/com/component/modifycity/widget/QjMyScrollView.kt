/*
 * A NestedScrollView that reports scroll position changes and finger-down state to one optional
 * OnScrollChanged listener, which is set through setOnScrollChanged. Both callbacks run alongside
 * the normal NestedScrollView handling and never replace it.
 */
package com.component.modifycity.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import kotlin.jvm.JvmOverloads

class QjMyScrollView(context:Context?, attributeSet:AttributeSet?, defStyleAttr:Int)
  : NestedScrollView(context!!, attributeSet, defStyleAttr) {
  private var mOnScrollChanged: OnScrollChanged? = null

  @JvmOverloads
  constructor(context:Context?, attributeSet:AttributeSet?=null) : this(context, attributeSet, 0)

  override fun onScrollChanged(l:Int, t:Int, oldl:Int, oldt:Int) {
    super.onScrollChanged(l, t, oldl, oldt)
    // Runs after the superclass has handled the change; with no listener set, nothing is reported.
    mOnScrollChanged?.onScroll(l, t, oldl, oldt)
  }

  override fun onTouchEvent(ev: MotionEvent): Boolean {
    // DOWN and every MOVE report true, so onTouch(true) repeats throughout a drag; UP and CANCEL
    // report false. Every event still goes to super.
    when (ev.action) {
      MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
        mOnScrollChanged?.onTouch(true)
      }
      MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
        mOnScrollChanged?.onTouch(false)
      }
    }
    return super.onTouchEvent(ev)
  }

  fun setOnScrollChanged(onScrollChanged:OnScrollChanged?) {
    this.mOnScrollChanged = onScrollChanged
  }

  interface OnScrollChanged {
    /**
     * 滑动监听 Scroll
     */
    fun onScroll(l:Int, t:Int, oldl:Int, oldt:Int)

    /**
     * 触摸状态 ACTION_DOWN 触摸，ACTION_UP 未触摸
     */
    fun onTouch(isDown:Boolean)

  }
}
