/*
 * Shows one ad slot inside a life-index list item and keeps it refreshed. bindData sizes the
 * container, wires the listeners through addListener and makes the first requestAd. requestAd asks
 * initTimer whether to skip, then loads through the ad service and swaps the returned view into
 * the container. Later loads come from the repeating TimerHelper started by startTimer, from
 * ON_RESUME lifecycle events and from event-bus CommItemAdEvents with state 0. Flags such as
 * isExpose, hasRefresh, isResetTimer and isFirstIn are shared by these paths and decide which of
 * them may fire.
 */
package com.module.livinindex.holder

import android.app.Activity
import android.graphics.Rect
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.event.CommItemAdEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.widget.AdRelativeLayoutContainer
import com.module.livinindex.databinding.QjViewLifeHolderItemAdLayoutBinding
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
import unnamed.ViewLayoutUtils
import unnamed.ViewStatusListener

/**
 * mLifecycle is the host screen's lifecycle; the observer built in addListener is attached to it
 * only while the container sits in a window.
 */
class QjLifeIndexTabItemAdHolder(private val bindView: QjViewLifeHolderItemAdLayoutBinding, val mLifecycle: Lifecycle) : CommItemHolder<CommItemBean>(bindView.root) {

    private var mState:Int = 0
    private var mAdPosition = ""

    var mTimerHelper:TimerHelper? = null
    private var isFirst = true
    init {
        // Registering here lets receiveItemEvent get events from the moment the holder is built.
        EventBus.getDefault().register(this)
    }

    /**
     * 内容是否已展示，如果展示时控件已销毁，重建时需要刷新广告内容
     */
    private var hasRefresh = true
    /**
     * True while the container is attached to a window; detaching sets it false, which blocks both
     * resume and event-bus reloads.
     */
    private var isExpose = true

    private var commItemBean: CommItemBean? = null
    private var mViewGroup: AdRelativeLayoutContainer? = null

    private var isFirstLoadAd = true

    private var mViewStatusListener: ViewStatusListener? = null
    /**
     * Callers can clear this to stop the ad reloading every time the screen resumes.
     */
    var isNeedBackRefresh = true

    /**
     * Set by an event-bus refresh so that initTimer restarts a running timer; each timer tick
     * clears it again.
     */
    private var isResetTimer:Boolean = false

    //添加界面生命周期监听
    private var mLifecycleEventObserver:LifecycleEventObserver? = null
    private var isOnResume:Boolean = false
    private var isFirstIn:Boolean = true
    /**
     * Last window visibility reported by the container; it starts as GONE, so gaining focus cannot
     * start the timer until a VISIBLE report arrives.
     */
    var visibility = View.GONE

    /**
     * Invoked with the bound item when a load fails or the ad is closed.
     */
    private var onAdLoadErrorListener: ((CommItemBean) -> Unit)? = null

