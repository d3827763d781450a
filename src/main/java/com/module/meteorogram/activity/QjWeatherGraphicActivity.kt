/*
 * Displays an AMap map with animated weather image frames drawn as ground overlays, plus tap,
 * location and description markers, for one of four frame sets chosen by a radio group or by a key
 * read from the intent. The presenter fills the frame sets through setMinutelyShowerImagesData,
 * setGraphicData and setMinWaterData. The selected set is played by countDownTimer, which ticks
 * every 240 ms on the main-thread sHandler and sends frame indices to a background HandlerThread;
 * there drawAllOverlay loads the bitmap and then posts the overlay swap back to the main thread.
 * entity, mCurIndex and the mHandleMarker busy flag are shared across these threads, while isPlay,
 * isPause and preStatus are shared by the play button, the seek bar and the lifecycle methods.
 * onCreate expects the views to be bound once super.onCreate returns, and onDestroy stops the
 * timer, the worker thread and the location client.
 */
package com.module.meteorogram.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.MinutelyShowerImages
import com.comm.common_res.entity.TsGraphicBean
import com.comm.common_res.entity.weather.WaterEntity
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.widget.marqueeview.MarqueeView
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.module.meteorogram.mvp.entity.QjMapImageEntity
import com.module.meteorogram.mvp.presenter.QjWeatherGraphicPresenter
import com.module.meteorogram.widget.QjMinWaterSeekView
import unnamed.ActivityViewBinder
import unnamed.AdLoader
import unnamed.AppComponent
import unnamed.BigFontManager
import unnamed.BitmapLoader
import unnamed.ClickGuard
import unnamed.ComponentManager
import unnamed.ConfigManager2
import unnamed.ConfigCallback
import unnamed.RequestCallback
import unnamed.DialogCallback
import unnamed.DateUtils5
import unnamed.DecimalRounder
import unnamed.DialogUtils2
import unnamed.GraphicView
import unnamed.LocationHelper
import unnamed.LocationInfo
import unnamed.Logger
import unnamed.NamedHandlerThread
import unnamed.PermissionListener
import unnamed.RegularPermissionDialog
import unnamed.StatusBarModeUtils
import unnamed.StatusBarUtils4
import unnamed.StringDecoder
import unnamed.ThreadHelper
import unnamed.ToastHelper
import unnamed.WeatherManager

/**
 * Serves at once as the presenter's GraphicView, the map's LocationSource, the location client's
 * listener and the click handler for the back, refresh, play, zoom-in and zoom-out buttons, so
 * every callback lands on this one instance and works on its shared fields.
 */
