/*
 * Builds one row of the 45-day weather card: a left value, a high/low temperature line, and an
 * entry button that may put an ad in front of the 45-day detail page. initData picks one ad
 * position: video first, then interaction, each only when its config status is 0. The click
 * handlers go through goToDetail, which either opens the page directly or starts an ad load with
 * an InteractionAdListener. That listener reads and writes isRequestAd and interactionDialogXt,
 * and calls saveSuccessTime and turnToNextPage back on this view. The constructor registers the
 * view on EventBus so it receives HomeDay45AdClickEvent.
 */
package com.module.fortyfivedays.widget

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.comm.ads.config.OsAdConfigService
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.HomeDay45AdClickEvent
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.module.fortyfivedays.databinding.QjItemFortyfiveDaysBinding
import com.service.fortyfive.FortyFiveDaysService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import unnamed.AppConfig
import unnamed.ClickGuard
import unnamed.DateUtils2
import unnamed.DateUtils3
import unnamed.DateUtils6
import unnamed.RemoteConfig
import unnamed.InteractionAdDialog2
import unnamed.PreferenceStore
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.TempRange

/**
 * 45天天气条目view
 */
class QjFortyFiveDaysItemView : ConstraintLayout {
    private var bindingView: QjItemFortyfiveDaysBinding? = null
    private var mClickListener: (() -> Unit)? = null
    /**
     * Resolved on first use in goToDetail. When no service is found, the elvis branch there opens
     * the page without an ad.
     */
    private val adLibService: OsAdLibService? by lazy {
        ServiceLocator.get().find(OsAdLibService::class.java)
    }
    private val topWeatherBean: TempRange
    private val videoAdPosition: String
    /**
     * Internal so that InteractionAdListener can compare the loaded position with it.
     */
    internal val interactionAdPosition: String
    private val source: String

    //插屏广告弹窗
    internal var interactionDialogXt: InteractionAdDialog2? = null

    /**
     * goToDetail sets this to true just before loadAd, and the listener resets it on success or
     * error. While it is true, detail taps return early.
     */
    internal var isRequestAd = false//是否正在请求广告中

    constructor(
        context: Context,
        topWeatherBean: TempRange,
        videoAdPosition: String,
        interactionAdPosition: String,
        source: String
    ) : super(context) {
        this.topWeatherBean = topWeatherBean
        this.videoAdPosition = videoAdPosition
        this.interactionAdPosition = interactionAdPosition
        this.source = source
        initData(context)
        EventBus.getDefault().register(this)
    }

