/*
 * Runs the launch splash screen: a random background, today's date with calendar items to favour
 * and avoid, live weather, a pulsing next button and a countdown, and from there it calls
 * startMainActivity by click, by timer or after the splash ad. initMaster sets up the background,
 * the day counter, a first timer, the button animation and ad preloading, then checks location
 * permission. The permission result restarts the timer with a visible countdown and may start the
 * area-code, realtime and focus requests. loadAd requests an interaction ad, then shows or loads
 * the splash ad with mainRunnable posted as a timeout fallback. mHandler, mTimerHelper and
 * adHelper are shared by these paths and released in destroy.
 */
package com.pridenor.main.modules.flash

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.CalendarBean
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.ideal.element.R
import com.pridenor.main.app.QjMainApp
import com.pridenor.main.databinding.QjActivityMasterBinding
import com.pridenor.main.modules.flash.vm.MasterModel
import java.util.Calendar
import java.util.Date
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdCallback
import unnamed.AdDialogHelper
import unnamed.AdDialogHelper.AdDialogResult
import unnamed.AdLoader3
import unnamed.AdManager3
import unnamed.AnalyticsInit
import unnamed.AppConfig
import unnamed.RemoteConfig
import unnamed.AppScope
import unnamed.AreaCodeCallback
import unnamed.CalendarCallback
import unnamed.TimerHelper
import unnamed.FestivalUtils
import unnamed.ImageLoader4
import unnamed.KvStorage
import unnamed.KvStore2
import unnamed.ListItem
import unnamed.LocationDialogHelper2
import unnamed.LocationListener
import unnamed.Logger
import unnamed.StringDecoder
import unnamed.WeatherCallback
import unnamed.WeatherFocusCallback
import unnamed.WeekFormatter
import unnamed.DateUtils4

/**
 * 启屏页
 */
@Route(path = "/main/MasterActivity")
class QjMasterActivity : QjAbsBaseActivity<QjActivityMasterBinding?>() {
    /**
     * Created in initPreLoadAd and used by loadRichAd and destroy; until then it is null, so the
     * safe calls on it do nothing.
     */
    var adHelper: AdLoader3? = null
    private var adCallback: AdCallback? = null
    val mTime = 5000
    /**
     * Holds the latest interaction-ad result from loadAd and is overwritten on each call.
     */
    var loadZyyAdPojo: AdDialogResult? = null

    //初始化背景图
    private fun initMasterBg() {
        // Any failure here, including a null binding, is caught and printed, and the background is
        // then left unset.
        try {
            val random = Random()
            // nextInt(7) gives 0 to 6, which is appended to the decoded name prefix; for example 3
            // looks up the resource whose name ends in 3.
            val res = random.nextInt(7)
            var identifier = this.resources.getIdentifier(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + res,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), packageName
            )
            // getIdentifier returns 0 when no resource has that name, so the code falls back to
            // the first background.
            if (identifier <= 0) {
                identifier = R.mipmap.os_master_bg_0
            }
            ImageLoader4.load(this, binding!!.masterImage, identifier)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //进入主页，带有气泡动画
    private fun initNext() {
        // Clearing first means a repeated call starts the animation over instead of leaving the
        // old one running.
        binding!!.masterNextImg1.clearAnimation()
        val animation = AnimationUtils.loadAnimation(this, R.anim.qj_master_button)
        // The 500 ms duration overrides the XML value, and with RESTART and INFINITE the animation
        // loops until it is cleared.
        animation.setDuration(500)
        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.repeatMode = Animation.RESTART
        animation.repeatCount = Animation.INFINITE
        binding!!.masterNextImg1.startAnimation(animation)
    }

    //定位权限
    private fun initPermissions() {
        LocationDialogHelper2.checkAndShowDialog(
            this@QjMasterActivity,
            object : LocationListener {
                // The area code is only requested when location is shown, but the timer is always
                // restarted with needTimer true, which replaces the one from initMaster with one
                // that shows the countdown.
                override fun onResult(isShowLocation: Boolean, locationCityInfo: OsLocationCityInfo?) {
                    //这里加载初始的天气信息
                    //这里就需要进行asecode请求了
                    Logger.instance.info(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isShowLocation
                    )
                    if (isShowLocation) {
                        requestAreaCode(locationCityInfo)
                    }
                    //兜底处理 如果关闭权限 加载启屏流程
                    initTimerAndStart(true)
                }
            })
    }

    //初始化预加载广告
    private fun initPreLoadAd() {
        adCallback = object : AdCallback {
            override fun onAdShown() {
                //广告展示后暂时不处理
            }

            // Both pending fallbacks are removed so the main screen is not started a second time
            // by the timeout; when needNext is false the screen stays until the timer or a click
            // moves on.
            override fun onAdFinished(needNext: Boolean) {
                mHandler.removeCallbacks(mainRunnable)
                QjMainApp.removeCallbacks(mAdCloseRunnable)
                if (needNext) {
                    canJump = true
                    startMainActivityByAd() //返回主界面
                }
            }
        }
        adHelper =
            AdLoader3(this@QjMasterActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), adCallback)
        // Preloading is skipped only when the ad is already ready and isAstenDisabled is true;
        // every other combination preloads.
        if (!AdManager3.getInstance().isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            || !RemoteConfig.isAstenDisabled()
        ) {
            adHelper?.preload()
        }
    }

