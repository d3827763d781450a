/*
 * A holder for a banner bean, context, view binding and close listener as public mutable
 * properties, with no behavior of its own.
 */
package com.module.video.widget

import android.content.Context
import android.widget.LinearLayout

import com.module.video.databinding.QjVideoViewBottomBinding
import com.service.video.bean.QjBannerBean

import unnamed.OnCloseListener

class QjVideoBottomView protected constructor() : LinearLayout(null) {
    var mBannerBean: QjBannerBean? = null
    lateinit var mContext: Context

    var binding: QjVideoViewBottomBinding? = null

    var mCloseListener: OnCloseListener? = null
}
