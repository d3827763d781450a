/*
 * Binds the home-screen row that previews the next few hours of weather and leads to the hourly
 * detail page. Each bindData call hides the row when there is no hourly data; otherwise it shows
 * the row, builds a new horizontal adapter, fills it with up to five entries after a matched hour,
 * and sets up the click handlers, the "more" button and the focus banner. The "more" button either
 * opens the detail page at once or first runs an ad through AdCountdownDialog. The shared isUnmock
 * flag controls that choice, and it becomes true when a QjHour24VideoFinishEvent arrives over
 * EventBus.
 */
package com.pridenor.weather.main.holder.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.databinding.QjItemHome24hourNewBinding
import com.pridenor.weather.main.adapter.QJJHome24HourAdapter
import com.pridenor.weather.main.bean.QjHourBean
import com.pridenor.weather.main.bean.QjHours72Bean
import com.pridenor.weather.main.bean.item.QjHours72ItemBean
import com.pridenor.weather.main.event.QjHour24VideoFinishEvent
import com.pridenor.weather.main.event.QjShow24HourEvent
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdCountdownDialog
import unnamed.AdListener2
import unnamed.AppConfig
import unnamed.ClickGuard
import unnamed.FragmentCallback
import unnamed.ImageLoader4
import unnamed.NavigationParams
import unnamed.PageNavigator
import unnamed.StringDecoder

/**
 * 未来24小时天气模块Holder
 * */
