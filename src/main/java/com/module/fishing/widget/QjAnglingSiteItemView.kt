/*
 * Holds a context field and stores a detail-click callback that this class never invokes.
 */
package com.module.fishing.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout

@SuppressLint("ViewConstructor")
class QjAnglingSiteItemView protected constructor() : LinearLayout(null) {
    var mContext: Context? = null

    /**
     * Each call to setOnDetailClickListener replaces it.
     */
    private var detailClickListener: (() -> Unit)? = null

    fun setOnDetailClickListener(mListener: () -> Unit) {
        detailClickListener = mListener
    }
}
