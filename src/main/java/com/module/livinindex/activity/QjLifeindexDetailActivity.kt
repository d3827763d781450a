/*
 * Shows the detail screen for one life index. The index code, name and page source come from the
 * launching intent, and the area comes from WeatherManager. Together they drive a presenter
 * request. A successful load rebuilds a holder list (weather, reminder, ad) and hands it to
 * QjLifeDetailAdapter. A failure shows an empty state only when nothing has loaded yet. Every
 * reload (pull-to-refresh, status-view retry, UpdateAdEvent while resumed, AdLoader init in
 * onResume) goes through getLifeIndexData. A scroll listener switches the title bar into news
 * mode. Back navigation uses that mode to scroll to the top before closing.
 */
package com.module.livinindex.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.event.CommItemAdEvent
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.event.UpdateAdEvent
import com.comm.widget.empty.StatusView
import com.comm.widget.recyclerview.ChildRecyclerView
import com.comm.widget.recyclerview.ParentRecyclerView
import com.comm.widget.title.CommonTitleLayout
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.module.livinindex.adapter.QjLifeDetailAdapter
import com.module.livinindex.bean.LifeIndexDetailBean
import com.module.livinindex.bean.QjLifeDetailNewsBean
import com.module.livinindex.bean.QjLifeDetailRemindHolderBean
import com.module.livinindex.bean.QjLifeDetailWeatherHolderBean
import com.module.livinindex.presenter.QjLifeindexDetailPresenter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.AdLoader
import unnamed.ActivityViewBinder
import unnamed.AppComponent
import unnamed.BigFontManager
import unnamed.ChildRecyclerManager
import unnamed.ConfigManager2
import unnamed.DaggerLifeIndexDetailComponent
import unnamed.EmptyRetryListener
import unnamed.LifeIndexDetailPresenter
import unnamed.LifeIndexDetailView
import unnamed.RefreshCallback
import unnamed.LocationInfo
import unnamed.LogUtil2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.RequestCallback
import unnamed.ScreenUtils
import unnamed.StatusBarUtils4
import unnamed.StatusViewHelper
import unnamed.StringDecoder
import unnamed.ToastUtil2
import unnamed.WeatherManager

/**
 * 生活指数详情页
 */

