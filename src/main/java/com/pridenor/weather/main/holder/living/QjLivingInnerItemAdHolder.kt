/*
 * Shows an ad in a row of the living list and keeps reloading it. bindData sizes the container,
 * wires view-state and lifecycle callbacks through addListener, and makes the first requestAd.
 * Later loads come from three triggers: a repeating timer, the host resuming while the row is
 * attached, and a CommItemAdEvent with state 0 received over EventBus. requestAd first asks
 * initTimer whether to skip, then loads through OsAdLibService and puts the returned view into the
 * container. The flags isExpose, isFirstIn, hasRefresh and isResetTimer are shared across these
 * paths and decide whether a trigger leads to a load.
 */
package com.pridenor.weather.main.holder.living

import android.app.Activity
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.event.CommItemAdEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.widget.AdRelativeLayoutContainer
import com.pridenor.weather.databinding.QjItemLivingHolderAdBinding
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdListener2
import unnamed.Logger
import unnamed.RemoteConfig
import unnamed.ScreenUtils
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.TimerHelper
import unnamed.ViewSizeHelper
import unnamed.ViewStatusListener

class QjLivingInnerItemAdHolder(private val bindView:QjItemLivingHolderAdBinding, val mLifecycle:Lifecycle):
    CommItemHolder<CommItemBean>(bindView.root) {
    /**
     * Ad slot taken from the bound bean. It stays empty until bindData sees a non-empty position,
     * and every later refresh reuses it.
     */
    private var mAdPosition = ""
    private var mLifecycleEventObserver: LifecycleEventObserver? = null
    /**
     * Created by initTimer on the first requestAd, so startTimer does nothing before an ad has
     * been requested.
     */
    var mTimerHelper: TimerHelper? = null
    /**
     * When false, returning to the foreground no longer starts a load in the resume handler.
     */
    var isNeedBackRefresh = true

    private var mState:Int = 0
    private var isFirst = true
    /**
     * Allows one event-driven load per attach period. An event that requests clears it, and detach
     * sets it again.
     */
    private var hasRefresh = true
    private var isOnResume = false

    private var onAdLoadErrorListener: (() -> Unit)? = null

    /**
     * Last window visibility reported by the container. onWindowFocusChanged restarts the timer
     * only when this is VISIBLE.
     */
    var visibility = View.GONE

    /**
     * Reset to true on each attach. Re-adding the observer replays the current lifecycle state, so
     * the ON_RESUME it receives is skipped instead of causing a second load.
     */
    private var isFirstIn = true

    /**
     * Set by an event-driven request so that initTimer restarts a running timer; the timer's own
     * callback clears it.
     */
    private var isResetTimer = false

    //屏幕是否展现在用户眼前
    private var isExpose = true
    private var mViewGroup: AdRelativeLayoutContainer?=null
    private var mViewStatusListener:ViewStatusListener?=null

    /**
     * Keeps bindData from requesting more than once per holder, even when the row is rebound.
     */
    private var isFirstLoadAd = true

    init {
        EventBus.getDefault().register(
            this
        )
    }

    /**
     * Builds the lifecycle observer only once, but installs a new view-status listener on each
     * call. The observer is registered on attach, not here.
     */
    private fun addListener(){
        if (mLifecycleEventObserver==null){
            mLifecycleEventObserver = LifecycleEventObserver { source: LifecycleOwner?, event: Lifecycle.Event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    Logger.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition)
                    if (isFirstIn) {
                        isFirstIn = false
                        return@LifecycleEventObserver
                    }
                    // Reloads only while the row is attached and back refresh is enabled.
                    if (isExpose && isNeedBackRefresh) {
                        requestAd(mAdPosition)
                        Logger.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition)
                    }
                    isOnResume = true
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    Logger.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    isOnResume = false
                }
            }
        }
        mViewStatusListener = object :ViewStatusListener{
            override fun onAttachToWindow() {
                isExpose = true
                var strTimer = ""
                if (null != mTimerHelper) {
                    strTimer = mTimerHelper.toString()
                }
                Logger.debug(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + strTimer
                )
                startTimer()
                isFirstIn = true
                // Removing before adding keeps repeated attaches from registering the observer
                // twice.
                mLifecycleEventObserver?.let {
                    mLifecycle.removeObserver(it)
                    mLifecycle.addObserver(it)
                }
            }

            // Cancels the timer, unhooks the lifecycle observer and re-arms hasRefresh, so the
            // next attach can take an event-driven load again.
            override fun onDetachFromWindow() {
                hasRefresh = true
                isExpose = false
                Logger.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition)
                mTimerHelper?.let {
                    Logger.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition)
                    it.cancel()
                }
                mLifecycleEventObserver?.let {
                    mLifecycle.removeObserver(it)
                }
            }

            // Losing focus, or gaining it while not VISIBLE, stops refreshes until focus returns.
            override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
                if (hasWindowFocus
                    && visibility == View.VISIBLE
                ) {
                    startTimer()
                } else {
                    mTimerHelper?.cancel()
                }
            }

            override fun onWindowVisibilityChanged(visibility: Int) {
                this@QjLivingInnerItemAdHolder.visibility = visibility
            }

        }

        mViewStatusListener?.let {
            mViewGroup?.setViewStatusListener(it)
        }
    }

    /**
     * Returns true when the caller should skip the load. If there is no timer, it creates one and
     * returns false. If the timer exists and isResetTimer is set, a running timer is cancelled and
     * restarted when the slot is visible, and the load goes ahead. If the timer exists without a
     * reset and the slot is off screen, it returns true. Example: the timer fires while the row is
     * scrolled out of view, so visibility is false and the load is skipped.
     */
    private fun initTimer(adPosition: String, visibility: Boolean): Boolean {
        if (mTimerHelper != null) {
            Logger.warn(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isResetTimer + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + visibility
            )
            //需要重置时间即可见的时候
            if (isResetTimer) {
                if (mTimerHelper?.isRunning() == true) {
                    Logger.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition)
                    mTimerHelper?.cancel()
                    //这个广告位是可见的
                    if (visibility) {
                        startTimer()
                    }
                }
            } else if (!visibility) {
                Logger.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition)
                return true
            }
        } else {
            // The new timer is not started here; startTimer runs it on attach or on focus.
            mTimerHelper = TimerHelper(adPosition)
        }
        return false
    }

    private fun requestAd(adPosition: String) {
        val rect = Rect()
        // True only when some part of the container is currently visible on screen.
        val localVisibleRect = mViewGroup!!.getGlobalVisibleRect(rect)
        Logger.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mViewGroup!!.getVisibility())
        if (initTimer(adPosition, localVisibleRect)) return
        Logger.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition)
        val osAdRequestParams =
            OsAdRequestParams().setActivity(mContext as Activity).setAdPosition(adPosition)
        // When the ad service is not registered, the request is dropped without a callback.
        val gServiceAd =  ServiceLocator.getInstance().get(OsAdLibService::class.java)?: return

        gServiceAd.loadAd(osAdRequestParams,object : AdListener2 {
            override fun onAdExposed(model: OsAdCommModel<*>?) {}
            override fun onAdError(model: OsAdCommModel<*>?, code: Int, info: String?) {
                // Errors from this one ad source are ignored, leaving the container and the
                // listener untouched.
                if (null != model && TextUtils.equals(model.adSource, StringDecoder.decode(byteArrayOf(), byteArrayOf()))){
                    return
                }
                bindView.commAdContainer.visibility = View.GONE
                onAdLoadErrorListener?.invoke()
            }

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                if (null != model && null != model.adView) {
                    // The old ad view is removed first, so the container holds only the newest ad.
                    // A result without a view leaves the previous content in place.
                    bindView.commAdContainer.removeAllViews()
                    bindView.commAdContainer.setVisibility(View.VISIBLE)
                    bindView.commAdContainer.addView(model.adView)
                }
            }

            override fun onAdClicked(model: OsAdCommModel<*>?) {}
            override fun onAdClose(model: OsAdCommModel<*>?) {
                // Closes from the same filtered source are ignored; any other close notifies the
                // listener as a failure does.
                if (null != model && TextUtils.equals(model.adSource, StringDecoder.decode(byteArrayOf(), byteArrayOf()))){
                    return
                }
                onAdLoadErrorListener?.invoke()
            }
        })
    }

    private fun startTimer() {
        if (mTimerHelper != null) {
            // Refresh period comes from remote config. Zero or negative falls back to 15, so a
            // config value of 0 gives start(15, 15).
            var rrt2 = RemoteConfig.getRrt2()
            if (rrt2 <= 0) {
                rrt2 = 15
            }
            // Cancelling first keeps repeated calls from leaving two schedules running.
            mTimerHelper?.cancel()
            Logger.debug(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + rrt2
            )
            mTimerHelper?.let {
                // The callback's string argument is passed to requestAd as the ad position.
                it.start(rrt2.toLong(), rrt2.toLong()) { //刷新时间的回调
                    Logger.debug(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it + " " + mTimerHelper
                    )
                    // Cleared so that initTimer treats this timed load as a normal tick and does
                    // not restart the timer.
                    isResetTimer = false
                    requestAd(it)
                }
            }

        }
    }

    /**
     * Delivered on the main thread to every instance registered in init.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun receiveItemEvent(adItemEvent: CommItemAdEvent) {
       mState = adItemEvent.state
        if (mState == 0) {
            //首次创建刷新，返回前台
            if (hasRefresh && isExpose) {
                // isResetTimer makes initTimer restart a running timer, so the next timed refresh
                // counts from this load.
                hasRefresh = false
                isResetTimer = true
                Logger.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                requestAd(mAdPosition)
            }
        }
    }


    /**
     * Despite its name, this stores the listener that both load errors and ad closes invoke.
     */
    fun setOnAdCloseListener(close: () -> Unit) {
        this.onAdLoadErrorListener = close
    }


    override fun bindData(bean: CommItemBean?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)
        // Without a context or bean, nothing is wired and no ad is requested.
        if(null == mContext
           || null == bean
        ){
            return
        }
        mViewGroup = bindView.commAdContainer
        // Gives the default view a 60dp height and the ad container a 60dp minimum height, so the
        // row keeps its size before an ad arrives.
        ViewSizeHelper.applyHeight(mContext, bindView.viewDefault,
            ScreenUtils.DpConverter.dpToPx(mContext, 60f))
        ViewSizeHelper.applyMinHeight(mContext, bindView.commAdContainer,
            ScreenUtils.DpConverter.dpToPxSafe(mContext, 60f))
        // Listeners are wired before the position check, so they are installed even when the bean
        // has no ad position.
        addListener()
        val adPosition = bean.adPosition
        if (TextUtils.isEmpty(adPosition)) {
            return
        }
        mAdPosition = adPosition
        Logger.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + payloads)
        if (isFirstLoadAd) {
            isFirstLoadAd = false
            requestAd(mAdPosition)
        }


    }

}
