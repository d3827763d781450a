/*
 * Binds one agricultural-video card in a list, with a title, a publish-batch date picker, a video
 * player and a horizontal row of episode buttons. bindData and updateItem both run installData to
 * pick a batch by index and rebuild the date list, then formatLoop, initVideo and initRecyclerView
 * in that order. curPosition is the current episode's index in mContent.list; next/previous, the
 * reset methods and button taps move it, mostly through updateItemVideoStatus. Player clicks and
 * states go to the VideoCallback, usually with layoutPosition so the host knows which card sent
 * them.
 */
package com.module.video.core.holder

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.module.video.QjSpaceItemDecoration
import com.module.video.adapter.QjAgBtnItemAdapter
import com.module.video.core.bean.QjChooseBean
import com.module.video.core.bean.QjVideoAgItemBean
import com.module.video.databinding.QjLayoutItemVideoAgBinding
import com.service.video.bean.QjContentEntity
import com.service.video.bean.QjVideoAgBean
import com.service.video.bean.QjVideoBean
import unnamed.AdCallback7
import unnamed.AdDisplayManager
import unnamed.ChooseListPopup
import unnamed.DismissListener
import unnamed.DisplayUtil
import unnamed.ItemClickListener
import unnamed.StringDecoder
import unnamed.VideoBtnCallback
import unnamed.VideoCallback

/**
 * 类描述：农业种植视频条目
 */
