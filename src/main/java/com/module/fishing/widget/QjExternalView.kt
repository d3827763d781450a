/*
 * LinearLayout that holds a private day list plus public day, index, wind level and alpha fields;
 * nothing in the class reads them.
 */
package com.module.fishing.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class QjExternalView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int =0) : LinearLayout(
    mContext, attrs, defStyleAttr) {

    private val dayList = mutableListOf<Int>()
    var today = 0
    var index = 0
    var windLevel = 0f
    var dateAlpha = 0f




}
