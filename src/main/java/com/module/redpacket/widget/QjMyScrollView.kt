/*
 * A NestedScrollView that passes its scroll-position changes and a pressed or released state from
 * its own touch events to at most one ScrollListener. The listener is set through
 * setOnScrollChanged; passing null stops both callbacks.
 */
package com.module.redpacket.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * 滚动监听ScrollView
 */
class QjMyScrollView @JvmOverloads constructor(context: Context?,
                                               attrs: AttributeSet? = null, defStyleAttr: Int = 0) : NestedScrollView(context!!, attrs, defStyleAttr) {
    /**
     * 滑动监听Listen
     */
    private var scrollListener: ScrollListener? = null
    /**
     * Runs the base handling first, then reports the new offsets (l, t) and the previous ones
     * (oldl, oldt) to the listener, if one is set.
     */
    public override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (scrollListener != null) {
            scrollListener!!.onScroll(l, t, oldl, oldt)
        }
    }

    interface ScrollListener {
        fun onScroll(l: Int, t: Int, oldl: Int, oldt: Int)
        fun onTouch(isDown: Boolean)
    }

    /**
     * DOWN and MOVE report true, UP and CANCEL report false, and other actions report nothing. The
     * listener hears about the event before the base class handles it, and the base result is
     * returned unchanged, so scrolling still works as usual.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when(ev.action) {
            MotionEvent.ACTION_DOWN -> scrollListener?.onTouch(true)
            MotionEvent.ACTION_MOVE -> scrollListener?.onTouch(true)
            MotionEvent.ACTION_UP -> scrollListener?.onTouch(false)
            MotionEvent.ACTION_CANCEL -> scrollListener?.onTouch(false)
        }
        return super.onTouchEvent(ev)
    }

    fun setOnScrollChanged(onScrollChanged: ScrollListener?) {
        scrollListener = onScrollChanged
    }
}