class QjLifeindexDetailActivity : BaseBusinessPresenterActivity<QjLifeindexDetailPresenter>(),
    LifeIndexDetailView, RefreshCallback {
    /**
     * Running vertical scroll total used by setTitleLayoutAlpha, clamped so it never drops below
     * 0. dealFinish resets it to 0 when it jumps the list back to the top.
     */
    private var overallXScroll = 0 //滑动的距离

    var detailData: LifeIndexDetailBean? = null // 列表信息
    /**
     * Rows handed to the adapter. They are cleared and rebuilt on each successful load, and the
     * single-news listener can remove a news holder from them.
     */
    var mHolderList: MutableList<CommItemBean> = arrayListOf()
    var mAdapterXt: QjLifeDetailAdapter? = null
    private var livingCode: String? = null
    private var livingName: String? = null
    var cityInfo: LocationInfo? = null
    /**
     * Last flag applied by updateTitleLocaltion. Because it starts false, a first call with false
     * returns early, and the icon only changes when the flag flips.
     */
    var lastFlag = false
    /**
     * Written only by the scroll listener through newsIsTitle. When true, back navigation scrolls
     * to the top instead of closing.
     */
    var isNewsTrue = false //当前新闻数据是否达到顶部展示
    /**
     * True between onResume and onPause, so UpdateAdEvent reloads only happen while the page is in
     * the foreground.
     */
    var isResume = false
    var newsHolderBeanXt: QjLifeDetailNewsBean? = null
    private var source: String? = null

    /**
     * Back is handled in two steps. While news mode is on, a press scrolls to position 0 and
     * zeroes the scroll total. Once the scroll listener has cleared isNewsTrue, the next press
     * finishes the activity.
     */
    private fun dealFinish() {
        if (isNewsTrue) {
            overallXScroll = 0
            findViewById<ParentRecyclerView>(R.id.detailRecyclerView).scrollToPosition(0)
        } else {
            finish()
        }
    }

    /**
     * On Lollipop and later, content is laid out behind a transparent status bar. On KitKat the
     * translucent-status window flag is added instead. Below KitKat nothing changes.
     */
    private fun fullScreen(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window = activity.window
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = Color.TRANSPARENT
            } else {
                val window = activity.window
                val attributes = window.attributes
                val flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                attributes.flags = attributes.flags or flagTranslucentStatus
                window.attributes = attributes
            }
        }

    }

    private fun getLifeIndexData() {
        LogUtil2.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // When the extra is absent, livingCode is set to an empty string rather than null. So in
        // practice, a missing area code on cityInfo is what skips the request.
        val areaCode = cityInfo?.areaCode
        if (areaCode != null && livingCode != null) {
            mPresenter?.getLifeIndexDetailData(areaCode, livingCode!!)
        }
    }
    /**
     * 生活指数数据获取成功
     */

    override fun getLifeIndexDetailSuccess(detailData: LifeIndexDetailBean) {
        // Cleared first so that rows from an earlier load never mix with the new ones.
        mHolderList.clear()
        // Ends the pull-to-refresh animation as a success. It also runs for the first load, when
        // no refresh is in progress.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)?.finishRefresh(true)
        StatusViewHelper.getInstance().showLoadingByList(detailData as List<Any>, findViewById(R.id.jkStatusView))
        this.detailData = detailData
        // For an empty result, mHolderList stays empty, so loadPageData empties the adapter and
        // the title keeps its previous text.
        if (detailData.isNotEmpty()) {
            mHolderList.add(QjLifeDetailWeatherHolderBean(detailData))
            mHolderList.add(QjLifeDetailRemindHolderBean(detailData))
            // The ad row always sits third, after the weather and reminder rows.
            mHolderList.add(CommItemADBean(adPositon = StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        }
        loadPageData()
        // The name of the first element replaces the title that was set from the intent in
        // initData.
        if (detailData.size > 0) {
            findViewById<CommonTitleLayout>(R.id.commonTitleLayout)
                .setTitleText(detailData[0].name)//修改标题
        }
    }


    /**
     * 生活指数数据获取失败
     */
    override fun getLifeIndexDetailError() {
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)?.finishRefresh(false)
        // The empty state appears only when no data has ever loaded. After a later failure, the
        // previously shown list stays on screen.
        if (detailData == null) {
            StatusViewHelper.getInstance().setEmptyState(true, findViewById<StatusView>(R.id.jkStatusView))
        }
    }

    /**
     * Left empty because loading feedback comes from the status view and the refresh layout.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ToastUtil2.showMessage2(message)
    }

    override fun launchActivity(intent: Intent) {
        ToastUtil2.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Builds the Dagger component with the app component and a presenter constructed around this
     * view, then injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLifeIndexDetailComponent.builder()
            .appComponent(appComponent)
            .lifeIndexDetailPresenter(LifeIndexDetailPresenter(this))
            .build()
            .inject(this)
    }

    override fun getBindingView(savedInstanceState: Bundle?): View? {
        return ActivityViewBinder.bind(this, savedInstanceState)
    }

    /**
     * Returns the layout resource for the base activity to inflate.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_lifeindex_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Registration is needed for the updateAd subscriber and is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
        StatusBarUtils4.setTransparentStatusBar(this)
        StatusBarUtils4.setDarkStatusBarText(this)
        findViewById<CommonTitleLayout>(R.id.commonTitleLayout)
            .setTitleText("")
            .setBackgroundColorRes(R.color.public_color_transparent)
            .setLeftIconColor(R.color.color_black_a80)
            .setTitleColor(R.color.app_theme_text_color)
            .setRightTextColor(R.color.whitle_60)
            .setRightTextSize(12)
            .setSpecialLeftFinish {
                QjStatisticHelper.backClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                dealFinish()
            }
        // The title background starts fully transparent. Drawable.mutate keeps this alpha from
        // changing other drawables that share the same constant state.
        findViewById<CommonTitleLayout>(R.id.commonTitleLayout).background.mutate().alpha = 0



        if (BigFontManager.getInstance().isBigFontEnabled()) {
            findViewById<CommonTitleLayout>(R.id.commonTitleLayout).setTitleTextSize(24f)
        }
        // The adapter receives the fragment manager and lifecycle, so it can host fragment-based
        // rows.
        mAdapterXt = QjLifeDetailAdapter(supportFragmentManager, lifecycle)
        findViewById<ParentRecyclerView>(R.id.detailRecyclerView).initLayoutManager(this)
        findViewById<ParentRecyclerView>(R.id.detailRecyclerView).adapter = mAdapterXt
        // Missing extras become empty strings, and the source falls back to a default value so
        // statistics always get one.
        livingCode = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?:""
        livingName = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?:""
        source = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?:StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The intent name is shown right away, until getLifeIndexDetailSuccess replaces it with
        // the loaded name.
        if(!TextUtils.isEmpty(livingName)){
            findViewById<CommonTitleLayout>(R.id.commonTitleLayout)
                .setTitleText(livingName)//修改标题
        }
        // Must not be null later, because updateTitleLocaltion dereferences it with !!.
        cityInfo = WeatherManager.getInstance().getAirQuality()
        initListener()
        // Listeners are installed before the first request, so the retry buttons and the refresh
        // layout are already bound when a result arrives.
        getLifeIndexData()
    }

    /**
     * 装载界面列表数据
     */
    private fun loadPageData() {
        // Replaces the adapter contents with the current holder list.
        mAdapterXt?.replace(mHolderList)
    }
    //启动子控件监听事件
    class ChildRecyclerProvider : ParentRecyclerView.EnableListener {
        override fun getChildRecyclerView(): ChildRecyclerView? {
            return ChildRecyclerManager.getInstance()
                ?.getChildRecyclerView(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
    private fun initListener() {
        LogUtil2.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Error state is enabled before the status view is bound, and both retry actions simply
        // repeat the request.
        StatusViewHelper.getInstance().setErrorState(true, findViewById<StatusView>(R.id.jkStatusView))
        StatusViewHelper.getInstance().bindStatusView(this, findViewById<StatusView>(R.id.jkStatusView), object : EmptyRetryListener {
            override fun clickEmptyRetry() {
                getLifeIndexData()
            }

            override fun clickErrorRetry() {
                getLifeIndexData()
            }
        })
        // The provider is only installed if the manager already has a current child when listeners
        // are set up.
        ChildRecyclerManager.getInstance()?.let {
            it.getCurrent()?.let {
                findViewById<ParentRecyclerView>(R.id.detailRecyclerView).setEnableListener(
                    ChildRecyclerProvider()
                )
            }
        }
        findViewById<ParentRecyclerView>(R.id.detailRecyclerView)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Broadcasts every scroll state change so that ad rows can react to scrolling.
                    EventBus.getDefault().post(CommItemAdEvent(newState))
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return
                    val findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // The position is negative when no item is visible, for example with an empty
                    // list, so news mode stays unchanged.
                    if (findFirstVisibleItemPosition < 0) return
                    val itemViewType = mAdapterXt?.getItemViewType(findFirstVisibleItemPosition)
                    // Example: if the first visible row has view type 3, newsIsTitle(true) turns
                    // on news mode. Any other type, or a missing adapter, turns it off.
                    newsIsTitle(itemViewType != null && itemViewType == 3)
                }
            })
        // When the adapter reports true, the stored news holder is removed from the rows and the
        // adapter is reloaded.
        mAdapterXt?.setSingleNewsRequestListener {
            if(it){
                mHolderList.remove(newsHolderBeanXt!!)
                loadPageData()
            }

        }
        // Pull-to-refresh is on and load-more is off. This activity is the refresh listener, and
        // onRefresh repeats the request.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setEnableRefresh(true)
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setOnRefreshListener(this)
    }
    /**
     * The adapter hides its own news title while the title bar shows news mode, so the title
     * appears in only one place.
     */
    private fun newsIsTitle(isTrue: Boolean) {
        this.isNewsTrue = isTrue
        mAdapterXt?.setShowNewsTitle(!isTrue)
        findViewById<CommonTitleLayout>(R.id.commonTitleLayout).setNewsTitleMode(isTrue)
    }

    private fun setTitleLayoutAlpha(dy: Int) {
        // The total accumulates signed dy values and is held at 0 or above. Past 50 px the bar
        // switches to dark text and a gray location icon; otherwise it switches to light text and
        // the normal icon.
        overallXScroll += dy
        if (overallXScroll < 0) {
            overallXScroll = 0
        }
        val thresholdHeight = 50 //预定义一个滑动监听的阈值
        if (overallXScroll > thresholdHeight) {  //根据阈值设置滑动的临界值，动态更新titleLayout的文字和图标的颜色
            updateTitleLocaltion(false)
            StatusBarUtils4.setDarkStatusBarText(this)
            findViewById<CommonTitleLayout>(R.id.commonTitleLayout)
                .setTitleColor(R.color.color_black_a80)
                .setLeftIconColor(R.color.color_black_a80)
                .setRightTextColor(R.color.color_black_a60)
        } else {//恢复刚刚加载界面时的文字和图标
            updateTitleLocaltion(true)
            StatusBarUtils4.setLightStatusBarText(this)
            findViewById<CommonTitleLayout>(R.id.commonTitleLayout)
                .setTitleColor(R.color.public_color_transparent)
                .setLeftIconColor(R.color.white)
                .setRightTextColor(R.color.whitle_60)

        }
        // Alpha scales linearly over 640 px. Example: a total of 320 gives 320/640*255 = 127.5,
        // which truncates to 127. At 640 or more, alpha is pinned to 255.
        val scrollYHeight = (overallXScroll / (height * 1F)) * 255
        //设置标题栏的透明度
        if (overallXScroll < height) {
            val i = scrollYHeight.toInt()
            findViewById<CommonTitleLayout>(R.id.commonTitleLayout).background.mutate().alpha = i
        } else {
            findViewById<CommonTitleLayout>(R.id.commonTitleLayout).background.mutate().alpha = 255
        }
    }

    /**
     * Scroll distance, in pixels, over which the title background goes from transparent to opaque.
     */
    private val height =
        640 //标题栏背景透明度渐变到不透明所需的滑动距离

    /**
     * Ends page statistics using the source read from the intent, and stops UpdateAdEvent reloads.
     */
    override fun onPause() {
        super.onPause()
        isResume = false
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), source)
    }

    override fun onBackPressed() {
        dealFinish()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        LogUtil2.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        getLifeIndexData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 更新定位状态显示
     */
    fun updateTitleLocaltion(flag: Boolean) {
        //设置title定位信息
        if (lastFlag == flag) return
        lastFlag = flag
        // Requires cityInfo to be set. Only a located city shows an icon; other cities have their
        // left drawable cleared.
        val isLocationCity = cityInfo!!.isLocationCity
        if (isLocationCity) {
            // A true flag (near the top) selects the normal location icon, and false selects the
            // gray one.
            val drawableDwLeft = if (flag) {
                getResources().getDrawable(R.mipmap.qj_life_icon_location)
            } else {
                getResources().getDrawable(R.mipmap.qj_life_icon_location_gray)
            }
            // setCompoundDrawables uses the drawable's own bounds, so a 12 dp square is set
            // explicitly, otherwise nothing would be drawn.
            drawableDwLeft.setBounds(
                0, 0, ScreenUtils.dpToPx(
                    this@QjLifeindexDetailActivity, 12F
                ),
                ScreenUtils.dpToPx(this@QjLifeindexDetailActivity, 12F)
            )
            findViewById<CommonTitleLayout>(R.id.commonTitleLayout).rightTv.setCompoundDrawables(
                drawableDwLeft,
                null,
                null,
                null
            )
        } else {
            findViewById<CommonTitleLayout>(R.id.commonTitleLayout).rightTv.setCompoundDrawables(
                null,
                null,
                null,
                null
            )
        }
    }

    /**
     * Delivered on the main thread, and it reloads only while the page is resumed.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateAd(event: UpdateAdEvent) {
        if (isResume) {
            getLifeIndexData()
        }
    }

    override fun onResume() {
        super.onResume()
        isResume = true
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjPageId.getInstance().pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val configManager = ConfigManager2.getInstance()
        // A listener is added on every resume. Its callback does nothing.
        configManager.addListener(this, DetailConfigChangeListener())
        // Whether ad initialization succeeds or fails, the page data is requested again, so each
        // resume triggers a reload.
        AdLoader.getInstance().init(this, "", object : RequestCallback {
            override fun onSuccess() {
                getLifeIndexData()
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                getLifeIndexData()
            }
        })
    }

    /**
     * Config change callback with an empty body, so configuration changes do not affect this
     * screen.
     */
    class DetailConfigChangeListener : ConfigManager2.ConfigChangeListener {
        override fun configChange(noticeText: String, countdownTime: Long) {
        }
    }
}
