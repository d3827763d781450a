/*
 * Loads an ad into a container view and keeps ad requests in step with the host lifecycle and the
 * container's window attachment. bindContainer must run before requestAd, because requestAd reads
 * the lateinit container. requestAd stores the position and context, so later resumes and item
 * events can repeat the same request. A one-second throttle drops rapid repeats, and the ad
 * service callbacks show, fill or hide the container.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.event.CommItemAdEvent
import com.comm.common_sdk.widget.AdRelativeLayoutContainer

/**
 * 广告位控制器，管理广告请求、容器可见性以及与生命周期/窗口状态的联动。
 */
class AdContainerController {

    private lateinit var context: Context
    private lateinit var container: AdRelativeLayoutContainer
    /**
     * Epoch milliseconds of the last request that passed the throttle; starting at 0 lets the
     * first request through.
     */
    private var lastRequestTime: Long = 0
    /**
     * Set when the container detaches, meaning a retry is owed; cleared by loadAd or when
     * onItemAdEvent spends it.
     */
    private var pendingRetry: Boolean = false
    private var adPosition: String? = null
    private var resumed: Boolean = false
    /**
     * False while the container is detached from its window; it blocks retries from ON_RESUME and
     * from item events.
     */
    private var canRetry: Boolean = true
    /**
     * Swallows the first ON_RESUME after the observer is added, because adding an observer to an
     * already resumed lifecycle replays ON_RESUME at once.
     */
    private var skipFirstResume: Boolean = true
    private var observer: LifecycleEventObserver? = null
    private var viewStatusListener: ViewStatusListener? = null

    /** 绑定容器与生命周期 */
    fun bindContainer(viewGroup: AdRelativeLayoutContainer, lifecycle: Lifecycle) {
        container = viewGroup
        // The observer is built only once and is not registered here; only onAttachToWindow adds
        // it to the lifecycle.
        if (observer == null) {
            observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    if (skipFirstResume) {
                        skipFirstResume = false
                        return@LifecycleEventObserver
                    }
                    // adPosition is non-null only after requestAd ran, which also set context, so
                    // the lateinit context is initialised whenever this runs.
                    if (canRetry) {
                        adPosition?.let { pos ->
                            requestAd(context, pos)
                        }
                    }
                    // Not reached on the swallowed first resume, so resumed keeps its old value
                    // then.
                    resumed = true
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    LogUtil2.Logger.log(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    resumed = false
                }
            }
        }
        // A new listener is made on every bind and captures that call's lifecycle.
        viewStatusListener = object : ViewStatusListener {
            override fun onWindowFocusChanged(focus: Boolean) {
            }

            override fun onWindowVisibilityChanged(visible: Int) {
            }

            override fun onAttachToWindow() {
                canRetry = true
                skipFirstResume = true
                // Removing before adding keeps the observer registered at most once; the replayed
                // ON_RESUME is dropped by the flag set just above.
                observer?.let {
                    lifecycle.removeObserver(it)
                    lifecycle.addObserver(it)
                }
            }

            override fun onDetachFromWindow() {
                // The owed retry is later paid by onItemAdEvent once the container is attached
                // again.
                pendingRetry = true
                canRetry = false
                observer?.let { lifecycle.removeObserver(it) }
            }
        }
        viewGroup.setViewStatusListener(viewStatusListener)
    }

    fun onItemAdEvent(adItemEvent: CommItemAdEvent) {
        // Fires only for state 0, with a retry owed and the container attached; clearing the flag
        // first makes repeated events send one request.
        if (adItemEvent.getState() == 0 && pendingRetry && canRetry) {
            pendingRetry = false
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            adPosition?.let { pos ->
                requestAd(context, pos)
            }
        }
    }

    /**
     * 加载广告；judgeIsVisible 为 true 时仅在容器可见时请求。
     */
    @JvmOverloads
    fun loadAd(context: Context, adPosition: String, judgeIsVisible: Boolean = true) {
        // An explicit load cancels any retry owed from an earlier detach.
        pendingRetry = false
        requestAd(context, adPosition, judgeIsVisible)
    }

    /**
     * 请求广告内容，可按容器是否可见决定是否发起请求。
     */
    fun requestAd(mContext: Context, adPosition: String, judgeIsVisible: Boolean = true) {
        this.adPosition = adPosition
        this.context = mContext
        val now = System.currentTimeMillis()
        // Example: with the last request at 10000 ms, a call at 10800 gives 800 ≤ 1000 and is
        // dropped, while a call at 11001 passes. Position and context were already stored, so even
        // a dropped call changes what later retries ask for.
        if (now - lastRequestTime <= 1000) {
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // 1 秒内的重复请求直接忽略
            return
        }
        // Set before the visibility check, so skipping an invisible container still starts a new
        // one-second window.
        lastRequestTime = now
        val visibleRect = Rect()
        // getGlobalVisibleRect returns false when no part of the container is visible on screen.
        val globalVisibleRect = container.getGlobalVisibleRect(visibleRect)
        if (judgeIsVisible && !globalVisibleRect) {
            // 需要判断可见性且容器不可见时，不请求广告
            return
        }
        Log.i(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + container.visibility
        )
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition
        )

        // 往广告位添加广告
        val adRequestParams = OsAdRequestParams()
            .setActivity(mContext as Activity)
            .setAdPosition(adPosition)

        // With no registered service, the request ends quietly after the timestamp was updated.
        val adService: OsAdLibService =
            ServiceLocator.getInstance()
                .getService(OsAdLibService::class.java) ?: return
        adService.loadAd(adRequestParams, object : AdListener {
            override fun onAdClicked(model: OsAdCommModel<*>?) {
            }

            override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
                // 广告请求失败，隐藏广告位容器。
                container.visibility = View.GONE
            }

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                // A success without a view leaves the container as it was.
                if (model != null && model.adView != null) {
                    setFullWidth(container)
                    // Clearing the old children keeps at most one ad view in the container.
                    container.removeAllViews()
                    container.visibility = View.VISIBLE
                    val view = model.adView
                    container.addView(view)
                }
            }

            override fun onAdClose(model: OsAdCommModel<*>?) {
                // 广告关闭，隐藏广告位容器。
                container.visibility = View.GONE
            }

            override fun onAdExposed(model: OsAdCommModel<*>?) {
            }
        })

    }

    /** 将容器宽度设为 MATCH_PARENT，高度设为 WRAP_CONTENT */
    fun setFullWidth(viewGroup: ViewGroup) {
        // Throws when the container has no layout params yet.
        val layoutParams =
            viewGroup.layoutParams ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        viewGroup.layoutParams = layoutParams
    }

}
