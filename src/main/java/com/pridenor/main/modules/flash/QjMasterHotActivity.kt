/*
 * Runs a splash screen: it shows a random background, a clock, the calendar and holiday text, the
 * weather and an hourly focus line, and then opens the main screen when a countdown ends, when the
 * user taps next, or after a splash ad. initMaster first starts a 10000 ms countdown with no
 * countdown text; the location callback then replaces it with the remote-configured limit and
 * shows the text. mHandler and mainRunnable are shared between the ad timeout set in loadRichAd
 * and the cancel in onAdClosed. mTimerHelper holds at most one live timer, and destroy releases
 * the timer, the handler callbacks and the ad dialog.
 */
package com.pridenor.main.modules.flash

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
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
import unnamed.AdCallback
import unnamed.AdDialogHelper
import unnamed.AdLoader3
import unnamed.AdManager3
import unnamed.AnalyticsInit
import unnamed.AppConfig
import unnamed.RemoteConfig
import unnamed.AppScope
import unnamed.AreaCodeCallback
import unnamed.CalendarCallback
import unnamed.CalendarUtils
import unnamed.CoroutineLauncher
import unnamed.DateUtils4
import unnamed.DispatcherProvider
import unnamed.ImageLoader4
import unnamed.KvStorage
import unnamed.KvStore2
import unnamed.ListItem
import unnamed.LocationDialogHelper2
import unnamed.LocationListener
import unnamed.Logger
import unnamed.StringDecoder
import unnamed.TimerHelper
import unnamed.WeatherCallback
import unnamed.WeatherFocusCallback
import unnamed.WeekFormatter

/**
 * 启动页
 */
@Route(path = "/main/MasterHotActivity")
class QjMasterHotActivity : QjAbsBaseActivity<QjActivityMasterBinding>()
{
    /**
     * Stays null until initPreLoadAd creates it; loadRichAd and destroy reach it only through safe
     * calls.
     */
    var adHelper: AdLoader3? = null
    /**
     * Kept as a field so the loader built in initPreLoadAd and its close handling share one
     * callback object.
     */
    private var adCallback: AdCallback? = null
    /**
     * Holds the result of the most recent interaction ad request made in loadAd.
     */
    var loadZyyAdPojo: AdDialogHelper.AdDialogResult? = null

    val mTime = 5000
    /**
     * Replaced on every initTimerAndStart call, with the old timer released first.
     */
    private var mTimerHelper: TimerHelper? = null
    private var model: MasterModel? = null

     override fun isFlashHot() = true

     override fun isMaster() = true

     override fun currentPageId() = StringDecoder.decode(byteArrayOf(), byteArrayOf())

     override fun isRequestPartConfig() = false

    /**
     * 启动页面背景随机图片
     */
    private fun initMasterBg()
    {
        try
        {
            var drawableId: Int
            // nextInt(15) yields 0 to 14, and the number is appended to a name prefix; for
            // example, 7 gives the prefix followed by "7".
            val randomImg = Random().nextInt(15)
            val masterImageStr =
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + randomImg
            // getIdentifier returns 0 when no resource of that name and type exists, which the
            // check below catches.
            drawableId = resources.getIdentifier(
                masterImageStr, StringDecoder.decode(byteArrayOf(), byteArrayOf()), packageName
            )
            if (drawableId <= 0)
            {
                // Falls back to the first bundled background so an image is still loaded when the
                // name lookup fails.
                drawableId = R.mipmap.os_master_bg_0
            }
            ImageLoader4.load(this, binding.masterImage, drawableId)
        }
        catch (e: Exception)
        {
            // Any failure while resolving or loading the image is only printed, and the splash
            // flow goes on.
            e.printStackTrace()
        }
    }

    /**
     * 下一步按钮
     */
    private fun initNext()
    {
        // Clearing first makes a repeated call restart the animation instead of leaving the old
        // one running.
        binding.masterNextImg1.clearAnimation()
        val translateAnimation = AnimationUtils.loadAnimation(this, R.anim.qj_master_button)
        translateAnimation.interpolator = AccelerateDecelerateInterpolator()
        binding.masterNextImg1.startAnimation(translateAnimation)
    }

    private fun initPermissions()
    {
        // Whatever the result, the callback restarts the countdown with limitPermission true,
        // which replaces the 10000 ms timer from initMaster.
        LocationDialogHelper2.requestLocation(this, object : LocationListener
        {
            override fun onLocationResult(
                locationSuccess: Boolean, locationCityInfo: OsLocationCityInfo?
            )
            {
                Logger.warn(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + locationSuccess)
                if (locationSuccess)
                {
                    // The area code is queried only after a successful location; that query then
                    // refreshes the weather.
                    requestAreaCode(locationCityInfo)
                }
                initTimerAndStart(true)
            }
        })
    }

