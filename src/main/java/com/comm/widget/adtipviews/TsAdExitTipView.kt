/*
 * Shows an exit prompt with two buttons and passes each click to an ExitTipCallback after logging
 * it with Tracker.onClick. Every constructor reaches the three-argument one, which inflates the
 * layout and wires both listeners.
 */
package com.comm.widget.adtipviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bytedance.applog.tracker.Tracker
import com.comm.widget.databinding.TsViewItemAdTipExitBinding

class TsAdExitTipView : LinearLayout {
    
    private var binding: TsViewItemAdTipExitBinding? = null
    private var callback: ExitTipCallback? = null
    
    interface ExitTipCallback {
        fun onExit()
        fun onKeepOn()
    }
    
    /**
     * Only this constructor sets a callback. Views built through the attribute constructors, such
     * as from XML, keep it null, so their clicks are logged and go nowhere. Assigning it after
     * delegation is fine because the handlers read it only at click time.
     */
    constructor(mContext: Context,callback: ExitTipCallback) : this(mContext, null) {
        this.callback = callback
    }
    
    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

    constructor(
        mContext: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(mContext, attrs, defStyleAttr) {
        initViews(mContext)
    }

    private fun initViews(mContext: Context) {
        binding = TsViewItemAdTipExitBinding.inflate(LayoutInflater.from(mContext), this, true);
        this.binding?.exit?.setOnClickListener(this::onExitClick)
        this.binding?.keepOn?.setOnClickListener(this::onKeepOnClick)
    }

    private fun onExitClick(view: View) {
        Tracker.onClick(view)
        callback?.onExit()
    }

    private fun onKeepOnClick(view: View) {
        Tracker.onClick(view)
        callback?.onKeepOn()
    }
}
