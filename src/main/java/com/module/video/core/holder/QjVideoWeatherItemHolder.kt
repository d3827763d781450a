/*
 * Drives one weather-video card in a list: a player, a three-column grid of time-of-day buttons
 * and a date popup that switches between content batches. bindData picks a batch (batch 0, or the
 * one whose publishBatchDate matches mPublishDate), pads its list with placeholder "await"
 * entries, marks the selected entry, then sets up the player, the grid and the listeners.
 * curPosition indexes the current batch list and is shared by the next, previous, reset and query
 * methods that an outer controller calls, so mContent must be bound before they run. Grid clicks
 * and popup picks both end in updateItemVideo or updateItem, which refresh selection flags and
 * re-run initVideo.
 */
package com.module.video.core.holder

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.component.statistic.base.QjStatistic
import com.component.statistic.bean.QjEventBean
import com.component.statistic.helper.QjStatisticHelper
import com.component.videoplayer.QSVideo
import com.component.videoplayer.QjPlayListener
import com.component.videoplayer.QjQSVideoView
import com.component.videoplayer.media.QjAndroidMedia
import com.ideal.element.R
import com.module.video.QjGridSpaceItemDecoration
import com.module.video.adapter.QjBtnItemAdapter
import com.module.video.core.bean.QjChooseBean
import com.module.video.core.bean.QjVideoWeatherItemBean
import com.module.video.databinding.QjLayoutItemVideoWeatherBinding
import com.service.video.bean.QjContentEntity
import com.service.video.bean.QjVideoBean
import com.service.video.bean.QjVideoWeatherBean
import unnamed.AdDisplayManager
import unnamed.AdCallback7
import unnamed.ChooseListPopup
import unnamed.ImageLoader4
import unnamed.DismissListener
import unnamed.DisplayUtil
import unnamed.ItemClickListener
import unnamed.StringDecoder
import unnamed.VideoBtnCallback
import unnamed.VideoCallback

/**
 * The constructor arguments seed mPublishDate, mVideoId and autoPlay; update() can replace them,
 * and the new values are only read on the next bindData.
 */
