package com.module.video.activity

import com.module.video.core.holder.QjVideoBaseItemHolder

import unnamed.AdCallback

class NextVideoCallback(private val holder: QjVideoBaseItemHolder<*>) : AdCallback {
    override fun call() {
        holder.onNextVideo()
    }
}
