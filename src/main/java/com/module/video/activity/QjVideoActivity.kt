/*
 * Runs a vertically scrolling feed of video items and ad items that a view model loads, with
 * pull-to-refresh, a shared playback control bar and a toggle between looping one item and playing
 * on to the next. initView wires everything up and starts an automatic refresh, which leads
 * through onRefresh and requestData to the view model; the responseData observer puts the list
 * into the adapter and resets the ItemExposureTracker 50 ms later. The tracker reports the active
 * item through activeOnScrolled and deactivate, which update mCurPosition, mVideoView and
 * mCommonHolder. Control-bar and playback callbacks look up the holder at mCurPosition and fall
 * back to mCommonHolder when nothing is bound there. When a video finishes, playNextWeather skips
 * ad rows and may show an ad through AdDisplayManager before moving on.
 */
package com.module.video.activity

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemAdHolder
import com.comm.common_sdk.event.UpdateAdEvent
import com.comm.common_sdk.event.UpdateConfigEvent
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.component.videoplayer.QjQSVideoView
import com.ideal.element.R
import com.module.video.adapter.QjVideoAdapter
import com.module.video.core.holder.QjVideoAgricultureItemHolder
import com.module.video.core.holder.QjVideoBaseItemHolder
import com.module.video.core.holder.QjVideoWeatherItemHolder
import com.module.video.databinding.QjActivityVideoLayoutBinding
import com.module.video.helper.QjVideoControlHelper
import com.module.video.vm.QjVideoViewModel
import com.service.news.QjNewsServerDelegate
import com.service.video.QjFeedbackService
import com.service.video.bean.QjVideoBean

import java.util.ArrayList

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.AdCallback7
import unnamed.AdDisplayManager
import unnamed.AdLoader
import unnamed.AdOptions
import unnamed.AppLogger2
import unnamed.ConfigCallback
import unnamed.ConfigManager2
import unnamed.DisplayUtil
import unnamed.EmptyRetryListener
import unnamed.ItemActivationListener
import unnamed.ItemExposureTracker
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.RecyclerViewPositionGetter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.RequestCallback
import unnamed.ServiceLocator
import unnamed.StatusBarModeUtils
import unnamed.StatusBarUtils4
import unnamed.StatusViewHelper
import unnamed.StringDecoder
import unnamed.ToastHelper
import unnamed.VideoCallback

/**
 * The activity is its own listener for four roles: pull-to-refresh (OnRefreshListener),
 * active-item changes from the exposure tracker (ItemActivationListener), per-item playback events
 * from the adapter (VideoCallback), and taps on the refresh and back buttons
 * (View.OnClickListener).
 */
