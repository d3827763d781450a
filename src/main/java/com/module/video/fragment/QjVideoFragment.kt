/*
 * Shows a vertically scrolling feed of video items with pull-to-refresh and controls playback of
 * whichever item is active. The first lazyFetchData builds the control helper, adapter, exposure
 * tracker, refresh header and LiveData observer, then auto-refreshes; each requestData goes to
 * QjVideoViewModel, and the observer replaces the adapter data and finishes the refresh. The
 * exposure tracker reports the active row back through activeOnScrolled and deactivate, which set
 * mCurPosition, mVideoView and mCommonHolder. The player callbacks and mControlListener look up
 * the holder at mCurPosition, falling back to mCommonHolder. Next and previous navigation skips ad
 * rows and may show an ad before playing.
 */
package com.module.video.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemAdHolder
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.common_sdk.base.fragment.AppBaseFragment.BackCallback
import com.comm.common_sdk.event.UpdateAdEvent
import com.comm.common_sdk.event.UpdateConfigEvent
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.event.QjMainTabItem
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
import com.service.video.bean.QjVideoBean
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdDisplayManager
import unnamed.AdCallback7
import unnamed.AdLoader
import unnamed.AdOptions
import com.module.video.activity.NextVideoCallback
import com.module.video.activity.PlayVideoCallback
import com.module.video.activity.PreVideoCallback
import unnamed.AppComponent
import unnamed.RemoteConfig
import unnamed.BasePresenter2
import unnamed.ConfigCallback
import unnamed.ConfigManager2
import unnamed.DisplayUtil
import unnamed.EmptyRetryListener
import unnamed.ExitTipManager
import unnamed.ItemActivationListener
import unnamed.ItemExposureTracker
import unnamed.RecyclerViewPositionGetter
import unnamed.Logger
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.RequestCallback
import unnamed.ServiceLocator
import unnamed.StatusBarUtils4
import unnamed.StatusViewHelper
import unnamed.StringDecoder
import unnamed.ToastHelper
import unnamed.ToastHelper2
import unnamed.VideoCallback