    /**
     * Runs on every bindData; the lifecycle observer is built only once, but a fresh
     * ViewStatusListener is set on the container each time.
     */
    private fun addListener(){
        if (mLifecycleEventObserver == null) {
            mLifecycleEventObserver = LifecycleEventObserver { _, event ->
                if(event == Lifecycle.Event.ON_RESUME){
                    Logger.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition)
                    //如果是第一次加载页面，不会触发广告，会被 OnAttachedToWindow 中的Timer 拦截流量
                    if (isFirstIn) {
                        isFirstIn = false
                        return@LifecycleEventObserver
                    }
                    if (isExpose){
                        if (isNeedBackRefresh){
                            requestAd(mAdPosition)
                            Logger.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition)
                        }
                    }
                    isOnResume = true
                }else if (event == Lifecycle.Event.ON_PAUSE){
                    Logger.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    isOnResume = false
                }
            }
        }

        mViewStatusListener = object : ViewStatusListener {

            override fun onAttachToWindow() {
                isExpose = true
                mTimerHelper?.run {
                    this.toString()
                }
                startTimer()
                // Re-arms the skip so the replayed ON_RESUME from the re-add below is ignored.
                isFirstIn = true
                mLifecycleEventObserver?.run {
                    // Removing first keeps the observer from being registered twice across
                    // repeated attaches.
                    mLifecycle.removeObserver(this)
                    mLifecycle.addObserver(this)
                }
            }

            override fun onDetachFromWindow() {
                // Lets the next state-0 event reload the ad once the view comes back.
                hasRefresh = true
                isExpose = false
                mTimerHelper?.run {
                    Logger.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition)
                    mTimerHelper?.cancel()
                }
                mLifecycleEventObserver?.run {
                    mLifecycle.removeObserver(this)
                }
            }

            override fun onWindowFocusChanged(hasFocus: Boolean) {
                // The timer runs only while the window has focus and was last reported VISIBLE;
                // any other combination stops it.
                if (hasFocus && visibility == View.VISIBLE){
                    startTimer()
                }else {
                    mTimerHelper?.cancel()
                }
            }

            override fun onWindowVisibilityChanged(visibility: Int) {
                this@QjLifeIndexTabItemAdHolder.visibility = visibility
            }
        }
        mViewGroup?.setViewStatusListener(mViewStatusListener)
    }

    /**
     * 首次调用时创建定时器；
     * 已重置定时器且定时器在运行时，取消定时器，可见时重新启动；
     * 未重置且不可见时，不再请求广告
     *
     * @return 是否跳过本次广告请求
     */
    private fun initTimer(adPosition: String, visibility: Boolean): Boolean {
        // The first call only creates the timer and returns false, so the request goes ahead.
        // Later calls with isResetTimer set restart a running timer, starting it again only if the
        // view is on screen, and still allow the request. Without the reset flag, a container that
        // is off screen makes this return true and the request is skipped.
        if (mTimerHelper != null) {
            Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$isResetTimer${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$adPosition${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$visibility")
            if (isResetTimer) {
                if (mTimerHelper?.isRunning == true) {
                    Logger.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition)
                    mTimerHelper?.cancel()
                    if (visibility) {
                        startTimer()
                    }
                }
            } else {
                if (!visibility) {
                    Logger.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition)
                    return true
                }
            }
        } else {
            mTimerHelper = TimerHelper(adPosition)
        }

        return false
    }

    private fun requestAd(adPosition:String){
        val adRect = Rect()
        // Needs mViewGroup from bindData; the visible-rect result tells initTimer whether the
        // container is on screen.
        val visibl = mViewGroup!!.getGlobalVisibleRect(adRect)
        Log.i(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mViewGroup!!.visibility)
        if (initTimer(adPosition, visibl)) {
            return
        }

        // The request below casts mContext to Activity, so the holder must be bound with an
        // Activity context or the cast throws.
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition)
        //请求广告
        val request = OsAdRequestParams()
            .setActivity(mContext as Activity)
            .setAdPosition(adPosition)
        ServiceLocator.getInstance().getService(OsAdLibService::class.java)?.loadAd(request, object : AdListener2 {
            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                model?.run {
                    if (adView!= null){
                        // Clearing first keeps only the newest ad view in the container.
                        bindView.commAdContainer.removeAllViews()
                        bindView.commAdContainer.visibility = View.VISIBLE
                        bindView.commAdContainer.addView(adView)
                    }
                }
            }

            override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, msg: String?) {
                // Errors from the ad source that matches this decoded constant are ignored,
                // leaving the container as it is.
                if (model != null && TextUtils.equals(model.adSource, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    return
                }
                bindView.commAdContainer.visibility = View.GONE
                commItemBean?.run {
                    onAdLoadErrorListener?.invoke(this)
                }
            }

            override fun onAdClose(model: OsAdCommModel<*>?) {
                if (model != null && TextUtils.equals(model.adSource, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    return
                }
                // Closing the ad hands the item to the same callback as a load failure.
                commItemBean?.run {
                    onAdLoadErrorListener?.invoke(this)
                }
            }

            override fun onAdClicked(model: OsAdCommModel<*>?) {
            }

            override fun onAdExposed(model: OsAdCommModel<*>?) {
            }
        })
    }

    private fun startTimer(){
        if (mTimerHelper != null) {
            // A non-positive remote value falls back to 15, so a config of 0 gives start(15, 15):
            // the same value for the first delay and for the period.
            var delay = RemoteConfig.getRrt2()
            if (delay <= 0) {
                delay = 15
            }
            mTimerHelper?.cancel()
            // Each tick clears the reset flag and requests again; startTimer does nothing until
            // the first requestAd has created the timer.
            mTimerHelper?.start(delay.toLong(), delay.toLong()) { adPosition ->
                isResetTimer = false
                requestAd(adPosition)
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun receiveItemEvent(adItemEvent: CommItemAdEvent){
        mState = adItemEvent.state
        // Only state 0 triggers a reload, and only while the view is attached and has been
        // detached since the last such reload.
        if (mState == 0) {
            if (hasRefresh && isExpose) {
                // Clearing the flag makes repeated state-0 events load just once until the next
                // detach.
                hasRefresh = false

                // Marks this load as a reset so initTimer restarts the periodic timer from now.
                isResetTimer = true
                requestAd(mAdPosition)
            }
        }
    }

    /**
     * The given callback is stored as onAdLoadErrorListener, so it also runs on load errors.
     */
    fun setOnAdCloseListener(close: (CommItemBean) -> Unit) {
        onAdLoadErrorListener = close
    }

    override fun bindData(data: CommItemBean?, payloads: MutableList<Any>?) {
        super.bindData(data, payloads)
        // Nothing is bound without both a context and an item.
        if (mContext != null && data != null) {
            commItemBean = data
            mViewGroup = bindView.commAdContainer
            ViewLayoutUtils.setHeight(mContext, bindView.viewDefault, ScreenUtils.DpConverter.dip2px(mContext, 30f))
            ViewLayoutUtils.setSize(mContext, bindView.commAdContainer, ScreenUtils.DpConverter.dp2px(mContext, 83f), ScreenUtils.DpConverter.dp2px(mContext, 30f))
            addListener()
            //判断是否是广告位，否则不加载广告
            data.adPosition?.run {
                // This return leaves bindData itself, so items with an empty ad position get the
                // sizing and listeners but never load an ad.
                if (TextUtils.isEmpty(this)) return
                mAdPosition = this
                Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + payloads)
                // Only the first bind requests directly; later binds just update mAdPosition for
                // the timer, resume and event paths.
                if (isFirstLoadAd) {
                    isFirstLoadAd = false
                    requestAd(this)
                }
            }
        }
    }
}
