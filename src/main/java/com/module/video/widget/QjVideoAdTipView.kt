/*
 * A tip panel whose two text lines are filled by callers after the constructor has inflated the
 * layout into the view.
 */
package com.module.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.module.video.databinding.QjVideoViewItemAdTipBeforeBinding

class QjVideoAdTipView : LinearLayout {
    private var binding: QjVideoViewItemAdTipBeforeBinding? = null

    @JvmOverloads
    constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(mContext, attrs, defStyleAttr) {
        inflateView(mContext)
    }

    private fun inflateView(mContext: Context) {
        binding = QjVideoViewItemAdTipBeforeBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    /**
     * The text is written straight to textFirst; this method only takes a non-null string.
     */
    fun setContentFirst(text: String) {
        binding?.textFirst?.text = text
    }

    /**
     * Unlike setContentFirst, this accepts null, which leaves textSecond with empty text.
     */
    fun setContentSecond(text: String?) {
        binding?.textSecond?.text = text
    }

}
