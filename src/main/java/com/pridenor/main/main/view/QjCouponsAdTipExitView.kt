/*
 * Shows a tip layout with two controls and forwards their clicks to an optional ExitCallback: the
 * cancel button calls onCancel and the positive area calls onConfirm. Each click is reported to
 * Tracker before the callback runs.
 */
package com.pridenor.main.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bytedance.applog.tracker.Tracker
import com.pridenor.main.databinding.QjCouponsAdTipsViewBinding

/**
 * 定义事件提示控件
 */
class QjCouponsAdTipExitView : LinearLayout {
    @JvmField
    var binding: QjCouponsAdTipsViewBinding? = null
    @JvmField
    var callback: ExitCallback? = null
    @JvmOverloads
    constructor(
        mContext: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
    ) : super(mContext, attrs, defStyleAttr) {
        initView(mContext)
    }

    /**
     * 拦截事件回调
     */
    interface ExitCallback {
        fun onCancel()
        fun onConfirm()
    }

    /**
     * 重载
     */
    constructor(mContext: Context, callback: ExitCallback) : this(mContext, null) {
        // This runs after initView has already set the listeners. It still works because each
        // listener reads callback only at click time.
        this.callback = callback
    }

    /**
     * 初始化
     */
    fun initView(mContext: Context) {
        // Passing true attaches the inflated layout directly as this view's child.
        binding = QjCouponsAdTipsViewBinding.inflate(LayoutInflater.from(mContext), this, true)
        binding?.cancleButton?.setOnClickListener {
            Tracker.onClick(it)
            callback?.onCancel()
        }
        binding?.positiveRllt?.setOnClickListener {
            Tracker.onClick(it)
            callback?.onConfirm()
        }
    }
}
