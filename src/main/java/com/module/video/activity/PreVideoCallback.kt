/*
 * Routes both call and onAdFinish to the holder's onPreVideo, which moves playback to the previous
 * video.
 */
package com.module.video.activity

import com.module.video.core.holder.QjVideoBaseItemHolder

import unnamed.AdCallback
import unnamed.AdCallback7

class PreVideoCallback(private val holder: QjVideoBaseItemHolder<*>) : AdCallback, AdCallback7 {
    override fun call() {
        holder.onPreVideo()
    }

    override fun onAdFinish() = call()
}
