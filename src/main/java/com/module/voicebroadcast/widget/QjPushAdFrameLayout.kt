/*
 * A CardView that watches touches bound for its children and takes over the gesture once it sees a
 * mostly vertical upward swipe, reporting it through SwipeCallback. The start point is saved on
 * ACTION_DOWN and compared with each ACTION_MOVE.
 */
package com.module.voicebroadcast.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.cardview.widget.CardView
import unnamed.StringDecoder

class QjPushAdFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs,defStyleAttr) {

    var x1 = 0f
    var x2 = 0f
    var y1 = 0f
    /**
     * The distance is in raw pixels, as are MotionEvent coordinates.
     */
    private val verticalMinDistance = 30
    var y2 = 0f
    private var mCallbackTouch: SwipeCallback? = null



    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                x1 = ev.x
                y1 = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                x2 = ev.x
                y2 = ev.y


                val yDistance = y2 - y1
                val xDistance = x2 - x1
                Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + xDistance + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + yDistance)

                // Example: down at (10, 200) and a move to (15, 160) give x 5 and y -40. Vertical
                // wins and 40 ≥ 30, so onSwipeUp fires and true takes the gesture from the
                // children.
                if (Math.abs(xDistance) >= Math.abs(yDistance)) {

                } else {

                    //上滑
                    if (yDistance < 0 && Math.abs(yDistance) >= verticalMinDistance) {
                        mCallbackTouch?.onSwipeUp(true)
                        return true
                    }
                }
            }
            else ->{}

        }



        // Horizontal-dominant moves and all other actions fall through to CardView's default.
        return super.onInterceptTouchEvent(ev)
    }


    fun setCallbackTouch(callbackTouch: SwipeCallback?) {
        mCallbackTouch = callbackTouch
    }
    interface SwipeCallback {
        fun onSwipeUp(isUp: Boolean)
    }
    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
