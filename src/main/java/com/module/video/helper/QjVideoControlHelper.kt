/*
 * Drives a video page's control bar: button clicks go to the AdOptions listener or to
 * ScreenMetrics volume calls, and updateControls sets the play, next and previous buttons from a
 * QjVideoBean. Building the helper calls bindClickListeners, which first runs initVolumeControl;
 * that reads the maximum volume, fills the seekbar and registers VolumeReceiver, so all of this
 * happens in the constructor. The listener stays null until setListener is called, so until then
 * the listener calls are skipped. The seekbar works in percent (0–100) and ScreenMetrics in volume
 * steps; volumeMax converts between the two in both directions.
 */
package com.module.video.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.SeekBar
import com.bytedance.applog.tracker.Tracker
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.module.video.databinding.QjActivityVideoLayoutBinding
import com.service.video.QjFeedbackService
import com.service.video.bean.QjVideoBean
import unnamed.AdOptions
import unnamed.AppLogger2
import unnamed.ClickGuard
import unnamed.DialogDismissListener
import unnamed.ImageLoader4
import unnamed.ScreenMetrics
import unnamed.ServiceLocator
import unnamed.StringDecoder

/**
 * @Description 视频页控制布局
 */
class QjVideoControlHelper(var context: Context?, var binding: QjActivityVideoLayoutBinding) : View.OnClickListener {
    /**
     * Receives playback actions, tip requests and volume-change notices; it is null until
     * setListener, and every call goes through ?. so a missing listener just skips that action.
     */
    private var listener: AdOptions? = null

    /**
     * Last seekbar value seen by onProgressChanged, applied by seekVolume when the drag ends.
     */
    var progress: Int = 0
    private var volumeReceiver: VolumeReceiver? = null
    private var volumeFilter: IntentFilter? = null
    /**
     * Maximum volume in steps, used as the divisor in refreshVolumeBar; it must be set to a
     * non-zero value before that method runs.
     */
    private var volumeMax: Int = 0

    init {
        bindClickListeners()
    }

    /**
     * 显示提示框
     */
    fun showTips(view: View?, tips: View?) {
        listener?.onShowTips(view, tips)
    }

    /**
     * 显示意见反馈页面
     */
    fun showFeedback() {
        // Records whether playback was running before the dialog opened, so onDismiss can act only
        // in that case.
        var shouldResume = false
        listener?.let {
            if (it.isPlaying() == true) {
                shouldResume = true
                it.setPlaying(false)
            }
        }
        // This check comes after the pause above, so a click rejected here still leaves playback
        // paused without showing the dialog.
        if (ClickGuard.isFastClick())
            return
        context?.let {
            ServiceLocator.getInstance().getService(QjFeedbackService::class.java)?.showFeedbackDialog(it, object : DialogDismissListener {
                override fun onDismiss() {
                    listener?.let {
                        if (shouldResume && it.isPlaying() != true) {
                            it.setPlaying(false)
                        }
                    }
                }
            })
        }
    }