class QjVideoWeatherItemHolder(binding: QjLayoutItemVideoWeatherBinding, callback: VideoCallback?, videoPublishDate: String?, videoId: String?, videoAutoPlay: Boolean) : QjVideoBaseItemHolder<QjVideoWeatherItemBean?>(binding.root), View.OnClickListener {
    private var mBinding: QjLayoutItemVideoWeatherBinding? = binding
    private var mData: QjVideoWeatherBean? = null
    var btnAdapter: QjBtnItemAdapter? = null
    private var mContent: QjContentEntity? = null
    private var mVideoBean: QjVideoBean? = null
    private var mCallback: VideoCallback? = callback
    /**
     * Set in onPause from the player's state so that onResume restarts playback only if it was
     * playing before.
     */
    var playStatus = false
    private var mPublishDate: String? = videoPublishDate
    private var mVideoId: String? = videoId
    /**
     * Cleared as soon as autoplay is triggered in initVideo or playVideo, so a later initVideo or
     * playVideo does not start playback again unless update() sets it back.
     */
    private var autoPlay = videoAutoPlay
    /**
     * Never reassigned here, so it stays 0; layoutPosition is compared with it to decide the first
     * and last entries' loop flags and whether installData marks its entry as selected.
     */
    private var startIndex = 0
    /**
     * One choose entry per content batch, in batch order, rebuilt on each bind and handed to the
     * date popup.
     */
    var mDateList: MutableList<QjChooseBean?>? = ArrayList()
    /**
     * Fills gaps in a batch: starts from three fixed titles, drops each title that some entry
     * already has as its property, then inserts a placeholder for each remaining title. Example:
     * if the list holds only the entry for the second title, the first title is inserted at 0 and
     * the third at 2, giving first, second, third.
     */
    private fun formatData(content: QjContentEntity?) {
        val tabStrings = ArrayList<String?>()
        tabStrings.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        tabStrings.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        tabStrings.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // A null batch or a null list leaves everything unchanged.
        val videoList = content?.list
        if (videoList != null) {
            var time: String? = null
            for (list in videoList) {
                // After the loop time holds the last entry's publishTime, which every placeholder
                // then copies; it stays null for an empty list.
                time = list!!.publishTime
                val title = list.property

                //剔除已有项
                tabStrings.remove(title)
            }

            //追加剔除后的项
            for (itemTitle in tabStrings) {
                //构造默认项
                val videoBean = QjVideoBean()
                // Placeholders are flagged isAwait, which makes initVideo show the cover instead
                // of the player and makes the navigation methods skip or refuse them.
                videoBean.title = itemTitle + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                videoBean.property = itemTitle
                videoBean.publishTime = time
                videoBean.isAwait = true
                videoBean.videoCoverId = DisplayUtil.getTimeOfDayIcon(itemTitle.orEmpty())
                try {
                    // The inserted slot is chosen by comparing the title with each decoded value:
                    // the first match goes to index 0, the second to 1, anything else to 2.
                    if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == itemTitle) {
                        videoList.add(0, videoBean)
                    } else if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == itemTitle) {
                        videoList.add(1, videoBean)
                    } else {
                        videoList.add(2, videoBean)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Sets hasPreview and hasNext on every entry of mContent from its index and this card's
     * layoutPosition. Example: at layoutPosition 2 with three entries, all three get hasPreview
     * true and only index 2 gets hasNext false.
     */
    private fun formatLoop() {
        val mContent = mContent
        if (mContent?.list == null) return
        for (list in mContent.list!!) {
            val index = mContent.list!!.indexOf(list)
            list!!.hasPreview = hasPreview(index)
            list.hasNext = hasNext(index == mContent.list!!.size - 1)
        }
    }

    /**
     * Returns false only when this card is not at startIndex and the entry is the last one; the
     * card at startIndex keeps hasNext true even on its last entry.
     */
    private fun hasNext(isLast: Boolean): Boolean {
        return !(layoutPosition != startIndex && isLast)
    }

    /**
     * Returns false only for index 0 on the card at startIndex; every other card keeps hasPreview
     * true on its first entry.
     */
    private fun hasPreview(index: Int): Boolean {
        return !(layoutPosition == startIndex && index == 0)
    }

    /**
     * Forwards every player click and full-screen state change to mCallback unchanged; it runs on
     * every bindData, so the listeners are registered again on each rebind.
     */
    private fun initListener() {
        mBinding?.videoWeatherItemSelectrlyt?.setOnClickListener(this)
        mBinding?.videoCommonItemVideoview?.setOnVideoViewClickListener(object : QjQSVideoView.OnVideoViewClickListener {
            override fun onPlayOrPauseClick(view: View) {
                mCallback?.onPlayOrPauseClick(view)
            }

            override fun onEnterFullClick(view: View) {
                mCallback?.onEnterFullClick(view)
            }

            override fun onFullBackClick(view: View) {
                mCallback?.onFullBackClick(view)
            }

            // A frame tap first reports this card as the active item, then forwards the tap
            // itself.
            override fun onFrameClick(view: View) {
                mCallback?.onClickActiveItem(layoutPosition)
                mCallback?.onFrameClick(view)
            }

            override fun onFullPlayOrPauseClick(view: View) {
                mCallback?.onFullPlayOrPauseClick(view)
            }

            override fun onFullFrameClick(view: View) {
                mCallback?.onFullFrameClick(view)
            }

            override fun onFullVideoSeekChanged(progress: Int) {
                mCallback?.onFullVideoSeekChanged(progress)
            }

            override fun onVideoSeekChanged(progress: Int) {
                mCallback?.onVideoSeekChanged(progress)
            }

            override fun onQuitFullClick(view: View?) {
                mCallback?.onQuitFullClick(view)
            }

            override fun onFeedbackClick(view: View?) {
                mCallback?.onFeedback()
            }

            override fun onDefinitionClick(view: View?) {
                mCallback?.onDefinitionClick(view)
            }

            override fun onSeekChanged(seek: Int) {
                mCallback?.onVoiceSeek(seek)
            }

            override fun onFullBackPressed() {
                mCallback?.onFullBackPressed()
            }

            override fun onOrderClick(view: View?, viewFull: View?) {
                mCallback?.onOrderClick(view, viewFull)
            }
        })
        mBinding?.videoCommonItemVideoview?.setOnStateChangeListener(object : QjQSVideoView.OnStateChangeListener {
            override fun onEnterFull() {
                mCallback?.onEnterFull()
            }

            override fun onQuitFull() {
                mCallback?.onQuitFull()
            }
        })
    }

    /**
     * The first call builds the grid: three columns, an 8dp vertical spacing decoration and a new
     * adapter. Later calls only replace the adapter data, so the layout manager and decoration are
     * set up once per holder.
     */
    private fun initRecyclerView(content: QjContentEntity?) {
        mBinding?.videoWeatherItemRecyclerview?.apply {
            if (btnAdapter == null) {
                layoutManager = GridLayoutManager(mContext, 3)
                val verticalSpacing = DisplayUtil.dpToPx(mContext, 8)
                addItemDecoration(QjGridSpaceItemDecoration(3, 1, verticalSpacing))
                btnAdapter = QjBtnItemAdapter(if (content == null) null else content.list)
                btnAdapter?.setVideoCallback(object : VideoBtnCallback {
                    override fun onBtnClick(videoBean: QjVideoBean?) {
                        //有广告才展示广告
                        if (AdDisplayManager.factory.getInstance()?.hasAnyAd() == true && videoBean?.isAwait == false) {
                            AdDisplayManager.factory.getInstance()?.showAdForContent(mContext as Activity, videoBean?.adDesc, object : AdCallback7 {
                                override fun onAdFinish() {
                                    val title = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    QjStatisticHelper.videoPlayClick(title, videoBean?.title)

                                    //广告播放结束继续播放
                                    updateItemVideo(videoBean)
                                }
                            })
                        } else {
                            val title = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            QjStatisticHelper.videoPlayClick(title, videoBean?.title)

                            updateItemVideo(videoBean)
                        }
                    }
                })
                adapter = btnAdapter
            } else {
                btnAdapter?.replace(if (content == null) null else content.list)
            }
        }
        // The date label shows the current batch's publishBatchDate, or is cleared when there is
        // no batch.
        mBinding?.videoWeatherItemSelectDate?.text = if (content == null) null else content.publishBatchDate
    }

    /**
     * Re-initializes the player for one entry. A null entry does nothing. A placeholder loads its
     * cover into the await image, prepares and hides the player, reports status 5 and returns
     * before any play listener or autoplay. A real entry shows the player, loads the cover,
     * prepares the source and attaches the play listener.
     */
    private fun initVideo(videoBean: QjVideoBean?) {
        if (videoBean == null) return
        val video = videoBean.videoUrl
        val url = video?.smooth
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + url)

        mBinding?.videoCommonItemVideoview?.let { videoView ->
            //显示待定页面
            if (videoBean.isAwait) {
                //视频封面
                Glide.with(mContext!!).load(videoBean.videoCoverId).into(mBinding?.videoCommonItemAwait!!)
                // Releasing before setUp stops whatever source the reused view was playing; setUp
                // is skipped when the URL is empty.
                videoView.release()
                videoView.setDecodeMedia(QjAndroidMedia::class.java)
                if (!TextUtils.isEmpty(url)) {
                    videoView.setUp(QSVideo.Build(url!!)
                            .title(videoBean.title)
                            .playCount(videoBean.playCount).build())
                }
                videoView.enterFullMode = 0
                videoView.setVisibility(View.INVISIBLE)
                mBinding?.videoCommonItemAwait?.setVisibility(View.VISIBLE)
                mCallback?.onClickActiveItem(layoutPosition)
                mCallback?.onPlayStatus(layoutPosition, 5, videoBean)
                return
            }
            mBinding?.videoCommonItemAwait?.setVisibility(View.GONE)
            videoView.setVisibility(View.VISIBLE)
            ImageLoader4.loadImage(context, videoView.getCoverImageView(), videoBean.videoCover)
            videoView.release()
            videoView.setDecodeMedia(QjAndroidMedia::class.java)
            if (!TextUtils.isEmpty(url)) {
                videoView.setUp(QSVideo.Build(url!!)
                        .title(videoBean.title)
                        .playCount(videoBean.playCount).build())
            }
            videoView.enterFullMode = 0
            videoView.setPlayListener(object : QjPlayListener {
                override fun onEvent(eventCode: Int, vararg extra: Int?) {
                    // Event code 10 reports this card as the active item.
                    if (eventCode == 10) {
                        mCallback?.onClickActiveItem(layoutPosition)
                    }
                }

                override fun onStatus(status: Int) {
                    Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + status)
                    // Status 5 logs one statistic in mode 101 and another in any other mode,
                    // leaves window full screen when hasNext() finds no playable next entry, then
                    // reports completion; every other status is forwarded with its entry.
                    if (status == 5) {
                        if (videoView.getCurrentMode() == 101) {
                            val title = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            QjStatisticHelper.fullPageClick(title)
                        } else {
                            val title = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            val str = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            QjStatisticHelper.videoPlayClick(title, str)
                        }
                        if (hasNext() == null) {
                            mBinding?.videoCommonItemVideoview?.quitWindowFullscreen()
                        }
                        mCallback?.onPlayComplete(layoutPosition)
                    } else {
                        mCallback?.onPlayStatus(layoutPosition, status, videoBean)
                    }
                }

                override fun onMode(mode: Int) {
                }
            })
            // Autoplay needs both a set URL and the autoPlay flag; it then starts only when the ad
            // manager reports the position as not ready (false), so a null manager never starts
            // playback.
            if (!TextUtils.isEmpty(videoView.getUrl()) && autoPlay) {
                if (AdDisplayManager.factory.getInstance()?.isAdPositionReady(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == false) {
                    autoPlay = false
                    videoView.play()
                }
            } else {
                Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    /**
     * Rebuilds mDateList with only the batch at position checked, and returns that batch together
     * with the entry at curPosition. A position with no batch returns two nulls.
     */
    private fun installData(data: QjVideoWeatherBean?, position: Int): Pair<QjContentEntity?, QjVideoBean?> {
        mDateList?.clear()
        var mCurrContent: QjContentEntity? = null
        var currVideoBean: QjVideoBean? = null

        //数据源
        if (data != null && data.content != null) {
            for (content in data.content!!) {
                val index = data.content!!.indexOf(content)
                val chooseBean = QjChooseBean(content!!.publishBatchDate)
                chooseBean.position = index
                if (index == position) {
                    mCurrContent = content
                    chooseBean.isChecked = true
                } else {
                    chooseBean.isChecked = false
                }
                mDateList?.add(chooseBean)
            }
        }

        //开启自动播放时停留在最后一项，否则在最前面
        if (!autoPlay) {
            curPosition = 0
        } else if (mCurrContent != null && mCurrContent.list != null) {
            curPosition = mCurrContent.list!!.size - 1
        }

        //格式化视频数据
        formatData(mCurrContent)

        //初始化视频item信息
        if (mCurrContent != null && mCurrContent.list != null) {
            // Every entry is deselected first; only the card at startIndex then marks its current
            // entry as selected.
            for (videoBean in mCurrContent.list!!) {
                videoBean!!.selected = false
            }
        }
        if (mCurrContent != null && mCurrContent.list != null) {
            currVideoBean = mCurrContent.list!![curPosition]
        }
        if (layoutPosition == startIndex && currVideoBean != null) {
            currVideoBean.selected = true
        }
        return Pair(mCurrContent, currVideoBean)
    }

    /**
     * Matches the requested entry by property rather than by identity: the match becomes
     * mVideoBean and sets curPosition and selected, and all others are deselected. A null entry
     * deselects everything, and initVideo then returns early.
     */
    private fun updateItemVideoStatus(video: QjVideoBean?) {
        //更新视频item
        //播放选中视频
        if (mContent != null && mContent!!.list != null) {
            for (videoList in mContent!!.list!!) {
                var isPlay = false
                if (video?.property != null && video.property == videoList!!.property) {
                    isPlay = true
                }
                if (isPlay) {
                    //如果是当前正在播放的视频则更新索引
                    curPosition = mContent!!.list!!.indexOf(videoList)
                    mVideoBean = videoList
                    if (videoList != null) {
                        videoList.selected = true
                    }
                } else {
                    if (videoList != null) {
                        videoList.selected = false
                    }
                }
            }
        }
        initVideo(video)
        // The whole grid is refreshed so that the selected state of each button is redrawn.
        mBinding?.videoWeatherItemRecyclerview?.apply {
            adapter?.notifyDataSetChanged()
        }
    }

    override fun isPlaying(): Boolean =
        if (mBinding != null && mBinding!!.videoCommonItemVideoview != null) mBinding!!.videoCommonItemVideoview!!.isPlaying else false

    /**
     * Each time the card is attached, one click statistic is sent with decoded event and page
     * codes.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val eventBean = QjEventBean()
        val click = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val page = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        eventBean.eventCode = click
        eventBean.pageId = page
        QjStatistic.onClick(eventBean)
    }

    fun onBackPressed() {
        mBinding?.videoCommonItemVideoview?.onBackPressed()
    }

    /**
     * Only the date selector reacts. The shared popup receives mDateList; picking an item logs a
     * statistic, switches to that batch through updateItem and closes the popup. The tips arrow
     * stays selected while the popup is open and is cleared on dismiss.
     */
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        if (v?.id == mBinding?.videoWeatherItemSelectrlyt?.id) {
            ChooseListPopup.getInstance().setItems(mDateList)
            ChooseListPopup.getInstance().showWithDismissListener(mContext, mBinding?.videoWeatherItemPickflyt, object : ItemClickListener {
                override fun onItemClick(index: Int) {
                    val title = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val str = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    QjStatisticHelper.videoPlayClick(title, str)
                    // The popup index can be used as the batch index because mDateList is built in
                    // batch order with position equal to index.
                    updateItem(index)
                    ChooseListPopup.getInstance().dismiss()
                }
            }, object : DismissListener {
                override fun onDismiss() {
                    mBinding?.videoWeatherItemSelectTips?.isSelected = false
                }
            })
            mBinding?.videoWeatherItemSelectTips?.isSelected = true
            ChooseListPopup.getInstance().toggle()
        }
    }

    /**
     * Releases and then destroys the player.
     */
    override fun onDestory() {
        mBinding?.videoCommonItemVideoview?.let { videoView ->
            videoView.release()
            videoView.destroy()
        }
    }

    override fun onDetachFromWindow() {
        super.onDetachFromWindow()
    }

    /**
     * -1 means no current entry; the reset methods set it to -1 or to the list size so that the
     * next step lands on the first or the last entry.
     */
    private var curPosition = -1

    /**
     * Advances by one and updates the player; past the end it stays on the last index and returns
     * false. Example: size 3 at index 2 becomes 3, is put back to 2 and returns false.
     * Placeholders are not skipped, but updateItemVideo does not play them.
     */
    override fun onNextVideo(): Boolean {
        var size = 0
        if (mContent != null && mContent!!.list != null) {
            size = mContent!!.list!!.size
        }
        if (++curPosition >= size) {
            curPosition = size - 1
            return false
        }
        updateItemVideo(if (mContent != null && mContent!!.list != null) mContent!!.list!![curPosition] else null)
        return true
    }

    /**
     * Remembers whether the player was playing before pausing, for onResume.
     */
    override fun onPause() {
        mBinding?.let { binding ->
            binding.videoCommonItemVideoview?.let { videoView ->
                playStatus = videoView.isPlaying
                videoView.pauseAuto()
            }
        }
    }

    override fun onPauseVideo() {
        mBinding?.videoCommonItemVideoview?.pauseAuto()
    }

    /**
     * Toggles play and pause on the current entry; getOrNull covers -1 and out-of-range positions,
     * and placeholders are ignored.
     */
    override fun onPlayOrPause() {
        val videoBean = if (mContent != null && mContent!!.list != null) mContent!!.list!!.getOrNull(curPosition) else null
        if (videoBean == null) {
            return
        }
        if (videoBean.isAwait) {
            return
        }
        if (mBinding?.videoCommonItemVideoview?.isPlaying == true) {
            mBinding?.videoCommonItemVideoview?.pauseAuto()
        } else {
            mBinding?.videoCommonItemVideoview?.play()
        }
    }

    override fun onPlayVideo() {
        mBinding?.videoCommonItemVideoview?.play()
    }

    /**
     * Steps back by one, skipping placeholders by recursing. Below 0 it stays at 0 and returns
     * false. Example: with real, await, real at index 2, it moves to 1, finds the placeholder,
     * recurses and plays index 0.
     */
    override fun onPreVideo(): Boolean {
        if (--curPosition < 0) {
            curPosition = 0
            return false
        }
        var size = 0
        if (mContent != null && mContent!!.list != null) {
            size = mContent!!.list!!.size
        }
        // An index still at or past the size, which can happen with no list, returns true without
        // changing the player.
        if (curPosition < size) {
            val videoBean = if (mContent != null && mContent!!.list != null) mContent!!.list!![curPosition] else null

            //前一个是待定的直接再跳1个
            if (videoBean?.isAwait == true) {
                onPreVideo()
            } else {
                updateItemVideo(videoBean)
            }
            return true
        }
        return true
    }

    /**
     * Putting curPosition at -1 makes the following onNextVideo start at index 0.
     */
    override fun onResetNextVideo() {
        curPosition = -1
        if (mContent != null && mContent!!.list != null) {
            for (videoBean in mContent!!.list!!) {
                videoBean!!.selected = false
            }
        }
        mBinding?.videoWeatherItemRecyclerview?.apply {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Putting curPosition at the list size makes the following onPreVideo land on the last index;
     * without a list it stays -1.
     */
    override fun onResetPreVideo() {
        curPosition = -1
        if (mContent != null && mContent!!.list != null) {
            curPosition = mContent!!.list!!.size
            for (videoBean in mContent!!.list!!) {
                videoBean!!.selected = false
            }
        }
        mBinding?.videoWeatherItemRecyclerview?.apply {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Clears the selection without moving curPosition.
     */
    override fun onResetVideo() {
        if (mContent != null && mContent!!.list != null) {
            for (videoBean in mContent!!.list!!) {
                videoBean!!.selected = false
            }
        }
        mBinding?.videoWeatherItemRecyclerview?.apply {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Restarts only if onPause found the player playing.
     */
    override fun onResume() {
        mBinding?.let { binding ->
            if (playStatus) {
                binding.videoCommonItemVideoview?.play()
            }
        }
    }

    /**
     * Applies curPosition to the player unless it is -1, out of range, or already selected; the
     * selected check avoids re-initializing an entry that is already showing.
     */
    override fun onUpdateVideo() {
        val size = if (mContent != null && mContent!!.list != null) mContent!!.list!!.size else 0
        if (curPosition == -1 || curPosition >= size) {
            return
        }
        val videoBean = if (mContent != null && mContent!!.list != null) mContent!!.list!![curPosition] else null
        if (videoBean != null) {
            if (videoBean.selected) {
                return
            }
            updateItemVideoStatus(videoBean)
        }
    }

    override fun onUpdateVoiceSeekbar() {
        mBinding?.videoCommonItemVideoview?.setSeekBarProgress(mContext)
    }

    /**
     * Starts playback only once per autoPlay flag, then clears it.
     */
    override fun playVideo() {
        if (autoPlay) {
            autoPlay = false
            mBinding?.videoCommonItemVideoview?.play()
        }
    }

    /**
     * Only stores the values; nothing is redrawn until the next bindData reads them.
     */
    override fun update(videoPublishDate: String?, videoId: String?, videoAutoPlay: Boolean) {
        mPublishDate = videoPublishDate
        mVideoId = videoId
        autoPlay = videoAutoPlay
    }

    /**
     * Switches the card to the batch at position. installData must run first because formatLoop,
     * initVideo and initRecyclerView all read the mContent and mVideoBean it produces.
     */
    fun updateItem(position: Int) {
        //更新天气信息
        val bean = installData(mData, position)
        mContent = bean.first
        mVideoBean = bean.second
        formatLoop()
        initVideo(mVideoBean)
        initRecyclerView(mContent)
    }

    /**
     * Refreshes selection and the player, then plays only a real entry whose player has a URL;
     * null or placeholder entries are shown but not played.
     */
    fun updateItemVideo(video: QjVideoBean?) {
        updateItemVideoStatus(video)
        if (video == null || video.isAwait) {
            return
        }
        mBinding?.videoCommonItemVideoview?.let { videoView ->

            //播放视频
            if (!TextUtils.isEmpty(videoView.getUrl())) {
                videoView.play()
            } else {
                Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    override fun updatePlaytypeUI(playType: Boolean) {
        mBinding?.videoCommonItemVideoview?.updatePlaytypeUI(playType)
    }

    /**
     * Binds a card. Without a publish date, batch 0 is set up through installData. With one, the
     * matching batch is checked and padded, and the entry whose id equals mVideoId is selected and
     * sets curPosition. Loop flags, the player, the grid and the listeners follow in that order.
     */
    override fun bindData(bean: QjVideoWeatherItemBean?, payloads: MutableList<Any?>?) {
        super.bindData(bean, payloads)
        if (bean == null) {
            return
        }
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mData = bean.data

        //刷新guide
        mBinding?.videoWeatherItemTitle?.text = if (mData == null) null else mData!!.title
        mBinding?.videoWeatherItemTips?.setImageResource(R.mipmap.qj_video_common_item_tips)

        // An empty or null mPublishDate takes the installData path with batch 0.
        if (TextUtils.isEmpty(mPublishDate)) {

            //数据源
            val bean = installData(mData, 0)
            mContent = bean.first
            mVideoBean = bean.second
        } else {
            //数据源
            mDateList?.clear()
            if (mData != null && mData!!.content != null) {
                var i = 0
                while (i < mData!!.content!!.size) {
                    val content = mData!!.content!![i]!!
                    val index = mData!!.content!!.indexOf(content)
                    val chooseBean = QjChooseBean(content.publishBatchDate)
                    chooseBean.position = index
                    // Only the batch whose publishBatchDate equals mPublishDate becomes mContent
                    // and is checked in the popup list.
                    if (mPublishDate != null && mPublishDate == content.publishBatchDate) {
                        mContent = content
                        chooseBean.isChecked = true
                    } else {
                        chooseBean.isChecked = false
                    }
                    mDateList?.add(chooseBean)
                    ++i
                }
            }

            //格式化视频数据
            formatData(mContent)

            //初始化视频item信息
            if (mContent != null && mContent!!.list != null) {
                for (videoBean in mContent!!.list!!) {
                    // When no entry id matches mVideoId, no entry is selected here and curPosition
                    // and mVideoBean keep their earlier values.
                    if (mVideoId != null && mVideoId == videoBean!!.id) {
                        curPosition = mContent!!.list!!.indexOf(videoBean)
                        mVideoBean = videoBean
                        if (videoBean != null) {
                            videoBean.selected = true
                        }
                    } else {
                        if (videoBean != null) {
                            videoBean.selected = false
                        }
                    }
                }
            }
        }

        //格式化视频循环信息
        formatLoop()

        //初始化视频播放器
        initVideo(mVideoBean)

        //数据源
        initRecyclerView(mContent)
        initListener()
    }

    /**
     * Returns the entry after curPosition, or null at the end of the list or when that entry is a
     * placeholder. Example: size 3 at index 1 returns index 2; at index 2 it returns null.
     */
    override fun hasNext(): QjVideoBean? {
        var size = 0
        if (mContent != null && mContent!!.list != null) {
            size = mContent!!.list!!.size
        }
        if (curPosition + 1 >= size) {
            return null
        }
        val next = if (mContent != null && mContent!!.list != null) mContent!!.list!![curPosition + 1] else null
        return if (next?.isAwait == true) {
            null
        } else next
    }

    /**
     * Returns the entry before curPosition, or null at index 0. When that entry is a placeholder
     * it decrements curPosition and recurses, so the call also moves the position. Example: real,
     * await, real at index 2 moves to 1 and returns index 0.
     */
    override fun hasPreview(): QjVideoBean? {
        try {
            if (curPosition - 1 < 0) {
                return null
            }
            var size = 0
            if (mContent != null && mContent!!.list != null) {
                size = mContent!!.list!!.size
            }
            if (curPosition - 1 < size) {
                val preview = if (mContent != null && mContent!!.list != null) mContent!!.list!![curPosition - 1] else null

                if (preview?.isAwait == true) {
                    --curPosition

                    //前一个是待定的直接再跳1个
                    if (curPosition < size) {
                        return hasPreview()
                    }
                }
                return preview
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