    /**
     * 预加载广告
     */
    private fun initPreLoadAd()
    {
        adCallback = object : AdCallback
        {
            override fun onAdShown()
            {
            }

            // Both pending jumps are cancelled, the ad timeout on mHandler and the app-level close
            // runnable, so neither fires once the ad has closed.
            override fun onAdClosed(canJump: Boolean)
            {
                mHandler.removeCallbacks(mainRunnable)
                //取消关闭闪屏广告的定时
                QjMainApp.removeCallbacks(mAdCloseRunnable)
                if (canJump)
                {
                    // The activity's canJump flag is set before the jump so startMainActivityByAd
                    // sees it.
                    this@QjMasterHotActivity.canJump = true
                    startMainActivityByAd()
                }
            }
        }
        adHelper = AdLoader3(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()), adCallback)
        // Preloading is skipped only when the position already has a ready ad and isAstenDisabled
        // is true; a ready ad with the flag false still triggers a preload.
        val isAsstAreaScreenReady = AdManager3.getInstance().isAdReady(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) && RemoteConfig.isAstenDisabled()
        if (!isAsstAreaScreenReady)
        {
            adHelper?.preload()
        }
    }

    /**
     * 初始化轮询并启动
     *
     * @param limitPermission 是否显示倒计时文字
     */
    private fun initTimerAndStart(limitPermission: Boolean)
    {
        //设置退出时间
        val limitTime = RemoteConfig.getAsscLimit()
        // With limitPermission false the total becomes 10000 while limitTime is still passed as
        // the second argument; for example, a limit of 5000 gives start(10000, 5000, listener).
        var timerTime = limitTime
        // Releasing the previous timer keeps two countdowns from both calling startMainActivity.
        mTimerHelper?.release()
        mTimerHelper = TimerHelper("")
        val listener = TimerListener(limitPermission, this)
        if (!limitPermission)
        {
            timerTime = 10000
        }
        mTimerHelper?.start(timerTime.toLong(), limitTime.toLong(), listener)
    }

    /**
     * A nested class rather than an inner class, so it reaches the activity only through the
     * reference it is given.
     */
    private class TimerListener internal constructor(
        private val mIsLimitPermission: Boolean, activity: QjMasterHotActivity
    ) : TimerHelper.Listener
    {
        private val mTwoMasterActivity: QjMasterHotActivity = activity

        override fun onTick(millisUntilFinished: Long)
        {
            // On each tick the countdown text is updated only in limit mode, while the clock text
            // is always re-formatted from the current time.
            mTwoMasterActivity.binding.let { it ->
                if (mIsLimitPermission)
                {
                    // millisUntilFinished is inserted exactly as received, with no conversion
                    // here.
                    it.masterNextTimer.text =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + millisUntilFinished + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
                it.masterTime.text = WeekFormatter.getTimeFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).format(Date())

            }
        }

        // Runs when the countdown ends, unless the timer was stopped or released before then.
        override fun onComplete(mAdPosition: String)
        {
            //跳转首页
            mTwoMasterActivity.startMainActivity()
        }
    }

    /**
     * The base hook is overridden with an empty body, so calls to it do nothing on this screen.
     */
    override fun startNextMasterActivity()
    {
    }

    /**
     * Keeps a day counter in storage and wires the next button.
     */
    private fun initWeather()
    {
        //一天的动态key
        val dayFlag = KvStore2.readInt(KvStore2.settingKey)
        //最后读取的时间
        val lastTime =
            KvStore2.readLong(KvStore2.flagKey, System.currentTimeMillis())
        // On a new day the counter advances and wraps: 5 becomes 6, and 29 becomes 30, which wraps
        // to 0, so it stays in 0 to 29; the cache is then cleared.
        if (!DateUtils4
                .isSameDay(lastTime, System.currentTimeMillis())
        )
        {
            //当日0点清除缓存
            var newDay = dayFlag
            newDay++
            if (newDay > 29)
            {
                newDay = 0
            }
            KvStore2.writeInt(
                KvStore2.settingKey,
                newDay
            )
            KvStorage.clearCache()
        }
        // The current time is written on every call, so the next launch compares against this one.
        KvStore2.writeLong(
            KvStore2.flagKey,
            System.currentTimeMillis()
        )
        binding.masterNextClyt.setOnClickListener { v: View? ->
            Tracker.onClick(v)
            //统计
            QjStatisticHelper.nextClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // The timer is stopped before the manual jump so onComplete cannot open the main
            // screen a second time.
            mTimerHelper?.stop()
            startMainActivity()
        }
    }

    override fun loadAd()
    {
        // Runs in the app-wide scope, so the request is not tied to this activity's lifecycle.
        CoroutineLauncher.launch(
            AppScope.instance,
            DispatcherProvider.dispatcher()
        ) {
            val pojo = AdDialogHelper.requestInteractionAd(
                this@QjMasterHotActivity,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // The result is stored before any branch, so it stays available even when the splash
            // ad is skipped.
            loadZyyAdPojo = pojo
            //拦截日常广告
            if (pojo.success && RemoteConfig.isAstenDisabled())
            {
                startMainActivityByAd()
                return@launch
            }
            // When the splash position has no ready ad, an observer dismisses the interaction
            // dialog as soon as the activity pauses.
            if (!AdManager3.getInstance().isAdReady(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            )
            {
                //生命周期监听，销毁弹窗
                lifecycle.addObserver(object : LifecycleObserver
                {
                    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                    fun onPause()
                    {
                        pojo.dialog?.dismiss()
                    }
                })
            }
            // Reached whenever the early jump above did not return.
            loadRichAd()
        }
    }

    /**
     * 加载广告，超时后执行 mainRunnable
     */
    private fun loadRichAd()
    {
        //没有拦截广告
        Logger.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The per-position timeout schedules mainRunnable as a fallback jump; onAdClosed removes
        // it if the ad closes first.
        val timeout = AdManager3.getInstance()
            .getTimeout(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        Logger.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + timeout)
        mHandler.postDelayed(mainRunnable, timeout)
        // Safe call: nothing is shown if initPreLoadAd has not yet created the loader.
        adHelper?.showOrLoad()
    }

    private fun requestAreaCode(locationCityInfo: OsLocationCityInfo?)
    {
        // On success both weather and focus are refreshed; on failure only the realtime weather
        // is.
        AnalyticsInit.getInstance().queryAreaCode(this@QjMasterHotActivity, locationCityInfo, object : AreaCodeCallback
        {
            override fun onFinish(success: Boolean)
            {
                if (success)
                {
                    requestRealtimeData()
                    requestHourFocus()
                }
                else
                {
                    requestRealtimeData()
                }
            }
        })
    }

    /**
     * 展示日期、阴历、宜忌等
     */
    private fun requestFestivalsAndYiJi()
    {
        // A new model is created on each call and replaces the previous one in the field.
        model = MasterModel(application)
        model?.requestCalendarInfo(object : CalendarCallback
        {
            override fun onCalendarInfo(calendarInfo: CalendarBean?)
            {
                // A null result leaves every calendar field as it was.
                if (calendarInfo == null)
                {
                    return
                }
                try
                {
                    val ca: Calendar = Calendar.getInstance()
                    ca.timeInMillis = calendarInfo.startTime
                    // Calendar.MONTH is zero-based, hence the +1; a MONTH of 0 is shown as 1.
                    binding.masterDate.text = "" + ca.get(Calendar.YEAR) + "." + (ca.get(Calendar.MONTH) + 1) + "." + ca.get(Calendar.DAY_OF_MONTH)
                    binding.masterWeek.text = WeekFormatter.formatWeek(ca)
                    // A value of 0 shows the holiday name in its own view and hides the day count;
                    // any other value shows the name, a suffix and the number of days.
                    if (calendarInfo.nextHolidayDay == 0)
                    {
                        binding.masterFestival.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        binding.masterDay.visibility = View.GONE
                        binding.masterCount.visibility = View.GONE
                        binding.masterHoliday.visibility = View.VISIBLE
                        binding.masterHoliday.text = calendarInfo.nextHoliday.toString()
                    }
                    else
                    {
                        binding.masterFestival.text =
                            calendarInfo.nextHoliday.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        binding.masterDay.text = calendarInfo.nextHolidayDay.toString()
                        binding.masterCount.visibility = View.VISIBLE
                        binding.masterCount.visibility = View.VISIBLE
                        binding.masterHoliday.visibility = View.GONE
                    }
                    binding.masterLunar.text =
                        WeekFormatter.formatLunar(Date(calendarInfo.startTime)) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + CalendarUtils.getZodiac(
                            calendarInfo.startTime
                        )
                    //宜
                    if (calendarInfo.suitList.isNotEmpty())
                    {
                        if (calendarInfo.suitList.size == 0)
                        {
                            binding.masterYiTextview.text =
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }
                        else
                        {
                            // Entries are joined with spaces until adding the next one would push
                            // the length past 11; with two-character entries this gives "aa aa aa
                            // aa" (lengths 3, 6, 9, then 9+2=11 still fits, and 12+2 stops). The
                            // final substring drops the trailing space.
                            val yiStr = StringBuffer()
                            for (s in calendarInfo.suitList)
                            {
                                if (yiStr.length + s.length > 11)
                                {
                                    break
                                }
                                yiStr.append(s)
                                yiStr.append(" ")
                            }
                            binding.masterYiTextview.text =
                                yiStr.substring(0, yiStr.length - 1)
                        }
                    }
                    else
                    {
                        binding.masterYiTextview.text =
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    val jiStr = calendarInfo.avoid
                    //忌
                    if (jiStr.isNotEmpty())
                    {
                        if (calendarInfo.avoid.size == 0)
                        {
                            binding.masterJiTextview.text =
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }
                        else
                        {
                            // The avoid list is cut under the same 11-character rule as the suit
                            // list above.
                            val jiLength = StringBuffer()
                            for (s in calendarInfo.avoid)
                            {
                                if (jiLength.length + s.length > 11)
                                {
                                    break
                                }
                                jiLength.append(s)
                                jiLength.append(" ")
                            }
                            binding.masterJiTextview.text =
                                jiLength.substring(0, jiLength.length - 1)
                        }
                    }
                    else
                    {
                        binding.masterJiTextview.text =
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                }
                catch (e: Exception)
                {
                    // An exception leaves the fields already set in place and the rest unchanged.
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Order: background, day counter and click handler, the initial 10000 ms countdown, button
     * animation, ad preload, and last the location request, whose callback replaces the countdown.
     */
    override fun initMaster()
    {
        super.initMaster()
        //随机背景图
        initMasterBg()
        //每日标记及下一步点击
        initWeather()
        //开始倒计时
        initTimerAndStart(false)
        //初始化下一步按钮
        initNext()
        //预加载广告
        initPreLoadAd()
        //请求地理位置和权限
        initPermissions()
    }

    /**
     * Weather and focus are requested here once; after a successful area code query they may be
     * requested again.
     */
    override fun initMasterRequest()
    {
        super.initMasterRequest()
        //日历信息
        requestFestivalsAndYiJi()
        //实时天气
        requestRealtimeData()
        //焦点
        requestHourFocus()
    }

    private fun requestHourFocus()
    {
        //焦点
        AnalyticsInit.getInstance().queryHourFocus(this@QjMasterHotActivity, true, object : WeatherFocusCallback
        {
            override fun onSuccess(focus: String?)
            {
                // A null focus clears the text, since TextView shows nothing for null.
                binding.masterFocus.text = focus
            }

            override fun onFailed()
            {
            }
        })
    }

    /**
     * 查询实时天气数据
     */
    private fun requestRealtimeData()
    {
        AnalyticsInit.getInstance().queryRealtime(this, object : WeatherCallback
        {
            override fun onWeatherLoaded(model: ListItem)
            {
                try
                {
                    // A successful load shows the weather panel and hides the welcome view;
                    // onFailed does the reverse.
                    binding?.masterWeatherClyt?.visibility = View.VISIBLE
                    binding?.masterWelcome?.visibility = View.GONE
                    //城市
                    binding.masterWeatherAddress.text = model.codeText
                    //天气图标
                    binding.masterWeatherSkycon.setImageDrawable(model.icon)
                    val weatherStr = model.areaName + " " + model.nameText.toString() + ""
                    binding.masterWeatherDesc.text = weatherStr
                    // isSelected decides whether the location marker is shown.
                    if (model.isSelected)
                    {
                        binding.masterWeatherLocation.visibility = View.VISIBLE
                    }
                    else
                    {
                        binding.masterWeatherLocation.visibility = View.GONE
                    }
                }
                catch (e: Exception)
                {
                    e.printStackTrace()
                }
            }

            override fun onFailed()
            {
                binding?.masterWeatherClyt?.visibility = View.GONE
                binding?.masterWelcome?.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Cleanup on close: clears the ad container, drops every pending handler callback including
     * mainRunnable, releases the timer and dismisses any ad dialog.
     */
    override fun destroy()
    {
        //页面关闭销毁广告
        if (binding.masterContainer != null)
        {
            binding.masterContainer.removeAllViews()
        }
        mHandler?.removeCallbacksAndMessages(null)
        mTimerHelper?.release()
        adHelper?.dismissDialog()
    }

    /**
     * Ends the page-duration statistic that resume starts, so each pause/resume pair times one
     * visible stretch.
     */
    override fun pause()
    {
        //统计推出闪屏页时长
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    override fun resume()
    {
        //统计页面打开
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

}