    override fun loadAd() {
        // The suspend ad request runs on the main dispatcher, so the result and any navigation are
        // handled on the UI thread.
        AppScope.launch(Dispatchers.Main) {
            val pojo = AdDialogHelper.requestInteractionAd(
                this@QjMasterActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            loadZyyAdPojo = pojo
            // A successful interaction ad with isAstenDisabled true goes straight to the main
            // screen and skips the splash ad.
            if (pojo.success && RemoteConfig.isAstenDisabled()) {
                startMainActivityByAd()
                return@launch
            }
            // When the splash ad is not ready, the interaction dialog is dismissed as soon as the
            // activity pauses.
            if (!AdManager3.getInstance().isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                    fun onPause() {
                        pojo.dialog?.dismiss()
                    }
                })
            }
            //加载兜底广告
            loadRichAd()
        }
    }

    //加载广告 关键代码
    private fun loadRichAd() {
        val instance = Logger.instance
        instance.debug(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        //1.启动超时
        val timeout = AdManager3.getInstance().getTimeout(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        instance.warn(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + timeout
        )
        // The timeout runnable is posted before showOrLoad, so the main screen still opens if the
        // ad never finishes; onAdFinished removes it.
        mHandler.postDelayed(mainRunnable, timeout)
        adHelper?.showOrLoad()
    }

    //初始化时间timer
    private fun initTimerAndStart(needTimer: Boolean) {
        // The configured limit is passed as the second argument in both cases; the first argument
        // is that limit when needTimer is true and a fixed 10000 otherwise.
        val lt = RemoteConfig.getAsscLimit()
        // The previous timer is released so only one TimerCallback can reach onComplete, because
        // initPermissions calls this a second time.
        mTimerHelper?.release()
        mTimerHelper = TimerHelper("")
        mTimerHelper!!.start(if (needTimer) lt.toLong() else 10000L, lt.toLong(), TimerCallback(needTimer, this))
    }

    //处理天气
    private fun initWeather() {
        // A day index cycles 0 to 29 and advances once per new day; for example, a stored 29 on a
        // new day becomes 0.
        var num = KvStore2.readInt(KvStore2.settingKey)
        // Missing stored time defaults to now, so a first launch counts as the same day and
        // neither advances the index nor clears the cache.
        val time = KvStore2.readLong(KvStore2.flagKey, System.currentTimeMillis())
        var b = DateUtils4.instance.isSameDay(time, System.currentTimeMillis())
        if (!b) {
            //换天
            num++
            if (num > 29) {
                num = 0
            }
            KvStore2.writeInt(KvStore2.settingKey, num)
            // The storage cache is cleared only when the day changes.
            KvStorage.clearCache()
        }
        //存储时间
        KvStore2.writeLong(KvStore2.flagKey, System.currentTimeMillis())

        //点击
        binding!!.masterNextClyt.setOnClickListener { view: View? ->
            Tracker.onClick(view)
            QjStatisticHelper.nextClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // Cancelling the timer keeps onComplete from starting the main screen a second time
            // after the click.
            mTimerHelper?.cancel()
            startMainActivity()
        }
    }

    /**
     * The finish flag only controls whether the countdown text is written; each tick also
     * refreshes the clock text from the current Date.
     */
    private class TimerCallback constructor(private val finish: Boolean, activity: QjMasterActivity) :
        TimerHelper.Listener {
        private val mActivity: QjMasterActivity

        init {
            mActivity = activity
        }

        override fun onTick(time: Long) {
            if (finish) {
                mActivity.binding!!.masterNextTimer.text =
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + time +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            mActivity.binding!!.masterTime.text = WeekFormatter.getDateFormat(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ).format(Date())
        }

        /**
         * adPosition is ignored; completion always goes to the main screen.
         */
        override fun onComplete(adPosition: String) {
            mActivity.startMainActivity()
        }

    }

    //请求气泡数据
    private fun requestFestivalsAndYiJi() {
        // Each call builds a new model and keeps it in the field.
        model = MasterModel(application)
        model!!.requestCalendarInfo(object : CalendarCallback {
            override fun onCalendar(model: CalendarBean?) {
                // A null result leaves the date and calendar views as laid out.
                if (model == null) {
                    return
                }
                try {
                    val calendar = Calendar.getInstance()
                    calendar.setTimeInMillis(model.startTime)
                    binding!!.masterDate.text =
                        "" + calendar[Calendar.YEAR] + "." + (calendar[Calendar.MONTH] + 1) + "." + calendar[Calendar.DAY_OF_MONTH]
                    binding!!.masterWeek.text = WeekFormatter.formatWeek(calendar)
                    // A count of zero shows the holiday name on its own and hides the day
                    // counters; otherwise the name gets a suffix and the count is shown.
                    if (model.nextHolidayDay == 0) {
                        binding!!.masterFestival.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        binding!!.masterDay.visibility = View.GONE
                        binding!!.masterCount.visibility = View.GONE
                        binding!!.masterHoliday.visibility = View.VISIBLE
                        binding!!.masterHoliday.text = model.nextHoliday.toString()
                    } else {
                        binding!!.masterFestival.text =
                            "" + model.nextHoliday + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        binding!!.masterDay.text = model.nextHolidayDay.toString()
                        binding!!.masterCount.visibility = View.VISIBLE
                        binding!!.masterCount.visibility = View.VISIBLE
                        binding!!.masterHoliday.visibility = View.GONE
                    }
                    binding!!.masterLunar.text = (WeekFormatter.formatLunar(Date(
                        model.startTime
                    )) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                + FestivalUtils.getTimeSuffix(model.startTime))
                    if (model.suitList.isEmpty() || model.suitList.size == 0) {
                        binding!!.masterYiTextview.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } else {
                        val goodText = StringBuffer()
                        for (suit in model.suitList) {
                            // Items are packed while the buffer plus the next item stays within 11
                            // characters; with three 4-character items the buffer is 10 after two,
                            // 10 + 4 exceeds 11, so the third is dropped.
                            if (goodText.length + suit.length > 11) {
                                break
                            }
                            goodText.append(suit).append(" ")
                        }
                        // The last character, the trailing space, is cut off.
                        binding!!.masterYiTextview.text =
                            goodText.substring(0, goodText.length - 1)
                    }
                    // The avoid list uses the same 11-character packing as the favour list.
                    if (model.avoid.isEmpty() || model.avoid.size == 0) {
                        binding!!.masterJiTextview.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } else {
                        val badText = StringBuffer()
                        for (suit in model.avoid) {
                            if (badText.length + suit.length > 11) {
                                break
                            }
                            badText.append(suit).append(" ")
                        }
                        binding!!.masterJiTextview.text = badText.substring(0, badText.length - 1)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    //请求asecode
    private fun requestAreaCode(locationCityInfo: OsLocationCityInfo?) {
        AnalyticsInit.getInstance().queryAreaCode(
            this,
            locationCityInfo,
            object : AreaCodeCallback {
                // Realtime weather is requested either way; the hourly focus only after the area
                // code succeeds.
                override fun onFinish(result: Boolean) {
                    if (result) {
                        requestRealtimeData()
                        requestHourFocus()
                    } else {
                        requestRealtimeData()
                    }
                }
            })
    }

    //请求气泡实况
    private fun requestRealtimeData() {
        AnalyticsInit.getInstance().queryRealtime(
            this@QjMasterActivity,
            object : WeatherCallback {
                // The weather block replaces the welcome view, and the location marker is shown
                // only when isSelected is true.
                override fun onSuccess(model: ListItem) {
                    try {
                        binding?.masterWeatherClyt?.visibility = View.VISIBLE
                        binding?.masterWelcome?.visibility = View.GONE
                        binding!!.masterWeatherAddress.text = model.codeText
                        binding!!.masterWeatherSkycon.setImageDrawable(model.icon)
                        binding!!.masterWeatherDesc.text =
                            model.areaName + " " + model.nameText + ""
                        if (model.isSelected) {
                            binding!!.masterWeatherLocation.visibility = View.VISIBLE
                        } else {
                            binding!!.masterWeatherLocation.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // A failure hides the weather block and shows the welcome view instead.
                override fun onFailed() {
                    binding?.masterWeatherClyt?.visibility = View.GONE
                    binding?.masterWelcome?.visibility = View.VISIBLE
                }
            })
    }

    //获取天气焦点
    private fun requestHourFocus() {
        AnalyticsInit.getInstance().queryHourFocus(
            this@QjMasterActivity, true,
            object : WeatherFocusCallback {
                // The text is set as received, including null.
                override fun onSuccess(data: String?) {
                    binding!!.masterFocus.text = data
                }

                override fun onFailed() {}
            })
    }

    /**
     * initTimerAndStart(false) runs before initPermissions, whose callback later replaces this
     * timer with one that shows the countdown.
     */
    override fun initMaster() {
        super.initMaster()
        initMasterBg() //背景
        initWeather() //天气
        initTimerAndStart(false) //定时器
        initNext()
        initPreLoadAd()
        initPermissions()
    }

    override fun initMasterRequest() {
        super.initMasterRequest()
        // With the remote switch off, the date and week are filled from the device clock and the
        // calendar block is hidden.
        if (RemoteConfig.isAosyjOn()) {
            binding!!.masterYijiClyt.visibility = View.VISIBLE
            requestFestivalsAndYiJi() //气泡
        } else {
            val calendar = Calendar.getInstance()
            binding!!.masterDate.text =
                "" + calendar[Calendar.YEAR] + "." + (calendar[Calendar.MONTH] + 1) + "." + calendar[Calendar.DAY_OF_MONTH]
            binding!!.masterWeek.text = WeekFormatter.formatWeek(calendar)
            binding!!.masterYijiClyt.visibility = View.GONE
        }
        // Realtime and focus are requested here whatever the later location result.
        requestRealtimeData() //天气实况
        requestHourFocus() //焦点
    }

    override fun isMaster(): Boolean {
        return true
    }

    override fun isRequestPartConfig(): Boolean {
        return false
    }

    override fun isFlashHot(): Boolean {
        return false
    }

    override fun startNextMasterActivity() {
    }

    override fun currentPageId(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Page-view end is sent on pause and page-view start on resume, so the two calls pair up.
     */
    override fun pause() {
        QjStatistic.Companion.onViewPageEnd(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""
        )
    }

    override fun resume() {
        QjStatistic.Companion.onViewPageStart(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending runnable, including the ad timeout; the
     * timer is then released and the ad dialog dismissed.
     */
    override fun destroy() {
        if (binding!!.masterContainer != null) {
            binding!!.masterContainer.removeAllViews()
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null)
        }
        if (mTimerHelper != null) {
            mTimerHelper!!.release()
        }
        if (adHelper != null) {
            adHelper!!.dismissDialog()
        }
    }

    private var mTimerHelper: TimerHelper? = null
    private var model: MasterModel? = null
}
