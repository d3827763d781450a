/*
 * Binds the top card of the home weather list: the current temperature and weather text, the
 * warning flipper, the typhoon icon, the voice entry and two floating ads, and routes taps to
 * detail pages or to the fragment callback. The adapter drives it through bindData. A full bind
 * with no payloads runs only while bean.refresh is set and then clears it, while payload binds
 * apply just the listed partial updates. The constructor registers on the EventBus, builds the
 * skycon view and sizes the root, so the holder's context must be an Activity. The satellite entry
 * is driven by runnables posted on mHandler: it shows loading, switches to opened after 5 s and
 * fades out after 8 s.
 */
package com.pridenor.weather.main.holder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.business.alertDetail.mvp.ui.activity.QjAlertWarnDetailActivity
import com.pridenor.weather.business.typhoon.mvp.ui.activity.QjTyphoonDetailActivity
import com.pridenor.weather.databinding.ItemHome24HourWarnBinding
import com.pridenor.weather.databinding.QjLayoutItemHomeBinding
import com.pridenor.weather.entitys.QjRealTimeWeatherBean
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter
import com.pridenor.weather.main.bean.item.QjHomeItemBean
import kotlin.math.roundToInt
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.DelayUtil
import unnamed.FastClickGuard
import unnamed.FragmentCallback
import unnamed.AdFloatManager
import unnamed.ContentHeightHelper
import unnamed.Hour24Callback
import unnamed.ImageLoader4
import unnamed.LottieAnimHelper
import unnamed.LottieAnimationHelper
import unnamed.MessageCallbacks
import unnamed.PageNavigator
import unnamed.RemoteConfig
import unnamed.SkyconManager
import unnamed.StringDecoder
import unnamed.setTrackedClickListener
import unnamed.VoiceGuideHelper
import unnamed.WeatherCacheUtil

/**
 * Listens for clicks on its own views and also receives EventBus events and handler messages.
 * fragmentCallback may be null, in which case the callback actions (voice guide, satellite click,
 * weather detail) are skipped through safe calls.
 */