class QjWeatherGraphicActivity : BaseBusinessPresenterActivity<QjWeatherGraphicPresenter>(),
    GraphicView, LocationSource, AMapLocationListener, View.OnClickListener {

    private val TAG = QjWeatherGraphicActivity::class.java.simpleName
    private val WRITE_COARSE_LOCATION_REQUEST_CODE = 5
    private var mapView: MapView? = null
    private var aMap: AMap? = null
    private var location: ImageView? = null
    private var backView: ImageView? = null
    private var minWaterSeekView: QjMinWaterSeekView? = null
    private var ivSeekbarStatus: ImageView? = null
    private var tvDetailAddress: MarqueeView? = null
    private var radioGroup: RadioGroup? = null
    private var seekBar: SeekBar? = null
    private var waterRadio: RadioButton? = null
    private var tempRadio: RadioButton? = null
    private var windRadio: RadioButton? = null
    private var humidityRadio: RadioButton? = null

    /**
     * Filled from WeatherManager in initData. Its areaCode and isLocationCity decide the first
     * minute-water request, and its cityName labels the description bubble when a result comes
     * from a marker click.
     */
    var currentSelectCityInfo: LocationInfo? = null
    /**
     * Bound to mHandlerThread's looper in onCreate. It receives MSG_UPDATE messages that carry a
     * frame index, so bitmap loading in optionData and drawAllOverlay runs off the main thread.
     * startLocation also uses it for its delayed start.
     */
    private var mChildHandler: Handler? = null

    private var mHandlerThread: HandlerThread? = null

    private var mLocationMarker: Marker? = null
    /**
     * The frame overlay now shown on the map. drawAllOverlay removes and destroys it only after it
     * has added the next one, so at most one frame overlay stays visible.
     */
    var lastGroundOverlay: GroundOverlay? = null
    private var markerOption: MarkerOptions? = null
    private var mClickMarker: Marker? = null
    private var mWaterMarker: Marker? = null
    private var mWaterMarkerOption: MarkerOptions? = null
    private var mClickMarkerOption: MarkerOptions? = null
    /**
     * Written on the worker thread by drawAllOverlay and read on the main thread in the block it
     * posts. It holds the last options that were built, so if a frame's bitmap fails to load, the
     * previous frame's options are added again.
     */
    private var mGroundOverlayOptions: GroundOverlayOptions? = null
    private var mIsRequest = false
    /**
     * Busy flag. It is true from the start of optionData until the main-thread overlay swap
     * finishes. While it is set, both the timer tick and the seek-bar listener skip sending
     * frames, so frames never pile up on the worker.
     */
    private var mHandleMarker = false
    private var mIsFromNotification = false
    /**
     * Set in onResume and cleared in onPause. optionData drops any frame that arrives while it is
     * false.
     */
    private var isResume = false
    /**
     * Lets the first minutely-images response pass silently. Every later response clears the seek
     * view's time labels and shows the refresh toast.
     */
    private var firstRefreshFlag = true
    /**
     * One frame holder per radio choice, and entity points at the selected one. waterEntity is
     * replaced with a new object on each setMinutelyShowerImagesData call. The other three keep
     * their instances and only have their images list swapped in setGraphicData.
     */
    private var waterEntity = MinutelyShowerImages()
    private val tempEntity = MinutelyShowerImages()
    private val windEntity = MinutelyShowerImages()
    private val humidityEntity = MinutelyShowerImages()
    /**
     * Length of one playback pass in ms. onCreate divides it by mIndexSize: 6000 / 25 = 240 ms
     * between ticks.
     */
    private val totalTime: Long = 6000
    private var intervalTime: Long = 0
    /**
     * Index of the next frame the tick will send. sendUpdate resets it to 0 once it runs past the
     * current list, which makes playback loop.
     */
    private var mCurIndex = 0
    /**
     * Marks that playback was stopped midway. The play button then resumes from mCurIndex instead
     * of 0, and optionData clears the mark once index reaches mIndexSize.
     */
    private var isPause = false
    /**
     * Gates the tick chain in showImage, blocks seek-bar frame sending, and makes optionData move
     * the seek bar along with each frame.
     */
    private var isPlay = true
    private val mIndexSize = 25
    /**
     * Remembers whether the user left playback running. Seek-bar release and waterRunnable resume
     * only when it is true, so a pause made with the button survives a drag on the bar.
     */
    private var preStatus = true
    private val firstRequest = true
    private var mCurLongitude: String? = ""
    private var mCurLatitude: String? = ""
    private var detailAddress: String? = null
    private val lat1 = 17.0
    private val lat2 = 53.95
    private val lng1 = 73.0
    private val lng2 = 135.95
    /**
     * Key of the selected layer. It is compared with decoded constants throughout to decide which
     * request, seek labels, title and description bubble apply. initChecked overwrites it from the
     * intent extras and the radio listener overwrites it on each switch.
     */
    private var checked: String? = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Self-rescheduling tick on the main-thread sHandler. It first reposts itself after
     * intervalTime, then does nothing while there are no frames or the previous frame is still
     * being drawn. A slow frame therefore delays the sequence instead of queueing frames.
     * mCurIndex is incremented past the end, and sendUpdate wraps it.
     */
    private var countDownTimer: Runnable? = object : Runnable {
        override fun run() {
            // The repost comes before the early return, so the chain keeps ticking through empty
            // or busy periods. Only stopTimer, or nulling the runnable in onDestroy, ends it.
            postDelayed2(this, intervalTime)
            if (isEmpty() || mHandleMarker) {
                return
            }
            sendUpdate(mCurIndex)
            mCurIndex++
        }
    }
    /**
     * Frame set being played. It stays null until initChecked, the radio listener or the first
     * water response picks a set, and isEmpty treats null as having no frames.
     */
    private var entity: MinutelyShowerImages? = null
    /**
     * Whether frame 0 redraws the tap marker after aMap.clear(). A map tap sets it true. A
     * location fix sets it false, so drawLocationMarker then removes the tap marker.
     */
    var showClickMarker = true

    var first = true
    /**
     * Date format that assembleBean hands to DateUtils5.parseDate for each graphic frame's time.
     */
    var pattern: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Read once when the activity is constructed. When true, showWaterDescription enlarges the
     * address text to 18dip.
     */
    private val isFontSize: Boolean =
        BigFontManager.getInstance().isBigFontEnabled()

    /**
     * Set by activate(). onLocationChanged ignores every fix until it is non-null, and onDestroy
     * clears it.
     */
    private var mListener: LocationSource.OnLocationChangedListener? = null

    var mLocationClient: AMapLocationClient? = null

    var mLocationOption: AMapLocationClientOption? = null

    /**
     * Position of the location marker. initMap seeds it from the city's coordinate strings and
     * each successful fix replaces it. It is also the old point that isRefreshLocation compares
     * against.
     */
    private var mLocationLon = 0.0
    private var mLocationLat = 0.0

    /**
     * Makes only the first requestMinuteWater call take the city-based path; each later call uses
     * the current coordinates.
     */
    var firstRequestWater = true
    private var mShowDialog = false

    /**
     * Presenter callback with the point result. With a description and a location, the camera pans
     * there and mCurLatitude/mCurLongitude are overwritten. The description bubble is then shown
     * 500 ms later, titled with the city name for a marker click or with detailAddress otherwise.
     * Without usable data it shows a decoded fallback text instead.
     */
    override fun setMinWaterData(
        waterEntity: WaterEntity?,
        isMarkClick: Boolean
    ) {
        if (waterEntity != null && !TextUtils.isEmpty(waterEntity.description) && waterEntity.location != null) {
            val location: Array<Double> = waterEntity.location
            // location[0] is taken as latitude and location[1] as longitude, matching the LatLng
            // built from the same pair below.
            mCurLatitude = location[0].toString()
            mCurLongitude = location[1].toString()
            val aMap = aMap
            aMap?.animateCamera(
                CameraUpdateFactory.changeLatLng(
                    getCameraLocation(
                        LatLng(
                            location[0],
                            location[1]
                        )
                    )
                )
            )
            if (isMarkClick) {
                showClickMarker = true
                setClickMarkerOption(
                    LatLng(
                        location[0],
                        location[1]
                    )
                )
                drawClickMarker()
                // Handler() binds to the calling thread's looper. The bubble is added 500 ms after
                // the camera change has been issued.
                Handler().postDelayed({
                    showWaterDescription(
                        currentSelectCityInfo!!.cityName,
                        waterEntity.description
                    )
                }, 500)
            } else {
                Handler().postDelayed(
                    { showWaterDescription(detailAddress, waterEntity.description) },
                    500
                )
            }
        } else {
            // The fallback runs only when both coordinates are set, because the bubble position is
            // built by parsing mCurLatitude and mCurLongitude as doubles.
            if (!TextUtils.isEmpty(mCurLatitude) && !TextUtils.isEmpty(mCurLongitude)) {
                showWaterDescription(
                    detailAddress,
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
            }
        }
    }

    /**
     * Clears the request flag and restarts playback only if the user had not paused it. onDestroy
     * removes it from sHandler.
     */
    var waterRunnable: Runnable = Runnable {
        mIsRequest = false
        if (preStatus) {
            resumeWaterAnim()
        }
    }

    /**
     * Builds one frame for a graphic layer. All frames from one bean share that bean's
     * lat1/lat2/lng1/lng2 box, converted to Double, and differ only in url and in the date parsed
     * from time with pattern.
     */
    private fun assembleBean(
        entity: TsGraphicBean,
        time: String,
        url: String
    ): MinutelyShowerImages.ImagesBean {
        val bean = MinutelyShowerImages.ImagesBean()
        bean.lat1 = entity.lat1.toDouble()
        bean.lat2 = entity.lat2.toDouble()
        bean.lng1 = entity.lng1.toDouble()
        bean.lng2 = entity.lng2.toDouble()
        bean.url = url
        bean.date = DateUtils5.parseDate(
            time, pattern
        )
        return bean
    }

    /**
     * Reads the layer key from the intent extras, then checks the matching radio and selects the
     * matching frame holder. If the key is missing or matches none of the four constants, checked
     * keeps that value, which may be null, and entity stays unset. If the radio group listener is
     * already installed, checking a radio here also runs that listener.
     */
    private fun initChecked() {
        if (intent != null && intent.extras != null) {
            val bundle = intent.extras!!
            checked = bundle.getString(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            if (TextUtils.equals(
                    checked,
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
            ) {
                waterRadio!!.isChecked = true
                entity = waterEntity
            } else if (TextUtils.equals(
                    checked, StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            ) {
                tempRadio!!.isChecked = true
                entity = tempEntity
            } else if (TextUtils.equals(
                    checked, StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            ) {
                windRadio!!.isChecked = true
                entity = windEntity
            } else if (TextUtils.equals(
                    checked, StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            ) {
                humidityRadio!!.isChecked = true
                entity = humidityEntity
            }
        }
    }

    /**
     * Only a user scrubbing while playback is paused drives frames from the bar. Progress changes
     * are ignored when there is no data, while playback runs or while a frame is being drawn.
     * progressIndex turns the bar position into a frame index, and an index equal to mCurIndex is
     * dropped.
     */
    private val mSeekBarListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(
            seekBar: SeekBar,
            progress: Int,
            fromUser: Boolean
        ) {
            if (isEmpty()) {
                return
            }
            // During playback optionData calls setProgress, which also lands here. Returning keeps
            // that change from sending the same frame a second time.
            if (isPlay) {
                return
            }
            if (mHandleMarker) {
                return
            }
            val curIndex = minWaterSeekView!!.progressIndex
            if (curIndex == mCurIndex) {
                return
            }
            mCurIndex = curIndex
            sendUpdate(curIndex)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            // Touching the bar stops the tick chain, so from then on only the user's position
            // picks frames.
            pauseWaterAnim()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            Tracker.onStopTrackingTouch(seekBar)
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // Resumes only if the user had not paused with the play button, as recorded in
            // preStatus.
            if (preStatus) {
                resumeWaterAnim()
            }
        }
    }

    private fun initListener() {
        // seekBar must already be taken from minWaterSeekView, which onCreate does just before
        // calling this method.
        seekBar!!.setOnSeekBarChangeListener(mSeekBarListener)
        backView!!.setOnClickListener(this)
        ivSeekbarStatus!!.setOnClickListener(this)
        findViewById<View>(R.id.weather_graphic_refresh)
            .setOnClickListener(this)
        findViewById<View>(R.id.weather_graphic_plus)
            .setOnClickListener(this)
        findViewById<View>(R.id.weather_graphic_minus)
            .setOnClickListener(this)
        location!!.setOnClickListener(View.OnClickListener { view ->
            Tracker.onClick(view)
            if (ClickGuard.isFastClick()) {
                return@OnClickListener
            }
            QjStatisticHelper.minuteClick(
                detailAddress,
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )

            // The location button starts a fix only after the permission check grants it, and
            // startLocation then delays the actual start by 500 ms.
            RegularPermissionDialog.getInstance().checkLocationPermission(this, object : DialogCallback {
                override fun onGranted() {
                    startLocation()
                }

                override fun onDialogShow(view: View?) {}
            })
        })
        // Layer switch. Each branch records the key, points entity at that layer's frames and
        // relabels the seek view. The water branch also re-requests point data, and the other
        // three remove the description bubble. After any branch, playback restarts and setTitle
        // re-evaluates the title against the new key.
        radioGroup!!.setOnCheckedChangeListener { radioGroup, checkedId ->
            Tracker.onCheckedChanged(radioGroup, checkedId)
            if (checkedId == R.id.weather_graphic_radio_water) {
                QjStatisticHelper.minuteClick(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                checked = StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
                entity = waterEntity
                setWaterSeekView()
                requestMinuteWater()
            } else if (checkedId == R.id.weather_graphic_radio_wendu) {
                QjStatisticHelper.minuteClick(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                checked = StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
                entity = tempEntity
                setGraphicSeekView()
                closeWaterDescriptionDialog()
            } else if (checkedId == R.id.weather_graphic_radio_fengsu) {
                QjStatisticHelper.minuteClick(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                checked = StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
                entity = windEntity
                setGraphicSeekView()
                closeWaterDescriptionDialog()
            } else if (checkedId == R.id.weather_graphic_radio_shidu) {
                QjStatisticHelper.minuteClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()
                    ),
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                checked = StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
                entity = humidityEntity
                setGraphicSeekView()
                closeWaterDescriptionDialog()
            }
            // resumeWaterAnim only posts the tick, so the tick runs after this handler returns and
            // sees mCurIndex = 0 from the next line. The new layer therefore starts from its first
            // frame, not from the old seek position.
            resumeWaterAnim()
            mCurIndex = 0
            setTitle(detailAddress, false)
        }
    }

    /**
     * Creates the location client once, when the map activates this LocationSource. The privacy
     * calls come before AMapLocationClient is constructed. The option asks for a single latest
     * fix, and onLocationChanged stops the client after every result.
     */
    private fun init() {
        if (mLocationClient == null) {
            try {
                AMapLocationClient.updatePrivacyShow(this, true, true)
                AMapLocationClient.updatePrivacyAgree(this, true)
                mLocationClient = AMapLocationClient(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            mLocationOption = AMapLocationClientOption()
            //设置定位监听
            mLocationClient!!.setLocationListener(this)
            //设置为高精度定位模式
            mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            mLocationOption!!.setOnceLocationLatest(true)
            //设置定位参数
            mLocationClient!!.setLocationOption(mLocationOption)
        }
    }

    /**
     * Returns the point as given. Every camera pan in this class passes through it.
     */
    private fun getCameraLocation(mapLatLng: LatLng): LatLng {
        return mapLatLng
    }

    /**
     * Runs only once, while aMap is still null. It takes the map, turns off traffic and buildings,
     * configures it, and seeds the location-marker coordinates from the city strings. When both
     * strings are present it posts a pan to them followed by the default zoom.
     */
    private fun initMap() {
        if (aMap == null) {
            aMap = mapView!!.map
            if (aMap != null) {
                aMap!!.isTrafficEnabled = false
            }
            if (aMap != null) {
                aMap!!.showBuildings(false)
            }
            initMapConfig()
            mLocationLat = DecimalRounder.parseRounded(mCurLatitude!!)
            mLocationLon = DecimalRounder.parseRounded(mCurLongitude!!)
            if (!TextUtils.isEmpty(mCurLatitude) && !TextUtils.isEmpty(mCurLongitude)) {
                // View.post queues the camera change on the main thread behind the current work,
                // and it still runs if the view is not yet attached.
                mapView!!.post {
                    if (aMap != null) {
                        aMap!!.animateCamera(
                            CameraUpdateFactory.changeLatLng(
                                getCameraLocation(
                                    LatLng(
                                        mCurLatitude!!.toDouble(),
                                        mCurLongitude!!.toDouble()
                                    )
                                )
                            )
                        )
                        aMap!!.moveCamera(CameraUpdateFactory.zoomTo(originalZoom))
                    }
                }
            }
        }
    }

    /**
     * Registers this activity as the location source before enabling my-location, since enabling
     * it is what makes the map call activate() and build the client. It then hides the built-in
     * buttons, applies the default zoom and the custom location style, and tracks zoom through
     * CameraChangeListener.
     */
    private fun initMapConfig() {
        aMap!!.setLocationSource(this)
        aMap!!.uiSettings.isMyLocationButtonEnabled = false
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.isMyLocationEnabled = true
        aMap!!.moveCamera(CameraUpdateFactory.zoomTo(originalZoom))
        setupLocationStyle()
        aMap!!.setOnCameraChangeListener(CameraChangeListener())
    }

    /**
     * A nested, not inner, class. It can only reach companion state, so it writes the latest zoom
     * into the shared lastZoom.
     */
    class CameraChangeListener : AMap.OnCameraChangeListener {
        override fun onCameraChange(cameraPosition: CameraPosition) {
            val zoom = cameraPosition.zoom
            if (zoom != lastZoom) {
                lastZoom = zoom
            }
        }

        override fun onCameraChangeFinish(cameraPosition: CameraPosition) {}
    }

    /**
     * Uses an inflated layout as the my-location icon and the same ARGB color, alpha 180 of 255,
     * for both the accuracy circle's stroke and its fill.
     */
    private fun setupLocationStyle() {
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationIcon(
            BitmapDescriptorFactory.fromView(
                getLayoutInflater().inflate(
                    R.layout.location_circle_layout,
                    null
                )
            )
        )
        myLocationStyle.strokeColor(STROKE_COLOR)
        myLocationStyle.strokeWidth(5f)
        myLocationStyle.radiusFillColor(FILL_COLOR)
        aMap!!.setMyLocationStyle(myLocationStyle)
    }

    /**
     * Colors the status bar with the theme background and asks for dark status-bar icons, taking
     * the full-screen mode into account.
     */
    override fun setStatusBar() {
        StatusBarUtils4.setStatusBarColor(
            this,
            getResources().getColor(R.color.app_theme_bg_color),
            0x00000000
        )
        StatusBarModeUtils.setStatusBarDarkModeByRom(
            this,
            true,
            isUseFullScreenMode()
        )
    }

    /**
     * Binds views and loads the current city for coordinates and title. It builds the map before
     * setClickListener, because that method dereferences aMap. Then it starts the graphic request
     * with a loading dialog, applies the intent's layer choice and issues the first minute-water
     * request.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mapView = findViewById(R.id.weather_graphic_map)
        location = findViewById(R.id.weather_graphic_location)
        backView = findViewById(R.id.weather_graphic_back)
        ivSeekbarStatus = findViewById(R.id.weather_graphic_iv_seekbar_status)
        minWaterSeekView = findViewById(R.id.weather_graphic_min_water_seek_view)
        tvDetailAddress = findViewById(R.id.weather_graphic_title)
        radioGroup = findViewById(R.id.weather_graphic_radio_group)
        waterRadio = findViewById(R.id.weather_graphic_radio_water)
        tempRadio = findViewById(R.id.weather_graphic_radio_wendu)
        windRadio = findViewById(R.id.weather_graphic_radio_fengsu)
        humidityRadio = findViewById(R.id.weather_graphic_radio_shidu)
        currentSelectCityInfo = WeatherManager.getInstance().getAirQuality()
        if (currentSelectCityInfo != null) {
            mCurLongitude = currentSelectCityInfo!!.longitude
            mCurLatitude = currentSelectCityInfo!!.latitude
            setTitle(currentSelectCityInfo!!.cityName, false)
        }
        LocationHelper.getInstance().register(this)
        initMap()
        setClickListener()
        requestRefreshData(true)
        initChecked()
        // Must come after initChecked, because requestMinuteWater returns early unless checked
        // already holds the key it compares against.
        requestMinuteWater()
    }

    /**
     * On a map tap, the tap marker moves to the point, the camera pans there, the point data is
     * re-requested and the point is reverse-geocoded. The address callback installed below then
     * turns the geocoded address into the title.
     */
    private fun setClickListener() {
        aMap!!.setOnMapClickListener(object : AMap.OnMapClickListener {
            override fun onMapClick(lng: LatLng?) {
                QjStatisticHelper.minuteClick(
                    detailAddress,
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                if (lng == null) {
                    return
                }
                if (aMap == null) {
                    return
                }
                showClickMarker = true
                closeWaterDescriptionDialog()
                mCurLongitude = lng!!.longitude.toString() + ""
                mCurLatitude = lng!!.latitude.toString() + ""

                // Removes the old tap marker first, so only one exists after drawClickMarker adds
                // the new one.
                if (mClickMarker != null) {
                    mClickMarker!!.remove()
                }
                setClickMarkerOption(lng)
                drawClickMarker()
                val update = CameraUpdateFactory.changeLatLng(getCameraLocation(lng))
                aMap!!.animateCamera(update)
                requestMinuteWater()
                getLocationAddress(mCurLongitude, mCurLatitude)
            }
        })
        LocationHelper.getInstance().setAddressCallback(
            this
        ) { address ->
            if (tvDetailAddress != null) {
                setTitle(address, false)
            }
        }
    }

    /**
     * Acts only for the one layer key it compares against. The very first call uses the area code
     * for a city that is not the location city. Otherwise it uses the city's coordinates, falling
     * back to mCurLongitude/mCurLatitude when there is no city. Every later call uses the current
     * coordinates, for example the point of the last map tap.
     */
    private fun requestMinuteWater() {
        if (!TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            return
        }
        if (firstRequestWater) {
            // 首次请求：非定位城市按区域编码请求，否则按城市经纬度请求
            if (currentSelectCityInfo != null && !currentSelectCityInfo!!.isLocationCity) {
                mPresenter!!.requestWaterForM(
                    currentSelectCityInfo!!.areaCode,
                    "",
                    "",
                    0
                )
                firstRequestWater = false
                return
            } else {
                mPresenter!!.requestWaterForM(
                    "",
                    currentSelectCityInfo?.longitude ?: mCurLongitude,
                    currentSelectCityInfo?.latitude ?: mCurLatitude,
                    0
                )
            }
        } else {
            mPresenter!!.requestWaterForM("", mCurLongitude, mCurLatitude, 0)
        }
        firstRequestWater = false
    }

    /**
     * Skipped unless both strings are non-empty. The result reaches the address callback installed
     * in setClickListener.
     */
    private fun getLocationAddress(longitude: String?, latitude: String?) {
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            LocationHelper.getInstance()
                .reverseGeocode(
                    this,
                    longitude!!.toDouble(),
                    latitude!!.toDouble()
                )
        }
    }

    /**
     * When offline it shows a decoded toast and stops, and it also stops if the activity is
     * finishing or destroyed. Otherwise it shows the loading dialog, which setGraphicData and
     * setMinutelyShowerImagesData dismiss, then asks the presenter for graphic images and
     * refreshes the address for the title.
     */
    private fun requestRefreshData(showLoading: Boolean) {
        if (!QjWeatherGraphicPresenter.isNetworkAvailable(
                this
            )
        ) {
            showMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        if (isFinishing || isDestroyed) {
            return
        }
        mShowDialog = showLoading
        if (showLoading) {
            DialogUtils2.showLoading(
                this,
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        }
        mIsRequest = true
        mPresenter!!.requestGraphicShowerImages()
        getLocationAddress(mCurLongitude, mCurLatitude)
    }

    /**
     * True when no layer is selected or the selected one has no frames. The tick, the seek
     * listener and resumeWaterAnim all stop on it.
     */
    private fun isEmpty(): Boolean {
        return if (entity == null || entity!!.images == null || entity!!.images!!.size <= 0) {
            true
        } else false
    }

    /**
     * Runs on the worker thread for each MSG_UPDATE. It raises mHandleMarker first, so the
     * main-thread tick sends nothing more until drawAllOverlay's main-thread block clears the
     * flag. While the screen is paused it drops the frame and clears the flag at once.
     */
    private fun optionData(index: Int) {
        mHandleMarker = true
        if (!isResume) {
            mHandleMarker = false
            return
        }
        try {
            drawAllOverlay(index)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (isPlay) {
            if (minWaterSeekView != null) {
                minWaterSeekView!!.setProgress(index)
                // With mIndexSize 25, reaching index 25 or more clears isPause, so a later press
                // of play restarts from frame 0.
                if (index >= mIndexSize) {
                    isPlay = true
                    isPause = false
                }
            }
        }
    }

    /**
     * Wraps an out-of-range index to 0 and stores that in mCurIndex. With 10 frames, a tick at
     * mCurIndex 10 sends frame 0, the tick then increments to 1, and the next tick sends frame 1.
     * Nothing is sent once onDestroy has nulled the handler.
     */
    private fun sendUpdate(index: Int) {
        var index = index
        if (index < 0 || entity == null || entity!!.images == null || index >= entity!!.images!!.size) {
            index = 0
            mCurIndex = index
        }
        if (mChildHandler != null) {
            val message = Message()
            message.what = MSG_UPDATE
            message.obj = index
            mChildHandler!!.sendMessage(message)
        }
    }

    private fun startTimer() {
        // Removing first keeps a single tick chain alive even when startTimer is called several
        // times in a row.
        removeCallbacks(countDownTimer)
        post(countDownTimer)
    }

    private fun stopTimer() {
        removeCallbacks(countDownTimer)
    }

    /**
     * Works in two phases. On the calling worker thread it loads the frame bitmap and builds
     * ground-overlay options spanning the frame's two corners. Then, on the main thread, it adds
     * the new overlay before removing the previous one, so the map is never blank between frames.
     */
    private fun drawAllOverlay(index: Int) {
        if (entity != null
            && entity!!.images != null && entity!!.images!!.size > 0
            && entity!!.images!!.size > index
        ) {
            val bean = entity!!.images!![index]
            if (bean != null) {
                var bitmap: Bitmap? = null
                try {
                    // First tries the url with a decoded suffix appended. If that load throws, it
                    // tries the bare url.
                    bitmap = BitmapLoader.loadBitmap(
                        this,
                        bean.url + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                } catch (e: Exception) {
                    bitmap = BitmapLoader.loadBitmap(this, bean.url)
                }
                if (bitmap != null) {
                    val boundsBuilder = LatLngBounds.Builder()
                    boundsBuilder.include(LatLng(bean.lat1, bean.lng1)) //西南
                    boundsBuilder.include(LatLng(bean.lat2, bean.lng2)) //东北
                    val bounds = boundsBuilder.build()
                    mGroundOverlayOptions = GroundOverlayOptions()
                    mGroundOverlayOptions!!.anchor(0.5f, 0.5f).image(
                        BitmapDescriptorFactory.fromBitmap(
                            bitmap
                        )
                    ).transparency(0.0f).positionFromBounds(bounds)
                }
            }
        }
        // Map objects are only touched on the main thread, where sHandler's looper runs.
        sHandler.post {
            try {
                if (aMap != null) {
                    if (index == 0) {
                        // clear() removes every marker and overlay on the map, so for frame 0 the
                        // block below redraws the tap marker, the location marker and the
                        // description bubble.
                        aMap!!.clear()
                    }
                    var groundOverlay: GroundOverlay? = null
                    if (mGroundOverlayOptions != null) {
                        groundOverlay = aMap!!.addGroundOverlay(
                            mGroundOverlayOptions
                        )
                    }
                    if (lastGroundOverlay != null) {
                        lastGroundOverlay!!.remove()
                        lastGroundOverlay!!.destroy()
                    }
                    if (groundOverlay != null) {
                        lastGroundOverlay = groundOverlay
                    }
                    if (index == 0) {
                        if (showClickMarker) {
                            drawClickMarker()
                        }
                        drawLocationMarker()
                        showWaterDescriptionDialog()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.w(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ) + e.message
                )
            }
            // Cleared after the swap even if it failed, which lets the next tick send a frame.
            mHandleMarker = false
        }
    }

    /**
     * Removes the bubble and blocks re-adding it, so the frame-0 redraw will not bring it back
     * until showWaterDescription allows it again.
     */
    private fun closeWaterDescriptionDialog() {
        if (mWaterMarker != null) {
            mWaterMarker!!.remove()
        }
        canShowWaterMarker = false
    }

    /**
     * Only adds a marker. Callers either remove the previous tap marker themselves or rely on the
     * aMap.clear() that comes just before.
     */
    private fun drawClickMarker() {
        if (mClickMarkerOption != null) {
            mClickMarker = aMap!!.addMarker(mClickMarkerOption)
        }
    }

    /**
     * The icon is decoded only once. Later calls just move the stored position.
     */
    private fun setClickMarkerOption(latLng: LatLng) {
        if (mClickMarkerOption == null) {
            mClickMarkerOption = MarkerOptions()
            mClickMarkerOption!!.draggable(false)
            mClickMarkerOption!!.icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        this.resources,
                        R.mipmap.ic_map_marker
                    )
                )
            )
        }
        mClickMarkerOption!!.position(latLng)
    }

    /**
     * Builds hour labels for the graphic layers from the first and last frame dates. With fewer
     * than 6 frames, each frame gets a consecutive hour, so first hour 9 with 3 frames gives 9,
     * 10, 11. Otherwise it makes five evenly spaced labels: first 9 and last 20 give minHour 8 and
     * interval ceil(12/4) = 3, so the labels are 8, 11, 14, 17, 20.
     */
    fun setGraphicSeekView() {
        if (entity == null) {
            return
        }
        val images = entity!!.images
        if (images == null || images.size == 0) {
            return
        }
        //数据点的个数
        minWaterSeekView!!.setInterval(images.size)
        val min = DateUtils5.getHourOfDay(
            images[0].date
        )
        if (images.size < 6) {
            val timeStrings = arrayOfNulls<String>(images.size)
            for (i in timeStrings.indices) {
                timeStrings[i] = ""
            }
            timeStrings[0] = min.toString()
            for (i in 1 until images.size) {
                val s = (min + i).toString()
                timeStrings[i] = s
            }
            minWaterSeekView!!.setDatas(timeStrings.requireNoNulls())
        } else {
            var minHour = min - 1
            if (minHour < 0) {
                minHour = 0
            }
            val max = DateUtils5.getHourOfDay(
                images[images.size - 1].date
            )
            var maxHour = max
            if (max > 24) {
                maxHour = 24
            }
            var interval = Math.ceil((maxHour - minHour) / 4f.toDouble()).toInt()
            // Keeps the fifth label at 24 or below. With first hour 6 and last hour 23, minHour is
            // 5 and ceil(18/4) = 5 would reach 25, so the interval drops to 4 and the labels are
            // 5, 9, 13, 17, 21.
            if (interval * 4 + minHour > 24) { //防止越界
                interval -= 1
            }
            // When the hours leave no positive step, for example first and last both 0 giving
            // interval 0, the labels are cleared instead.
            if (interval <= 0) {
                minWaterSeekView!!.clearTimeStrings()
                return
            }
            val firstPoint = minHour.toString()
            val secondPoint = (minHour + interval).toString()
            val thirdPoint = (minHour + interval * 2).toString()
            val fourthPoint = (minHour + interval * 3).toString()
            val fifthPoint = (minHour + interval * 4).toString()
            val timeArray = arrayOf(
                firstPoint,
                secondPoint,
                thirdPoint,
                fourthPoint,
                fifthPoint
            )
            minWaterSeekView!!.setDatas(timeArray)
        }
    }

    /**
     * The water layer shows no time labels. Only the step count follows the frame count, and an
     * empty list leaves the previous interval in place.
     */
    private fun setWaterSeekView() {
        minWaterSeekView!!.clearTimeStrings()
        val images = waterEntity.images
        if (images != null && images.size > 0) {
            minWaterSeekView!!.setInterval(waterEntity.images.size)
        }
    }

    /**
     * Removes the tap marker when showClickMarker is false, which is the case after a location
     * fix. It then replaces the location marker at mLocationLat/mLocationLon, decoding the icon
     * only once.
     */
    private fun drawLocationMarker() {
        if (!showClickMarker && mClickMarker != null) {
            mClickMarker!!.remove()
        }
        if (mLocationMarker != null) {
            mLocationMarker!!.remove()
        }
        if (markerOption == null) {
            markerOption = MarkerOptions()
            markerOption!!.draggable(true)
            markerOption!!.icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources, R.mipmap.min_water_current_location_bg
                    )
                )
            )
        }
        markerOption!!.position(LatLng(mLocationLat, mLocationLon))
        mLocationMarker = aMap!!.addMarker(markerOption)
    }

    /**
     * Stores the address in detailAddress before any check, because statistics calls and
     * description bubbles read it even when the title view is missing. For the key compared below,
     * it shows a decoded fixed text in place of the address.
     */
    private fun setTitle(address: String?, isCache: Boolean) {
        detailAddress = address
        if (tvDetailAddress == null) {
            return
        }
        if (TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            tvDetailAddress?.showText(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                isCache
            )
        } else {
            tvDetailAddress?.showText(address, isCache)
        }
        tvDetailAddress?.setTextColorAndBold(R.color.app_theme_text_color, false)

    }

    /**
     * Presenter callback with point frames. It dismisses the loading dialog and replaces
     * waterEntity. On the first response with the compared key selected it also points entity at
     * the new frames and starts playback. Whenever that key is selected, it resizes the seek
     * steps.
     */
    override fun setMinutelyShowerImagesData(images: MinutelyShowerImages?) {
        val resources = resources
        DialogUtils2.dismissLoading()
        if (images == null) {
            return
        }
        waterEntity = images
        // The first response only sets up. Each later response also resets the labels and shows a
        // success toast.
        if (!firstRefreshFlag && minWaterSeekView != null) {
            minWaterSeekView!!.clearTimeStrings()
            if (resources != null) {
                ToastHelper.showShort(resources.getString(R.string.xt_water_refresh_success))
            }
        }
        firstRefreshFlag = false
        if (first && TextUtils.equals(
                checked,
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        ) {
            entity = waterEntity
            resumeWaterAnim()
            first = false
        }
        if (TextUtils.equals(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), checked
            )
        ) {
            setWaterSeekView()
        }
    }

    /**
     * Turns the bean's three lists into frame lists: windList goes into windEntity, t2mList into
     * tempEntity and rh2mList into humidityEntity, all with the bean's shared bounds. Only the
     * images lists are swapped, so an entity already pointing at one of these holders sees the new
     * frames at once.
     */
    override fun setGraphicData(imagesBean: TsGraphicBean?) {
        DialogUtils2.dismissLoading()
        if (imagesBean == null) {
            return
        }

        val images = ArrayList<MinutelyShowerImages.ImagesBean>()
        val temps = ArrayList<MinutelyShowerImages.ImagesBean>()
        val winds = ArrayList<MinutelyShowerImages.ImagesBean>()
        val windDtoList = imagesBean.windList
        for (dto in windDtoList) {
            val time = "" + dto.time
            val url = dto.url
            winds.add(assembleBean(imagesBean, time, url))
        }
        for (dto in imagesBean.t2mList) {
            val time = "" + dto.time
            val url = dto.url
            temps.add(assembleBean(imagesBean, time, url))
        }
        for (dto in imagesBean.rh2mList) {
            val time = "" + dto.time
            val url = dto.url
            images.add(assembleBean(imagesBean, time, url))
        }
        humidityEntity.images = (images)
        tempEntity.images = (temps)
        windEntity.images = (winds)
        // Auto-start for a layer other than the compared key. The first flag is shared with
        // setMinutelyShowerImagesData, so whichever callback clears it first disables the other's
        // auto-start.
        if (first && !TextUtils.equals(
                checked,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        ) {
            resumeWaterAnim()
            first = false
        }
        if (!TextUtils.equals(
                checked,
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        ) {
            setGraphicSeekView()
        }
    }

    fun setMapShowerImagesData(mapImageEntities: List<QjMapImageEntity>?) {}

    /**
     * Called from onResume and from the play button. It restarts the tick chain only while isPlay
     * is set and entity has an images list. An empty list still starts the chain, and each tick
     * then skips it through isEmpty.
     */
    private fun showImage() {
        if (entity == null) {
            return
        }
        if (entity!!.images == null) {
            return
        }
        if (isPlay) {
            if (countDownTimer != null) {
                startTimer()
            }
            Logger.d(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    /**
     * Gate for adding the description bubble. showWaterDescription sets it and
     * closeWaterDescriptionDialog clears it.
     */
    private var canShowWaterMarker = false
    /**
     * Renders the description layout into a marker icon placed at mCurLatitude/mCurLongitude, and
     * adds it when the current key allows. The options are kept, so drawAllOverlay can re-add the
     * bubble after it clears the map for frame 0.
     */
    private fun showWaterDescription(address: String?, description: String) {
        canShowWaterMarker = true
        val markerView = LayoutInflater.from(this)
            .inflate(R.layout.qj_weather_graphic_water_description_layout, null)
        val addressTextView = markerView.findViewById<TextView>(R.id.water_description_address)
        addressTextView.text = address
        if (isFontSize) {
            addressTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        }
        val contentTextView = markerView.findViewById<TextView>(R.id.water_description_content)
        contentTextView.text = description
        // Options must be built before showWaterDescriptionDialog, which skips when
        // mWaterMarkerOption is null.
        initWaterMarkerOption(markerView)
        showWaterDescriptionDialog()
    }

    /**
     * The marker options object is reused, and each call replaces its icon and position. Both
     * coordinate strings must parse as doubles.
     */
    private fun initWaterMarkerOption(markerView: View) {
        if (mWaterMarkerOption == null) {
            mWaterMarkerOption = MarkerOptions().draggable(false)
        }
        mWaterMarkerOption!!.icon(BitmapDescriptorFactory.fromView(markerView))
        mWaterMarkerOption!!.position(
            LatLng(
                mCurLatitude!!.toDouble(),
                mCurLongitude!!.toDouble()
            )
        )
    }

    /**
     * Adds a new bubble marker on every call. The previous one is only removed by
     * closeWaterDescriptionDialog or by aMap.clear(). The new marker is made non-clickable.
     */
    private fun showWaterDescriptionDialog() {
        if (aMap != null
            && mWaterMarkerOption != null
            && TextUtils.equals(
                checked,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) && canShowWaterMarker
        ) {
            mWaterMarker = aMap!!.addMarker(mWaterMarkerOption)
            if (mWaterMarker != null) {
                mWaterMarker!!.isClickable = false
            }
        }
    }

    /**
     * Forwards the map lifecycle and sets isResume, so optionData accepts frames again. It
     * restarts playback if it was playing, then fetches config and initializes AdLoader with
     * callbacks that do nothing.
     */
    override fun onResume() {
        super.onResume()
        QjStatistic.onViewPageStart(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        QjPageId.getInstance()
            .pageId =
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
        mapView!!.onResume()
        isResume = true
        showImage()
        ConfigManager2.getInstance().fetchConfig(this, object : ConfigCallback {
            override fun onConfigSuccess() {}

            override fun onConfigFailed(code: Int) {}
        })
        AdLoader.getInstance().init(this, "", object : RequestCallback {
            override fun onSuccess() {
            }

            override fun onFailed(code: Int, msg: String?) {}
        })
    }

    /**
     * Stops the tick chain and clears isResume. A frame already queued on the worker is then
     * dropped by optionData.
     */
    override fun onPause() {
        super.onPause()
        QjStatistic.onViewPageEnd(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), QjPageId.getInstance().lastPageId
        )
        mapView!!.onPause()
        isResume = false
        stopTimer()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The map view saves its state into the same bundle before the superclass saves.
        mapView!!.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Reads mapView, tvDetailAddress and minWaterSeekView right after super.onCreate, so they must
     * be bound by then. It computes the tick interval, fixes the seek view at mIndexSize steps and
     * starts the worker HandlerThread that backs mChildHandler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapView!!.onCreate(savedInstanceState)
        tvDetailAddress!!.setSelectColor(true) //地址选中效果
        tvDetailAddress!!.setContentGravity(Gravity.CENTER)
        seekBar = minWaterSeekView!!.seekBar
        initListener()
        // Integer division: 6000 / 25 = 240 ms per frame.
        intervalTime = totalTime / mIndexSize
        minWaterSeekView!!.setInterval(mIndexSize)
        val handlerThread = NamedHandlerThread(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        mHandlerThread = handlerThread
        // mHandlerThread must be running before the next statement reads its looper to build
        // mChildHandler.
        ThreadHelper.createHandlerThread(
            handlerThread,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ).start()
        mChildHandler = object : Handler(mHandlerThread!!.looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Only MSG_UPDATE is handled, and msg.obj carries the boxed frame index from
                // sendUpdate.
                if (msg.what == MSG_UPDATE) {
                    val index = msg.obj as Int
                    optionData(index)
                }
            }

        }
    }

    /**
     * Tears down in this order: the map view, then the worker thread and its pending messages,
     * then the tick chain, the location client, waterRunnable, the cached options and finally the
     * map.
     */
    override fun onDestroy() {
        if (mapView != null) {
            mapView!!.onDestroy()
        }
        super.onDestroy()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // quitSafely lets messages that are already due finish and drops future ones. Older
            // platforms fall back to quit.
            mHandlerThread!!.quitSafely()
        } else {
            mHandlerThread!!.quit()
        }
        mHandlerThread = null
        if (mChildHandler != null) {
            mChildHandler!!.removeCallbacksAndMessages(null)
            mChildHandler = null
        }
        if (countDownTimer != null) {
            stopTimer()
            // The companion's post and removeCallbacks ignore a null runnable, so any later
            // startTimer or stopTimer calls become no-ops.
            countDownTimer = null
        }
        if (null != mLocationClient) {
            mLocationClient!!.stopLocation()
            mLocationClient!!.onDestroy()
            mLocationClient = null
        }
        removeCallbacks(waterRunnable)
        markerOption = null
        mListener = null
        mLocationOption = null
        mClickMarkerOption = null
        if (aMap != null) {
            aMap!!.clear()
            aMap = null
        }
    }

    override fun killMyself() {
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Starts a fix 500 ms later on the worker handler. It does this only when the map exists, and
     * only if activate() has already created the client.
     */
    fun startLocation() {
        if (aMap != null) {
            mChildHandler!!.postDelayed({
                if (mLocationClient != null) {
                    mLocationClient!!.startLocation()
                }
            }, 500)
        }
    }

    /**
     * Handled only after activate() has supplied mListener and while the map exists. On success
     * (errorCode 0) it removes the bubble and the tap option and stops the client. It pans only if
     * the fix differs from the stored location at one decimal, then resets the zoom and makes the
     * fix the current point and location marker. On failure it stops the client, logs the code and
     * info, and shows a toast.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation) {
        if (mListener != null && aMap != null) {
            if (aMapLocation.errorCode == 0) {
                closeWaterDescriptionDialog()
                // With the option nulled, drawClickMarker adds nothing until the next tap sets a
                // new position.
                mClickMarkerOption = null
                mLocationClient!!.stopLocation()
                if (isRefreshLocation(
                        aMapLocation.latitude,
                        aMapLocation.longitude,
                        mLocationLat, mLocationLon
                    )
                ) {
                    val update = CameraUpdateFactory.changeLatLng(
                        getCameraLocation(
                            LatLng(
                                aMapLocation.latitude,
                                aMapLocation.longitude
                            )
                        )
                    )
                    aMap!!.animateCamera(update)
                }
                aMap!!.moveCamera(CameraUpdateFactory.zoomTo(originalZoom))
                mCurLongitude = aMapLocation.longitude.toString() + ""
                mCurLatitude = aMapLocation.latitude.toString() + ""
                mLocationLat = aMapLocation.latitude
                mLocationLon = aMapLocation.longitude
                // From here on, frame-0 redraws skip the tap marker, and the drawLocationMarker
                // call just below removes it.
                showClickMarker = false

                requestMinuteWater()
                drawLocationMarker()
                getLocationAddress(mCurLongitude, mCurLatitude)
            } else {
                //定位失败，记录错误码和错误信息
                mLocationClient!!.stopLocation()
                val errText =
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ) + aMapLocation.errorCode + StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ) + aMapLocation.errorInfo
                Log.e(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), errText
                )
                if (resources != null) {
                    ToastHelper.showShort(
                        resources.getString(R.string.xt_water_location_failed)
                    )
                }
            }
        }
    }

    /**
     * 判断是否要刷新经纬度
     */
    fun isRefreshLocation(
        newLatitude: Double,
        newLongitude: Double,
        oldLatitude: Double, oldLongitude: Double
    ): Boolean {
        // Both axes are compared after rounding to one decimal. A fix at 39.91 against a stored
        // 39.90 rounds to the same value on that axis, while 40.10 against 39.90 differs. Either
        // axis differing returns true.
        var value = false
        val roundedNewLatitude =
            DecimalRounder.roundToOneDecimal(newLatitude)
        val roundedOldLatitude =
            DecimalRounder.roundToOneDecimal(oldLatitude)
        if (roundedNewLatitude != roundedOldLatitude) value = true
        val roundedNewLongitude =
            DecimalRounder.roundToOneDecimal(newLongitude)
        val roundedOldLongitude =
            DecimalRounder.roundToOneDecimal(oldLongitude)
        if (roundedNewLongitude != roundedOldLongitude) value = true
        return value
    }

    /**
     * The map calls this when my-location is enabled. It keeps the listener and builds the
     * location client on first use.
     */
    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener) {
        mListener = onLocationChangedListener
        init()
    }

    override fun deactivate() {}

    /**
     * Stops playback and marks it paused without touching preStatus, so releasing the seek bar can
     * still resume if the user had been playing.
     */
    private fun pauseWaterAnim() {
        isPlay = false
        isPause = true
        Glide.with(getActivity())
            .load(R.mipmap.ic_water_play)
            .into(ivSeekbarStatus!!)
        if (countDownTimer != null) {
            stopTimer()
        }
    }

    /**
     * Restarts from the seek view's current position. With no frames it returns without changing
     * isPlay or the icon.
     */
    private fun resumeWaterAnim() {
        if (isEmpty()) {
            return
        }
        try {
            mCurIndex = minWaterSeekView!!.progressIndex
            isPlay = true
            ivSeekbarStatus!!.setImageResource(R.mipmap.ic_water_pause)
            if (countDownTimer != null) {
                startTimer()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val id = v.id
        if (id == R.id.weather_graphic_back) {
            QjStatisticHelper.backClick(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            finish()
        } else if (id == R.id.weather_graphic_refresh) { // 刷新
            QjStatisticHelper.minuteClick(
                detailAddress,
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            // Refresh reloads the graphic frames, and also the point data when checked holds the
            // key that requestMinuteWater compares against.
            requestRefreshData(true)
            requestMinuteWater()

        } else if (id == R.id.weather_graphic_iv_seekbar_status) { //播放和暂停
            // Play restarts from frame 0 unless playback was paused midway (isPause), and records
            // in preStatus that the user wants playback running.
            if (!isPlay) {
                ivSeekbarStatus!!.setImageResource(
                    R.mipmap.ic_water_pause
                )
                isPlay = true
                if (!isPause) {
                    mCurIndex = 0
                }
                preStatus = true
                showImage()
            } else {
                // Pause applies only while the tick runnable still exists, which is before
                // onDestroy nulls it.
                if (countDownTimer != null) {
                    isPause = true
                    ivSeekbarStatus!!.setImageResource(R.mipmap.ic_water_play)
                    isPlay = false
                    preStatus = false
                    stopTimer()
                }
            }
        } else if (id == R.id.weather_graphic_plus) { //放大
            QjStatisticHelper.minuteClick(
                detailAddress,
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            aMap!!.animateCamera(CameraUpdateFactory.zoomIn())
        } else if (id == R.id.weather_graphic_minus) { //缩小
            QjStatisticHelper.minuteClick(
                detailAddress,
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            aMap!!.animateCamera(CameraUpdateFactory.zoomOut())
        }
    }

    override fun launchActivity(intent: Intent) {
    }

    override fun showMessage(message: String) {
        ToastHelper.showShort(message)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the injection component from appComponent and injects this activity. If any step
        // returns null, injection is skipped without error.
        ComponentManager.getInstance()
            .appComponent(appComponent)?.let {
                it.activity(this)
                    ?.let {
                        it.build()?.let {
                            it.inject(this)
                        }
                    }
            }
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun getActivity(): Activity {
        return this
    }

    override fun getBindingView(savedInstanceState: Bundle?): View {
        return ActivityViewBinder.bind(this, savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_weather_graphic
    }

    /**
     * Shared by all instances. sHandler is bound to the main looper, so post, postDelayed2 and
     * removeCallbacks run or cancel runnables on the main thread. lastZoom is written by every
     * CameraChangeListener.
     */
    companion object {
        /**
         * Default zoom, applied on start and again after each successful location fix.
         */
        private val originalZoom = 4.9f
        var lastZoom = originalZoom //当前镜头的值 默认为地图默认地址的镜头
        private val STROKE_COLOR = Color.argb(180, 3, 145, 255)
        private val FILL_COLOR = Color.argb(180, 3, 145, 255)
        private val sHandler = Handler(Looper.getMainLooper())
        /**
         * Message code that sendUpdate sets and mChildHandler checks.
         */
        const val MSG_UPDATE = 0x1c8

        /**
         * Null runnables are ignored, which is what makes nulling countDownTimer in onDestroy stop
         * every later post.
         */
        fun post(runnable: Runnable?) {
            if (sHandler != null && runnable != null) {
                sHandler!!.post(runnable)
            }
        }

        fun postDelayed2(runnable: Runnable?, delayTime: Long) {
            if (sHandler != null && runnable != null) {
                sHandler!!.postDelayed(runnable, delayTime)
            }
        }

        fun removeCallbacks(runnable: Runnable?) {
            if (sHandler != null && runnable != null) {
                sHandler!!.removeCallbacks(runnable)
            }
        }
    }


}