class QjVideoActivity : BaseBusinessActivity<QjActivityVideoLayoutBinding>(), OnRefreshListener,
    ItemActivationListener, VideoCallback, View.OnClickListener {

    /**
     * Created in initView before initObserver and the first refresh, so both can rely on it; it is
     * null only before initView runs.
     */
    var mVideoViewModel: QjVideoViewModel? = null
    /**
     * Built in initRecyclerView around mList; most later code reaches it with !! or ?. after that
     * point.
     */
    var mVideoAdapter: QjVideoAdapter? = null

    // 默认是2（连播）
    var playType = 2

    /**
     * Starts as an empty list handed to the adapter. Each non-null response from the view model
     * replaces it, and the same list is passed to the adapter's replace.
     */
    private var mList: List<CommItemBean> = ArrayList()

    /**
     * Drives the control layout inside the binding. It receives mControlListener in initView,
     * which is how its buttons reach the current item holder.
     */
    var mControlHelper: QjVideoControlHelper? = null
    /**
     * Exposure tracker over the recycler's LinearLayoutManager, with this activity as its
     * listener. It is reset after every successful load and moved by onClickActiveItem.
     */
    var mCalculator: ItemExposureTracker? = null

    /**
     * Set to this in initView and used as the context for the config fetch and the ad loader init
     * in onResume.
     */
    private var mContext: FragmentActivity? = null
    /**
     * Adapter position of the last active item whose view contained a QjQSVideoView; every holder
     * lookup for controls, statistics and the back key uses it. It stays 0 until the first
     * activation, and it does not move when an ad row becomes active.
     */
    var mCurPosition = 0
    /**
     * Video view of the last active video item. deactivate falls back to it when no view is given,
     * onStop releases it, and onDestroy releases and destroys it.
     */
    var mVideoView: QjQSVideoView? = null
    /**
     * True between onResume and onPause; the EventBus subscribers reload data only while it is
     * set.
     */
    var isResume = false
    /**
     * This value, mVideoId and mAutoPlay come from intent extras in initIntent and are handed to
     * the adapter in initRecyclerView.
     */
    var mPublishDate: String? = null
    var mVideoId: String? = null
    var mAutoPlay = false
    /**
     * Holder found at the last position reported by activeOnScrolled, of any type, including ad
     * holders. findViewHolderForAdapterPosition returns null for items that are not laid out, so
     * many methods fall back to this reference when the lookup at mCurPosition finds nothing.
     */
    var mCommonHolder: RecyclerView.ViewHolder? = null

    /**
     * Created with the no-argument Handler constructor, which binds it to the looper of the
     * constructing thread. It posts the delayed tracker reset and the deferred next and previous
     * playback steps.
     */
    var mHandler: Handler? = Handler()

    override fun initView() {

        // Registration here is paired with unregister in onDestroy; it enables the updateAd and
        // updateConfig subscribers.
        EventBus.getDefault().register(this)

        // Paints the status bar with the theme background color and switches it to dark mode;
        // setStatus repeats these two calls.
        StatusBarUtils4.setColor(this, resources.getColor(R.color.app_theme_bg_color), 0)
        StatusBarModeUtils.setStatusBarDarkModeByRom(this, true, false)

        // Must run before initObserver, which observes this view model's responseData, and before
        // autoRefresh, whose request goes through it.
        mVideoViewModel = ViewModelProvider(this).get(QjVideoViewModel::class.java)
        // The helper is given the binding and then mControlListener, so its control buttons can
        // act on the current item holder.
        mControlHelper = QjVideoControlHelper(this, binding)
        mControlHelper?.setListener(mControlListener)
        mContext = this
        // Must run before initRecyclerView, because the adapter receives the publish date, video
        // id and auto-play flag only once, when it is set up.
        initIntent()
        // Binds the retry actions and shows the error state, which the first successful response
        // hides.
        initStatusView()
        initRecyclerView()
        initSmartRefresh()
        initListener()
        initObserver()
        // initSmartRefresh has already installed this activity as the refresh listener, so this
        // reaches onRefresh and from there requestData.
        binding.videoActRefreshlayout.autoRefresh()
        // Shows the interaction ad on opening; when it finishes, the item at mCurPosition starts
        // playing.
        loadAd()

        binding.root.setPadding(0, 0, 0, 0)
    }

    /**
     * Only logs the view that is becoming active; all state changes wait for activeOnScrolled.
     */
    override fun activeOnScrolling(activeView: View?, position: Int) {
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activeView
        )
    }

    /**
     * Records the new active item. The position and video view are updated only if the row
     * contains the common video view id and that view is a QjQSVideoView, but mCommonHolder is
     * replaced for every row. An ad row can therefore become mCommonHolder while mCurPosition
     * still points at the last video.
     */
    override fun activeOnScrolled(activeView: View?, position: Int) {
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activeView
        )
        val videoView = activeView?.findViewById<View>(R.id.video_common_item_videoview)
        if (videoView != null && videoView is QjQSVideoView) {
            mCurPosition = position
            mVideoView = videoView
        }
        // Returns null if the row at position is not currently laid out, which clears
        // mCommonHolder.
        mCommonHolder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(position)
        if (null != mCommonHolder) {
            if (mCommonHolder is QjVideoBaseItemHolder<*>) {
                val itemHolder = (mCommonHolder as QjVideoBaseItemHolder<*>)
                itemHolder.onUpdateVideo()
            }
        }
    }

    /**
     * Stops the video in the row that is leaving the active slot. It releases the player in the
     * given view, or the last known mVideoView when no view is passed. It then resets the holder
     * at that position, or mCommonHolder when that position has no bound holder.
     */
    override fun deactivate(currentView: View?, position: Int) {
        if (currentView != null) {
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currentView
            )
            var cView = currentView.findViewById<View>(R.id.video_common_item_videoview)
            if (cView is QjQSVideoView) {
                // Release runs through releaseInThread here, while onStop and onDestroy call
                // release directly.
                cView.releaseInThread()
            }
        } else {
            mVideoView?.releaseInThread()
        }

        val holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(position)
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + holder
        )
        if (null != holder) {
            if (holder is QjVideoBaseItemHolder<*>) {
                val itemHolder = holder
                itemHolder.onResetVideo()
            }
        } else {
            if (null != mCommonHolder) {
                if (mCommonHolder is QjVideoBaseItemHolder<*>) {
                    val itemHolder = mCommonHolder as QjVideoBaseItemHolder<*>
                    itemHolder.onResetVideo()
                }
            }
        }
    }

    /**
     * Reads three extras under keys built by StringDecoder. A missing extra leaves null for the
     * strings and false for the auto-play flag.
     */
    private fun initIntent() {
        val intent = this.intent
        if (null != intent) {
            mPublishDate = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            mVideoId = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            mAutoPlay = intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        }
    }

    private fun initRecyclerView() {
        // The cast to LinearLayoutManager below requires this call to install a
        // LinearLayoutManager; any other manager type would throw ClassCastException there.
        binding.videoActRecyclerview.initLayoutManager(this)
        // The lambda reads mVideoAdapter each time it is called, so it works even though the
        // adapter is assigned a few lines later.
        binding.videoActRecyclerview.setEnableListener {
            mVideoAdapter?.getCurrentChildRecyclerView()
        }
        // Keeps up to five off-screen item views ready for reuse without rebinding, so scrolling
        // back to a nearby video row does not rebuild it.
        binding.videoActRecyclerview.setItemViewCacheSize(5)
        mVideoAdapter = QjVideoAdapter(this, mList)
        mVideoAdapter!!.setVideoCallback(this)
        mVideoAdapter!!.setPublishDate(mPublishDate)
        mVideoAdapter!!.setVideoId(mVideoId)
        mVideoAdapter!!.setAutoPlay(mAutoPlay)
        binding.videoActRecyclerview.adapter = mVideoAdapter
        val manager =
            binding.videoActRecyclerview.layoutManager as LinearLayoutManager
        // The tracker gets positions from the layout manager and recycler view and reports
        // active-item changes back to this activity.
        mCalculator = ItemExposureTracker(
            RecyclerViewPositionGetter(
                manager,
                binding.videoActRecyclerview
            ), this
        )
    }

    private fun initSmartRefresh() {
        binding.videoActClassheader?.setTitleColor(R.color.app_theme_text_color_40)
        binding.videoActClassheader?.setDotColor(R.color.app_theme_text_color_40)
        binding.videoActClassheader?.setIsNeedSuccessLogo(false)
        // Blocks interaction with the list while a refresh is running; onRefresh does the actual
        // reload.
        binding.videoActRefreshlayout.setDisableContentWhenRefresh(true)
        binding.videoActRefreshlayout.setOnRefreshListener(this)
    }

    private fun initListener() {
        binding.videoActRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var newState = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                this.newState = newState
            }

            // On each scroll callback, the view types of the first and last visible rows decide
            // the news handling, with type 3 as the value checked. A type-3 last row is reported
            // to the news delegate as true, and any other type as false. While a type-3 row is
            // first visible, the adapter switches to the news background and the feedback
            // service's news dialog is requested again on every scroll callback.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager =
                    recyclerView.layoutManager as LinearLayoutManager
                val firstPos = manager.findFirstVisibleItemPosition()
                // findFirstVisibleItemPosition returns a negative value (NO_POSITION) when no row
                // is visible, for example before data arrives, and this check skips that case. If
                // a first row exists, a last row exists too, so lastPos needs no separate check.
                if (firstPos < 0) return
                if (mVideoAdapter == null) return
                val firstType = mVideoAdapter!!.getItemViewType(firstPos)
                val lastPos = manager.findLastVisibleItemPosition()
                val lastType = mVideoAdapter!!.getItemViewType(lastPos)
                ServiceLocator.getInstance().getService(QjNewsServerDelegate::class.java).setLastViewHolderNews(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), 3 == lastType
                )
                if (firstType == 3) {
                    mVideoAdapter!!.setNewsBackground(true)
                    val feedbackService = ServiceLocator.getInstance().getService(
                        QjFeedbackService::class.java
                    )
                    feedbackService?.showNewsDialog(this@QjVideoActivity)
                } else {
                    mVideoAdapter!!.setNewsBackground(false)
                }
            }
        })
        // Both buttons route into onClick, which tells them apart by view id.
        binding.videoActRefreshrlyt.setOnClickListener(this)
        binding.videoActBack.setOnClickListener(this)
    }

    /**
     * A null list counts as a failed load: the refresh is finished as failed, and the loading
     * state appears on the error view only when the adapter is empty, so content already shown
     * stays visible. A non-null list hides that state, replaces the adapter data, finishes the
     * refresh and resets the tracker 50 ms later.
     */
    private fun initObserver() {
        mVideoViewModel?.responseData?.observe(this, Observer { list ->
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + list?.toString()
            )
            if (null == list) {
                complete(false)
                if (mVideoAdapter != null && mVideoAdapter!!.getItemCount() <= 0)
                    StatusViewHelper.getInstance().setLoadingState(
                        true,
                        binding.videoActNetworkErrorview
                    )
            } else {
                StatusViewHelper.getInstance().setLoadingState(
                    false,
                    binding.videoActNetworkErrorview
                )
                mList = list
                mVideoAdapter?.replace(list)
                complete(true)
                // The reset runs in a later main-thread message rather than inside replace, so the
                // tracker recomputes the active row against the new data.
                mHandler?.postDelayed({
                    reset()
                }, 50)
            }
        })
    }

    /**
     * When the network is down, the refresh is marked failed whatever isScucess says, so a list
     * that arrives while offline still shows a failed refresh. When online, refresh is re-enabled
     * and the given result is shown.
     */
    private fun complete(isScucess: Boolean) {
        if (!DisplayUtil.isNetworkAvailable(this)) {
            ToastHelper.show(
                this.resources.getString(R.string.comm_network_error_tips)
            )
            binding?.videoActRefreshlayout?.finishRefresh(false)
        } else {
            binding?.videoActRefreshlayout?.setEnableRefresh(true)
            binding?.videoActRefreshlayout?.finishRefresh(isScucess)
        }
    }

    override fun onClick(v: View?) {
        // Click statistics are recorded before the click is handled.
        Tracker.onClick(v)
        when (v?.id) {
            binding.videoActRefreshrlyt.id -> {
                // Starts a refresh, which reaches requestData through onRefresh, and scrolls the
                // list back to the top.
                binding.videoActRefreshlayout.autoRefresh()
                binding.videoActRecyclerview.smoothScrollToPosition(0)
            }

            binding.videoActBack.id -> {
                // back() passes this activity to AdDisplayManager.showAd; nothing in this class
                // calls finish.
                back()
            }

            else -> {
            }
        }
    }

    /**
     * Both pull-to-refresh and every autoRefresh call end up here.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestData()
    }

    /**
     * Moves the tracker's active position to the tapped row. The volume seek bar and play-type UI
     * are then refreshed on the holder at mCurPosition, as that field stands at this moment.
     */
    override fun onClickActiveItem(position: Int) {
        mCalculator?.setActivePosition(
            position
        )
        mControlListener.onVolumeChanged(this)
        // updatePlayTypeUi can be called here because a private property keeps the anonymous
        // object's own type, so members beyond AdOptions are visible inside this class.
        mControlListener.updatePlayTypeUi(playType == 1)
    }

    override fun onClickTabForMore() {
        // Scrolls to the last visible row, which brings a row that is only partly on screen fully
        // into view.
        val layoutManager = binding?.videoActRecyclerview?.layoutManager
        if (layoutManager != null) {
            val position = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            binding?.videoActRecyclerview?.smoothScrollToPosition(position)
        }
    }

    private fun initStatusView() {
        // Both the empty-state retry and the error-state retry call requestData, which itself
        // checks the network again.
        StatusViewHelper.getInstance().bindStatusView(this,
            binding.videoActNetworkErrorview, object : EmptyRetryListener {
                override fun clickEmptyRetry() {
                    requestData()
                }

                override fun clickErrorRetry() {
                    requestData()
                }
            })
        StatusViewHelper.getInstance().setErrorState(
            true, binding.videoActNetworkErrorview
        )
    }

    override fun onScrollStateChanged(newState: Int) {
        // The qualified super call selects the VideoCallback interface's default implementation.
        super<VideoCallback>.onScrollStateChanged(newState)
    }

    /**
     * 视频全屏
     */
    override fun onEnterFull() {
        // Hides the shared control bar while a video is full screen. The videoFull flag set below
        // is what onKeyDown reads to send the back key to the holder instead of leaving the
        // screen.
        binding.includeCtrlLayout.videoActCtlRootview.visibility = View.GONE

        val adDisplayManager = AdDisplayManager.factory.getInstance()
        adDisplayManager?.videoFull = true

        // 进入全屏
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * 视频退出全屏
     */
    override fun onQuitFull() {
        // Reverses onEnterFull: shows the control bar again, clears the ad manager's full-screen
        // flag and ends the page statistic.
        binding.includeCtrlLayout.videoActCtlRootview.visibility = View.VISIBLE

        val adDisplayManager = AdDisplayManager.factory.getInstance()
        adDisplayManager?.videoFull = false

        // 退出全屏
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    /**
     * 播放状态变化
     */
    override fun onPlayStatus(position: Int, status: Int, bean: QjVideoBean?) {
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + status
        )
        // Status codes 0, 4, 5 and 6 update the controls with false, and every other code with
        // true. For example, status 3 reaches updateControls(true, bean).
        if (status == 0
            || status == 4
            || status == 5
            || status == 6
        ) {
            mControlHelper?.updateControls(false, bean)
        } else {
            mControlHelper?.updateControls(true, bean)
        }
    }

    /**
     * 视频播放完毕
     */
    override fun onPlayComplete(position: Int) {
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position
        )
        // With isReset false the finished holder is not reset first. In loop mode (playType 1),
        // checkAdPlay replays the same holder, possibly after an ad; otherwise checkAdNext moves
        // to the next video.
        playNextWeather(
            position, isReset = false, isLoop = playType == 1
        )
    }

    /**
     * Resumes the holder that was last active, then starts a config fetch and an ad loader init.
     * Each of these calls requestData on success and on failure, so one resume issues a request
     * for each callback that completes.
     */
    override fun onResume() {
        super.onResume()
        isResume = true

        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjPageId.getInstance().pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // Only mCommonHolder is resumed, not a lookup at mCurPosition, because it is the holder
        // the tracker last activated.
        if (mCommonHolder != null && mCommonHolder is QjVideoBaseItemHolder<*>) {
            val itemHolder = mCommonHolder as QjVideoBaseItemHolder<*>
            itemHolder.onResume()
        }

        ConfigManager2.getInstance().fetchConfig(mContext, object : ConfigCallback {
            override fun onConfigSuccess() {
                requestData()
            }

            override fun onConfigFailed(errorCode: Int) {
                requestData()
            }
        })
        AdLoader.getInstance().init(mContext, "", object : RequestCallback {
            override fun onSuccess() {
                requestData()
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                requestData()
            }
        })
    }

    private fun requestData() {
        // Offline: a toast appears, the empty state is shown only when there are no items, and the
        // refresh is finished as failed. Online: the empty state is hidden and the view model is
        // asked for data, which arrives through the responseData observer.
        if (!DisplayUtil.isNetworkAvailable(this)) {
            ToastHelper.show(
                this.resources.getString(R.string.comm_network_error_tips)
            )
            if (mVideoAdapter != null) {
                if (mVideoAdapter!!.getItemCount() <= 0) {
                    StatusViewHelper.getInstance().setEmptyState(
                        true,
                        binding.videoActNetworkErrorview
                    )
                }
                binding?.videoActRefreshlayout?.finishRefresh(false)
            }
        } else {
            StatusViewHelper.getInstance().setEmptyState(
                false,
                binding.videoActNetworkErrorview
            )
            if (mVideoViewModel != null) {
                mVideoViewModel!!.requestData(this)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag makes updateAd and updateConfig ignore events until the next onResume.
        isResume = false

        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")

        if (mCommonHolder != null && mCommonHolder is QjVideoBaseItemHolder<*>) {
            val itemHolder = mCommonHolder as QjVideoBaseItemHolder<*>
            itemHolder.onPause()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the menu key, so it never reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU) return true
        // Handles only the first back-key event (repeatCount 0) while the activity is not
        // finishing. In full screen, the weather or agriculture holder at mCurPosition receives
        // onBackPressed; otherwise back() runs. The key is consumed in both cases, even when no
        // matching holder is found.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0 && !isFinishing) {
            val adDisplayManager = AdDisplayManager.factory.getInstance()
            if (adDisplayManager != null && adDisplayManager.videoFull) {
                val itemHolder =
                    binding.videoActRecyclerview.findViewHolderForAdapterPosition(
                        mCurPosition
                    )
                if (null != itemHolder) {
                    when (itemHolder) {
                        is QjVideoWeatherItemHolder -> {
                            itemHolder.onBackPressed()
                        }

                        is QjVideoAgricultureItemHolder -> {
                            itemHolder.onBackPressed()
                        }
                    }
                }
            } else {
                back()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStop() {
        super.onStop()
        // Releases the last active player whenever the activity leaves the screen; onResume does
        // not recreate it, and resuming goes through the holder's own onResume.
        mVideoView?.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released and then destroyed, and the activity leaves the event bus so no
        // subscriber runs after destruction.
        mVideoView?.release()
        mVideoView?.destroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only reports and records statistics; the definition change itself is not handled here.
     */
    override fun onDefinitionClick(v: View?) {
        AppLogger2.ReportHelperInstance.report(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        QjStatisticHelper.operationClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * Delegates to the control helper. Its play-order toggle comes back through
     * mControlListener.onShowTips.
     */
    override fun onOrderClick(view: View?, tips: View?) {
        mControlHelper?.showTips(view, tips)
    }

    override fun onVoiceSeek(curProcess: Int) {
        QjStatisticHelper.operationClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // The statistic is recorded before the helper applies the new volume.
        mControlHelper?.seekVolume(curProcess)
    }

    /**
     * Records statistics only; the actual play or pause goes through mControlListener.setPlaying.
     * The label depends on the holder type at mCurPosition (weather or agriculture) and on whether
     * it is playing before the tap. Any other holder type, or no holder, records nothing.
     */
    override fun onPlayOrPauseClick(v: View?) {
        val itemHolder = binding.videoActRecyclerview.findViewHolderForAdapterPosition(
            mCurPosition
        )
        if (null != itemHolder) {
            when (itemHolder) {
                is QjVideoWeatherItemHolder -> {
                    val operationType = if (itemHolder.isPlaying()) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    QjStatisticHelper.videoPlayClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        operationType,
                    )
                }

                is QjVideoAgricultureItemHolder -> {
                    val operationType = if (itemHolder.isPlaying()) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    QjStatisticHelper.farmingPlayClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        operationType
                    )
                }
            }
        }
    }

    /**
     * Full-screen version of the play/pause statistic. It accepts any QjVideoBaseItemHolder and
     * uses the state before the toggle.
     */
    override fun onFullPlayOrPauseClick(v: View?) {
        val itemHolder = binding.videoActRecyclerview.findViewHolderForAdapterPosition(
            mCurPosition
        )
        if (null != itemHolder) {
            if (itemHolder is QjVideoBaseItemHolder<*>) {
                val isPlaying = (itemHolder as QjVideoBaseItemHolder<*>).isPlaying()
                val operationType = if (isPlaying) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                QjStatisticHelper.operationClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), operationType
                )
            }
        }
    }

    /**
     * Statistics only, chosen by the holder type at mCurPosition, like onPlayOrPauseClick.
     */
    override fun onFrameClick(v: View?) {
        val itemHolder = binding.videoActRecyclerview.findViewHolderForAdapterPosition(
            mCurPosition
        )
        if (null != itemHolder) {
            when (itemHolder) {
                is QjVideoWeatherItemHolder -> {
                    QjStatisticHelper.videoPlayClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                is QjVideoAgricultureItemHolder -> {
                    QjStatisticHelper.farmingPlayClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

            }
        }
    }

    /**
     * Records one full-page statistic and does nothing else.
     */
    override fun onFullFrameClick(v: View?) {
        QjStatisticHelper.fullPageClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * Statistics only; entering full screen is reported separately through onEnterFull.
     */
    override fun onEnterFullClick(v: View?) {
        val itemHolder = binding.videoActRecyclerview.findViewHolderForAdapterPosition(
            mCurPosition
        )
        if (null != itemHolder) {
            when (itemHolder) {
                is QjVideoWeatherItemHolder -> {
                    QjStatisticHelper.videoPlayClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                is QjVideoAgricultureItemHolder -> {
                    QjStatisticHelper.farmingPlayClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }
        }
    }

    override fun onQuitFullClick(v: View?) {
        QjStatisticHelper.operationClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun onFullBackClick(v: View?) {
        QjStatisticHelper.fullPageClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun onFullBackPressed() {
        QjStatisticHelper.fullPageClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * Seeking is not applied here; only the statistic for the current holder type is recorded.
     */
    override fun onVideoSeekChanged(progress: Int) {
        val itemHolder = binding.videoActRecyclerview.findViewHolderForAdapterPosition(
            mCurPosition
        )
        if (null != itemHolder) {
            when (itemHolder) {
                is QjVideoWeatherItemHolder -> {
                    QjStatisticHelper.videoPlayClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                is QjVideoAgricultureItemHolder -> {
                    QjStatisticHelper.farmingPlayClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }
        }
    }

    override fun onFullVideoSeekChanged(progress: Int) {
        QjStatisticHelper.operationClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun onFeedback() {
        QjStatisticHelper.operationClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // The statistic is recorded first, then the helper opens the feedback UI.
        mControlHelper?.showFeedback()
    }

    /**
     * Control-bar listener handed to mControlHelper. Most members find the holder at mCurPosition;
     * setPlaying, isPlaying, playPrevious and playNext also fall back to mCommonHolder.
     */
    private val mControlListener = object : AdOptions {
        // Refreshes the voice seek bar of the holder at mCurPosition. There is no mCommonHolder
        // fallback, so nothing happens when that row is not bound.
        override fun onVolumeChanged(context: Context) {
            var itemHolder: RecyclerView.ViewHolder? = null
            if (binding != null) {
                if (binding.videoActRecyclerview != null)
                    itemHolder = binding.videoActRecyclerview.findViewHolderForAdapterPosition(
                        mCurPosition
                    )
            }
            if (null != itemHolder) {
                when (itemHolder) {
                    is QjVideoBaseItemHolder<*> -> itemHolder.onUpdateVoiceSeekbar()
                }
            }
        }

        override fun onShowTips(view: View?, tips: View?) {
            // Toggles between looping (playType 1) and continuous play (playType 2). Starting from
            // 2, isOrderDesc is false, playType becomes 1, and the helper and holder get true.
            // Starting from 1, playType becomes 2 and both get false. In each branch the statistic
            // label depends on whether the tapped view is ll_order_desc.
            val isOrderDesc = playType == 1
            if (!isOrderDesc) {
                var operationType = if (view != null && view.id == R.id.ll_order_desc) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
                QjStatisticHelper.operationClick(
                    operationType,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                AppLogger2.ReportHelperInstance.report(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                // 切换到列表循环
                playType = 1
                mControlHelper?.updatePlayType(!isOrderDesc)
                updatePlayTypeUi(!isOrderDesc)
            } else {
                var operationType = if (view != null && view.id == R.id.ll_order_desc) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
                QjStatisticHelper.operationClick(
                    operationType,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )

                AppLogger2.ReportHelperInstance.report(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                // 切换到顺序播放
                playType = 2
                mControlHelper?.updatePlayType(!isOrderDesc)
                updatePlayTypeUi(!isOrderDesc)
            }
        }

        // Toggles playback on the holder at mCurPosition, or on mCommonHolder when that row is not
        // bound. Only taps by the user are counted, and the label reflects the state before
        // onPlayOrPause flips it.
        override fun setPlaying(fromUser: Boolean) {
            var itemHolder: RecyclerView.ViewHolder? = null
            if (binding != null) {
                if (binding.videoActRecyclerview != null)
                    itemHolder = binding.videoActRecyclerview.findViewHolderForAdapterPosition(
                        mCurPosition
                    )
            }
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + itemHolder
            )
            if (null != itemHolder) {
                when (itemHolder) {
                    is QjVideoBaseItemHolder<*> -> {
                        if (fromUser) {

                            val isPlaying = itemHolder.isPlaying()
                            val operationType = if (isPlaying) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            QjStatisticHelper.operationClick(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                operationType
                            )
                        }
                        itemHolder.onPlayOrPause()
                    }
                }
            } else {
                if (mCommonHolder != null) {
                    when (mCommonHolder) {
                        is QjVideoBaseItemHolder<*> -> {
                            if (fromUser) {
                                val isPlaying =
                                    (mCommonHolder as QjVideoBaseItemHolder<out RecyclerView.ViewHolder>).isPlaying()
                                val operationType =
                                    if (isPlaying) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                QjStatisticHelper.operationClick(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    operationType
                                )
                            }
                            (mCommonHolder as QjVideoBaseItemHolder<*>).onPlayOrPause()
                        }
                    }
                }
            }
        }

        // Returns false when neither holder is a QjVideoBaseItemHolder. A holder found at
        // mCurPosition that is of another type also gives false, without trying mCommonHolder.
        override fun isPlaying(): Boolean? {
            val itemHolder = binding.videoActRecyclerview.findViewHolderForAdapterPosition(
                mCurPosition
            )
            if (null != itemHolder) {
                when (itemHolder) {
                    is QjVideoBaseItemHolder<*> -> return itemHolder.isPlaying()
                }
            } else {
                if (mCommonHolder != null) {
                    when (mCommonHolder) {
                        is QjVideoBaseItemHolder<*> -> return (mCommonHolder as QjVideoBaseItemHolder<*>).isPlaying()
                    }
                }
            }
            return false
        }

        // Steps back from the current holder's layoutPosition rather than from mCurPosition,
        // without resetting and without looping, so the previous video plays even in loop mode.
        override fun playPrevious() {
            QjStatisticHelper.operationClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            var itemHolder: RecyclerView.ViewHolder? = null
            if (binding != null) {
                if (binding.videoActRecyclerview != null)
                    itemHolder = binding.videoActRecyclerview.findViewHolderForAdapterPosition(
                        mCurPosition
                    )
            }
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + itemHolder
            )
            if (null != itemHolder) {
                when (itemHolder) {
                    is QjVideoBaseItemHolder<*> -> playPreWeather(
                        itemHolder.layoutPosition,
                        isReset = false,
                        false
                    )
                }
            }
            if (itemHolder == null) {
                if (null != mCommonHolder) {
                    when (mCommonHolder) {
                        is QjVideoBaseItemHolder<*> -> playPreWeather(
                            (mCommonHolder as QjVideoBaseItemHolder<*>)
                                .layoutPosition, isReset = false, isLoop = false
                        )
                    }
                }
            }
        }

        // Mirror of playPrevious: steps forward from the holder's layoutPosition with isReset
        // false and isLoop false, whatever playType is.
        override fun playNext() {
            QjStatisticHelper.operationClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            var itemHolder: RecyclerView.ViewHolder? = null
            if (binding != null) {
                if (binding.videoActRecyclerview != null)
                    itemHolder = binding.videoActRecyclerview.findViewHolderForAdapterPosition(
                        mCurPosition
                    )
            }
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + itemHolder
            )
            if (null != itemHolder) {
                when (itemHolder) {
                    is QjVideoBaseItemHolder<*> -> playNextWeather(
                        itemHolder.layoutPosition,
                        isReset = false,
                        false
                    )
                }
            }
            if (itemHolder == null) {
                if (null != mCommonHolder) {
                    when (mCommonHolder) {
                        is QjVideoBaseItemHolder<*> -> playNextWeather(
                            (mCommonHolder as QjVideoBaseItemHolder<*>)
                                .layoutPosition, isReset = false, isLoop = false
                        )
                    }
                }
            }
        }

        // Only the holder at mCurPosition is updated; with no bound row the play-type UI is left
        // as it is.
        fun updatePlayTypeUi(isOrderDesc: Boolean) {
            var itemHolder: RecyclerView.ViewHolder? = null
            if (binding != null) {
                if (binding.videoActRecyclerview != null)
                    itemHolder = binding.videoActRecyclerview.findViewHolderForAdapterPosition(
                        mCurPosition
                    )
            }
            if (null != itemHolder) {
                when (itemHolder) {
                    is QjVideoBaseItemHolder<*> -> itemHolder.updatePlaytypeUI(isOrderDesc)
                }
            }
        }
    }

    /**
     * Advances playback from position. A video holder is optionally reset, then replayed in loop
     * mode or passed to checkAdNext. An ad row is skipped by scrolling to position + 1 and
     * recursing at once, with the default isReset true. For example, if video 4 finishes and row 5
     * is an ad, the list scrolls to 6 and playNextWeather(6) runs. When nothing is bound at
     * position, the same steps run on mCommonHolder with the same position.
     */
    private fun playNextWeather(position: Int, isReset: Boolean = true, isLoop: Boolean = false) {
        var itemHolder: RecyclerView.ViewHolder? = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(
            position
        )
        if (null != itemHolder) {
            when (itemHolder) {
                is QjVideoBaseItemHolder<*> -> {
                    if (isReset) itemHolder.onResetNextVideo()
                    if (isLoop) checkAdPlay(itemHolder)
                    else checkAdNext(itemHolder, position)
                }

                is CommItemAdHolder -> { // 广告项直接跳到下一项
                    val curPos = position + 1
                    binding.videoActRecyclerview.smoothScrollToPosition(curPos)
                    playNextWeather(curPos)
                }
            }
        } else {
            if (mCommonHolder != null) {
                when (mCommonHolder) {
                    is QjVideoBaseItemHolder<*> -> {
                        if (isReset) (mCommonHolder as QjVideoBaseItemHolder<*>).onResetNextVideo()
                        if (isLoop) checkAdPlay(mCommonHolder as QjVideoBaseItemHolder<*>?)
                        else checkAdNext((mCommonHolder as QjVideoBaseItemHolder<*>), position)
                    }

                    is CommItemAdHolder -> {
                        val curPos = position + 1
                        binding.videoActRecyclerview.smoothScrollToPosition(curPos)
                        playNextWeather(curPos)
                    }
                }
            }
        }
    }

    /**
     * 检查是否需要插屏广告
     */
    private fun checkAdNext(holder: QjVideoBaseItemHolder<*>, position: Int) {
        // 检查是否有可展示广告
        val adDisplayManager = AdDisplayManager.factory.getInstance()
        // Decides how to go forward. When the ad manager has an ad, a holder with an in-item next
        // (hasNext non-null) shows an ad for that feature's adDesc, and NextVideoCallback receives
        // the holder. Without an in-item next, an agriculture holder stops, and other holders move
        // to the next row. When there is no ad, an in-item next plays directly through
        // onNextVideo; otherwise every holder type moves on to the next row.
        if (adDisplayManager?.hasAnyAd() == true) {
            val featureType = holder.hasNext()
            if (featureType != null) { // 判断该holder是否有广告要展示
                val adDisplayManager = AdDisplayManager.factory.getInstance()
                adDisplayManager?.showAdForContent(
                    this, featureType.adDesc, NextVideoCallback(holder)
                )
            } else {
                if (holder is QjVideoAgricultureItemHolder) return
                val curPos = position + 1
                binding.videoActRecyclerview.smoothScrollToPosition(curPos)
                // The next lookup is posted 50 ms after the smooth scroll is requested, rather
                // than run straight away.
                mHandler?.postDelayed({ playNextWeather(curPos) }, 50)
            }
        } else {
            val featureType = holder.hasNext()
            if (featureType != null) {
                holder.onNextVideo()
            } else {
                val curPos = position + 1
                binding.videoActRecyclerview.smoothScrollToPosition(curPos)
                mHandler?.postDelayed({ playNextWeather(curPos) }, 50)
            }
        }
    }

    /**
     * Backward counterpart of checkAdNext. Moving to the previous row uses scrollToPosition, which
     * jumps with no animation, and a plain post with no delay. Without ads, onPreVideo reports
     * whether the holder moved within itself; only false moves to position - 1.
     */
    private fun checkAdPreview(itemHolder: QjVideoBaseItemHolder<*>, position: Int) {
        val adDisplayManager = AdDisplayManager.factory.getInstance()
        if (adDisplayManager?.hasAnyAd() == true) {
            val featureType = itemHolder.hasPreview()
            if (null != featureType) { // 判断该holder是否有广告要展示
                val adDisplayManager = AdDisplayManager.factory.getInstance()
                adDisplayManager?.showAdForContent(
                    this, featureType.adDesc, PreVideoCallback(itemHolder)
                )
            } else {
                val curPos = position - 1
                binding.videoActRecyclerview.scrollToPosition(curPos)
                mHandler?.post { playPreWeather(curPos) }
            }
        } else {
            val hasPreVideo = itemHolder.onPreVideo()
            val seleted = hasPreVideo
            if (!seleted) {
                val curPos = position - 1
                binding.videoActRecyclerview.scrollToPosition(curPos)
                mHandler?.post { playPreWeather(curPos) }
            }
        }
    }

    // 播放上一个
    private fun playPreWeather(position: Int, isReset: Boolean = true, isLoop: Boolean = false) {
        // Same structure as playNextWeather, but an ad row is skipped backwards to position - 1
        // with a 50 ms delay instead of immediate recursion. The mCommonHolder fallback runs only
        // when no holder is bound at position.
        var itemHolder: RecyclerView.ViewHolder? = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(
            position
        )
        if (null != itemHolder) {
            when (itemHolder) {
                is QjVideoBaseItemHolder<*> -> {
                    if (isReset) itemHolder.onResetPreVideo()
                    if (isLoop) checkAdPlay(itemHolder)
                    else checkAdPreview(itemHolder, position)
                }

                is CommItemAdHolder -> { // 广告项直接跳到上一项
                    val curPos = position - 1
                    binding.videoActRecyclerview.scrollToPosition(curPos)
                    mHandler?.postDelayed({ playPreWeather(curPos) }, 50)
                }
            }
        }
        if (itemHolder == null) {
            if (null != mCommonHolder) {
                when (mCommonHolder) {
                    is QjVideoBaseItemHolder<*> -> {
                        if (isReset) (mCommonHolder as QjVideoBaseItemHolder<*>).onResetPreVideo()
                        if (isLoop) checkAdPlay(mCommonHolder as QjVideoBaseItemHolder<*>?)
                        else checkAdPreview(
                            mCommonHolder as QjVideoBaseItemHolder<*>,
                            position
                        )
                    }

                    is CommItemAdHolder -> { // 广告项直接跳到上一项
                        val curPos = position - 1
                        binding.videoActRecyclerview.scrollToPosition(curPos)
                        mHandler?.postDelayed({ playPreWeather(curPos) }, 50)
                    }
                }
            }
        }
    }

    private fun reset() {
        // Lets the tracker recompute the active row; it is called 50 ms after new data replaces
        // the list.
        mCalculator?.reset()
    }

    /**
     * With an ad available, the ad is shown and PlayVideoCallback receives the holder, which may
     * be null. Otherwise the holder replays directly through onPlayVideo; a null holder then does
     * nothing.
     */
    fun checkAdPlay(itemHolder: QjVideoBaseItemHolder<*>?) {
        val adDisplayManager = AdDisplayManager.factory.getInstance()
        if (adDisplayManager?.hasAnyAd() == true) {
            adDisplayManager?.showAdForContent(
                this,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), PlayVideoCallback(itemHolder)
            )
        } else {
            itemHolder?.onPlayVideo()
        }
    }

    private fun loadAd() {
        val adDisplayManager = AdDisplayManager.factory.getInstance()
        // The opening interaction ad is requested once from initView. When it finishes, the holder
        // at mCurPosition starts through playVideo, and only if it is a QjVideoBaseItemHolder that
        // is currently bound.
        adDisplayManager?.showInteractionAd(
            this, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            false,
            object : AdCallback7 {
                override fun onAdFinish() {
                    var itemHolder: RecyclerView.ViewHolder? = null
                    if (binding != null) {
                        if (binding.videoActRecyclerview != null)
                            itemHolder =
                                binding.videoActRecyclerview.findViewHolderForAdapterPosition(
                                    mCurPosition
                                )
                    }
                    if (null != itemHolder) {
                        when (itemHolder) {
                            is QjVideoBaseItemHolder<*> -> itemHolder.playVideo()
                        }
                    }
                }
            })
    }

    private fun back() {
        val adDisplayManager = AdDisplayManager.factory.getInstance()
        // The back key and the back button both end here.
        adDisplayManager?.showAd(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun setStatus() {
        // Applies the same status-bar color and dark mode as the start of initView.
        StatusBarUtils4.setColor(this, resources.getColor(R.color.app_theme_bg_color), 0)
        StatusBarModeUtils.setStatusBarDarkModeByRom(this, true, false)
    }

    /**
     * Delivered on the main thread. It reloads only while the activity is resumed; events that
     * arrive while paused are dropped, and onResume requests data anyway.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateAd(event: UpdateAdEvent?) {
        if (isResume) requestData()
    }

    /**
     * Same rule as updateAd: a config change reloads the feed only while the activity is resumed.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateConfig(event: UpdateConfigEvent?) {
        if (isResume) requestData()
    }
}
