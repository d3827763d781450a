/*
 * Lets callers put text into the content view of a TsViewItemAdTipBinding; setContent does nothing
 * while binding is null.
 */
package com.comm.widget.adtipviews

import android.widget.LinearLayout
import com.comm.widget.databinding.TsViewItemAdTipBinding

class TsAdTipView : LinearLayout {

    private var binding: TsViewItemAdTipBinding? = null

    protected constructor()
    : super(null) {

    }

    fun setContent(string: String) {
        this.binding?.content?.setText(string)
    }

}
