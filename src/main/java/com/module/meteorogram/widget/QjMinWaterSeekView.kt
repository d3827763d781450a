/*
 * Lines a seek bar up under a row of time marks and converts between bar progress and a step
 * index. After the first layout pass, the bar is stretched from the first to the last mark line of
 * QjMinWaterTimeLayout. Its maximum becomes ten progress units per pixel of track, and the track
 * is split into interval equal steps. progressIndex and setProgress both depend on trackWidth and
 * stepSize from that pass. Before it, progressIndex returns 0 and setProgress moves the bar to 0.
 */
package com.module.meteorogram.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.SeekBar
import com.ideal.element.R
import kotlin.jvm.JvmOverloads
import unnamed.StringDecoder

/**
 * A view that contains a seekBar and a custom time view
 */
class QjMinWaterSeekView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr) {

    /** 进度条*/
    var seekBar: SeekBar? = null
        private set
    /** 进度条宽度*/
    private var seekBarWidth: Int = 0
    /** 进度条高度*/
    private var seekBarHeight: Int = 0

    // Custom time view
    private var timeLayout: QjMinWaterTimeLayout? = null

    // Progress offset
    private var progressOffset: Int = 0

    /** 轨道宽度*/
    private var trackWidth = 0

    /** 步骤*/
    private var stepSize = 0

    /** Number of steps the track is divided into*/
    private var interval = 24


    init {
        initViews()
        // 监听布局完成
        setupLayoutListener()
    }


    //----------------------------------------------------------
    // Initialization
    //----------------------------------------------------------




    private fun setupLayoutListener() {
        //Add global layout listener
        timeLayout!!.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                seekBarWidth = seekBar!!.measuredWidth
                seekBarHeight = seekBar!!.height

                Log.i(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ) + seekBarWidth + StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ) + seekBarHeight)

                //-----------------------------------
                // Get custom time view position and set the seek bar
                //-----------------------------------

                clearTimeStrings()

                // Removed on the first callback so the geometry below is computed only once; later
                // relayouts keep the first measurement.
                viewTreeObserver.removeOnGlobalLayoutListener(this)

                val startLinePos = timeLayout!!.firstTimePosX
                val endLinePos = timeLayout!!.lastTimePosX

                val layoutParams = seekBar!!.layoutParams as LayoutParams
                // The track spans from the centre of the first mark line to the right edge of the
                // last one, and the left margin pins its start to that first line.
                layoutParams.width = endLinePos - startLinePos
                layoutParams.leftMargin = startLinePos
                seekBar!!.layoutParams = layoutParams

                progressOffset = 0
                trackWidth = layoutParams.width
                // Example: a 480 px track gives max 4800, and with interval 24 a stepSize of 200
                // progress units per step; integer division drops any remainder.
                stepSize = 10 * trackWidth / interval

                seekBar!!.max = 10 * trackWidth
                //-----------------------------------------
                // Call delay to set the progress position
                //-----------------------------------------
                seekBar!!.postDelayed({
                    // The bar stays INVISIBLE from initViews until 500 ms after layout, then
                    // appears at progressOffset.
                    seekBar!!.visibility = VISIBLE
                    seekBar!!.progress = progressOffset
                }, 500)
            }
        })
    }

    /**
     * Initialize the views
     */
    private fun initViews() {
        val rootView = RelativeLayout.inflate(context, R.layout.qj_weather_graphic_min_water_custom_progross, this)

        // Seek bar
        seekBar = rootView.findViewById(R.id.seekBar)
        seekBar?.visibility = INVISIBLE

        // Custom time
        timeLayout = rootView.findViewById(R.id.min_water_time_view)
    }


    /**
     * Clear the time strings
     */
    fun clearTimeStrings() {
        val empty = arrayOf<String>()
        timeLayout!!.setTimeStrings(empty)
    }
    //
    // Custom Methods
    //
    /**
     * Current step index derived from the seek bar progress
     */
    val progressIndex: Int
        get() {
            try {
                if (stepSize != 0)
                    // Integer division truncates, so progress 1099 with stepSize 200 gives step 5;
                    // a stepSize of 0 before layout, or any exception, yields 0.
                    return (seekBar!!.progress - progressOffset) / stepSize
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return 0
        }

    /**
     * 设置数据
     */
    fun setDatas(times: Array<String>?) {
        timeLayout!!.setTimeStrings(times)
    }

    /**
     * Takes effect only when stepSize is next computed, in the first layout pass or in
     * setProgress; progressIndex keeps the old step size until then.
     */
    fun setInterval(interval: Int) {
        this.interval = interval
    }


    /**
     * Set the progress to the given step index
     */
    fun setProgress(index: Int) {
        // Recomputed from the current interval; for example, trackWidth 480 and interval 24 put
        // index 3 at progress 600.
        stepSize = 10 * trackWidth / interval
        seekBar!!.progress = progressOffset + index * stepSize
    }

    companion object {

        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

}
