/*
 * Static helpers that show, hide and toggle the soft keyboard through InputMethodManager. Hiding
 * needs a window token, so the Activity overload finds a view to take it from before delegating to
 * the View overload. Showing first makes the view focusable and focused, then requests the
 * keyboard and reacts to the result asynchronously.
 */
package com.component.modifycity.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import unnamed.StringDecoder

class QjCityKeyboardUtils private constructor() {

    /**
     * Throwing from init means even the private constructor can never produce an instance; all
     * members are reached through the companion.
     */
    init {
        throw UnsupportedOperationException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    companion object {
        /**
         * 隐藏软键盘
         */
        @JvmStatic
        fun hideSoftInput(activity: Activity) {

            // With nothing focused, a view carrying a fixed tag is looked up on the decor view. If
            // none exists, an EditText with that tag is created and added at width and height 0,
            // so a view attached to the window is always available and later calls reuse it
            // through the tag.
            var view: View? = activity.currentFocus
            if (view == null) {
                val decorView = activity.window.decorView
                view = decorView.findViewWithTag(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (view == null) {
                    view = EditText(activity)
                    view?.tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    (decorView as ViewGroup).addView(view, 0, 0)
                }
                // Focus is requested only on this fallback path; a view that already had focus is
                // used as is.
                view?.requestFocus()
            }

            hideSoftInput(view)

        }

        /**
         * 隐藏软键盘
         *
         * @param view The view.
         */
        @JvmStatic
        fun hideSoftInput(view: View?) {
            // A null view leaves the keyboard untouched.
            if (view == null) {
                return
            }
            val imm =
                view.context.getSystemService(InputMethodManager::class.java) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * 与hideSoftInput()功能相似
         * 在activity中改用hideSoftInput（activity）方法
         */
        @JvmStatic
        fun toggleSoftInput(mContext: Context) {
            val imm =
                mContext.getSystemService(InputMethodManager::class.java) as InputMethodManager
            // toggleSoftInput flips the current keyboard state, so calling it while the keyboard
            // is shown hides it.
            imm.toggleSoftInput(0, 0)
        }

        /**
         * 显示软键盘
         *
         * @param view 指定的view
         * @param flags The provided bit mask constraints
         */
        @JvmStatic
        @JvmOverloads
        fun showSoftInput(view: View?, flags: Int = 0) {

            if (view == null) {
                return
            }
            val imm: InputMethodManager =
                view.context.getSystemService(InputMethodManager::class.java) as InputMethodManager
            view.isFocusable = true
            view.isFocusableInTouchMode = true
            view.requestFocus()
            // The receiver's Handler is bound to the calling thread's Looper, so this must run on
            // a thread that has one, usually the main thread. If the keyboard ended up hidden, the
            // callback toggles it.
            imm.showSoftInput(view, flags, object : ResultReceiver(Handler()) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
                        toggleSoftInput(view.context)
                    }
                }
            })
            // A forced toggle is also issued right away, without waiting for the result above.
            imm.toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY
            )
        }

    }


}
