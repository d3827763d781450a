/*
 * Plays an animated weather map: each image set holds frames that are drawn one at a time as a
 * ground overlay on an AMap view. A self-reposting runnable on a shared main-thread handler ticks
 * every 240 ms and sends the next frame index to a worker HandlerThread. The worker loads the
 * bitmap and builds overlay options, then posts back to the main thread to swap the overlay on the
 * map. The mHandleMarker flag is shared by the timer, the worker and the main-thread post, so only
 * one frame is in flight at a time. Tab clicks and refreshData pick which of the four image sets
 * `entity` points at, and the map view's lifecycle calls are forwarded from the fragment's.
 */
package com.module.meteorogram.widget

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.MinutelyShowerImages
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.service.graphic.QjWeatherGraphicService

import unnamed.ClickGuard
import unnamed.BitmapLoader
import unnamed.NamedHandlerThread
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.ThreadHelper

class QjWeatherGraphicFragment : Fragment() {

    /**
     * The image set being animated; all frame drawing reads only this field, and it is set to one
     * of the four sets below by initData, the tab callback or refreshData.
     */
    private var entity: MinutelyShowerImages? = null

    private var waterEntity: MinutelyShowerImages? = null

    private var tempEntity: MinutelyShowerImages? = null

    private var windEntity: MinutelyShowerImages? = null

    private var humidityEntity: MinutelyShowerImages? = null

    private var mDesc: String? = null

    /**
     * isPlay gates the timer restart in showImage; isResume is checked on the worker thread so
     * frames queued while paused are dropped before any bitmap is loaded.
     */
    private var isPlay: Boolean = true
    private var isPause: Boolean = false
    private var isResume: Boolean = false

    private var mMapView: TextureMapView? = null
    /**
     * Next frame index for the timer to send; it is reset to 0 on tab switch and refresh, and by
     * sendUpdate when it runs past the image list.
     */
    private var mCurIndex = 0
    private val mIndexSize = 25

    /**
     * 刷新时间
     */
    private val totalTime = 6000L
    /**
     * Built on the worker thread in drawAllOverlay and read on the main thread in the task it
     * posts; it keeps the last options built when a new bitmap fails to load.
     */
    private var mGroundOverlayOptions: GroundOverlayOptions? = null
    /**
     * The overlay now on the map; each new frame removes and destroys it, so one frame shows at a
     * time.
     */
    var lastGroundOverlay: GroundOverlay? = null
    /**
     * Created in initMap and set to null in onDestroyView, after which startTimer and
     * resumeWaterAnim post nothing.
     */
    private var countDownTimer: Runnable? = null

    private var intervalTime: Long = 0L
    /**
     * Key of the selected tab, passed to openDetail and compared in refreshData and showDescText
     * to pick the image set and description.
     */
    private var checked: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Receives a lambda that opens the detail page; the receiver decides whether and when to run
     * it.
     */
    private var onItemClick: ((() -> Unit) -> Unit)? = null

    private var aMap: AMap? = null

    /**
     * X轴 经度，Y轴，纬度
     */
    private val lat = 36.03
    private val lng = 103.73

    private val originalZoom = 3F

    private var radioGroup: RadioGroup? = null
    private var plusImg: ImageView? = null
    private var clickView: View? = null
    private var weatherTabView: HomeHealthTabView? = null

    /**
     * True from when the worker starts a frame until the main-thread post has swapped the overlay;
     * while true, timer ticks neither send nor advance mCurIndex.
     */
    private var mHandleMarker = false
    private var mWeatherTextDesc: TextView? = null
    private var mWeatherWaterDescView: View? = null

