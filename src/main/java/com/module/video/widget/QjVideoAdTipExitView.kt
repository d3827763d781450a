/*
 * A two-button exit prompt that inflates its layout into itself. Each button reports the click to
 * the analytics tracker, then calls back into the ExitListener: the exit button calls onExit and
 * the keep-on button calls onKeepOn.
 */
package com.module.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.bytedance.applog.tracker.Tracker
import com.module.video.databinding.QjVideoViewItemAdTipExitBinding

class QjVideoAdTipExitView : LinearLayout {
    private var binding: QjVideoViewItemAdTipExitBinding? = null
    /**
     * Only the callback constructor sets this. When the view is inflated from XML it stays null,
     * so taps are tracked but nothing else happens.
     */
    private var listener: ExitListener? = null

    @JvmOverloads
    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int=0) : super(mContext, attrs, defStyleAttr) {
        setupView(mContext)
    }

    /**
     * The listener is assigned after setupView has already run. This still works because the click
     * lambdas read listener when a tap happens, not when they are created.
     */
    constructor(mContext: Context,callback: ExitListener) : this(mContext, null) {
        this.listener = callback
    }

    private fun setupView(mContext: Context) {
        binding = QjVideoViewItemAdTipExitBinding.inflate(LayoutInflater.from(mContext), this, true)

        binding?.exit?.setOnClickListener {
            // report the click to the analytics tracker
            Tracker.onClick(it)
            listener?.onExit()
        }

        binding?.keepOn?.setOnClickListener {
            Tracker.onClick(it)
            listener?.onKeepOn()
        }
    }

    interface ExitListener {
        fun onExit()
        fun onKeepOn()
    }
}