    /**
     * 初始化音量
     */
    fun initVolumeControl() {
        // Any exception here, including one from the volume maths in refreshVolumeBar, is caught
        // and printed, so the seekbar may end up unset.
        try {
            context?.let {
                // Must be set before refreshVolumeBar on the next line, which divides by it.
                volumeMax = ScreenMetrics.maxVolume(it)
            }
            refreshVolumeBar(context)
            volumeReceiver = VolumeReceiver()
            volumeFilter = IntentFilter().apply {
                addAction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            // Registered with the helper's own context; VolumeReceiver then keeps the bar in step
            // with volume changes made elsewhere.
            context?.registerReceiver(volumeReceiver, volumeFilter)

            binding?.run {
                includeCtrlLayout?.run {
                    videoActCtlVolumeSeekbar?.run {
                        setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                            // fromUser is ignored, so progress set by refreshVolumeBar also
                            // updates the stored value.
                            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                                this@QjVideoControlHelper.progress = progress
                            }

                            override fun onStartTrackingTouch(seekBar: SeekBar) {

                            }

                            override fun onStopTrackingTouch(seekBar: SeekBar) {
                                Tracker.onStopTrackingTouch(seekBar)
                                QjStatisticHelper.operationClick(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                )
                                // Volume changes only when the drag ends, using the last value
                                // stored by onProgressChanged.
                                seekVolume(this@QjVideoControlHelper.progress)
                            }

                        })
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 绑定点击事件
     */
    fun bindClickListeners() {
        // Runs before the listeners are bound, so the volume setup also happens during
        // construction.
        initVolumeControl()
        binding?.run {
            includeCtrlLayout?.run {
                videoActCtlRootview?.run {
                    // Clears any click handler on the root view of the control layout.
                    setOnClickListener(null)
                }
                videoActCtlVideoPre?.setOnClickListener(this@QjVideoControlHelper)
                videoActCtlVideoPlay?.setOnClickListener(this@QjVideoControlHelper)
                videoActCtlVideoNext?.setOnClickListener(this@QjVideoControlHelper)
                videoActCtlFeedback?.setOnClickListener(this@QjVideoControlHelper)
                videoActCtlDefinition?.setOnClickListener(this@QjVideoControlHelper)
                videoActCtlPlaytype?.setOnClickListener(this@QjVideoControlHelper)
                videoActCtlVolumeDown?.setOnClickListener(this@QjVideoControlHelper)
                // onClick does nothing for the seekbar; the value is applied through
                // onStopTrackingTouch instead.
                videoActCtlVolumeSeekbar?.setOnClickListener(this@QjVideoControlHelper)
                videoActCtlVolumeUp?.setOnClickListener(this@QjVideoControlHelper)
            }
        }
    }

    /**
     * 设置控制回调
     */
    fun setListener(listener: AdOptions?) {
        this.listener = listener
    }

    /**
     * 刷新音量条
     */
    fun refreshVolumeBar(context: Context?) {
        // Converts the current volume step into a seekbar percentage using integer division, for
        // example 7 of 15 steps gives 700 / 15 = 46.
        context?.run {
            var volume = ScreenMetrics.currentVolume(context)
            binding?.run {
                includeCtrlLayout?.run { videoActCtlVolumeSeekbar }?.run {
                    // Inside this run block the receiver is the SeekBar, so this sets the
                    // SeekBar's own progress, not the helper's progress field.
                    progress = volume * 100 / volumeMax
                }
            }
        }
    }

    /**
     * 更新播放类型
     */
    fun updatePlayType(playType: Boolean) {
        binding?.run {
            includeCtrlLayout?.run {
                // A true value selects the tips view; the description text differs between the two
                // branches.
                if (playType) {
                    videoActCtlPlaytypeTips?.isSelected = true
                    videoActCtlPlaytypeDesc?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    videoActCtlPlaytypeTips?.isSelected = false
                    videoActCtlPlaytypeDesc?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            }
        }
    }

    /**
     * 更新控制栏
     */
    fun updateControls(playStatus: Boolean, bean: QjVideoBean?) {
        binding?.run {
            includeCtrlLayout?.run {
                // Does nothing when a bean is given but not selected; a null bean resets the bar
                // with both skip buttons enabled.
                if (bean == null || bean.selected) {
                    // A bean marked as waiting disables play and shows the disabled icon;
                    // otherwise play is enabled and its selected state follows playStatus.
                    if (bean?.isAwait == true) {
                        videoActCtlVideoPlay?.run {
                            setEnabled(false)
                            setImageResource(R.mipmap.qj_video_ctl_play_disable)
                        }
                    } else {
                        videoActCtlVideoPlay?.run {
                            setEnabled(true)
                            isSelected = playStatus
                            setImageResource(R.drawable.qj_btn_video_play_selector)
                        }
                    }
                    videoActCtlVideoNext?.run {
                        // Disabled only for a non-null bean whose hasNext is false; hasPreview
                        // does the same for the previous button below.
                        isEnabled = !(bean != null && !bean.hasNext)
                    }
                    videoActCtlVideoPre?.run {
                        isEnabled = !(bean != null && !bean.hasPreview)
                    }
                    videoActCtlVideoTitle?.run {
                        text = bean?.ctlDesc
                    }
                    // With a null bean the icon loader gets a null source.
                    ImageLoader4.loadImage(context, videoActCtlVideoIcon, bean?.videoIcon)
                }
            }
        }
    }

    /**
     * 音量增加
     */
    fun volumeUp() {
        // Moves the volume up one step from the current level; any limit at the top is left to
        // ScreenMetrics.
        context?.run { ScreenMetrics.setVolume(this, ScreenMetrics.currentVolume(this) + 1) }
    }

    /**
     * 音量减少
     */
    fun volumeDown() {
        context?.run { ScreenMetrics.setVolume(this, ScreenMetrics.currentVolume(this) - 1) }
    }

    /**
     * 按拖动进度（百分比）设置音量
     */
    fun seekVolume(curProcess: Int) {
        // Converts a percentage back to steps with integer division, for example 46 × 15 / 100 =
        // 6, so the round trip from 7 steps can land one step lower.
        context?.run { ScreenMetrics.setVolume(this, (curProcess * volumeMax / 100).toInt()) }
    }

    override fun onClick(view: View?) {
        Tracker.onClick(view)
        binding?.run {
            includeCtrlLayout?.run {
                // Matches the clicked view by comparing its id with each control's id; a null view
                // or an id that matches no control does nothing.
                val clickId = view?.id
                val videoActCtlVideoPre = videoActCtlVideoPre
                val videoActCtlVideoPlay = videoActCtlVideoPlay
                val videoActCtlVideoNext = videoActCtlVideoNext
                val videoActCtlFeedback = videoActCtlFeedback
                val videoActCtlDefinition = videoActCtlDefinition
                val videoActCtlPlaytype = videoActCtlPlaytype
                val videoActCtlVolumeDown = videoActCtlVolumeDown
                val videoActCtlVolumeSeekbar = videoActCtlVolumeSeekbar
                val videoActCtlVolumeUp = videoActCtlVolumeUp
                if (clickId == videoActCtlVideoPre?.id) {
                    listener?.playPrevious()
                } else if (clickId == videoActCtlVideoPlay?.id) {
                    listener?.setPlaying()
                } else if (clickId == videoActCtlVideoNext?.id) {
                    listener?.playNext()
                } else if (clickId == videoActCtlFeedback?.id) {
                    QjStatisticHelper.operationClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    showFeedback()
                } else if (clickId == videoActCtlDefinition?.id) {
                    // The definition button only logs and records a statistic; it does not change
                    // playback.
                    AppLogger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    QjStatisticHelper.operationClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                } else if (clickId == videoActCtlPlaytype?.id) {
                    // Passes no anchor or content views, so the listener must decide what to show.
                    showTips(null, null)
                } else if (clickId == videoActCtlVolumeDown?.id) {
                    QjStatisticHelper.operationClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    volumeDown()
                } else if (clickId == videoActCtlVolumeSeekbar?.id) {
                } else if (clickId == videoActCtlVolumeUp?.id) {
                    QjStatisticHelper.operationClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    volumeUp()
                }
            }
        }
    }

    // 音量广播
    inner class VolumeReceiver : BroadcastReceiver() {
        /**
         * Uses the context passed to the broadcast, not the helper's, to read the volume. When the
         * action matches, it redraws the bar first and then tells the listener.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                refreshVolumeBar(context)
                listener?.onVolumeChanged(context)
            }
        }
    }
}
