/*
 * Adapts both ad callbacks to the video holder, so call and onAdFinish each advance to the next
 * video.
 */
package com.module.video.activity

import com.module.video.core.holder.QjVideoBaseItemHolder

import unnamed.AdCallback
import unnamed.AdCallback7

class NextVideoCallback(private val holder: QjVideoBaseItemHolder<*>) : AdCallback, AdCallback7 {
    override fun call() {
        holder.onNextVideo()
    }

    override fun onAdFinish() = call()
}
