/*
 * Displays two lines of tip text from an inflated TsViewItemAdTipBeforeBinding, with one setter
 * for each text view. Every constructor reaches the three-argument one, so the binding is inflated
 * and attached before any setter can run.
 */
package com.comm.widget.adtipviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.comm.widget.databinding.TsViewItemAdTipBeforeBinding

class TsAdTwoTipsView : LinearLayout {

    private var binding: TsViewItemAdTipBeforeBinding? = null

    constructor(mContext: Context) : this(mContext, null)

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr) {
        inflateBinding(mContext)
    }

    private fun inflateBinding(mContext: Context) {
        this.binding = TsViewItemAdTipBeforeBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    fun setContentFirst(string: String) {
        this.binding?.textFirst?.setText(string)
    }

    /**
     * Unlike setContentFirst, this setter accepts null, which TextView.setText shows as empty
     * text.
     */
    fun setContentSecond(string: String?) {
        this.binding?.textSecond?.setText(string)
    }

}
