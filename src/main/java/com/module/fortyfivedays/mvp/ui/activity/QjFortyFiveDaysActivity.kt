/*
 * Shows a 45-day forecast screen as a RecyclerView of modules and acts as the WeatherView the
 * presenter reports back to. initData wires the back button, title, retry handlers and list, then
 * asks the presenter for data. The presenter answers through setWeatherData or setNoWeatherData,
 * which either fill the adapter or switch the status view to its empty state. The same request is
 * repeated from the retry buttons, after the ad loader finishes on every resume, and on
 * UpdateAdEvent while the screen is in the foreground. EventBus registration in initData is paired
 * with unregistration in onDestroy.
 */
package com.module.fortyfivedays.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.event.CommItemAdEvent
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.event.UpdateAdEvent
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.module.fortyfivedays.databinding.QjFortyfiveActivityMainBinding
import com.module.fortyfivedays.mvp.adapter.QjWeather45DaysAdapter
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent
import com.module.fortyfivedays.mvp.entity.QjD45AllWeather
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderBottomBean
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderCalendarBean
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderRainBean
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderTemperatureBean
import com.module.fortyfivedays.mvp.presenter.QjMainPresenter
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.ActivityComponent
import unnamed.AdLoader
import unnamed.AppComponent
import unnamed.ConfigManager2
import unnamed.ScreenUtils.DpConverter
import unnamed.ConfigCallback
import unnamed.EmptyRetryListener
import unnamed.MainPresenter
import unnamed.RequestCallback
import unnamed.ResourceUtils
import unnamed.StatusBarModeUtils
import unnamed.StatusBarUtils4
import unnamed.StatusViewHelper
import unnamed.StringDecoder
import unnamed.ToastUtil2
import unnamed.WeatherConverter
import unnamed.WeatherManager
import unnamed.WeatherView
import unnamed.setTrackedClickListener

/**
 * 45日天气
 */
class QjFortyFiveDaysActivity : BaseBusinessPresenterActivity<QjMainPresenter>() , WeatherView {

    /**
     * Assigned in getBindingView and read with safe calls everywhere else, so the setup steps are
     * skipped rather than crashing if the binding is absent.
     */
    private var bindingView: QjFortyfiveActivityMainBinding? = null

    /**
     * True only between onResume and onPause; updateAd checks it so ad refresh events refetch data
     * only while this screen is visible.
     */
    var isResume = false

    private var overallXScroll = 0

    /**
     * Read from the launch intent in initData, falling back to a decoded default when the extra is
     * missing, and passed to the page-end statistic in onPause.
     */
    private var source: String? = null

    private var height = 640

    /**
     * Rebuilt from scratch on each setWeatherData call, so a refetch replaces the modules instead
     * of appending to the previous ones.
     */
    private var dataList:ArrayList<CommItemBean> = ArrayList()

    /**
     * Created with the activity lifecycle on first access, which happens in initAdapter; the same
     * instance receives every later replace call.
     */
    private val adapter : QjWeather45DaysAdapter by lazy {
        QjWeather45DaysAdapter(lifecycle)
    }

    override fun getBindingView(savedInstanceState: Bundle?): View? {
        bindingView = QjFortyfiveActivityMainBinding.inflate(layoutInflater)
        // Falls back to an empty View if the binding is null, so a non-null view is returned
        // either way.
        return bindingView?.root ?: View(this)
    }

    /**
     * 初始化界面
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Registered first so events such as UpdateAdEvent reach this activity; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this)

        setStatusBar()

        height = DpConverter.dpToPx(this, 530f)

        // Reports the click to the tracker and to the back statistic before closing the screen.
        bindingView?.imageBack?.setTrackedClickListener {
            Tracker.onClick(it)
            QjStatisticHelper.backClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            finish()
        }

        source = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // The title shows the current city; the location icon goes in the left drawable slot only
        // for the located city, and passing null clears it otherwise.
        WeatherManager.getInstance().getAirQuality()?.let {
            bindingView?.tvTitle?.text = it.cityName.toString()
            bindingView?.tvTitle?.setCompoundDrawablesWithIntrinsicBounds(

                    if (it.isLocationCity) {
                        ResourceUtils.getDrawable(this, com.ideal.element.R.mipmap.comm_title_location_white)
                    } else {
                        null
                    },
                    null, null, null
            )
        }

        // The status view and list are bound before the data request, since the result callbacks
        // write to both.
        initListener()

        initAdapter()

        mPresenter?.getWeather45Days()
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        bindingView?.apply {

            weatherRecyclerview.initLayoutManager(this@QjFortyFiveDaysActivity)

            // Keeps up to five detached item views cached so scrolling back to them does not
            // rebind them.
            weatherRecyclerview.setItemViewCacheSize(5)

            weatherRecyclerview.adapter = adapter

            weatherRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Every scroll state change is broadcast as a CommItemAdEvent, letting ad
                    // items react to scrolling without holding a reference to this list.
                    EventBus.getDefault().post(CommItemAdEvent(newState))
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })

        }
    }

    private fun setTitleLayoutAlpha(dy:Int){
    }

    /**
     * 添加监听
     */
    private fun initListener() {

        // 设置 statusView
        StatusViewHelper.getInstance()
            .bindStatusView(this, bindingView?.jkStatusView, object: EmptyRetryListener {
                // Both the error and the empty retry buttons simply repeat the 45-day request.
                override fun clickErrorRetry() {
                    mPresenter?.getWeather45Days()
                }

                override fun clickEmptyRetry() {
                    mPresenter?.getWeather45Days()
                }

            })

    }