class QjVideoAgricultureItemHolder(binding: QjLayoutItemVideoAgBinding, callback : VideoCallback?, publishDate : String? = "", property : String? = "",  autoPlay : Boolean = false) : QjVideoBaseItemHolder<QjVideoAgItemBean>(binding.root),
    View.OnClickListener {

    /**
     * Receives every forwarded player event; while null, the safe calls drop the events.
     */
    private var mCallback : VideoCallback? = null
    /**
     * Whole bean from the last bindData; updateItem reads it again to switch batches, so bindData
     * must run first.
     */
    private var mData: QjVideoAgBean? = null
    private var mBinding: QjLayoutItemVideoAgBinding? = null

    //选择时间列表
    var mDateList : MutableList<QjChooseBean>? = mutableListOf()
    /**
     * Batch currently shown; its list is the episode list that curPosition indexes and the buttons
     * display.
     */
    private var mContent: QjContentEntity? = null
    /**
     * Created only on the first initRecyclerView; later binds hand it the new list through replace
     * instead of recreating it.
     */
    var btnAdapter : QjAgBtnItemAdapter? = null
    private var mPublishDate : String? = null
    private var mProperty : String? = null
    /**
     * Consumed once: initVideo sets it to false the first time it starts playback, so later
     * re-inits of this holder do not auto-play.
     */
    private var autoPlay = false
    /**
     * Episode last loaded by installData or matched by id in updateItemVideoStatus.
     */
    private var mVideoBean : QjVideoBean? = null

    //选中RecyclerView的物体
    private var curPosition = -1

    //播放状态
    var playStatus = false
    /**
     * Copies the constructor arguments into the fields; the player and list are not touched until
     * bindData.
     */
    init {
        this.mBinding = binding
        this.mCallback = callback
        this.mPublishDate = publishDate
        this.mProperty = property
        this.autoPlay = autoPlay
    }

    //格式化集合，增加头跟尾item的逻辑，以判断是否显示上一集跟下一集
    private fun formatLoop(){
        // Sets the previous/next flags on each episode from its index and this card's position.
        // Example with three items: at layoutPosition 0, hasPreview is false, true, true and
        // hasNext is true for all; at layoutPosition 2, hasPreview is true for all and hasNext is
        // true, true, false. The index comes from indexOf, so it is the first position of an equal
        // element.
        mContent?.list?.let {
            for (item in it){
                val index = it.indexOf(item)
                item.hasPreview = hasPreview(index)
                item.hasNext = hasNext(index == it.size -1)
            }
        }
    }

    /**
     * flag means the item is the last one; the result is true on the first card, and on other
     * cards for every item but the last.
     */
    private fun hasNext(flag: Boolean): Boolean {
        return layoutPosition == 0 || !flag
    }

    /**
     * False only for the first item of the card at layoutPosition 0.
     */
    private fun hasPreview(index: Int): Boolean {
        return layoutPosition != 0 || index != 0
    }

    /**
     * Tracker.onClick reports the click before handling. Only the date area is handled: the shared
     * popup gets mDateList and is anchored to the pick layout. The tips view stays selected while
     * the popup is open and is cleared by the dismiss listener.
     */
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        when(v?.id){
            mBinding?.videoCommonItemSelectrlyt?.id ->{
                ChooseListPopup.getInstance().setItems(mDateList)
                ChooseListPopup.getInstance().showWithDismissListener(mContext, this.mBinding?.videoCommonItemPickflyt,
                    object : ItemClickListener{
                        override fun onItemClick(index: Int) {
                            // Picking a date passes isSelected = true, so the new batch's first
                            // episode is highlighted even on cards other than the first.
                            QjStatisticHelper.farmingPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            updateItem(index, true)
                            ChooseListPopup.getInstance().dismiss()
                        }
                    },
                    object : DismissListener {
                        override fun onDismiss() {
                            mBinding?.videoCommonItemSelectTips?.isSelected = false
                        }
                    }
                )
                mBinding?.videoCommonItemSelectTips?.isSelected = true
                ChooseListPopup.getInstance().toggle()
            }
        }
    }

    //播放下一集
    override fun onNextVideo(): Boolean {
        // Moves curPosition forward one step. Past the end it is clamped to the last index and
        // false tells the caller there is no next episode. Example: three items at curPosition 2
        // gives 3 >= 3, so curPosition goes back to 2 and the method returns false.
        var count = mContent?.list?.size ?: 0
        curPosition ++
        //播放失败，超出数据范围
        if (curPosition >= count){
            curPosition = count -1
            return false
        }
        //播放成功
        val position = curPosition
        // updateItemVideo derives curPosition again by matching this bean's id.
        val bean = mContent?.list?.get(position)
        //更新视频
        updateItemVideo(bean)
        return true
    }

    //播放上一集
    override fun onPreVideo(): Boolean {
        // Moves curPosition back one step; below zero it is clamped to 0 and false is returned.
        // After onResetPreVideo sets curPosition to the list size, the first call lands on the
        // last episode: four items gives 4, then 3.
        var count = mContent?.list?.size?: 0
        curPosition--
        if (curPosition<0){
            curPosition = 0
            return false
        }
        if (curPosition <count){
            val position = curPosition
            val bean = mContent?.list?.get(position)
            //更新视频
            updateItemVideo(bean)
        }
        return true
    }

    /**
     * -1 makes the next onNextVideo land on index 0; clears every highlight and redraws the
     * buttons.
     */
    override fun onResetNextVideo() {
        curPosition = -1
        mContent?.list?.forEach {
            it.selected = false
        }
        mBinding?.videoCommonItemRecyclerview?.adapter?.notifyDataSetChanged()
    }

    /**
     * The list size makes the next onPreVideo land on the last episode; with no list, curPosition
     * stays -1.
     */
    override fun onResetPreVideo() {
        curPosition = -1
        mContent?.list?.let { list ->
            curPosition = list.size
            list.forEach {
                it.selected = false
            }
        }
        mBinding?.videoCommonItemRecyclerview?.adapter?.notifyDataSetChanged()
    }

    override fun playVideo() {
    }

    //反初始化视频播放器
    override fun onDestory() {
        // Releases the player before destroying it; the holder must not use the player afterwards.
        mBinding?.videoCommonItemVideoview?.release()
       mBinding?.videoCommonItemVideoview?.destroy()
    }

    fun onBackPressed() {
        mBinding?.videoCommonItemVideoview?.onBackPressed()
    }

    /**
     * Switches to the batch at index: rebuilds mDateList, resets curPosition to 0, reloads the
     * player with the batch's first episode and refreshes the buttons.
     */
    fun updateItem(index: Int, isSelected: Boolean){
        val result = installData(mData, index, isSelected)
        mContent = result.first
        mVideoBean = result.second
        formatLoop()
        initVideo(mVideoBean)
        initRecyclerView(mContent)
    }

    override fun onPauseVideo() {
        mBinding?.videoCommonItemVideoview?.pauseAuto()
    }

    override fun onPlayVideo() {
        mBinding?.videoCommonItemVideoview?.play()
    }

    /**
     * Does nothing when there is no current episode (-1 or out of range) or it is already
     * selected. Otherwise it highlights the episode and loads it into the player without calling
     * play.
     */
    override fun onUpdateVideo() {
        val count = mContent?.list?.size?:0
        if (curPosition == -1 || curPosition >= count){
            return
        }
        val bean = mContent?.list?.get(curPosition)
        if(bean == null){
            return
        }
        if (bean.selected){
            return
        }
        updateItemVideoStatus(bean)
    }

    //普通点击
    override fun onPlayOrPause() {
        // No-op when curPosition maps to no item, as after a reset to -1, or when the item is
        // awaiting, since only its cover is shown then.
        val bean = mContent?.list?.getOrNull(curPosition)?:return
        if (bean.isAwait){
            return
        }
        val isPlaying = mBinding?.videoCommonItemVideoview?.isPlaying?:false
        if (isPlaying){
            mBinding?.videoCommonItemVideoview?.pauseAuto()
        }else{
            mBinding?.videoCommonItemVideoview?.play()
        }
    }

    override fun onUpdateVoiceSeekbar() {
        mBinding?.videoCommonItemVideoview?.setSeekBarProgress(mContext)
    }

    /**
     * Clears highlights like the reset methods but keeps curPosition unchanged.
     */
    override fun onResetVideo() {
        mContent?.list?.forEach {
            it.selected = false
        }
        mBinding?.videoCommonItemRecyclerview?.adapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        if (playStatus){
            mBinding?.videoCommonItemVideoview?.play()
        }
    }

    /**
     * Records isPlaying before pausing, so onResume restarts only a card that was playing.
     */
    override fun onPause() {
        mBinding?.videoCommonItemVideoview?.let {
            playStatus = it.isPlaying
            it.pauseAuto()
        }
    }

    /**
     * Runs on every bindData and sets the listeners again; each player event is passed on to
     * mCallback.
     */
    private fun initListener() {
        // 点击选择日期区域弹出日期列表
        mBinding?.videoCommonItemSelectrlyt?.setOnClickListener(this)
        mBinding?.videoCommonItemVideoview?.setOnVideoViewClickListener(object : QjQSVideoView.OnVideoViewClickListener{
            override fun onDefinitionClick(view: View?) {
                mCallback?.onDefinitionClick(view)
            }

            override fun onFullBackClick(view: View?) {
                mCallback?.onFullBackClick(view)
            }

            override fun onFullFrameClick(view: View?) {
                mCallback?.onFullFrameClick(view)
            }

            override fun onFullPlayOrPauseClick(view: View?) {
                mCallback?.onFullPlayOrPauseClick(view)
            }

            override fun onEnterFullClick(view: View?) {
                mCallback?.onEnterFullClick(view)
            }

            override fun onQuitFullClick(view: View?) {
                mCallback?.onQuitFullClick(view)
            }

            // Reports this card as active first, then forwards the frame click.
            override fun onFrameClick(view: View?) {
                mCallback?.onClickActiveItem(layoutPosition)
                mCallback?.onFrameClick(view)
            }

            override fun onPlayOrPauseClick(view: View?) {
                mCallback?.onPlayOrPauseClick(view)
            }

            // Seek changes from the player are forwarded as voice seeks.
            override fun onSeekChanged(process: Int) {
                mCallback?.onVoiceSeek(process)
            }

            override fun onFeedbackClick(view: View?) {
                mCallback?.onFeedback()
            }

            override fun onFullBackPressed() {
                mCallback?.onFullBackPressed()
            }

            override fun onFullVideoSeekChanged(progress: Int) {
                mCallback?.onFullVideoSeekChanged(progress)
            }

            override fun onOrderClick(view: View?, v: View) {
                mCallback?.onOrderClick(view,v)
            }

            override fun onVideoSeekChanged(progress: Int) {
                mCallback?.onVideoSeekChanged(progress)
            }

        })
        mBinding?.videoCommonItemVideoview?.setOnStateChangeListener(object :QjQSVideoView.OnStateChangeListener{
            override fun onEnterFull() {
                mCallback?.onEnterFull()
            }

            override fun onQuitFull() {
                mCallback?.onQuitFull()
            }
        })
    }


    /**
     * Episode before curPosition, or null at the start. Example: curPosition 0 gives null;
     * curPosition 2 of three gives item 1. It overloads the private index-based hasPreview.
     */
    override fun hasPreview(): QjVideoBean?{
        val index = curPosition-1
        if (index < 0 ){
            return null
        }
        val count = mContent?.list?.size?:0
        var result : QjVideoBean? = null
        if (index < count){
            result = mContent?.list?.get(index)
        }
        return result
    }

    /**
     * Episode after curPosition or null; with curPosition -1 after a reset it returns item 0.
     */
    override fun hasNext(): QjVideoBean? {
        val count = mContent?.list?.size?:0
        val index = curPosition+1
        if (index<count){
            return mContent?.list?.get(index)
        }
        return null
    }

    /**
     * 筛选数据
     */
    private fun installData(data: QjVideoAgBean?, index: Int, isSelected: Boolean = false): Pair<QjContentEntity?, QjVideoBean?> {
        // Rebuilds the date list from every batch, marking only the one at index as checked. If
        // index is out of range, no entity is chosen and the pair holds two nulls.
        mDateList?.clear()
        var bean : QjVideoBean? = null
        val content = data?.content
        var entity : QjContentEntity? = null
        if (data != null && content != null){
            for (item in content){
                val i = content.indexOf(item)
                val bean = QjChooseBean(item.publishBatchDate)
                bean.position = i
                if (i == index){
                    bean.checked = true
                    entity = item
                }else{
                    bean.checked = false
                }
                mDateList?.add(bean)
            }
        }
        // Each call, selection restarts from the chosen batch's first episode.
        curPosition = 0
        entity?.list?.forEach {
            it.selected = false
        }
        bean = entity?.list?.get(curPosition)
        // The first card highlights its first episode on bind; other cards do so only when the
        // user picked a date.
        if (layoutPosition == 0 || isSelected){
            bean?.selected = true
        }
        return Pair(entity, bean)
    }

    /**
     * 初始化视频
     */
    private fun initVideo(bean: QjVideoBean?) {
        // Loads one episode into the player; a null bean leaves the player as it is.
        if (bean == null){
            return
        }
        val videoUrl = bean.videoUrl?.smooth
        mBinding?.videoCommonItemVideoview?.let {
            // An awaiting episode shows its cover image in the await view, releases and hides the
            // player, and returns before the play listener is set.
            if (bean.isAwait){
                Glide.with(mContext).load(bean.videoCoverId).into(mBinding?.videoCommonItemAwait!!)
                it.release()
                it.setDecodeMedia(QjAndroidMedia::class.java)
                it.enterFullMode = 0
                it.visibility = View.INVISIBLE
                mBinding?.videoCommonItemAwait?.visibility = View.VISIBLE
                return
            }
            mBinding?.videoCommonItemAwait?.visibility =View.GONE
            it.visibility = View.VISIBLE
            // Skips the cover load when the host Activity is destroyed or finishing; any load
            // exception is printed instead of thrown.
            context?.let { context ->
                try {
                    var destroyed = false
                    if (context is Activity){
                        destroyed = context.isDestroyed || context.isFinishing
                    }
                    if (!destroyed){
                        Glide.with(context).load(bean.videoCover).into(it.coverImageView)
                    }
                }catch (e : Exception){
                    e.printStackTrace()
                }

            }
            // Releases the previous stream before setUp; setUp runs only when the episode has a
            // smooth URL.
            it.release()
            it.setDecodeMedia(QjAndroidMedia::class.java)
            if (!videoUrl.isNullOrEmpty()){
                it.setUp(
                    QSVideo.Companion.Build(videoUrl)
                    .title(bean.title + bean.subTitle)
                        .playCount(bean.playCount)
                        .build())
            }
            it.enterFullMode = 0
            // Event 10 reports this card as active. On the completion status, the current mode
            // chooses which statistic is sent before onPlayComplete; all other statuses go to
            // onPlayStatus along with the bean passed to this call.
            it.setPlayListener(object : QjPlayListener {
                override fun onEvent(what: Int, vararg args: Int?) {
                    if (what == 10){
                        mCallback?.onClickActiveItem(layoutPosition)
                    }
                }
                override fun onMode(mode: Int) {
                }

                override fun onStatus(status: Int) {
                        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + status)
                    // 播放完成
                    if (status == 5) {
                        // 全屏模式
                        if (it.currentMode == 101) {
                            QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }else{
                            QjStatisticHelper.farmingPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        mCallback?.onPlayComplete(layoutPosition)
                    }else{
                        mCallback?.onPlayStatus(layoutPosition,status,bean)
                    }
                }

            })
            // Auto-play happens only once and only when the player holds a URL.
            if (!TextUtils.isEmpty(it.url) && autoPlay){
                autoPlay = false
                it.play()
            }else{
                Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    // 初始化RecyclerView
    private fun initRecyclerView(content: QjContentEntity?) {
        // The first call sets up a horizontal layout, 8 dp item spacing and the adapter. Later
        // calls only replace the list, so the spacing decoration is not added twice.
        mBinding?.videoCommonItemRecyclerview?.let {
            if (btnAdapter == null){
                val linearLayoutManager = LinearLayoutManager(mContext)
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                it.layoutManager = linearLayoutManager
                val space = DisplayUtil.dpToPx(mContext, 8)
                it.addItemDecoration(QjSpaceItemDecoration(space))
                btnAdapter = QjAgBtnItemAdapter(content?.list)
                btnAdapter?.setVideoCallback(object : VideoBtnCallback{
                    override fun onBtnClick(video: QjVideoBean?) {
                        // If the ad manager has an ad, the episode switches only in onComplete
                        // after the ad; otherwise it switches at once. Both paths send the same
                        // statistic with title plus subtitle.
                        val rewardManager = AdDisplayManager.factory.getInstance()
                        if (rewardManager?.hasAnyAd() == true) {
                            AdDisplayManager.factory.getInstance()?.showAdForContent(
                                mContext as Activity,
                                video?.adDesc,
                                object : AdCallback7 {
                                    override fun onComplete() {
                                        QjStatisticHelper.farmingPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), video?.title + video?.subTitle)
                                        updateItemVideo(video)
                                    }
                                },
                            )
                        } else {
                            QjStatisticHelper.farmingPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), video?.title + video?.subTitle)
                            updateItemVideo(video)
                        }
                    }
                })
                it.adapter = btnAdapter
            }else{
                btnAdapter?.replace(content?.list)
            }
        }
        // Shows the chosen batch's date; with no content the text is set to null.
        mBinding?.videoCommonItemSelectDate?.text = content?.publishBatchDate
        }

    //更新视频播放状态
    private fun updateItemVideoStatus(bean: QjVideoBean?){
        // Matches by id: the match becomes current and highlighted and the rest are cleared. A
        // null id highlights nothing and leaves curPosition unchanged. The bean passed in, not the
        // matched item, is then loaded, and the list scrolls to curPosition.
        mContent?.list?.forEach {
            if (bean?.id != null && bean.id == it.id){
                curPosition = mContent?.list!!.indexOf(it)
                mVideoBean = it
                it.selected = true
            }else{
                it.selected = false
            }
        }
        initVideo(bean)
        mBinding?.videoCommonItemRecyclerview?.smoothScrollToPosition(curPosition)
        mBinding?.videoCommonItemRecyclerview?.adapter?.notifyDataSetChanged()
    }

    //更新视频播放
    fun updateItemVideo(bean: QjVideoBean?){
        // Selects and loads the episode, then plays it unless it is null or awaiting, and only if
        // setUp gave the player a URL.
        updateItemVideoStatus(bean)
        if (bean == null || bean.isAwait){
            return
        }
        mBinding?.videoCommonItemVideoview?.let {
            if(!TextUtils.isEmpty(it.url)){
                it.play()
            }else{
                Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    /**
     * Each bind starts on batch 0 and its first episode, then sets up the listeners again.
     */
    override fun bindData(bean: QjVideoAgItemBean?, payloads: MutableList<Any?>?) {
        super.bindData(bean, payloads)
        if (bean == null){
            return
        }
        mData = bean.data
        mBinding?.videoCommonItemTitle?.text = mData?.title
        mBinding?.videoCommonItemTips?.setImageResource(R.mipmap.qj_video_common_item_tips)
        val result = installData(mData, 0)
        //第一个数据
        mContent = result.first
        //第一个视频
        mVideoBean = result.second
        formatLoop()
        initVideo(mVideoBean)
        initRecyclerView(mContent)
        initListener()
    }

    override fun updatePlaytypeUI(playType: Boolean) {
        mBinding?.videoCommonItemVideoview?.updatePlaytypeUI(playType)
    }

    override fun isPlaying(): Boolean {
        return mBinding?.videoCommonItemVideoview?.isPlaying ?: false
    }

    /**
     * Sends a statistic event through QjStatistic.onClick each time the card is attached to the
     * window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val eventBean = QjEventBean()
        eventBean.eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        eventBean.pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        QjStatistic.onClick(eventBean)
    }

    override fun onDetachFromWindow() {
        super.onDetachFromWindow()
    }

}
