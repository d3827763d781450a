/*
 * Shows a two-button prompt inside this LinearLayout and forwards clicks on the keep-on and exit
 * buttons to an ExitCallback, logging each click with Tracker first. Only the constructor that
 * takes an ExitCallback sets one, so views built from XML attributes just log their clicks.
 */
package com.module.panorama.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bytedance.applog.tracker.Tracker
import com.module.panorama.databinding.QjViewItemAdTipExitBinding

class QjAdTipExitView : LinearLayout {

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, exit: ExitCallback) : this(context, null) {
        // This body runs after the property initializer and init block, so the null default cannot
        // overwrite it, and the listeners read callback only when clicked.
        this.callback = exit
    }

    private var callback: ExitCallback? = null
    private var binding: QjViewItemAdTipExitBinding? = null

    init {
        initView(context)
    }


    private fun initView(context: Context) {
        binding =
            QjViewItemAdTipExitBinding.inflate(LayoutInflater.from(context), this, true)
        //继续赚
        binding?.keepOn?.setOnClickListener {
            Tracker.onClick(it)
            callback?.onKeepOn()
        }
        //退出
        binding?.exit?.setOnClickListener {
            Tracker.onClick(it)
            callback?.onExit()
        }
    }


    /**
     * The host implements this to react to the two buttons, one call per click.
     */
    interface ExitCallback {

        /**
         * 退出
         */
        fun onExit()

        /**
         * 继续赚
         */
        fun onKeepOn()

    }
}
