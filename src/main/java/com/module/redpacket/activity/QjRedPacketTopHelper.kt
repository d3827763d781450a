/*
 * Drives the top area of the red packet screen, showing one of three panels: a paid-card banner, a
 * free-shopping carousel or a timed-shopping carousel. onRedPacketInfo chooses the panel from the
 * packet's paidFlag and, for flag 1, from the user's shopping-VIP status reported by an observer.
 * Each carousel panel fetches a commodity list, fills a RecyclerView laid out by
 * OverFlyingLayoutManager, and advances itself through a Handler message re-sent every
 * delayMillis; touching the list pauses the loop and releasing restarts it. The timed panel also
 * counts down to the next local midnight, and an ON_DESTROY observer clears both handlers and
 * cancels that timer.
 */
package com.module.redpacket.activity

import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_res.entity.EndTimeBean
import com.comm.common_sdk.banner.layoutmanager.OverFlyingLayoutManager
import com.comm.common_sdk.utils.overFlyingLayoutManager
import com.component.statistic.helper.QjRedPacketStatisticHelper
import com.ideal.element.R
import com.module.redpacket.adapter.QjShoppingAdapter
import com.module.redpacket.adapter.QjShoppingFreeAdapter
import com.module.redpacket.databinding.QjActivityRedpacketBinding
import com.service.redpacket.bean.RedPacketPojo
import com.service.user.QjUserService
import com.service.user.bean.isShoppingVip
import com.service.weather.service.QjWeatherServerDelegate
import java.util.Date
import unnamed.CommodityApi2
import unnamed.CountDownTimer2
import unnamed.CountdownFormatter
import unnamed.ImageLoader4
import unnamed.ScreenUtils3
import unnamed.ServerUrls
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.getDimenPixelOffset
import unnamed.setHeight

/**
 * 红包顶部区域管理类
 */
