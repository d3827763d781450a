/*
 * A landscape tip panel that only inflates its fixed layout into itself when constructed, with no
 * setters or callbacks.
 */
package com.module.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.module.video.databinding.QjVideoViewItemAdTipBeforeLandscapeBinding

class QjVideoAdTipForLandscapeView : LinearLayout {
    private lateinit var binding: QjVideoViewItemAdTipBeforeLandscapeBinding

    @JvmOverloads
    constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(mContext, attrs, defStyleAttr) {
        inflateView(mContext)
    }

    private fun inflateView(mContext: Context) {
        binding = QjVideoViewItemAdTipBeforeLandscapeBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

}
