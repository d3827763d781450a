/*
 * Renders a home-screen card for a weather video feed: it flattens the dated batches of a
 * QjVideoWeatherBean into up to three VideoEntry items plus a matching list of choice rows, and
 * shows the selected entry's cover, play count, date and description. setData must run before
 * refreshViews, because refreshViews reads mVideoData and mDateChooseList at mCheckedIndex.
 * Tapping the top bar opens a shared ChooseListPopup over the choice rows, and picking a row
 * stores its index and routes through onPlayClick. The cover and "more" views open the video page
 * through the QjVideoService found at construction.
 */
package com.module.video.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.event.HomeVideoGuideEvent
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.module.video.core.bean.QjChooseBean
import com.module.video.databinding.QjVideoViewHomeBinding
import com.service.video.QjVideoService
import com.service.video.bean.QjVideoBean
import com.service.video.bean.QjVideoWeatherBean
import org.simple.eventbus.EventBus
import unnamed.ChooseListPopup
import unnamed.CenterCropTransform
import unnamed.ClickGuard
import unnamed.DismissListener
import unnamed.ImageLoader4
import unnamed.ImageRequestOptions
import unnamed.ItemClickListener
import unnamed.Logger
import unnamed.NetworkUtils4
import unnamed.PopupOpenListener
import unnamed.RoundedCornersTransform
import unnamed.ScreenUtils
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.ToastHelper

/**
 * A view inflated and bound with a QjVideoWeatherBean; the two-argument constructor alone leaves
 * it without a binding until inflateBinding and bindData are called.
 */
class QjVideoView : LinearLayout {
    private var mContext: Context? = null
    /**
     * Flattened feed entries in source order, three at most, since setData stops after the third.
     */
    var mVideoData: ArrayList<VideoEntry>? = null
    /**
     * Choice rows for the popup; row i matches mVideoData[i], and when a third entry exists a
     * fourth row with position 3 is appended.
     */
    var mDateChooseList: ArrayList<QjChooseBean>? = null
    /**
     * Selected row index; 0 to 2 pick a video, while 3 is the appended extra row.
     */
    var mCheckedIndex = 0
    var mTitle: String? = null
    /**
     * Running index while setData fills the lists; it also sets each row's position.
     */
    var count = 0
    private var down = true
    private var binding: QjVideoViewHomeBinding? = null

    /**
     * Delegates with defStyleAttr 0, then keeps the context for getMContext.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0){
        this.mContext = context
    }


   /**
    * Delegates with null attrs, so the context is stored twice; nothing is inflated or wired when
    * the bean is null.
    */
   constructor(context: Context, attrs: AttributeSet?, videoWeatherBean: QjVideoWeatherBean?) : this(context, null){
        setMContext(context)
        if (getMContext() == null) return

        if (videoWeatherBean != null) {
            inflateBinding()
            bindData(videoWeatherBean)
            setClickListeners()
        }
    }

     /**
      * Keeps no context of its own, so getMContext throws if only this constructor is used.
      */
     constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    /**
     * Inflates into this layout and attaches it, so the card's views become children of this
     * LinearLayout.
     */
    fun inflateBinding() {
        binding = QjVideoViewHomeBinding.inflate(LayoutInflater.from(getMContext()), this, true)
    }

    /**
     * Rebuilds both lists, then redraws from the current mCheckedIndex.
     */
    fun bindData(videoWeatherBean: QjVideoWeatherBean) {
        setData(videoWeatherBean)
        refreshViews()
    }