    private fun initData(context: Context) {
        // Inflating with attachToParent true adds the layout to this view directly, with no
        // separate addView.
        bindingView = QjItemFortyfiveDaysBinding.inflate(LayoutInflater.from(context), this, true)

        var adPosition = ""
        val osAdConfigService: OsAdConfigService? =
            ServiceLocator.get().find(OsAdConfigService::class.java)

        // A missing config service gives -1, which counts as disabled, because only status 0
        // enables an ad.
        val videoAdConfig = osAdConfigService?.getAdStatus(videoAdPosition) ?: -1

        val isVideoAd = videoAdConfig == 0//是否开启视频广告

        val interactionAdConfig = osAdConfigService?.getAdStatus(interactionAdPosition) ?: -1

        val isInteractionAd = interactionAdConfig == 0//是否开启插屏广告

        // Video takes priority. Video 0 with interaction 0 gives videoAdPosition. Video 1 with
        // interaction 0 gives interactionAdPosition. If neither is 0, adPosition stays empty and
        // no ad is requested.
        if (isVideoAd) {
            adPosition = videoAdPosition
        } else if (isInteractionAd) {
            adPosition = interactionAdPosition
        }

        // This is computed once for the first button state. The detail click recomputes it,
        // because the interval may pass while the view is on screen.
        var isShowAd = !TextUtils.isEmpty(adPosition) && isNextTime()


        //更改按钮显示
        updateDay45Ad(!isShowAd)

        // Both side areas call goToDetail directly, without the fast-click guard that the detail
        // button uses.
        bindingView?.vLeft?.setOnClickListener {
            goToDetail(context, adPosition)
            QjStatisticHelper.day15Click(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        }

        bindingView?.vRight?.setOnClickListener {
            goToDetail(context, adPosition)
            QjStatisticHelper.day15Click(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        }

        bindingView?.layoutItemDetail?.setOnClickListener {
            // Rapid repeat taps are dropped before any statistics are sent.
            if (ClickGuard.guard.isFastClick()) {
                return@setOnClickListener
            }
            isShowAd = !TextUtils.isEmpty(adPosition) && isNextTime()
            if (isShowAd) {
                QjStatisticHelper.clickEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    "",
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else {
                QjStatisticHelper.clickEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    "",
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }

            // Same guard as in goToDetail: a tap is swallowed while a load is in progress.
            if (isRequestAd) {
                return@setOnClickListener
            }
            goToDetail(context, adPosition)
        }

        //入口图标
        bindingView?.layoutItemSignVoice?.setOnClickListener {

            QjStatisticHelper.clickEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                "",
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // Switches the home screen to the voice tab. This entry does not touch the ad flow.
            EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.VOICE_TAB, 81))

        }

        // A null leftDesc is treated as 0, so null, zero and negative values all get the fallback
        // text.
        val leftDesc: Int = topWeatherBean.leftDesc ?: 0
        if (leftDesc > 0) {
            bindingView?.textLeftContent?.text =
                topWeatherBean.leftDesc?.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            bindingView?.textLeftContent?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        bindingView?.textRightContent?.text =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + topWeatherBean.getHighTemp() +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + topWeatherBean.getLowTemp()


        // Styling runs after the texts are set and only changes colors and backgrounds.
        bindingView?.let { initStyle(context, it, topWeatherBean) }

    }

    /**
     * 更新按钮展示与内容
     */
    private fun updateDay45Ad(isAdClose: Boolean) {
        // True shows the "more" icon. False shows the play icon, which marks that a tap will show
        // an ad first.
        if (isAdClose) {
            bindingView?.let {
                it.iconSignVideoAd.setImageResource(R.mipmap.xt_icon_home_goto_more) //更多图标
                it.textSignContent.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

        } else {
            bindingView?.let {
                it.iconSignVideoAd.setImageResource(R.mipmap.xt_icon_home_goto_video) //播放按钮
                it.textSignContent.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

        }
    }

    /**
     * InteractionAdListener posts this event after a completed video is closed. The event's flag
     * picks the icon and text.
     */
    @Subscriber
    fun onAdCloseListener(event: HomeDay45AdClickEvent) {
        updateDay45Ad(event.isAdClose)
    }

    /**
     * 跳转45天详情
     */
    private fun goToDetail(context: Context, adPosition: String) {

        if (isRequestAd) {//正在请求广告中
            return
        }
        // The interval is checked again at tap time instead of relying on the state from initData.
        val isShowAd = !TextUtils.isEmpty(adPosition) && isNextTime()
        if (!isShowAd) {//不展示广告时,直接跳转详情
            turnToNextPage()
            return
        }

        val osAdRequestParams = OsAdRequestParams()
        // The request carries the hosting Activity, taken from the view's context.
        osAdRequestParams.activity = context as Activity
        osAdRequestParams.adPosition = adPosition

        // Set before loadAd so that any tap during the load is ignored.
        isRequestAd = true

        // The listener gets this view so it can show the dialog, clear isRequestAd and navigate
        // once the result arrives.
        adLibService?.loadAd(osAdRequestParams, InteractionAdListener(adPosition, this, context))
            ?: turnToNextPage()//广告组件未加载
    }

    /**
     * 是否是下次展示广告的时间
     */
    fun isNextTime(): Boolean {

        val preStr = PreferenceStore.SpStorage.getInstance()
            .getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        // An empty stored value means no ad time has been recorded yet, so an ad is due.
        if (TextUtils.isEmpty(preStr)) {
            return true
        }
        val curTime = System.currentTimeMillis()
        val preTime = DateUtils3.parseDate(preStr)
        // The stored date is parsed and reduced to a day-start value before it is compared.
        val todayStartTime = DateUtils3.toDayStartMillis(preTime).toLong()
        // The decision is delegated to DateUtils6.isDue, with the current time, that day-start
        // value and RemoteConfig.getRiddLimit().
        return DateUtils6.isDue(curTime, todayStartTime, RemoteConfig.getRiddLimit())
    }

    private fun initStyle(context: Context, parentView: QjItemFortyfiveDaysBinding, topWeatherBean: TempRange) {
        // Only position 1 gets these alternate colors. Every other position keeps the layout's
        // defaults.
        if (topWeatherBean.position == 1) {
            //副标题样式
            parentView.textLeftTitle.setTextColor(ContextCompat.getColor(context, R.color.whitle_60))
            parentView.textRightTitle.setTextColor(ContextCompat.getColor(context, R.color.whitle_60))

            //气温内容样式
            parentView.textLeftContent.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
            parentView.textRightContent.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))

            parentView.layoutItemDetail.setBackgroundResource(R.drawable.qj_bg_home_forty_button)
            //签到
            parentView.textSignContent.setTextColor(ContextCompat.getColor(context, R.color.app_theme_blue_color))
            //间隔线
            parentView.viewDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.color_black_a10))
        }
    }

    /**
     * 是否今日已经播放
     */
    private fun isTodayPlay(): Boolean {
        val curTime = PreferenceStore.SpStorage.getInstance()
            .getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        return DateUtils2.DateFormatter.isToday(curTime)
    }

    /**
     * 保存广告播放成功
     */
    internal fun saveSuccessTime() {
        // InteractionAdListener calls this only when a completed video is closed. It stores
        // DateUtils2's today() string.
        PreferenceStore.SpStorage.getInstance()
            .setString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DateUtils2.DateFormatter.today())
    }

    /**
     * Opens the detail activity through FortyFiveDaysService when it is found, then invokes the
     * detail callback either way.
     */
    internal fun turnToNextPage() {
        ServiceLocator.get().find(FortyFiveDaysService::class.java)
            ?.openActivity(context, source)
        mClickListener?.invoke()
    }

    /**
     * Replaces any earlier callback, because only one is kept.
     */
    fun setOnDetailClickListener(mListener: () -> Unit) {
        mClickListener = mListener
    }
}
