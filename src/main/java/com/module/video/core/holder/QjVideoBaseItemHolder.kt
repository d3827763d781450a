/*
 * Declares what a video list row must provide so its owner can drive playback. Rows must support
 * play, pause and toggle, and stepping to the next or previous entry, each with its own reset
 * method. Rows must also respond to resume, pause and destroy, and refresh their volume and
 * play-state UI.
 */
package com.module.video.core.holder

import android.view.View
import com.comm.common_res.holder.CommItemHolder
import com.service.video.bean.QjVideoBean

abstract class QjVideoBaseItemHolder<T> constructor(view: View) :
    CommItemHolder<T>(view) {
    abstract fun isPlaying(): Boolean
    abstract fun playVideo()
    /**
     * Rows that do not override this ignore the update.
     */
    open fun update(videoPublishDate: String?, videoId: String?, videoAutoPlay: Boolean) {}
    abstract fun onPlayVideo()
    abstract fun onPauseVideo()
    abstract fun hasNext(): QjVideoBean?
    abstract fun onNextVideo(): Boolean
    abstract fun onResetNextVideo()
    abstract fun hasPreview(): QjVideoBean?
    abstract fun onPreVideo(): Boolean
    abstract fun onResetPreVideo()
    abstract fun onResetVideo()
    abstract fun onUpdateVideo()
    abstract fun onDestory()
    abstract fun onResume()
    abstract fun onPause()
    abstract fun onUpdateVoiceSeekbar()
    abstract fun onPlayOrPause()
    abstract fun updatePlaytypeUI(playing: Boolean)
}