    /**
     * Resets count but not mCheckedIndex, so a selection from a previous bind still sets which new
     * row is checked.
     */
    private fun setData(videoWeatherBean: QjVideoWeatherBean) {
        count = 0
        mTitle = videoWeatherBean.title

        // With no content the old lists are kept as they were.
        val content = videoWeatherBean.content ?: return

        // New lists are created, so any popup still holding the old list keeps the old rows.
        mVideoData = ArrayList()
        mDateChooseList = ArrayList()

        for (entry in content) {
            val date = entry.publishBatchDate
            val videoBeans = entry.list

            if (videoBeans != null) {
                for (i in videoBeans.indices) {
                    val bean = videoBeans[i] ?: continue
                    mVideoData!!.add(VideoEntry(date, bean))

                    // Row label is date, a slash and the bean's property, for example
                    // "05-01/morning" style text from the feed.
                    val timeItem = QjChooseBean("$date/${bean.property}").apply {
                        this.isChecked = count == mCheckedIndex
                        this.position = count
                    }
                    mDateChooseList!!.add(timeItem)

                    // 第三条之后追加一个额外选项并结束
                    if (count >= 2) {
                        // Reached when count is 2: after entries 0, 1 and 2 a row with position 3
                        // is added and the whole method returns, so later beans and batches are
                        // skipped.
                        val moreItem = QjChooseBean(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
                            this.isChecked = false
                            this.position = count + 1
                        }
                        mDateChooseList!!.add(moreItem)
                        return
                    } else {
                        count++
                    }
                }
            }
        }
    }

    fun setClickListeners() {
        // Opens the general video page with empty date and id; the boolean passed is false here,
        // unlike the cover.
        binding?.videoMore?.setOnClickListener {
            Tracker.onClick(it)
            if (!ClickGuard.isFastClick()) {
                QjStatisticHelper.videoEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                videoService?.openVideoPage(getMContext(), "", "", false)
                EventBus.getDefault().post(HomeVideoGuideEvent("", false))
            }
        }

        binding?.videoCover?.setOnClickListener {
            Tracker.onClick(it)
            if (!ClickGuard.isFastClick()) {
                QjStatisticHelper.videoEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Always opens the first entry, whatever row is selected.
                videoService
                    ?.openVideoPage(getMContext(), mVideoData?.get(0)?.date, mVideoData?.get(0)?.bean?.id, true)
                EventBus.getDefault().post(HomeVideoGuideEvent("", false))
            }
        }

        // Each tap re-sets the shared popup's items, since the singleton may hold another view's
        // list.
        binding?.topRlyt?.setOnClickListener {
            Tracker.onClick(it)
            if (!ClickGuard.isFastClick()) {
                QjStatisticHelper.videoEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ChooseListPopup.getInstance().setItems(mDateChooseList)
                ChooseListPopup.getInstance().showWithListeners(
                    getMContext(),
                    binding?.videoTimeChooseFlyt,
                    object : ItemClickListener {
                        // Stores the index and dismisses before playing, so the dismiss listener
                        // resets the arrow icon.
                        override fun onItemClick(index: Int) {
                            mCheckedIndex = index
                            ChooseListPopup.getInstance().dismiss()
                            triggerPlay()
                        }
                    },
                    object : DismissListener {
                        override fun onDismiss() {
                            binding?.topImg?.setImageResource(R.mipmap.qj_icon_sprend_down)
                        }
                    },
                    object : PopupOpenListener {
                        override fun onShow() {
                            binding?.topImg?.setImageResource(R.mipmap.qj_icon_sprend_up)
                        }
                    }
                )
                // Toggles visibility, so a tap while open closes it.
                ChooseListPopup.getInstance().toggle()
            }
        }
    }



    /**
     * Reached only from the popup's item click.
     */
    fun onPlayClick() {
        Logger.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Returns before posting the guide event when offline, so nothing changes but a toast.
        if(!NetworkUtils4.isNetworkAvailable(getMContext())){
            ToastHelper.showCentered(getMContext().getString(R.string.toast_string_tips_no_net))
            return
        }
        EventBus.getDefault().post(HomeVideoGuideEvent("", false))
        // Index 0 to 2 opens that entry by date and bean id; index 3, the extra row, opens the
        // general page like the "more" view.
        if (mCheckedIndex < 3) {
            videoService?.openVideoPage(getMContext(), mVideoData?.get(mCheckedIndex)?.date, mVideoData?.get(mCheckedIndex)?.bean?.id, true)
        } else {
            videoService?.openVideoPage(getMContext(), "", "", false)
        }
    }