    private fun setShowWeatherData() {
        // Clears the empty state of the status view so the list shows; called once the response is
        // known to contain 45-day data.
        StatusViewHelper.getInstance()
            .setEmptyState(false, bindingView?.jkStatusView)
    }

    /******************** mvp ********************/

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the injection component with a MainPresenter tied to this view and injects this
        // activity.
        ActivityComponent.builder()
                .appComponent(appComponent)
                .presenter(MainPresenter(this))
                .build()
                .inject(this)
    }

    override fun setWeatherData(data: QjD45AllWeather) {

        // A new list is made before the null check, so even the empty path leaves no stale modules
        // in the field.
        dataList = ArrayList()

        // Without 45-day data the screen shows its empty state and no modules are built or handed
        // to the adapter.
        if (data.getD45Weather() == null) {
            setNoWeatherData()
            return
        }

        setShowWeatherData()

        //45天天气数据
        val weatherList: List<D45WeatherX> = WeatherConverter.convert(data.getD45Weather())
        // The module order is fixed: calendar, first ad, rain, second ad, temperature, bottom.
        // Each data module is added only when its data exists, while both ad slots and the bottom
        // are always added. For example, a non-empty calendar list with null rain and temperature
        // data gives four items, and with everything present the adapter gets six.
        if (weatherList.isNotEmpty()) {
            dataList.add(TsWeatherHolderCalendarBean(weatherList))
        }

        //添加广告模块
        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_FIRST))

        //降雨数据
        val tsData = data.getRainDataList()
        if (tsData != null) {
            dataList.add(TsWeatherHolderRainBean(tsData))
        }

        //添加广告模块
        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_SECOND))

        //45天温度趋势
        val temData = data.getTempTrendList()
        if (temData != null) {
            dataList.add(TsWeatherHolderTemperatureBean(temData))
        }

        //底部模块
        dataList.add(TsWeatherHolderBottomBean())

        // Hands the whole rebuilt list to the adapter in one call.
        adapter.replace(dataList)

    }

    /**
     * 无天气数据
     */
    override fun setNoWeatherData() {
        // Shows the empty state; also reached from setWeatherData when the response has no 45-day
        // data.
        StatusViewHelper.getInstance()
            .setEmptyState(true, bindingView?.jkStatusView)
    }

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

    override fun getActivity(): Activity {
       return this
    }

    override fun onResume() {
        super.onResume()

        isResume = true

        // Starts the page statistic and records this screen as the current page id.
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        QjPageId.getInstance().pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // Config is fetched on every resume; both callbacks are empty, so the outcome does not
        // change this screen.
        ConfigManager2.getInstance().fetchConfig(
            this,
            object : ConfigCallback {
                override fun onConfigSuccess() {}

                override fun onConfigFailed(code: Int) {}
            }
        )

        // The 45-day data is requested once the ad loader finishes initializing, whether it
        // succeeds or fails, so a failed ad setup still loads the weather list. Together with the
        // call in initData, the first resume therefore requests the data again.
        AdLoader.getInstance().init(this, "", object : RequestCallback {
            override fun onFailed(errorCode: Int, errorMsg: String?) {
                mPresenter?.getWeather45Days()
            }

            override fun onSuccess() {
                mPresenter?.getWeather45Days()
            }

        })
    }

    override fun onPause() {
        super.onPause()

        isResume = false

        // Ends the page statistic started in onResume, passing the launch source.
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()),source)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initData so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }
    /**
     * 设置状态栏
     */
    override fun setStatusBar() {
        // Sets the status bar color from a resource and turns on dark status bar mode.
        StatusBarUtils4.setStatusBarColor(this, ResourceUtils.getColor(this, com.ideal.element.R.color.color_2c8fff_def), 0)
        StatusBarModeUtils.setStatusBarDarkModeByRom(this, true, false)
    }

    /**
     * Delivered on the main thread; ad updates refetch the whole list only while isResume is true,
     * so a paused screen ignores them.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateAd(event: UpdateAdEvent) {
        if (isResume) {
            mPresenter?.getWeather45Days()
        }
    }


    /**
     * 日期选择事件
     */
    @Subscriber
    fun getSelectEvent(eventXt: QjCalendarSelectEvent) {

    }

}