class QjRedPacketTopHelper(
    val mActivity: QjRedPacketActivity,
    val binding: QjActivityRedpacketBinding
) {
    /**
     * Resolved lazily on first use; every call site goes through a safe call, so a missing service
     * silently skips the action.
     */
    val userService by lazy { ServiceLocator.getInstance().getService(QjUserService::class.java) }
    val weatherService by lazy { ServiceLocator.getInstance().getService(QjWeatherServerDelegate::class.java) }

    /**
     * These six fields stay null until a fetch callback fills them; the handlers bail out while
     * any of them is null, and because they then send no new message, the auto-scroll loop stops.
     */
    var freeRecycler: RecyclerView? = null
    var shoppingRecycler: RecyclerView? = null
    var freeAdapter: QjShoppingFreeAdapter? = null
    var shoppingAdapter: QjShoppingAdapter? = null
    var freeLayoutManager: OverFlyingLayoutManager? = null
    var shoppingLayoutManager: OverFlyingLayoutManager? = null
    /**
     * 3000 ms, used both as the auto-scroll step interval and as the pause before scrolling
     * resumes after a touch.
     */
    var delayMillis = (3 * 1000).toLong()
    /**
     * One message code shared by both handlers; every removeMessages and sendEmptyMessageDelayed
     * call in this class uses it.
     */
    private val messageWhat = 1
    /**
     * A single timer for the whole helper; showShopping cancels it before each start so repeated
     * calls never leave two countdowns running.
     */
    val countDownTimer by lazy {
        CountDownTimer2()
    }

    /**
     * The no-argument Handler runs on the looper of the thread that creates this helper, so the
     * scroll calls below happen on that thread.
     */
    val freeHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what != messageWhat) {
                return
            }
            val recycler = freeRecycler ?: return
            val adapter = freeAdapter ?: return
            val layoutManager = freeLayoutManager ?: return

            // On the last item nothing scrolls, but the message is still re-sent, so the loop
            // keeps ticking. With 5 items, currentPosition 1 scrolls to position 3, while position
            // 4 stays put.
            if (layoutManager.currentPosition != adapter.data.size - 1) {
                recycler.smoothScrollToPosition(layoutManager.currentPosition + 2)
            }
            // Removing before sending keeps at most one pending message, even when the touch
            // listener has already queued one.
            this.removeMessages(messageWhat)
            this.sendEmptyMessageDelayed(messageWhat, delayMillis)
        }
    }

    val shoppingHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what != messageWhat) {
                return
            }
            val recycler = shoppingRecycler ?: return
            val adapter = shoppingAdapter ?: return
            val layoutManager = shoppingLayoutManager ?: return

            // Same rule as the free carousel: no scroll on the last item, but the loop continues.
            if (layoutManager.currentPosition != adapter.data.size - 1) {
                recycler.smoothScrollToPosition(layoutManager.currentPosition + 2)
            }
            this.removeMessages(messageWhat)
            this.sendEmptyMessageDelayed(messageWhat, delayMillis)
        }
    }

    /**
     * Ties cleanup to the activity lifecycle, so pending scroll messages and the countdown do not
     * outlive the screen.
     */
    init {
        mActivity.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                freeHandler.removeCallbacksAndMessages(null)
                shoppingHandler.removeCallbacksAndMessages(null)
                countDownTimer.cancel()
            }
        })
    }

    /**
     * 展示解锁区域
     */
    private fun showPaid(pojo: RedPacketPojo) {
        // The spacer height depends on the panel: 80dp for the paid and free panels, 120dp for the
        // timed-shopping panel.
        binding.space.setHeight(mActivity.getDimenPixelOffset(R.dimen.dp_80))
        binding.clPaid.visibility = View.VISIBLE
        binding.clShoppingFree.visibility = View.GONE
        binding.clShopping.visibility = View.GONE
        ImageLoader4.loadImage(mActivity, binding.ivPaid, pojo.backgroundImage)
        // Opens the paid card page, passing true, then records a click statistic.
        binding.clPaid.setOnClickListener {
            userService?.openPaidCardPage(mActivity, true)
            //统计
            QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * 展示抢购区域
     */
    private fun showShopping() {
        binding.space.setHeight(mActivity.getDimenPixelOffset(R.dimen.dp_120))
        binding.clPaid.visibility = View.GONE
        binding.clShoppingFree.visibility = View.GONE
        binding.clShopping.visibility = View.VISIBLE
        // The callback may receive null; the mutable copy, possibly null, is what the adapter
        // gets.
        CommodityApi2.fetchCommodities({ list ->
            val commodityList = list?.toMutableList()
            binding.apply {
                rvShopping.let {
                    shoppingRecycler = it
                    val layoutManager = it.overFlyingLayoutManager(
                        1f,
                        0,
                        false,
                        Int.MAX_VALUE,
                        false
                    ).apply {
                        shoppingLayoutManager = this
                    }

                    // Pauses auto-scroll while a finger is down and restarts the full delay on
                    // release, cancel or outside touch. Returning false leaves the event to the
                    // RecyclerView, so manual swiping still works.
                    it.setOnTouchListener { _, event ->
                        when (event?.action) {
                            MotionEvent.ACTION_DOWN ->
                                shoppingHandler.removeMessages(messageWhat)

                            MotionEvent.ACTION_UP,
                            MotionEvent.ACTION_CANCEL,
                            MotionEvent.ACTION_OUTSIDE ->
                                shoppingHandler.apply {
                                    removeMessages(messageWhat)
                                    sendEmptyMessageDelayed(messageWhat, delayMillis)
                                }
                        }
                        return@setOnTouchListener false
                    }

                    // Starts the auto-scroll loop right away, before the adapter below is
                    // attached.
                    shoppingHandler.removeMessages(messageWhat)
                    shoppingHandler.sendEmptyMessageDelayed(messageWhat, delayMillis)

                    // The clicked view carries its adapter position in the R.id.position tag, and
                    // that value indexes the data.
                    QjShoppingAdapter {
                        onShoppingItemClick(it.getTag(R.id.position) as Int)
                    }.apply {
                        shoppingAdapter = this
                        it.adapter = this
                        setNewData(commodityList)

                        layoutManager.setOnPageChangeListener(object: OverFlyingLayoutManager.OnPageChangeListener{
                            override fun onPageSelected(position: Int) {
                                // Reduces the layout position modulo the item count to pick the
                                // item to highlight. For example, position 7 with 5 items
                                // highlights index 2.
                                this@apply.clickTag((position) % this@apply.data.size)
                            }
                            override fun onPageScrolled(position: Int, offset: Float) {}

                            override fun onPageScrollStateChanged(state: Int) {}
                        })

                        // Picks the starting item. With one item, 1 rem 1 gives 0; with two or
                        // more, it gives 1.
                        if (!list.isNullOrEmpty()) {
                            //默认选中 index 1
                            var lastIndex = 1.rem(list.size)
                            if (0 == lastIndex) {
                                lastIndex = 1.rem(list.size)
                            }
                            it.scrollToPosition(lastIndex)
                            this.clickTag(lastIndex)
                        }
                    }
                }
                //计算次日0点时间 倒计时
                val tomorrowTimeMillis = getNextDayMillis()
                countDownTimer.cancel()
                // Runs for the time left until midnight and ticks once a second; each tick
                // recomputes the remaining time from the wall clock rather than using
                // millisUntilFinished.
                countDownTimer.start(tomorrowTimeMillis - System.currentTimeMillis(), 1000, object : CountDownTimer2.CountDownListener {
                    override fun onTick(millisUntilFinished: Long) {
                        val currentTimeMillis = System.currentTimeMillis()
                        val duration: Long = tomorrowTimeMillis - currentTimeMillis
                        if (duration > 0) {
                            val dbBean: EndTimeBean =
                                CountdownFormatter.formatDuration(duration / 1000)
                            tvCountDown.text = "${dbBean.hour}:${dbBean.minutes}:${dbBean.second}"
                        } else {
                            tvCountDown.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }
                    }

                    // Nothing runs on completion; the label keeps whatever the last tick wrote.
                    override fun onComplete(adPosition: String) {

                    }
                })
            }
        }, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * 展示免费抢购区域
     */
    private fun showShoppingFree() {
        binding.space.setHeight(mActivity.getDimenPixelOffset(R.dimen.dp_80))
        binding.clPaid.visibility = View.GONE
        binding.clShoppingFree.visibility = View.VISIBLE
        binding.clShopping.visibility = View.GONE
        CommodityApi2.fetchCommodities({ list ->
            val commodityList = list?.toMutableList()
            binding.apply {
                rvShoppingFree.let {
                    freeRecycler = it
                    val width = ScreenUtils3.getScreenWidth(mActivity)
                    // Integer division scales the gap from a 375-unit design width. On a 1080 px
                    // screen, 1080 / 375 = 2, and 2 × 10 gives a 20 px gap.
                    val space = width / 375 * 10
                    val layoutManager = it.overFlyingLayoutManager(
                        0.85f,
                        space,
                        false,
                        Int.MAX_VALUE,
                        false
                    ).apply {
                        freeLayoutManager = this
                    }

                    it.setOnTouchListener { _, event ->
                        when (event?.action) {
                            MotionEvent.ACTION_DOWN ->
                                freeHandler.removeMessages(messageWhat)

                            MotionEvent.ACTION_UP,
                            MotionEvent.ACTION_CANCEL,
                            MotionEvent.ACTION_OUTSIDE ->
                                freeHandler.apply {
                                    removeMessages(messageWhat)
                                    sendEmptyMessageDelayed(messageWhat, delayMillis)
                                }
                        }
                        return@setOnTouchListener false
                    }

                    freeHandler.removeMessages(messageWhat)
                    freeHandler.sendEmptyMessageDelayed(messageWhat, delayMillis)

                    val adapter = QjShoppingFreeAdapter {
                        onFreeItemClick(it.getTag(R.id.position) as Int)
                    }.apply {
                        freeAdapter = this
                        it.adapter = this
                        setNewData(commodityList)

                        layoutManager.setOnPageChangeListener(object: OverFlyingLayoutManager.OnPageChangeListener{
                            override fun onPageSelected(position: Int) {
                                this@apply.clickTag((position) % this@apply.data.size)
                            }
                            override fun onPageScrolled(position: Int, offset: Float) {}

                            override fun onPageScrollStateChanged(state: Int) {}
                        })

                        if (!list.isNullOrEmpty()) {
                            //默认选中 index 1
                            var lastIndex = 1.rem(list.size)
                            if (0 == lastIndex) {
                                lastIndex = 1.rem(list.size)
                            }
                            it.scrollToPosition(lastIndex)
                            this.clickTag(lastIndex)
                        }
                    }
                    // A tap on the panel outside an item opens whichever item the adapter
                    // currently marks as selected.
                    clShoppingFree.setOnClickListener { _ ->
                        onFreeItemClick(adapter.selectIndex)
                    }
                }
            }
        }, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * 限时免费
     */
    private fun onFreeItemClick(position: Int) {
        // Returns quietly when there is no adapter, no data or an out-of-range position, so stale
        // or bad tags never index the list.
        val adapter = freeAdapter ?: return
        if (adapter.data.isNullOrEmpty()) {
            return
        }
        if (position < 0 || position > adapter.data.size - 1) {
            return
        }
        val data = adapter.data[position]
        // The URL is the primary server URL, a fixed segment, the item's uuid and a fixed suffix.
        // The timed-shopping variant below omits the suffix.
        weatherService?.openUrl(ServerUrls.getPrimaryUrl() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + data.uuid + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        //统计
        QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun onShoppingItemClick(position: Int) {
        // Uses the same guards as onFreeItemClick, applied to the timed-shopping adapter.
        val adapter = shoppingAdapter ?: return
        if (adapter.data.isNullOrEmpty()) {
            return
        }
        if (position < 0 || position > adapter.data.size - 1) {
            return
        }
        val data = adapter.data[position]
        weatherService?.openUrl(ServerUrls.getPrimaryUrl() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + data.uuid)
        //统计
        QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Clears the hour, minute and second of the current local time and adds 24 hours. Called at
     * 15:30, it returns today at 00:00 plus 86,400,000 ms.
     */
    fun getNextDayMillis(): Long {
        // 获取当前日期时间
        val current: Date = Date()

        current.hours = 0
        current.minutes = 0
        current.seconds = 0
        // 转换为次日
        val oneDay: Long = 24 * 60 * 60 * 1000
        return current.time + oneDay
    }

    fun onRedPacketInfo(mRedPacketInfo: RedPacketPojo) {
        // Any paidFlag other than 1 shows the paid banner. Flag 1 defers to the user observer, and
        // each time that callback runs it rebuilds the chosen panel and fetches commodities again.
        if (mRedPacketInfo.paidFlag != 1) {
            showPaid(mRedPacketInfo)
        } else {
            userService?.registerObserver {
                //未购买会员 显示免费购买页面 否则显示倒计时购买页面
                if (!it.isShoppingVip()) {
                    showShoppingFree()
                } else {
                    showShopping()
                }
            }
        }
    }
}