    fun refreshViews() {

        // Resets the arrow to the closed state on each redraw.
        binding?.topImg?.setImageResource(R.mipmap.qj_icon_sprend_down)

        if (!TextUtils.isEmpty(mTitle)) {
            binding?.title?.text = mTitle
        }

        // Title is set even when there is no video data.
        if (mVideoData.isNullOrEmpty()) {
            return
        }

        // Assumes mCheckedIndex is within mVideoData.
        val videoEntry = mVideoData!![mCheckedIndex]
        if (videoEntry == null || videoEntry.bean == null) return
        // 选择器
        binding?.topContent?.setText(mDateChooseList!![mCheckedIndex].time)

        // 播放量
        binding?.playCount?.setText(videoEntry.bean!!.pageView.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // 发布时间
        binding?.publishTime?.setText(videoEntry.date + videoEntry.bean!!.subTitle)

        // 根据屏幕宽度调整封面高度
        val layoutParams = binding?.videoCover?.getLayoutParams()
        // Cover height is (screen width minus 54dp) divided by 1.75; e.g. 1080px wide at density 3
        // gives (1080 − 162) / 1.75 = 524.57, truncated to 524.
        val screenWidth = ScreenUtils.getScreenWidth(getMContext())
        val height =
            (screenWidth - ScreenUtils.dpToPx(getMContext(), 54f))
        if (layoutParams != null) {
            layoutParams.height = (height / 1.75).toInt()
        }

        // 圆角处理
        val cornerTransform = RoundedCornersTransform(
            getMContext(), ScreenUtils.dpToPx(getMContext(), 8f).toFloat()
        )

        cornerTransform.setCorners(true, true, true, true) // 设置圆角效果

        // Center-crop runs before the rounding, so the 8dp corners are cut on the cropped image.
        val options = ImageRequestOptions().transform(
            CenterCropTransform(),cornerTransform
        ) as ImageRequestOptions

        ImageLoader4.loadImage(
            getMContext(),
            binding?.videoCover,
            videoEntry.bean!!.videoCover,
            options
        )

        // 简述
        if (!TextUtils.isEmpty(videoEntry.bean!!.description)) {
            // With a media name the text reads "name:description"; with no description the line is
            // hidden.
            binding?.videoTitle?.setVisibility(View.VISIBLE)
            if (TextUtils.isEmpty(videoEntry.bean?.mediaName)) {
                binding?.videoTitle?.setText(videoEntry.bean!!.description)
            } else {
                binding?.videoTitle?.setText(videoEntry.bean!!.mediaName.toString() + ":" + videoEntry.bean!!.description)
            }
        } else {
            binding?.videoTitle?.setVisibility(View.GONE)
        }

    }

    /**
     * Throws instead of returning null when no context has been stored.
     */
    fun getMContext(): Context {
        return mContext ?: throw UninitializedPropertyAccessException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Kotlin runs this initializer after the superclass constructor and before any secondary
     * constructor body, so it is set before setClickListeners runs.
     */
    private val videoService: QjVideoService? = ServiceLocator.getInstance().getService(QjVideoService::class.java)

    fun getBinding(): QjVideoViewHomeBinding? {
        return binding
    }

    /**
     * Replacing the binding does not re-attach click listeners; setClickListeners must be called
     * again.
     */
    fun setBinding(binding: QjVideoViewHomeBinding?) {
        this.binding = binding
    }

    fun setDown(down: Boolean) {
        this.down = down
    }

    fun setMContext(mContext: Context) {
        this.mContext = mContext
    }

    /**
     * Indirection so the popup listener calls the same path as a direct play.
     */
    private fun triggerPlay() {
        onPlayClick()
    }


    /**
     * Pairs a bean with its batch's publish date, since the bean alone does not carry it here.
     */
    class VideoEntry(val date: String?, val bean: QjVideoBean?) {

        override fun toString(): String {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + date + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bean + ")"
        }

        /**
         * Equality uses both date and bean, so the same bean under two dates gives two distinct
         * entries.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VideoEntry) return false

            if (date != other.date) return false
            if (bean != other.bean) return false

            return true
        }

        /**
         * Matches equals; a null field counts as 0, and 31 combines the two hashes.
         */
        override fun hashCode(): Int {
            var result = date?.hashCode() ?: 0
            result = 31 * result + (bean?.hashCode() ?: 0)
            return result
        }

    }


}