class QjVideoFragment : AppBaseFragment<BasePresenter2>(), OnRefreshListener,
    ItemActivationListener, VideoCallback, View.OnClickListener {
    /**
     * Set once in getBindView and read by every view access below, mostly through safe calls.
     */
    private var binding: QjActivityVideoLayoutBinding? = null
    /**
     * Created in initView and scoped to this fragment; requestData asks it to fetch, and
     * initObserver receives the result through its responseData.
     */
    var mVideoViewModel: QjVideoViewModel? = null
    var mVideoAdapter: QjVideoAdapter? = null
    /**
     * Built in initView over the binding and given mControlListener, so its buttons reach the
     * active holder through that listener.
     */
    var mControlHelper: QjVideoControlHelper? = null
    /**
     * Built in initRecyclerView over the layout manager; onClickActiveItem moves its active
     * position, and each data delivery resets it 50 ms later.
     */
    var mCalculator: ItemExposureTracker? = null
    /**
     * Passed to the adapter when it is built, then reassigned to each non-null list the observer
     * receives.
     */
    private var mList: MutableList<CommItemBean> = ArrayList()
    /**
     * Holder found at the position last reported by activeOnScrolled; used when
     * findViewHolderForAdapterPosition(mCurPosition) returns null.
     */
    var mCommonHolder: RecyclerView.ViewHolder? = null
    /**
     * Posts the 50 ms follow-up steps (tracker reset, moving on to the next or previous row) so
     * the scroll or layout they follow can take effect first.
     */
    var mHandler: Handler? = Handler()
    /**
     * Takes the values 1 and 2, toggled by onShowTips; with 1, onPlayComplete replays through
     * checkAdPlay, and updatePlayTypeUi receives playType == 1.
     */
    var playType = 2
    /**
     * Set true by initCurrentData and the status-view retry buttons; refresh, resume and loader
     * callbacks set it false; the observer shows the interaction ad only while it is true.
     */
    var needLoadAd = false
    /**
     * Video view of the last active item; stop and destroy release it, and deactivate releases it
     * when no item view is given.
     */
    var mVideoView: QjQSVideoView? = null
    /**
     * Adapter position of the active item; activeOnScrolled updates it only when that item
     * contains a QjQSVideoView, so ad rows leave it unchanged.
     */
    var mCurPosition = 0
    /**
     * True between onResume and onPause; the EventBus handlers request data only while it is true.
     */
    var isResume = false

    override fun getBindView(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): View {
        // Inflates with the fragment's own layoutInflater without attaching to container; the
        // returned root becomes the fragment view.
        binding = QjActivityVideoLayoutBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun getCurrentPageId(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        Logger.instance.logMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun setupView(rootView: View?) {
        Logger.instance.logMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun initData(savedInstanceState: Bundle?) {
        Logger.instance.logMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun getLayoutId(): Int {
        // The view comes from getBindView, so 0 is returned in place of a layout resource.
        return 0
    }

    override fun setData(any: Any?) {
        Logger.instance.logMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun lazyFetchData() {
        Logger.instance.logMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // All view setup happens here, so before the first lazy fetch the adapter, helper, tracker
        // and ViewModel are null and the null-safe calls elsewhere do nothing; a second call would
        // register again and build a new adapter.
        initView()
    }

    override fun initCurrentData(
            videoPublishDate: String?,
            videoId: String?,
            videoAutoPlay: Boolean
    ) {
        // Passes the requested publish date, video id and autoplay flag to the adapter if it
        // exists, and sets needLoadAd so the next delivery shows the interaction ad.
        StatusBarUtils4.applyStatusBar(requireActivity())
        val mVideoAdapter2 = mVideoAdapter
        mVideoAdapter2?.setPublishDate(videoPublishDate)
        val mVideoAdapter3 = mVideoAdapter
        mVideoAdapter3?.setVideoId(videoId)
        val mVideoAdapter4 = mVideoAdapter
        mVideoAdapter4?.setAutoPlay(videoAutoPlay)
        needLoadAd = true
        // Scrolls to the top when there is no adapter yet or it already has rows; an adapter with
        // 0 items skips the scroll.
        if (mVideoAdapter == null || mVideoAdapter!!.itemCount != 0) {
            val binding2 = binding
            if (binding2 != null) {
                val videoActRecyclerview = binding2.videoActRecyclerview
                videoActRecyclerview?.scrollToPosition(0)
            }
        }
        // The new parameters take effect when the response replaces the adapter data.
        requestData()
    }

    //初始化view
    private fun initView() {
        // Registers for UpdateAdEvent and UpdateConfigEvent; onDestroy undoes this.
        EventBus.getDefault()
            .register(this)
        //沉浸式布局
        val binding2 = binding
        // Makes the placeholder as tall as the status bar so the content starts below it; the cast
        // throws if the binding, placeholder or its params are null.
        val ms: ViewGroup.MarginLayoutParams =
            binding2?.weatherPlaceholderLeft?.layoutParams as ViewGroup.MarginLayoutParams
        ms.height = StatusBarUtils4.getStatusBarHeight(requireActivity())
        binding?.weatherPlaceholderLeft?.setLayoutParams(ms)
        StatusBarUtils4.applyStatusBar(activity!!)
        // ViewModelProvider(this) ties the ViewModel to this fragment, so it survives
        // configuration changes of the host.
        mVideoViewModel = ViewModelProvider(this).get(
            QjVideoViewModel::class.java
        )
        //初始化
        mControlHelper =
            QjVideoControlHelper(
                activity,
                binding!!
            )
        // The listener must be set before the control bar is used, because every control action
        // goes through mControlListener.
        mControlHelper!!.setListener(mControlListener)
        //网络异常页面
        initStatusView()
        // The order matters: the status view is bound before any request, the adapter exists
        // before the observer replaces its data, and the refresh listener is set before
        // autoRefresh.
        initRecyclerView()
        initSmartRefresh()
        //点击事件监听
        initListener()
        //Observer
        initObserver()
        val binding3 = binding
        if (binding3 != null) {
            val videoActRefreshlayout = binding3.videoActRefreshlayout
            // autoRefresh shows the header and fires onRefresh, which issues the first request
            // with needLoadAd false.
            videoActRefreshlayout?.autoRefresh()
        }
    }

    //初始化listener
    private fun initListener() {
        val binding2 = binding
        if (binding2 != null) {
            val videoActRecyclerview = binding2.videoActRecyclerview
            if (videoActRecyclerview != null) {
                // After each scroll, checks the view types of the first and last visible rows,
                // telling the news service whether the last one is type 3 and switching the
                // adapter's news background when the first one is.
                videoActRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // Holds the latest state from onScrollStateChanged; onScrolled does not read
                    // it.
                    var newState = 0
                    override fun onScrolled(
                            recyclerView: RecyclerView,
                            dx: Int,
                            dy: Int
                    ) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Assumes a LinearLayoutManager; with no layout manager this throws, and
                        // another manager type fails the cast.
                        val lm = (recyclerView.layoutManager
                            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                                as LinearLayoutManager
                        val firstVisibleItemPosition =
                            lm.findFirstVisibleItemPosition()
                        // findFirstVisibleItemPosition returns -1 when no row is laid out, for
                        // example on an empty list; it also returns early before the adapter
                        // exists.
                        if (firstVisibleItemPosition < 0) {
                            return
                        }
                        if (mVideoAdapter == null) {
                            return
                        }
                        val itemViewType =
                            mVideoAdapter!!.getItemViewType(firstVisibleItemPosition)
                        val lastVisibleItemPosition =
                            lm.findLastVisibleItemPosition()
                        val lastItemViewType =
                            mVideoAdapter!!.getItemViewType(lastVisibleItemPosition)
                        val service =
                            ServiceLocator.getInstance()
                                .getService(QjNewsServerDelegate::class.java)
                        // Example: last visible row of type 3 reports true; any other type reports
                        // false.
                        val isAtBottom = if (3 == lastItemViewType) true else false
                        service.setLastViewHolderNews(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            isAtBottom
                        )
                        // Example: first visible row of type 3 turns the news background on, and
                        // scrolling it out turns it off.
                        if (itemViewType == 3) {
                            mVideoAdapter!!.setNewsBackground(true)
                        } else {
                            mVideoAdapter!!.setNewsBackground(false)
                        }
                    }

                    override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: Int
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)
                        this.newState = newState
                    }
                })
            }
        }
        val binding3 = binding
        if (binding3 != null) {
            // The refresh and back buttons share this fragment's onClick, which acts only on the
            // refresh button.
            val videoActRefreshrlyt = binding3.videoActRefreshrlyt
            videoActRefreshrlyt?.setOnClickListener(this)
        }
        val binding4 = binding
        if (binding4 != null) {
            val videoActBack = binding4.videoActBack
            videoActBack?.setOnClickListener(this)
        }
    }

    //请求数据，展示数据
    private fun initObserver() {
        // Observes with the fragment as lifecycle owner, so results arrive only while it is at
        // least started.
        if (mVideoViewModel != null) {
            val liveData =
                mVideoViewModel!!.responseData
            liveData?.observe(
                this,
                object : Observer<List<CommItemBean>?> {

                    override fun onChanged(t: List<CommItemBean>?) {
                        Log.w(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (t?.toString()))
                        // A null list counts as a failed request: the refresh finishes as failed,
                        // and the error view replaces the loading view only when the adapter is
                        // empty, so existing rows stay on screen.
                        if (t == null) {
                            complete(false)
                            if (mVideoAdapter != null && mVideoAdapter!!.itemCount <= 0) {
                                StatusViewHelper.getInstance()
                                    .setLoadingState(false, binding?.videoActNetworkErrorview)
                                StatusViewHelper.getInstance()
                                    .setErrorState(true, binding?.videoActNetworkErrorview)
                            }
                            return
                        }
                        // A non-null list hides the error view, becomes the adapter data and
                        // finishes the refresh as successful.
                        StatusViewHelper.getInstance()
                            .setErrorState(false, binding?.videoActNetworkErrorview)
                        mList = t as MutableList<CommItemBean>
                        mVideoAdapter?.replace(t)
                        complete(true)
                        // Only the first delivery after initCurrentData or a retry shows the
                        // interaction ad.
                        if (needLoadAd) {
                            loadAd()
                        }
                        // The tracker is reset 50 ms later so it measures the newly laid out rows
                        // rather than the old ones.
                        mHandler?.postDelayed({ reset() }, 50)
                    }
                })
        }
    }

    //刷新
    private fun complete(result: Boolean) {
        // With the network down, the refresh always finishes as failed with a toast, whatever
        // result says; with the network up, refresh is re-enabled and finished with result.
        if (!DisplayUtil.isNetworkAvailable(requireActivity())) {
            ToastHelper
                .showShort(resources.getString(R.string.comm_network_error_tips))
            val binding2 = binding
            if (binding2 != null) {
                val videoActRefreshlayout = binding2.videoActRefreshlayout
                videoActRefreshlayout?.finishRefresh(false)
            }
        } else {
            val binding2 = binding
            if (binding2 != null) {
                val videoActRefreshlayout = binding2.videoActRefreshlayout
                if (videoActRefreshlayout != null) {
                    videoActRefreshlayout.setEnableRefresh(true)
                    videoActRefreshlayout.finishRefresh(result)
                }
            }
        }
    }

    /**
     * Checks the network before asking the ViewModel; the answer arrives in the observer from
     * initObserver, not here.
     */
    private fun requestData() {
        // 是否联网
        val isAvailable =
            DisplayUtil
                .isNetworkAvailable(requireActivity())
        if (!isAvailable) {
            ToastHelper
                .showShort(resources.getString(R.string.comm_network_error_tips))
            // Offline with no adapter only the toast appears; with an empty adapter the empty view
            // is shown, and the refresh finishes as failed.
            if (mVideoAdapter != null) {
                if (mVideoAdapter!!
                        .itemCount <= 0
                ) {
                    StatusViewHelper.getInstance()
                        .setEmptyState(true, binding?.videoActNetworkErrorview)
                }
                val binding2 = binding
                if (binding2 != null) {
                    val videoActRefreshlayout = binding2.videoActRefreshlayout
                    videoActRefreshlayout?.finishRefresh(false)
                }
            }
            return
        }
        // Online, hides any empty view left by an earlier offline attempt, then starts the fetch.
        StatusViewHelper.getInstance()
            .setEmptyState(false, binding?.videoActNetworkErrorview)
        mVideoViewModel?.requestData(
            requireActivity()
        )
    }

    /**
     * Shows an interaction ad; when it finishes, playback resumes on the holder at mCurPosition if
     * that row is still laid out and is a video holder, otherwise nothing plays.
     */
    private fun loadAd() {
        AdDisplayManager.factory.getInstance()
            ?.showInteractionAd(
                requireActivity(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                false,
                object : AdCallback7 {
                    override fun onAdFinish() {
                        var mCurrentHolder: RecyclerView.ViewHolder? = null
                        if (binding?.videoActRecyclerview != null) {
                            mCurrentHolder =
                                binding?.videoActRecyclerview
                                    ?.findViewHolderForAdapterPosition(mCurPosition)
                        }
                        if (mCurrentHolder != null && mCurrentHolder is QjVideoBaseItemHolder<*>) {
                            (mCurrentHolder as QjVideoBaseItemHolder<*>).playVideo()
                        }
                    }
                })
    }

    /**
     * Lets the exposure tracker recompute the active item after the data changes.
     */
    private fun reset() {
        mCalculator?.reset()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun setStatusBar() {
        // Sizes the status-bar placeholder and applies the status bar style as initView does; the
        // cast throws when the placeholder is missing.
        val ms: ViewGroup.MarginLayoutParams =
            binding?.weatherPlaceholderLeft?.layoutParams as ViewGroup.MarginLayoutParams
        ms.height = StatusBarUtils4.getStatusBarHeight(requireActivity())
        binding?.weatherPlaceholderLeft?.setLayoutParams(ms)
        StatusBarUtils4.applyStatusBar(activity!!)
    }

    //init RecyclerView
    private fun initRecyclerView() {
        // The lambda hands the view the adapter's current child RecyclerView each time it asks.
        binding?.videoActRecyclerview?.initLayoutManager(
                requireActivity()
        )
        binding?.videoActRecyclerview?.setEnableListener {
            mVideoAdapter?.getCurrentChildRecyclerView()
        }
        // Keeps up to 5 off-screen item views without rebinding them.
        binding?.videoActRecyclerview?.setItemViewCacheSize(5)
        mVideoAdapter = QjVideoAdapter(
                requireActivity(), mList, this
        )
        // The fragment receives the player callbacks (onPlayStatus, onPlayComplete and the click
        // handlers below) from the adapter's holders.
        mVideoAdapter!!.setVideoCallback(this)
        binding?.videoActRecyclerview?.adapter = mVideoAdapter
        //初始化播放视频的辅助
        mCalculator =
            ((binding?.videoActRecyclerview?.layoutManager ?: throw NullPointerException(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ))
                    as LinearLayoutManager).let {
                ItemExposureTracker(
                        RecyclerViewPositionGetter(it, binding?.videoActRecyclerview), this
                )
            }

        binding?.videoActRecyclerview?.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
            override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // Forwards the scroll state to mMainCallback when one is set.
                mMainCallback?.scrollStateChanged(newState)
            }
        })
    }

    //init SmartRefresh
    private fun initSmartRefresh() {
        binding?.videoActClassheader?.setTitleColor(R.color.app_theme_text_color_40)
        binding?.videoActClassheader?.setDotColor(
            R.color.app_theme_text_color_40
        )
        binding?.videoActClassheader?.setIsNeedSuccessLogo(false)
        // Blocks touches on the list while a refresh runs, and routes pull-to-refresh to
        // onRefresh.
        binding?.videoActRefreshlayout!!.setDisableContentWhenRefresh(true)
        binding?.videoActRefreshlayout!!.setOnRefreshListener(this)
    }

    /**
     * 网络异常
     */
    private fun initStatusView() {
        // Both retry buttons request again and set needLoadAd; the flag is read only when the
        // observer gets the result, so the interaction ad follows the retried load.
        StatusViewHelper.getInstance()
            .bindStatusView(
                    requireActivity(), binding?.videoActNetworkErrorview,
                    object : EmptyRetryListener {
                        override fun clickEmptyRetry() {
                            requestData()
                            needLoadAd = true
                        }

                        override fun clickErrorRetry() {
                            requestData()
                            needLoadAd = true
                        }
                    })
        // The loading view stays until the first result hides it or turns it into the error or
        // empty view.
        StatusViewHelper.getInstance()
            .setLoadingState(true, binding?.videoActNetworkErrorview)
    }

    /**
     * 刷新监听
     *
     * @param refreshLayout
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A manual or automatic refresh reloads without the interaction ad.
        requestData()
        needLoadAd = false
    }

    //加载更多
    override fun onClickTabForMore() {
        // Smooth-scrolls to the last visible position, bringing a partly visible last row fully
        // into view; nothing happens before a layout manager exists.
        val layoutManager = binding?.videoActRecyclerview
            ?.layoutManager
        if (layoutManager != null) {
            val lastVisibleItemPosition =
                (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            binding?.videoActRecyclerview
                ?.smoothScrollToPosition(lastVisibleItemPosition)
        }
    }

    override fun onResume() {
        super.onResume()
        // Set first so that EventBus events arriving during the calls below already trigger
        // requests.
        isResume = true
        //统计
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjPageId.getInstance()
                .pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Logger.instance.logTag(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mCommonHolder
        )
        // Only a video holder resumes; an ad or other holder is ignored.
        if (mCommonHolder != null && mCommonHolder is QjVideoBaseItemHolder<*>) {
            (mCommonHolder as QjVideoBaseItemHolder<*>?)!!.onResume()
        }
        // Both the config fetch and the ad loader init call requestData whether they succeed or
        // fail, so one resume can issue two requests, each without the interaction ad.
        ConfigManager2.getInstance()
            .fetchConfig(
                mContext,
                object : ConfigCallback {
                    override fun onConfigSuccess() {
                        requestData()
                        needLoadAd = false
                    }

                    override fun onConfigFailed(errorCode: Int) {
                        requestData()
                        needLoadAd = false
                    }
                })
        AdLoader.getInstance()
            .init(
                mContext,
                "", object : RequestCallback {
                    override fun onSuccess() {
                        requestData()
                        needLoadAd = false
                    }

                    override fun onFailed(
                            errorCode: Int,
                            errorMsg: String
                    ) {
                        requestData()
                        needLoadAd = false
                    }
                })
    }

    override fun onPause() {
        super.onPause()
        // Cleared first so EventBus events after pausing no longer reload.
        isResume = false
        //统计
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        Logger.instance.logTag(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mCommonHolder
        )
        if (mCommonHolder != null && mCommonHolder is QjVideoBaseItemHolder<*>) {
            (mCommonHolder as QjVideoBaseItemHolder<*>?)!!.onPause()
        }
    }

    override fun onStop() {
        super.onStop()
        // Releases the active player whenever the fragment stops; onDestroy also destroys it.
        mVideoView?.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoView?.release()
        mVideoView?.destroy()
        // Undoes the EventBus registration from initView.
        EventBus.getDefault().unregister(this)
    }

    override fun onStatisticResume(
            page: String,
            content: String
    ) {
        // Writes the page and content into the shared VIDEO_TAB item before reporting the tab
        // click, so the last values stay on that object.
        val item = QjMainTabItem.VIDEO_TAB
        item.pageId = page
        item.elementContent = content
        QjStatisticHelper.tabClick(item)
    }

    override fun onClick(view: View?) {
        Tracker.onClick(view)
        // Only the refresh button acts: it auto-refreshes (firing onRefresh) and scrolls back to
        // the top.
        if (view?.id == binding?.videoActRefreshrlyt?.id) {
            binding?.videoActRefreshlayout?.autoRefresh()
            binding?.videoActRecyclerview?.smoothScrollToPosition(0)
        }
    }

    override fun onPlayStatus(
            position: Int,
            status: Int,
            bean: QjVideoBean
    ) {
        Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + status
        )
        // Example: status 4 updates the controls with false, status 3 with true; only 0, 4, 5 and
        // 6 take the false branch.
        when (status) {
            0, 4, 5, 6 ->
                mControlHelper?.updateControls(
                        false,
                        bean
                )
            else ->
                mControlHelper?.updateControls(
                        true,
                        bean
                )
        }
    }

    /**
     * Records a statistic by holder type, weather or agriculture, with a label chosen by
     * isPlaying; other holders and unattached rows record nothing.
     */
    override fun onPlayOrPauseClick(view: View) {
        var mCurrentHolder: RecyclerView.ViewHolder? = null
        if (binding?.videoActRecyclerview != null) {
            mCurrentHolder =
                binding?.videoActRecyclerview
                    ?.findViewHolderForAdapterPosition(mCurPosition)
        }
        if (mCurrentHolder != null) {
            if (mCurrentHolder is QjVideoWeatherItemHolder) {
                QjStatisticHelper.videoPlayClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        if (mCurrentHolder.isPlaying()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else if (mCurrentHolder is QjVideoAgricultureItemHolder) {
                QjStatisticHelper.farmingPlayClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        if (mCurrentHolder.isPlaying()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }

    override fun onFullVideoSeekChanged(progress: Int) {
        QjStatisticHelper.operationClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onFullPlayOrPauseClick(view: View) {
        var mCurrentHolder: RecyclerView.ViewHolder? = null
        if (binding?.videoActRecyclerview != null) {
            mCurrentHolder =
                binding?.videoActRecyclerview
                    ?.findViewHolderForAdapterPosition(mCurPosition)
        }
        if (mCurrentHolder != null && mCurrentHolder is QjVideoBaseItemHolder<*>) {
            // Only video holders attached at mCurPosition are counted; the label depends on their
            // isPlaying.
            QjStatisticHelper.operationClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    if (mCurrentHolder.isPlaying()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    override fun onVoiceSeek(progress: Int) {
        QjStatisticHelper.operationClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Besides the statistic, applies the new volume through the control helper.
        mControlHelper?.seekVolume(progress)
    }

    override fun onEnterFull() {
        // Hides the control bar while full screen and sets the ad manager's videoFull flag, which
        // toKeyCodeBack reads.
        binding?.includeCtrlLayout?.videoActCtlRootview?.visibility = View.GONE
        AdDisplayManager.factory.getInstance()
            ?.videoFull = true
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onQuitFull() {
        // Reverses onEnterFull: the control bar returns and videoFull is cleared.
        binding?.includeCtrlLayout?.videoActCtlRootview?.visibility =
            View.VISIBLE
        AdDisplayManager.factory.getInstance()
            ?.videoFull = false
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    override fun onQuitFullClick(view: View) {
        QjStatisticHelper.operationClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Same holder-type split as onPlayOrPauseClick, with fixed labels and no isPlaying check.
     */
    override fun onEnterFullClick(view: View) {
        var mCurrentHolder: RecyclerView.ViewHolder? = null
        if (binding?.videoActRecyclerview != null) {
            mCurrentHolder =
                binding?.videoActRecyclerview
                    ?.findViewHolderForAdapterPosition(mCurPosition)
        }
        if (mCurrentHolder != null) {
            if (mCurrentHolder is QjVideoWeatherItemHolder) {
                QjStatisticHelper.videoPlayClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else if (mCurrentHolder is QjVideoAgricultureItemHolder) {
                QjStatisticHelper.farmingPlayClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }

    override fun onFullFrameClick(view: View) {
        QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onFullBackClick(view: View) {
        QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Same holder lookup and type split as onEnterFullClick.
     */
    override fun onFrameClick(view: View) {
        var mCurrentHolder: RecyclerView.ViewHolder? = null
        if (binding?.videoActRecyclerview != null) {
            mCurrentHolder =
                binding?.videoActRecyclerview
                    ?.findViewHolderForAdapterPosition(mCurPosition)
        }
        if (mCurrentHolder != null) {
            if (mCurrentHolder is QjVideoWeatherItemHolder) {
                QjStatisticHelper.videoPlayClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else if (mCurrentHolder is QjVideoAgricultureItemHolder) {
                QjStatisticHelper.farmingPlayClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }

    override fun onDefinitionClick(view: View) {
        // Shows a toast and records a statistic; the player is left unchanged.
        ToastHelper2.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjStatisticHelper.operationClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onPlayComplete(position: Int) {
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position)
        // Moves on from the finished row without resetting it; with playType 1 the holder goes to
        // checkAdPlay and replays through onPlayVideo, otherwise checkAdNext plays its next video
        // or the next row.
        playNextWeather(
            position,
            needReset = false,
            needSmoothScroll = playType == 1
        )
    }

    override fun onFeedback() {
        QjStatisticHelper.operationClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Records the statistic, then shows the feedback UI through the control helper.
        mControlHelper?.showFeedback()
    }

    override fun onOrderClick(
            img: View,
            tips: View
    ) {
        mControlHelper?.showTips(img, tips)
    }

    /**
     * Ignores back while the activity is finishing; in full screen the active weather or
     * agriculture holder handles back, otherwise the exit tip is shown.
     */
    override fun toKeyCodeBack(toKeyCodeBackCallback: BackCallback) {
        if (requireActivity().isFinishing) {
            return
        }
        if (AdDisplayManager.factory.getInstance()
                ?.videoFull == true) {
            var mCurrentHolder: RecyclerView.ViewHolder? =
                null
            if (binding?.videoActRecyclerview != null) {
                mCurrentHolder =
                    binding?.videoActRecyclerview
                        ?.findViewHolderForAdapterPosition(mCurPosition)
            }
            if (mCurrentHolder != null) {
                if (mCurrentHolder is QjVideoWeatherItemHolder) {
                    (mCurrentHolder as QjVideoWeatherItemHolder?)!!.onBackPressed()
                } else if (mCurrentHolder is QjVideoAgricultureItemHolder) {
                    (mCurrentHolder as QjVideoAgricultureItemHolder?)!!.onBackPressed()
                }
            }
        } else {
            // The callback is passed into the exit tip so the caller learns the outcome there.
            back(toKeyCodeBackCallback)
        }
    }

    override fun onFullBackPressed() {
        QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun back(toKeyCodeBackCallback: BackCallback) {
        // Shows the exit tip and wraps the callback in ExitTipListener.
        ExitTipManager.showExitTipWithCallback(
                activity,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ExitTipListener(toKeyCodeBackCallback)
        )
    }

    /*
     * description : 播放下一个
     */
    private fun playNextWeather(
            position: Int,
            needReset: Boolean = true,
            needSmoothScroll: Boolean = false
    ) {
        // Looks up the holder at position: video holders are optionally reset, then either
        // replayed through checkAdPlay or advanced through checkAdNext; ad rows are skipped by
        // scrolling to position + 1 and recursing with default arguments.
        var mCurrentHolder: RecyclerView.ViewHolder? = null
        if (binding?.videoActRecyclerview != null) {
            mCurrentHolder =
                binding?.videoActRecyclerview
                    ?.findViewHolderForAdapterPosition(position)
        }
        if (mCurrentHolder != null) if (mCurrentHolder is QjVideoBaseItemHolder<*>) {
            if (needReset) {
                mCurrentHolder.onResetNextVideo()
            }
            if (needSmoothScroll) {
                (mCurrentHolder as QjVideoBaseItemHolder<*>?)?.let { checkAdPlay(it) }
            } else {
                (mCurrentHolder as QjVideoBaseItemHolder<*>?)?.let { checkAdNext(it, position) }
            }
        } else if (mCurrentHolder is CommItemAdHolder) {
            // Example: an ad row at 4 scrolls to 5 and calls playNextWeather(5) at once, unlike
            // checkAdNext, which waits 50 ms.
            val itemPosition = position + 1
            binding?.videoActRecyclerview?.smoothScrollToPosition(itemPosition)
            playNextWeather(itemPosition)
        }

        // When the row is not laid out, the same branches run on mCommonHolder, the last holder
        // activeOnScrolled found.
        if (mCurrentHolder == null) {
            if (mCommonHolder is QjVideoBaseItemHolder<*>) {
                if (needReset) {
                    (mCommonHolder as QjVideoBaseItemHolder<*>?)!!.onResetNextVideo()
                }
                if (needSmoothScroll) {
                    (mCommonHolder as QjVideoBaseItemHolder<*>?)?.let { checkAdPlay(it) }
                } else {
                    (mCommonHolder as QjVideoBaseItemHolder<*>?)?.let { checkAdNext(it, position) }
                }
            } else if (mCommonHolder is CommItemAdHolder) {
                val itemPosition = position + 1
                binding?.videoActRecyclerview?.smoothScrollToPosition(itemPosition)
                playNextWeather(itemPosition)
            }
        }
    }

    /**
     * With an ad available, a holder that has a next video shows a content ad first and continues
     * through NextVideoCallback; without an ad it calls onNextVideo directly.
     */
    private fun checkAdNext(
            it: QjVideoBaseItemHolder<*>,
            position: Int
    ) {
        if (AdDisplayManager.factory.getInstance()
                ?.hasAnyAd() == true
        ) {
            val next = it.hasNext()
            if (next != null) {
                AdDisplayManager.factory.getInstance()
                    ?.showAdForContent(
                            requireActivity(),
                        next.adDesc,
                        NextVideoCallback(it)
                    )
            } else {
                // An agriculture holder with no next video stops here when ads are available,
                // while a weather holder moves on to the next row.
                if (it is QjVideoAgricultureItemHolder) {
                    return
                }
                // Example: holder at 2 with no next video scrolls to 3 and, 50 ms later, calls
                // playNextWeather(3) with needReset true.
                val np = position + 1
                binding?.videoActRecyclerview?.smoothScrollToPosition(np)
                mHandler?.postDelayed({ playNextWeather(np) }, 50)
            }
        } else {
            // Without ads the agriculture exception does not apply, so any holder with no next
            // video moves on to the next row.
            val onNextVideo = it.hasNext()
            if (onNextVideo != null) {
                it.onNextVideo()
            } else {
                val np = position + 1
                binding?.videoActRecyclerview?.smoothScrollToPosition(np)
                mHandler?.postDelayed({ playNextWeather(np) }, 50)
            }
        }
    }


    /*
     * description :播放上一个
     */
    private fun playPreWeather(
            position: Int,
            needReset: Boolean = true,
            needSmoothScroll: Boolean = false
    ) {
        // Mirrors playNextWeather backwards, with onResetPreVideo and checkAdPreview; ad rows use
        // an instant scrollToPosition to position - 1 and retry 50 ms later.
        var mCurrentHolder: RecyclerView.ViewHolder? = null
        if (binding?.videoActRecyclerview != null) {
            mCurrentHolder =
                binding?.videoActRecyclerview
                    ?.findViewHolderForAdapterPosition(position)
        }
        if (mCurrentHolder != null) {
            if (mCurrentHolder is QjVideoBaseItemHolder<*>) {
                if (needReset) {
                    (mCurrentHolder as QjVideoBaseItemHolder<*>?)!!.onResetPreVideo()
                }
                if (needSmoothScroll) {
                    (mCurrentHolder as QjVideoBaseItemHolder<*>?)?.let { checkAdPlay(it) }
                } else {
                    (mCurrentHolder as QjVideoBaseItemHolder<*>?)?.let { checkAdPreview(it, position) }
                }
            } else if (mCurrentHolder is CommItemAdHolder) {
                val itemPosition = position - 1
                binding?.videoActRecyclerview?.scrollToPosition(itemPosition)
                mHandler?.postDelayed({ playPreWeather(itemPosition) }, 50)
            }
        }

        // Falls back to mCommonHolder when the row at position is not laid out.
        if (mCurrentHolder == null) {
            if (mCommonHolder is QjVideoBaseItemHolder<*>) {
                if (needReset) {
                    (mCommonHolder as QjVideoBaseItemHolder<*>?)!!.onResetPreVideo()
                }
                if (needSmoothScroll) {
                    (mCommonHolder as QjVideoBaseItemHolder<*>?)?.let { checkAdPlay(it) }
                } else {
                    (mCommonHolder as QjVideoBaseItemHolder<*>?)?.let { checkAdPreview(it, position) }
                }
            } else if (mCommonHolder is CommItemAdHolder) {
                val itemPosition = position - 1
                binding?.videoActRecyclerview?.scrollToPosition(itemPosition)
                mHandler?.postDelayed({ playPreWeather(itemPosition) }, 50)
            }
        }
    }

    /**
     * With an ad available, a holder that has a previous video shows a content ad first and
     * continues through PreVideoCallback; otherwise it goes to the row above on the next message
     * loop without the 50 ms delay.
     */
    private fun checkAdPreview(
            it: QjVideoBaseItemHolder<*>,
            position: Int
    ) {
        if (AdDisplayManager.factory.getInstance()
                ?.hasAnyAd() == true
        ) {
            val preview = it.hasPreview()
            if (preview != null) {
                AdDisplayManager.factory.getInstance()
                    ?.showAdForContent(
                            requireActivity(),
                        preview.adDesc,
                        PreVideoCallback(it)
                    )
            } else {
                val np = position - 1
                binding?.videoActRecyclerview?.scrollToPosition(np)
                mHandler?.post { playPreWeather(np) }
            }
        } else {
            // Without ads, onPreVideo returning false means the holder could not step back, so the
            // row above is tried.
            val onPreVideo = it.onPreVideo()
            if (!onPreVideo) {
                val np = position - 1
                binding?.videoActRecyclerview?.scrollToPosition(np)
                mHandler?.post { playPreWeather(np) }
            }
        }
    }


    /**
     * description : 定位到点击的视频
     */
    override fun onClickActiveItem(position: Int) {
        // 活跃的位置，根据这个位置更新播放，缓存
        mCalculator?.setActivePosition(position)
        // After moving the tracker's active position, refreshes the volume bar and play-type UI of
        // the holder at mCurPosition.
        mControlListener.onVolumeChanged(requireActivity())
        mControlListener.updatePlayTypeUi(playType == 1)
    }

    /**
     * Releases the player in the leaving item view, or the remembered mVideoView when no view is
     * given, then resets the holder at position, falling back to mCommonHolder when that row is
     * not laid out.
     */
    override fun deactivate(
            view: View?,
            position: Int
    ) {
        if (view == null) {
            mVideoView?.releaseInThread()
        } else {
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view)
            val findViewById =
                view.findViewById<View>(R.id.video_common_item_videoview)
            // Only a QjQSVideoView under the item's video id is released; other item views skip
            // this.
            if (findViewById is QjQSVideoView) {
                findViewById.releaseInThread()
            }
        }
        var it: RecyclerView.ViewHolder? = null
        if (binding?.videoActRecyclerview != null) {
            it =
                binding?.videoActRecyclerview
                    ?.findViewHolderForAdapterPosition(position)
        }
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it)
        if (it != null) {
            if (it is QjVideoBaseItemHolder<*>) {
                it.onResetVideo()
            }
        } else if (mCommonHolder != null && mCommonHolder is QjVideoBaseItemHolder<*>) {
            (mCommonHolder as QjVideoBaseItemHolder<*>?)!!.onResetVideo()
        }
    }

    /**
     * Only logs; playback state changes only in activeOnScrolled.
     */
    override fun activeOnScrolling(
            view: View?,
            position: Int
    ) {
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view)
    }

    /**
     * description :定位滑动后的第 1 个视频
     */
    override fun activeOnScrolled(
            view: View?,
            position: Int
    ) {
        // Records the newly active row: position and video view only when the item has a
        // QjQSVideoView, while mCommonHolder is always replaced, and becomes null when the row is
        // not laid out.
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view)
        val qsVideoView =
            view?.findViewById<View>(R.id.video_common_item_videoview)
        if (qsVideoView != null && qsVideoView is QjQSVideoView) {
            mCurPosition = position
            mVideoView = qsVideoView
        }
        // Cleared first so a stale holder is not kept when the lookup below fails.
        mCommonHolder = null
        if (binding?.videoActRecyclerview != null) {
            mCommonHolder =
                binding?.videoActRecyclerview
                    ?.findViewHolderForAdapterPosition(position)
        }
        Logger.instance.logTag(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mCommonHolder)
        if (mCommonHolder == null) {
            return
        }
        // A video holder refreshes its playback for becoming active; ad and other holders are only
        // remembered.
        if (mCommonHolder is QjVideoBaseItemHolder<*>) {
            (mCommonHolder as QjVideoBaseItemHolder<*>?)!!.onUpdateVideo()
        }
    }

    /**
     * Runs on the main thread and reloads only while resumed; needLoadAd keeps its current value.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateAd(event: UpdateAdEvent) {
        if (isResume) {
            requestData()
        }
    }

    /**
     * Same rule as updateAd for config updates.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateConfig(event: UpdateConfigEvent) {
        if (isResume) {
            requestData()
        }
    }

    /*
     * description : 动态更新底部的 margin
     */
    fun setTabBottomMargin(viewGroup: ViewGroup) {
        // Stretches the group to full width with wrapped height and chooses the bottom margin from
        // RemoteConfig.isAovOn(); getDimension gives float pixels truncated by toInt, so 140.7
        // becomes 140.
        val lp = viewGroup.layoutParams as ViewGroup.MarginLayoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val bottomHide = requireActivity().resources.getDimension(R.dimen.common_top_or_bottom_margin)
            .toInt()
        val bottomShow = requireActivity().resources.getDimension(R.dimen.dp_140)
            .toInt()
        if (RemoteConfig.isAovOn()) {
            lp.setMargins(0, 0, 0, bottomHide)
        } else {
            lp.setMargins(0, 0, 0, bottomShow)
        }
        viewGroup.layoutParams = lp
    }

    /**
     * description :  检测那个需要展示的广告
     */
    fun checkAdPlay(holder: QjVideoBaseItemHolder<*>?) {

        // With an ad available, shows a content ad and plays through PlayVideoCallback; otherwise
        // calls onPlayVideo, which does nothing for a null holder.
        if (AdDisplayManager.factory.getInstance()
                ?.hasAnyAd() == true
        ) {
            AdDisplayManager.factory.getInstance()
                ?.showAdForContent(
                        requireActivity(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    PlayVideoCallback(holder)
                )
        } else {
            holder?.onPlayVideo()
        }
    }

    /**
     * description : 播放控制监听
     */
    private val mControlListener = object : AdOptions {
        // Listener given to the control helper; isPlaying, playPrevious, playNext and setPlaying
        // use the holder at mCurPosition or else mCommonHolder, while onVolumeChanged and
        // updatePlayTypeUi use only the position lookup. Returns false when neither holder is a
        // video holder.
        override fun isPlaying(): Boolean? {
            var mCurrentHolder: RecyclerView.ViewHolder? = null
            if (binding?.videoActRecyclerview != null) {
                mCurrentHolder =
                    binding?.videoActRecyclerview
                        ?.findViewHolderForAdapterPosition(mCurPosition)
            }
            if (mCurrentHolder != null && mCurrentHolder is QjVideoBaseItemHolder<*>) {
                return (mCurrentHolder as QjVideoBaseItemHolder<*>?)!!.isPlaying()
            } else if (mCurrentHolder == null && mCommonHolder != null && mCommonHolder is QjVideoBaseItemHolder<*>) {
                return (mCommonHolder as QjVideoBaseItemHolder<*>?)!!.isPlaying()
            }
            return false
        }

        // Toggles playType between 2 and 1 with a toast and statistic, then passes the new mode to
        // the helper and holder. Example: playType 2 gives isOrder false, so playType becomes 1
        // and both receive true.
        override fun onShowTips(img: View?, v: View?) {
            val isOrder = playType == 1
            if (!isOrder) {
                // The statistic label depends on whether the tap came from the ll_order_desc view.
                QjStatisticHelper.operationClick(if (img != null && img.id == R.id.ll_order_desc) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ToastHelper2.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                playType = 1
                mControlHelper?.updatePlayType(!isOrder)
                updatePlayTypeUi(!isOrder)
            } else {
                QjStatisticHelper.operationClick(if (img != null && img.id == R.id.ll_order_desc) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ToastHelper2.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                playType = 2
                mControlHelper?.updatePlayType(!isOrder)
                updatePlayTypeUi(!isOrder)
            }
        }

        // Steps back from the active holder's layoutPosition without resetting it first; nothing
        // happens when neither holder is a video holder.
        override fun playPrevious() {
            QjStatisticHelper.operationClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            var mCurrentHolder: RecyclerView.ViewHolder? = null
            if (binding?.videoActRecyclerview != null) {
                mCurrentHolder =
                    binding?.videoActRecyclerview
                        ?.findViewHolderForAdapterPosition(mCurPosition)
            }
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mCurrentHolder)
            if (mCurrentHolder != null) if (mCurrentHolder is QjVideoBaseItemHolder<*>) {
                playPreWeather(mCurrentHolder.layoutPosition, false)
            }
            if (mCurrentHolder == null && mCommonHolder != null) if (mCommonHolder is QjVideoBaseItemHolder<*>) {
                playPreWeather((mCommonHolder as QjVideoBaseItemHolder<*>?)!!.layoutPosition, false)
            }
        }

        // Steps forward from the active holder's layoutPosition without resetting it, through the
        // same ad-aware path as onPlayComplete in playType 2.
        override fun playNext() {
            QjStatisticHelper.operationClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            var mCurrentHolder: RecyclerView.ViewHolder? = null
            if (binding?.videoActRecyclerview != null) {
                mCurrentHolder =
                    binding?.videoActRecyclerview
                        ?.findViewHolderForAdapterPosition(mCurPosition)
            }
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mCurrentHolder)
            if (mCurrentHolder != null) if (mCurrentHolder is QjVideoBaseItemHolder<*>) {
                playNextWeather(mCurrentHolder.layoutPosition, false)
            }
            if (mCurrentHolder == null && mCommonHolder != null) if (mCommonHolder is QjVideoBaseItemHolder<*>) {
                playNextWeather((mCommonHolder as QjVideoBaseItemHolder<*>?)!!.layoutPosition, false)
            }
        }

        // Toggles play or pause on the active video holder; the statistic, labelled by the state
        // before toggling, is recorded only for user taps.
        override fun setPlaying(fromUser: Boolean) {
            var mCurrentHolder: RecyclerView.ViewHolder? = null
            if (binding?.videoActRecyclerview != null) {
                mCurrentHolder =
                    binding?.videoActRecyclerview
                        ?.findViewHolderForAdapterPosition(mCurPosition)
            }
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mCurrentHolder)
            if (mCurrentHolder != null && mCurrentHolder is QjVideoBaseItemHolder<*>) {
                if (fromUser) {
                    QjStatisticHelper.operationClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        if ((mCurrentHolder as QjVideoBaseItemHolder<*>).isPlaying()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                (mCurrentHolder as QjVideoBaseItemHolder<*>).onPlayOrPause()
            }
            if (mCurrentHolder == null && mCommonHolder != null && mCommonHolder is QjVideoBaseItemHolder<*>) {
                if (fromUser) {
                    QjStatisticHelper.operationClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        if ((mCommonHolder as QjVideoBaseItemHolder<*>?)!!.isPlaying()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                (mCommonHolder as QjVideoBaseItemHolder<*>?)!!.onPlayOrPause()
            }
        }

        // Refreshes the volume seekbar only when the row at mCurPosition is laid out;
        // mCommonHolder is not used here.
        override fun onVolumeChanged(context: Context) {
            var mCurrentHolder: RecyclerView.ViewHolder? = null
            if (binding?.videoActRecyclerview != null) {
                mCurrentHolder =
                    binding?.videoActRecyclerview
                        ?.findViewHolderForAdapterPosition(mCurPosition)
            }
            if (mCurrentHolder != null && mCurrentHolder is QjVideoBaseItemHolder<*>) {
                (mCurrentHolder as QjVideoBaseItemHolder<*>?)!!.onUpdateVoiceSeekbar()
            }
        }

        /**
         * description : 更新播放方式ui
         */
        fun updatePlayTypeUi(isOrder: Boolean) {
            // Shows the play-type state on the holder at mCurPosition; an unattached row gets no
            // update.
            var mCurrentHolder: RecyclerView.ViewHolder? = null
            if (binding?.videoActRecyclerview != null) {
                mCurrentHolder =
                    binding?.videoActRecyclerview
                        ?.findViewHolderForAdapterPosition(mCurPosition)
            }
            if (mCurrentHolder != null && mCurrentHolder is QjVideoBaseItemHolder<*>) {
                (mCurrentHolder as QjVideoBaseItemHolder<*>).updatePlaytypeUI(isOrder)
            }
        }
    }

    /**
     * Records a statistic by holder type for seek changes; the seek itself is not applied here.
     */
    override fun onVideoSeekChanged(progress: Int) {
        var mCurrentHolder: RecyclerView.ViewHolder? = null
        if (binding?.videoActRecyclerview != null) {
            mCurrentHolder =
                binding?.videoActRecyclerview
                    ?.findViewHolderForAdapterPosition(mCurPosition)
        }
        if (mCurrentHolder != null) {
            if (mCurrentHolder is QjVideoWeatherItemHolder) {
                QjStatisticHelper.videoPlayClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else if (mCurrentHolder is QjVideoAgricultureItemHolder) {
                QjStatisticHelper.farmingPlayClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }
}