    /**
     * Worker thread and its handler, so bitmap loading in optionData stays off the main thread.
     */
    private var mHandlerThread: HandlerThread? = null
    private var mChildHandler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            waterEntity = it.getParcelable(WATER_KEY)
            tempEntity = it.getParcelable(TEMP_KEY)
            windEntity = it.getParcelable(WIND_KEY)
            humidityEntity = it.getParcelable(HUMIDITY_KEY)
            mDesc = it.getString(WEATHER_DESC_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.qj_view_weather_graphic_tab, container, false)
        mMapView = view.findViewById(R.id.weather_graphic_tab_map)
        weatherTabView = view.findViewById(R.id.weatherTabView)
        plusImg = view.findViewById(R.id.weather_graphic_tab_plus)
        clickView = view.findViewById(R.id.weather_graphic_tab_view)
        mWeatherTextDesc = view.findViewById<TextView>(R.id.textDesc)
        mWeatherWaterDescView = view.findViewById(R.id.weather_graphic_tab_desc_view)
        return view
    }

    /**
     * The timer is stopped and its runnable dropped, so later showImage or resumeWaterAnim calls
     * cannot restart the animation.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mMapView?.onDestroy()
        if (countDownTimer != null) {
            stopTimer()
            countDownTimer = null
        }
    }

    /**
     * The timer stops here, and isResume = false makes the worker discard any frame message still
     * queued.
     */
    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
        isResume = false
        mMapView?.onPause()
        stopTimer()
    }

    /**
     * showImage restarts the frame timer stopped in onPause.
     */
    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
        isResume = true
        mMapView?.onResume()
        showImage()

    }

    /**
     * Forwards state to the map view so its onCreate can restore it from the same bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView!!.onSaveInstanceState(outState)
    }


    /**
     * 显示图片
     */
    private fun showImage() {
        // Only restarts when a set with a non-null image list is selected and the runnable still
        // exists.
        entity?.let { entity ->
            if (entity.images != null) {
                if (isPlay && countDownTimer != null) {
                    startTimer()
                }

            }
        }
    }

    /**
     * Order matters: the map view needs onCreate before its map is read in initMap, and initMap
     * must create the runnable before initData calls resumeWaterAnim.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mMapView!!.onCreate(savedInstanceState)
        initMap()
        initData()
        setListener()
    }

    private fun initMap() {
        if (countDownTimer == null) {
            countDownTimer = object : Runnable {
                override fun run() {
                    // Reposting first keeps the cycle going even on ticks skipped because a frame
                    // is still in flight.
                    postTaskDelayed(this, intervalTime)
                    // Skipping while mHandleMarker is set means the index only advances for frames
                    // actually sent.
                    if (!isEmpty() && !mHandleMarker) {
                        sendUpdate(mCurIndex)
                        mCurIndex++
                    }
                }
            }
        }

        aMap = mMapView!!.map
        // The post runs after onViewCreated returns, by which time initData has created
        // mChildHandler, which sendUpdate needs to deliver the first frame.
        mMapView!!.post {
            if (!mHandleMarker) {
                sendUpdate(mCurIndex)
            }
            aMap?.apply {
                //中国中心点
                animateCamera(CameraUpdateFactory.changeLatLng(LatLng(lat, lng)))
                // Zoom 3 fits the whole country around the centre point set just above.
                moveCamera(CameraUpdateFactory.zoomTo(originalZoom))
                uiSettings.run {
                    isMyLocationButtonEnabled = false
                    isZoomControlsEnabled = false
                }

            }

        }
    }

    private fun initData() {
        //计算动画间隔时间
        intervalTime = totalTime / mIndexSize
        //初始化子线程
        mHandlerThread = NamedHandlerThread(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ThreadHelper.createThread(mHandlerThread!!, StringDecoder.decode(byteArrayOf(), byteArrayOf())).start()
        // Bound to the worker looper, so handleMessage, and with it optionData and drawAllOverlay,
        // runs on that thread.
        mChildHandler = object : Handler(mHandlerThread!!.looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == MSG_UPDATE) {
                    val curIndex = msg.obj as Int
                    optionData(curIndex)
                }
            }
        }
        // The first set shown is the water set, matching tab 0.
        entity = waterEntity
        showDescText()
        resumeWaterAnim()
    }

    private fun setListener() {
        clickView!!.setOnClickListener {
            Tracker.onClick(it)
            goToDetailActivity()
        }

        plusImg!!.setOnClickListener {
            Tracker.onClick(it)
            goToDetailActivity()
        }

        // Index 0 to 3 selects the water, temperature, wind or humidity set; other indices leave
        // entity and checked unchanged.
        weatherTabView!!.callback = { index ->
            when (index) {
                0 -> {
                    //降雨
                    QjStatisticHelper.rainClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    checked = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    entity = waterEntity
                }
                1 -> {
                    //气温
                    QjStatisticHelper.rainClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    checked = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    entity = tempEntity
                }
                2 -> {
                    //风速
                    QjStatisticHelper.rainClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    checked = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    entity = windEntity
                }
                3 -> {
                    //湿度
                    QjStatisticHelper.rainClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    checked = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    entity = humidityEntity
                }
            }
            if (index == 0) {
                if (!TextUtils.isEmpty(mDesc))
                    mWeatherWaterDescView!!.visibility = View.VISIBLE
            } else {
                mWeatherWaterDescView!!.visibility = View.GONE
            }
            resumeWaterAnim()
            mCurIndex = 0
        }
    }

    companion object {
        private val WATER_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val TEMP_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val WIND_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val HUMIDITY_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val WEATHER_DESC_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        const val MSG_UPDATE = 456

        /**
         * One main-looper handler shared by every instance; all runnables posted through the
         * helpers below run on the UI thread.
         */
        private val sHandler: Handler = Handler(Looper.getMainLooper())

        /**
         * The click callback is set on the instance field only, not in the bundle, so it is not
         * restored with the arguments.
         */
        fun createFragment(
            waterEntity: MinutelyShowerImages?,
            tempEntity: MinutelyShowerImages,
            windEntity: MinutelyShowerImages,
            humidityEntity: MinutelyShowerImages,
            desc: String?,
            onItemClick: (() -> Unit) -> Unit
        ): QjWeatherGraphicFragment {
            val fragment = QjWeatherGraphicFragment()
            val bundle = Bundle()
            bundle.putParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), waterEntity)
            bundle.putParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), tempEntity)
            bundle.putParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), windEntity)
            bundle.putParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), humidityEntity)
            bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), desc)

            fragment.setOnItemListener(onItemClick)

            fragment.arguments = bundle
            return fragment
        }

        /**
         * 执行任务
         */
        fun postTask(runnable: Runnable?) {
            if (sHandler != null && runnable != null) {
                sHandler.post(runnable)
            }
        }

        /**
         * 执行延迟任务
         */
        fun postTaskDelayed(runnable: Runnable?, delayTime: Long) {
            if (sHandler != null && runnable != null) {
                sHandler.postDelayed(runnable, delayTime)
            }
        }

        /**
         * 取消任务
         */
        fun cancelTask(runnable: Runnable?) {
            if (sHandler != null && runnable != null) {
                sHandler.removeCallbacks(runnable)
            }
        }
    }

    /**
     * 设置item点击事件
     *
     * @param onItemClick 点击事件回调接口
     */
    private fun setOnItemListener(onItemClick: (() -> Unit) -> Unit) {
        this.onItemClick = onItemClick
    }

    /**
     * 进入详情
     */
    private fun goToDetailActivity() {

        // Rapid repeat taps are ignored before the statistic is recorded.
        if (ClickGuard.instance.isFastClick()) return
        QjStatisticHelper.rainClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        try {
            // Failures in the callback and in opening the detail page are caught separately and
            // only logged.
            onItemClick?.invoke {
                context?.let {
                    try {
                        ServiceLocator.instance().getService(QjWeatherGraphicService::class.java)
                            .openDetail(it, this.checked)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on the worker thread; the flag is set first so the timer pauses, and the early return
     * clears it so ticks can resume.
     */
    private fun optionData(curIndex: Int) {
        mHandleMarker = true
        if (!isResume) {
            mHandleMarker = false
            return
        }
        drawAllOverlay(curIndex)
        if (isPlay && curIndex >= mIndexSize) {
            isPlay = true
            isPause = false
        }
    }


    private fun drawAllOverlay(curIndex: Int) {
        if (!isEmpty()) {
            // curIndex was bounds-checked by sendUpdate against the set selected when the message
            // was sent.
            val bean = entity!!.images[curIndex]
            if (bean != null) {
                // Loading is retried with the plain URL if the suffixed one throws.
                val bitmap: Bitmap? = try {
                    BitmapLoader.loadBitmap(context, bean.url + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } catch (e: Exception) {
                    // 带后缀加载失败时用原地址重试
                    BitmapLoader.loadBitmap(context, bean.url)
                }
                if (bitmap != null) {
                    val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
                    // The two corner points span the image; the builder takes both, so they can be
                    // given in either order.
                    val bounds = LatLngBounds.Builder()
                        .include(LatLng(bean.lat1, bean.lng1))
                        .include(LatLng(bean.lat2, bean.lng2))
                        .build()
                    mGroundOverlayOptions = GroundOverlayOptions()
                    // Centre anchor and transparency 0 draw the frame fully opaque over the
                    // bounds.
                    mGroundOverlayOptions!!.anchor(0.5f, 0.5f).image(bitmapDescriptor).transparency(0f).positionFromBounds(bounds)
                    bitmap.recycle()
                }
            }

        }

        // Map changes must happen on the main thread, so they are posted there.
        postTask {
            try {
                aMap?.apply {
                    // Frame 0 starts each loop, so clearing here removes every overlay left from
                    // the previous loop or set.
                    if (curIndex == 0) {
                        this.clear()
                    }

                    // If the bitmap was null, mGroundOverlayOptions still holds the previous
                    // frame's options and those are added again.
                    var groundOverlay: GroundOverlay? = null
                    if (mGroundOverlayOptions != null) {
                        groundOverlay = aMap!!.addGroundOverlay(mGroundOverlayOptions)
                    }

                    // The new overlay is added before the old one is removed, so there is no blank
                    // gap between frames.
                    if (lastGroundOverlay != null) {
                        lastGroundOverlay!!.remove()
                        lastGroundOverlay!!.destroy()
                    }
                    if (groundOverlay != null) {
                        lastGroundOverlay = groundOverlay
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Cleared only after the swap, letting the timer send the next index.
            mHandleMarker = false
        }

    }

    /**
     * Wraps out-of-range indices: with 10 images, i = 10 sends 0 and resets mCurIndex, and the
     * timer then increments it to 1.
     */
    private fun sendUpdate(i: Int) {
        var curIndex = i
        if (curIndex < 0 || entity?.images == null || curIndex >= entity!!.images.size) {
            curIndex = 0
            mCurIndex = 0
        }
        if (mChildHandler != null) {
            val msg = Message()
            msg.what = MSG_UPDATE
            msg.obj = curIndex
            mChildHandler!!.sendMessage(msg)
        }
    }

    /**
     * True for a null set, a null image list, or an empty one.
     */
    private fun isEmpty(): Boolean {
        return entity == null || entity!!.images == null || entity!!.images.size <= 0
    }

    /**
     * 刷新数据
     */
    fun refreshData(
        waterEntity: MinutelyShowerImages?, tempEntity: MinutelyShowerImages?,
        windEntity: MinutelyShowerImages?, humidityEntity: MinutelyShowerImages?, desc: String?
    ) {
        // All four sets and the description are replaced; entity is then re-picked from checked,
        // and if checked matches none of the keys, entity keeps its old object.
        this.waterEntity = waterEntity
        this.tempEntity = tempEntity
        this.windEntity = windEntity
        this.humidityEntity = humidityEntity
        this.mDesc = desc

        if (TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            entity = waterEntity
        } else if (TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            entity = tempEntity
        } else if (TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            entity = windEntity
        } else if (TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            entity = humidityEntity
        }
        showDescText()
        resumeWaterAnim()
        mCurIndex = 0
    }

    /**
     * With no frames nothing is restarted, and any timer already running keeps its state.
     */
    private fun resumeWaterAnim() {
        if (isEmpty()) {
            return
        }
        try {
            if (countDownTimer != null) {
                startTimer()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Cancelling first keeps a single chain: two pending copies would each repost themselves and
     * double the frame rate.
     */
    private fun startTimer() {
        cancelTask(countDownTimer)
        postTask(countDownTimer)
    }

    private fun stopTimer() {
        cancelTask(countDownTimer)
    }

    /**
     * The description text and its view are updated only when checked equals the compared key; for
     * any other value nothing changes.
     */
    private fun showDescText() {
        if (checked == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            mWeatherTextDesc?.let {
                it.text = mDesc
                if (!TextUtils.isEmpty(mDesc)) {
                    mWeatherWaterDescView!!.visibility = View.VISIBLE
                } else {
                    mWeatherWaterDescView!!.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Hidden state is also reported to Tracker, the same as clicks and pause/resume.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)

    }

}