class QjHomeItemHolder(binding: QjLayoutItemHomeBinding, fragment: Fragment?,fragmentCallback: FragmentCallback?)
    : CommItemHolder<QjHomeItemBean>(binding.root,fragment), View.OnClickListener, Hour24Callback, MessageCallbacks.HandlerCallback{

    /**
     * Posted by initSatellite 5000 ms after the loading icon is shown, switching the tip to state
     * 2 (opened). It is removed before being reposted, so at most one copy is pending.
     */
    val changeRunnable = Runnable {
        updateSatellite(2)
    }
    /**
     * Makes initVoiceTips try the voice guide popup at most once per holder, even though initData
     * runs on every refresh.
     */
    private var isShowVoiceGuide = false
    /**
     * Area code of the most recently bound bean, passed to the detail pages and to the weather
     * detail callback on click.
     */
    private var mAreaCode = ""
    private val dayDate = ""
    private var mBinding: QjLayoutItemHomeBinding? = null
    private var beidouLottieHelper: LottieAnimHelper? = null
    private var mFragmentCallback: FragmentCallback? = null
    private var mHadler: Handler

    /**
     * Created once by SkyconManager in init; initWeatherAnim reattaches this same view into
     * homeItemSkyconviewFlyt.
     */
    private var mSkyconView: View
    private lateinit var mSkyconManager: SkyconManager
    private var mRealTimeBean: QjRealTimeWeatherBean? = null
    private var mHomeItemBean: QjHomeItemBean? = null
    /**
     * Time in ms of the last call to isFastDoubleClick that was not rejected; rejected calls leave
     * it unchanged.
     */
    private var lastClickTime: Long = 0
    var voiceLottieHelper: LottieAnimationHelper? = null
        private set

    init {
        mBinding = binding
        // A raised z makes the card draw above sibling views with a lower elevation.
        mBinding!!.root.z = 100f
        mFragmentCallback = fragmentCallback;
        // Registering lets voiceRedRemindTvState receive String events on the main thread.
        EventBus.getDefault().register(this)
        mHadler = Handler()
        // The cast throws ClassCastException when the context is not an Activity; requestAd and
        // setHeight make the same cast.
        mSkyconManager = SkyconManager(mContext as Activity)
        mSkyconView = mSkyconManager.view
        initVoice()
        setHeight()
    }

    override fun bindData(bean: QjHomeItemBean?, payloads: List<Any>) {
        // A null bean leaves the previous content on screen.
        if (null == bean) return
        mHomeItemBean = bean
        mAreaCode = bean.areaCode

        mRealTimeBean = bean.realTime

        // Empty payloads mean a full bind, which is skipped unless refresh is true. Clearing
        // refresh afterwards stops a later rebind of the same bean from reloading the data and the
        // ads.
        if (payloads.isEmpty()) {
            if (!bean.refresh) {
                return
            }
            initData(bean)
            bean.refresh = false
            requestAd()
        } else {
            // Each payload is cast to ItemType. A null payload returns from bindData and skips the
            // payloads after it, and a payload of another type throws, which the catch below
            // absorbs. Example: payloads [REFRESH_AD, REFRESH_HOME] reload the ads and then redraw
            // the data.
            try {
                for (ele in payloads) {
                    when (ele as QjMultiTypeAdapter.ItemType?
                        ?: return) {
                        QjMultiTypeAdapter.ItemType.REFRESH_HOME -> initData(bean)
                        QjMultiTypeAdapter.ItemType.SATELLITE_OPENED -> updateSatellite(2)
                        QjMultiTypeAdapter.ItemType.REFRESH_AD -> requestAd()
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Click listeners are set again on each call and replace the earlier ones.
     */
    private fun initData(bean: QjHomeItemBean) {
        initBaseInfo(bean, false)
        initRealTimeData(bean)
        initListener()
        initWarn(bean)
        initVoiceTips()
    }

    private fun initListener() {
        mBinding?.layoutVoice?.setOnClickListener(this)
        mBinding?.homeItemRealtimeLlyt?.setOnClickListener(this)
        mBinding?.imageVoiceTips?.setOnClickListener(this)
        mBinding?.typhoonImage?.setOnClickListener(this)

        //天气描述
        mBinding?.llWeatherDesc?.let { it.setTrackedClickListener(this) }


    }

    private fun initBaseInfo(homeItemBean: QjHomeItemBean, isPartRefresh: Boolean) {

    }

    private fun initRealTimeData(bean: QjHomeItemBean) {
        // Uses the same 800 ms window as isFastDoubleClick: if it runs again 1–799 ms after the
        // last accepted call, the temperature and the text keep their old values for this bind.
        if (isFastDoubleClick) {
            return
        }
        //天气状况
        val realtimeSkycon: QjRealTimeWeatherBean? = bean.realTime
        if (realtimeSkycon != null) {

            // The first display sets the value directly and later binds use flipToValue.
            // roundToInt rounds ties upward, so 23.5 shows "24" and -2.5 shows "-2".
            if(isFirst){
                mBinding?.homeItemRealtimeTemp?.setValue(
                    realtimeSkycon.temperature.roundToInt().toString()
                );
                isFirst = false
            }else{
                mBinding?.homeItemRealtimeTemp?.flipToValue(
                    realtimeSkycon.temperature.roundToInt().toString()
                );
            }
            mBinding?.homeItemTopRealtimeTempDu?.visibility = View.VISIBLE
            mBinding?.homeItemRealtimeSkycon?.setText(realtimeSkycon.weatherDesc)
        }
    }

    /**
     * Routes messages to handleMsg and runs the delayed satellite runnables changeRunnable and
     * animRunnable.
     */
    val mHandler = MessageCallbacks(this)

    /**
     * Sets up the looping satellite Lottie animation, starting at frame 36 and using the cached
     * asset folder, plus the click on the satellite entry. With location permission the entry
     * shows loading; otherwise it shows the finished icon.
     */
    private fun initSatellite() {
        beidouLottieHelper = LottieAnimHelper(mBinding?.homeItemSatelliteView)
        val assetFolder: String = WeatherCacheUtil.getPrefix()
        val mPath: String = WeatherCacheUtil.getBaseDir()
        beidouLottieHelper?.setRepeat(true)
        beidouLottieHelper?.setStartFrame(36f)
        beidouLottieHelper?.setAssetFolder(mPath)
        beidouLottieHelper?.setAssetFolder(mPath)
        beidouLottieHelper?.loadAnimation(QjMainApp.getContext(), assetFolder)

        mBinding?.homeItemSatelliteRlyt?.setOnClickListener(View.OnClickListener { v ->
            Tracker.onClick(v)
            // With permission the click only records a statistic; without it, the fragment
            // callback handles the click.
            if (openLocationPermission()) {
                QjStatisticHelper.homeClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else {
                QjStatisticHelper.homeClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                mFragmentCallback?.onSatelliteClick()
            }
        })
        if (openLocationPermission()) {//开启定位权限
            updateSatellite(0) //加载中
            // Both pending runnables are removed first so a repeated setup does not fire stale
            // callbacks. resetSatellite then cancels any running fade and restores full opacity
            // before the new timers start.
            mHandler.removeCallbacks(changeRunnable)
            mHandler.removeCallbacks(animRunnable)
            resetSatellite()
            mHandler.postRunnable(changeRunnable, 5000) //切换为已开启状态
            mHandler.postRunnable(animRunnable, 8000) //淡出卫星入口
        } else { //未开启定位权限
            updateSatellite(1)
        }
    }

    public fun getBeidouLottieHelper(): LottieAnimHelper? {
        return beidouLottieHelper
    }

    private fun initVoiceTips() {
        if (!isShowVoiceGuide) {
            isShowVoiceGuide = true
            var popupWindow =
                VoiceGuideHelper.getInstance()
                    .showGuideIfNeeded(mBinding!!.layoutVoice, mBinding?.imageVoiceTips)
            // A null result means no popup; only a real popup is passed to the fragment callback.
            if (popupWindow != null) {
                mFragmentCallback?.showVoiceGuide(mBinding?.layoutVoice, popupWindow)
            }
        }
    }

    private fun initVoice() {
    }

    private fun initWarn(bean: QjHomeItemBean) {
        val warnList = bean.warnList
        // A null or empty warning list hides the whole warning block.
        val isEmpty = warnList == null || warnList.isEmpty()

        if (isEmpty) {
            mBinding?.homeItemWarningClyt?.visibility = View.GONE
        } else {
            mBinding?.homeItemWarningClyt?.visibility = View.VISIBLE
            // Clearing first stops warning items from piling up across refreshes. Each item is
            // inflated with attachToParent set to true, so it joins the flipper at once.
            mBinding?.homeItemViewflipperTmp?.removeAllViews()
            for ((index, warn) in warnList.withIndex()) {
                val itemBinding: ItemHome24HourWarnBinding = ItemHome24HourWarnBinding.inflate(
                    LayoutInflater.from(mContext),
                    (mBinding?.homeItemViewflipperTmp), true
                )
                ImageLoader4.loadImage(mContext, itemBinding.ivIcon, warn.iconSlicesUrlV1);
                // Opens the warning detail with the full list and this warning's index, so the
                // page starts at the warning that was tapped.
                itemBinding.ivIcon.setTrackedClickListener(View.OnClickListener{
                    Tracker.onClick(it)
                    QjAlertWarnDetailActivity.launch(mContext, index, warnList, warn.areaCode)
                    QjStatisticHelper.homeClick(null,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                })
                // The child count is checked after each item is inflated. With 3 warnings flipping
                // stops after the first and starts after the second and third; with one warning
                // the flipper stays stopped.
                if ((mBinding?.homeItemViewflipperTmp?.childCount ?: 0) > 1) {
                    mBinding?.homeItemViewflipperTmp?.startFlipping()
                } else {
                    mBinding?.homeItemViewflipperTmp?.stopFlipping()
                }
            }
        }


        //台风图标展示
        val typhoonOn = RemoteConfig.isAotOn()
        val typhoonJson = bean.typhoonJson
        //有台风数据且远端配置台风开关开才显示
        if (!typhoonJson.isNullOrEmpty() && typhoonOn) {
            mBinding?.typhoonImage?.visibility = View.VISIBLE
        } else {
            mBinding?.typhoonImage?.visibility = View.GONE
        }

    }

    /**
     * Moves the shared skycon view into its container. After 1000 ms it sets an animated 24-size
     * icon from the realtime skycon and night flag. If realTime is null, no icon is set.
     */
    private fun initWeatherAnim(bean: QjHomeItemBean) {
        try {
            mBinding?.homeItemSkyconviewFlyt?.removeAllViews()
            mBinding?.homeItemSkyconviewFlyt?.addView(mSkyconView)
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mSkyconView
            )
            DelayUtil.runDelayed(Runnable {
                var realTime = bean.realTime
                mSkyconManager?.let {
                    if (realTime != null) {
                        it.setAnimated(true)
                        it.setIconSize(24f)
                        it.setSkycon(realTime.skycon, realTime.isNight)
                    }
                }

            }, 1000)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }


    override fun handleMsg(msg: Message?) {

    }

    private val isFastDoubleClick: Boolean
        private get() {
            val time = System.currentTimeMillis()
            val timeD = time - lastClickTime
            // Returns true for gaps of 1–799 ms. A gap of 0 or 800 and over is accepted and moves
            // lastClickTime. Example: calls at 1000, 1500 and 2400 ms: the second is rejected (500
            // ms), and the third is accepted (1400 ms since 1000).
            return if (timeD in 1..799) {
                true
            } else {
                lastClickTime = time
                false
            }
        }


    private fun openLocationPermission(): Boolean {
        // Returns true only when the fragment has an activity and at least one of the two checked
        // permissions is granted.
        return (mFragment?.activity != null && ContextCompat.checkSelfPermission(
            mFragment!!.activity!!,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) == PackageManager.PERMISSION_GRANTED || mFragment?.activity != null && ContextCompat.checkSelfPermission(
            mFragment!!.activity!!,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) == PackageManager.PERMISSION_GRANTED)
    }

    override fun onClick(v: View) {
        Tracker.onClick(v)
        // Rapid repeat taps are dropped before any routing or statistics.
        if (FastClickGuard.isFastClick()) {
            return
        }
        var clickId = v.id
        val cityName = mRealTimeBean?.cityName ?: ""
        // 点击语音
        var voiceClicked = mBinding?.layoutVoice?.id == clickId || mBinding?.imageVoiceTips?.id == clickId
        if (voiceClicked) {
            mFragmentCallback?.onWeatherDetailClick(
                mAreaCode,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            );
            if (mBinding?.imageVoiceTips?.visibility == View.VISIBLE) {
            }
            QjStatisticHelper.homeClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else if (mBinding?.homeItemRealtimeLlyt?.id == clickId) {
            QjStatisticHelper.homeClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // The realtime block and the weather description both open the everyday detail page
            // with the same arguments. cityName is empty when no realtime bean is bound.
            PageNavigator.launchEverydayDetail(mContext, mAreaCode, cityName, dayDate)
        } else if (mBinding?.llWeatherDesc?.id == clickId) {
            QjStatisticHelper.homeClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            PageNavigator.launchEverydayDetail(mContext, mAreaCode, cityName, dayDate)
        } else if (mBinding?.typhoonImage?.id == clickId) {
            mContext.startActivity(Intent(mContext, QjTyphoonDetailActivity::class.java))
            QjStatisticHelper.homeClick(
                null,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    fun resetSatellite() {
        // Cancelling a running fade also triggers onAnimationEnd, which hides the entry. That is
        // why visibility and alpha are restored after the cancel.
        alphaAnim.cancel()
        mBinding?.homeItemSatelliteRlyt?.visibility = View.VISIBLE
        mBinding?.homeItemSatelliteRlyt?.alpha = 1f
    }

    /**
     * 更新卫星图标
     */
    private fun updateSatellite(state: Int) {
        // Maps state 0 to loading, 1 to finished (no location permission) and 2 to opened; any
        // other state passes 0.
        var resId = 0
        when (state) {
            0 -> resId = R.mipmap.qj_satellite_loading
            1 -> resId = R.mipmap.qj_satellite_finish
            2 -> resId = R.mipmap.qj_satellite_opened
        }
        mBinding?.homeItemSatelliteTips?.setImageResource(resId)
    }

    /**
     * A null weatherDesc hides the description row; otherwise the row shows the text and the
     * keyword image.
     */
    private fun initWeatherDesc(bean: QjHomeItemBean) {
        val weatherDesc = bean.weatherDesc
        mBinding ?: return


        if (weatherDesc == null) {
            mBinding?.llWeatherDesc?.visibility = View.GONE
        } else {
            mBinding?.llWeatherDesc?.visibility = View.VISIBLE
            mBinding?.tvDesc?.text = weatherDesc.desc
            ImageLoader4.loadImage(mContext, mBinding?.ivKeyWord, weatherDesc.keyWordUrl);
        }

    }

    /**
     * Stays true until the first temperature is set directly; after that, initRealTimeData uses
     * flipToValue.
     */
    var isFirst = true

    /**
     * Loads floating ads into the left and right slots. It runs on a full refresh and on a
     * REFRESH_AD payload.
     */
    private fun requestAd() {
        AdFloatManager.getInstance().loadFloatAd(
            (mContext as Activity),
            mBinding?.adLeft,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        AdFloatManager.getInstance().loadFloatAd(
            (mContext as Activity),
            mBinding?.adRight,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * Receives every String event posted on the default bus and hides the voice tip dot only when
     * the string matches.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun voiceRedRemindTvState(str: String?) {
        //隐藏亮点
        if (TextUtils.equals(str, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            mBinding?.imageVoiceTips?.visibility = View.GONE
        }
    }

    fun clickStatistic(itemPosition: Int) {

    }

    /**
     * Posted 8000 ms after loading starts, 3 s after the opened state, to begin the fade-out.
     */
    val animRunnable: Runnable = Runnable {
        alphaAnim.start()
    }

    /**
     * Built on first use. It fades the satellite entry from 1 to 0 over 300 ms and hides it at the
     * end, so resetSatellite has to restore both visibility and alpha.
     */
    val alphaAnim: ObjectAnimator by lazy {
        var animator =
            ObjectAnimator.ofFloat(
                mBinding?.homeItemSatelliteRlyt,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                1.0f,
                0.0f
            )
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.setDuration(300)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                mBinding?.homeItemSatelliteRlyt?.visibility = View.GONE
            }
        })
        animator
    }

    override fun showStatistic() {
    }

    override fun slidStatistic() {
    }

    /**
     * 设置view的高度
     */
    private fun setHeight() {
        // Sets the root height to the value from ContentHeightHelper for the activity; when the
        // root has no layout params, the height is not set.
        val params = mBinding?.layoutHomeRoot?.layoutParams

        if (params != null) {
            params.height = ContentHeightHelper.getContentHeight(mContext as Activity)
        }
        mBinding?.layoutHomeRoot?.layoutParams = params
    }


}