class QjHomeHours24ItemHolder(private val itemBinding: QjItemHome24hourNewBinding,
                              mFragment: Fragment,
                              private val mFragmentCallback: FragmentCallback)
    : CommItemHolder<QjHours72ItemBean>(itemBinding.root,mFragment) {

    /**
     * Created anew by initRecyclerView on every bind, so it stays null until the first visible
     * bind and initData must run after initRecyclerView.
     */
    private var adapter: QJJHome24HourAdapter? = null

    /**
     * Set from AdCountdownDialog.shouldShowAd() on each bind and forced to true by onVideoFinish;
     * the "more" click listener reads it when clicked, not when bound.
     */
    var isUnmock = false  // 是否要看视频才能获取到数据( true 获取到数据 false 未获取到数据)

    init {
        // Registering at construction lets this holder receive QjHour24VideoFinishEvent through
        // onVideoFinish from then on.
        EventBus.getDefault().register(this)
    }

    override fun bindData(t: QjHours72ItemBean?, payloads: MutableList<Any>?) {
        super.bindData(t, payloads)

        // The row is collapsed to zero height and also set to GONE, so the list reserves no space
        // for it.
        if (t == null || t.hour24Data == null) {
            setViewVisible(itemBinding.root24hour, false)
            itemBinding.root24hour.visibility = View.GONE
            return
        }

        // The show statistic is recorded only for rows that are actually displayed.
        QjStatisticHelper.hour24Show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        setViewVisible(itemBinding.root24hour, true)
        itemBinding.root24hour.visibility = View.VISIBLE
        initRecyclerView()
        initData(t)

        itemBinding.tv24hourVoiceRlyt.setOnClickListener {
            // When ClickGuard reports the click as blocked, the page is not opened and no
            // statistic is sent.
            if (ClickGuard.isBlocked()) return@setOnClickListener
            mFragmentCallback?.openPage(AppConfig.instance.locale, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            QjStatisticHelper.hour24Click(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        itemBinding.rlytFocusView.setOnClickListener{
            if (ClickGuard.isBlocked()) return@setOnClickListener
            QjStatisticHelper.hour24Click(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        // setButton reads the ad condition again, so every rebind refreshes the button state from
        // AdCountdownDialog.
        setButton()
        setFocus(t)
    }

    private fun setFocus(t: QjHours72ItemBean?) {  //重点关注
        if(!TextUtils.isEmpty(t?.hourFocus?.focus)){
            ImageLoader4.load(mContext,itemBinding.ivFocusIcon,t?.hourFocus?.icon)
            itemBinding.tvFocusContent.text = t?.hourFocus?.focus
            itemBinding.rlytFocusView.visibility = View.VISIBLE
        }else{
            itemBinding.rlytFocusView.visibility = View.GONE
        }
    }

    /**
     * 初始化数据
     * */
    private fun initData(t: QjHours72ItemBean) {
        try {
            val hourDatas: MutableList<QjHourBean> = ArrayList()
            // Holds the index of the first entry whose time equals the decoded string, or -1 if no
            // entry matches.
            var hourIndex = -1
            val hourLast = t.hour24Data.size - 1
            if (hourLast >= 0) {
                var hourFirst = 0
                while (true) {
                    val i = hourFirst + 1
                    val bean: QjHours72Bean.HoursEntity = t.hour24Data.get(hourFirst)
                    if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == bean.time) {
                        hourIndex = hourFirst
                        break
                    }
                    if (i > hourLast) {
                        break
                    }
                    hourFirst = i
                }
            }
            // If no entry matches, the search falls back to index 0, so the preview then starts
            // from the second entry.
            if (hourIndex >= t.hour24Data.size || hourIndex < 0) {
                hourIndex = 0
            }
            // 取其后最多5个小时的数据
            val subData: List<QjHours72Bean.HoursEntity> = if (hourIndex + 6 > t.hour24Data.size) {
                t.hour24Data.subList(hourIndex + 1, t.hour24Data.size)
            } else {
                t.hour24Data.subList(hourIndex + 1, hourIndex + 6)
            }
            for (hourBuffer in subData) {
                val qjHourBean = QjHourBean()
                qjHourBean.setHoursEntity(hourBuffer)
                hourDatas.add(qjHourBean)
            }
            adapter?.setData(hourDatas)
        } catch (e: Exception) {
            // Any exception is only printed, and the adapter keeps whatever data it had before.
            e.printStackTrace()
        }
    }

    /**
     * item布局隐藏展示
     * */
    fun setViewVisible(viewGroup: ViewGroup, visible: Boolean): ViewGroup.LayoutParams {
        // The cast requires the view to be a direct child of a RecyclerView; any other parent's
        // params throw ClassCastException here.
        val params = viewGroup.layoutParams as RecyclerView.LayoutParams
        params.width = RecyclerView.LayoutParams.MATCH_PARENT
        if (visible) {
            params.height = RecyclerView.LayoutParams.WRAP_CONTENT
        } else {
            // A height of zero, together with the cleared margins, removes the item's footprint
            // entirely.
            params.height = 0
        }
        params.setMargins(0, 0, 0, 0)
        viewGroup.layoutParams = params
        return params
    }

    /**
     * 初始化recyclerview
     * */
    private fun initRecyclerView() {
        adapter = QJJHome24HourAdapter(lifecycle)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        itemBinding.tv24hoursRecyclerview.adapter = adapter
        itemBinding.tv24hoursRecyclerview.layoutManager = layoutManager
    }

    /**
     * 设置“更多”按钮的状态和点击事件
     * */
    private fun setButton() {
        // A true result means the detail page opens directly; false means an ad has to be run
        // first.
        this.isUnmock = AdCountdownDialog.shouldShowAd()
        setButtonView(this.isUnmock)
        itemBinding.tv24hourMoreRlyt.setOnClickListener {
            if (ClickGuard.isBlocked()) return@setOnClickListener
            if (isUnmock) {//true直接进入页面
                QjStatisticHelper.hour24Click(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                gotoDetail24Hour()
            } else {//false加载广告
                QjStatisticHelper.hour24Click(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                toLoadAd()
            }
        }
    }

    /**
     * The parameter shadows the field, and only the icon and label change here; the isUnmock field
     * itself is not updated.
     */
    private fun setButtonView(isUnmock: Boolean) {
        if (isUnmock) {
            itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.xt_icon_home_goto_more)
            itemBinding.tv24hoursMore.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.xt_icon_home_goto_video)
            itemBinding.tv24hoursMore.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * 加载广告，关闭或出错后跳转24小时详情
     * */
    private fun toLoadAd() {
        // The detail page opens whether the ad closes or fails. Only closing marks the content as
        // unlocked.
        AdCountdownDialog.getInstance().start2(mFragment.activity, object : AdListener2 {
            override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
                // After navigation, this holder's button switches to the direct state. The posted
                // event then reaches every registered holder, including this one, and sets
                // isUnmock to true.
                gotoDetail24Hour()
                setButtonView(true)
                EventBus.getDefault().post(QjHour24VideoFinishEvent())
            }

            override fun onAdSuccess(osAdCommModel: OsAdCommModel<*>?) {
            }

            override fun onAdError(
                osAdCommModel: OsAdCommModel<*>?,
                code: Int,
                message: String?
            ) {
                // On error the page still opens, but isUnmock stays false. QjShow24HourEvent is
                // posted on the main thread after a 1000 ms delay.
                gotoDetail24Hour()
                QjMainApp.postToMainThreadDelayed({ EventBus.getDefault().post(QjShow24HourEvent()) }, 1000)
            }

            override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {
            }

            override fun onAdClicked(osAdCommModel: OsAdCommModel<*>?) {
            }
        })
    }

    /**
     * 跳转页面
     * */
    private fun gotoDetail24Hour() {
        // Location and time zone come from AppConfig at click time, together with the extra from
        // NavigationParams.
        PageNavigator.launchEverydayDetail(context, AppConfig.instance.locale, AppConfig.instance.timezone, NavigationParams.getExtra())
    }

    /**
     * Delivered on the main thread, so changing the views here is allowed. Every registered
     * instance reacts, not only the one that ran the ad.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public fun onVideoFinish(qjHour24VideoFinishEvent: QjHour24VideoFinishEvent?) {
        this.isUnmock = true
        setButtonView(true)
    }
}
