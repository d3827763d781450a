/*
 * Shows a scrolling search-weather page built from one list of mixed items, with ad slots placed
 * between the content items, and keeps it up to date. initData registers for events, sets the
 * status-bar spacing, registers this fragment with the settings tab delegate and fills the list.
 * initCurrentData then loads surrounding places in the background and fills nearbyBean in place.
 * Each resume, and each ad event while resumed, rebuilds the list. Calls for the user's own cities
 * are passed on to the holder that the adapter reports back.
 */
package com.component.modifycity.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.common_sdk.event.UpdateAdEvent
import com.component.modifycity.adapters.QjSearchWeatherAdapter
import com.component.modifycity.bean.QjNearByItemBean
import com.component.modifycity.bean.QjWeatherListItemBean
import com.component.modifycity.databinding.QjFragmentSearchWeatherBinding
import com.component.modifycity.holders.QjSearchWeatherMyCityHolder
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.EditUpDateEntity
import com.service.editcity.setting.SettingTabDelegate
import com.service.surrounding.QjSurroundingService
import com.service.surrounding.bean.QjSurroundingEntity

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.AdLoader
import unnamed.AppComponent
import unnamed.AppConfig
import unnamed.BasePresenter2
import unnamed.ConfigCallback
import unnamed.ConfigManager2
import unnamed.LeftDrawerCallback
import unnamed.RequestCallback
import unnamed.ServiceLocator
import unnamed.StatusBarUtils4
import unnamed.StringDecoder
import unnamed.SurroundingCallback
import unnamed.WeatherInfo
import unnamed.WeatherManager
import unnamed.WeatherUtils3
import unnamed.getColorCompat
import unnamed.setTrackedClickListener

class QjSearchWeatherFragment : AppBaseFragment<BasePresenter2?>(), View.OnClickListener {

    private lateinit var binding: QjFragmentSearchWeatherBinding
    /**
     * Built on first use, which is in setRecyclerView. The callback keeps the my-city holder when
     * the adapter creates it and gives it the current leftDrawerListener, so a listener set after
     * that point does not reach an existing holder.
     */
    private val adapter by lazy {
        QjSearchWeatherAdapter(requireActivity(), lifecycle, {
            myCityHolder = it
            it.leftDrawerListener = leftDrawerListener
        }, false, this)
    }
    /**
     * Stays null until the adapter creates that holder; until then locationSuccessUpdate,
     * updateAttentionCityUI and refreshTodayWeather do nothing.
     */
    var myCityHolder: QjSearchWeatherMyCityHolder? = null
    /**
     * Set true in onResume and false in onPause; updateAd rebuilds the list only while this is
     * true.
     */
    var isResume = false
    var leftDrawerListener: LeftDrawerCallback? = null
    /**
     * Null when no SettingTabDelegate is registered, in which case initData skips registering this
     * fragment.
     */
    val settingTabDelegateImpl: SettingTabDelegate? by lazy {
        ServiceLocator.getInstance().getService(SettingTabDelegate::class.java)
    }
    /**
     * Cleared and refilled by setListData, flagged in onResume and searched by onClick.
     */
    val dataList = java.util.ArrayList<CommItemBean>()
    /**
     * One instance is kept across rebuilds, so initNearByData can set its data and refresh the
     * adapter without rebuilding the list.
     */
    var nearbyBean = QjNearByItemBean()

    override fun setupFragmentComponent(appComponent: AppComponent) {

    }

    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * Assigns binding, so every method that uses it must run after this one.
     */
    override fun getBindView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = QjFragmentSearchWeatherBinding.inflate(inflater)
        return binding.root
    }

    override fun getCurrentPageId(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun lazyFetchData() {

    }

    override fun initCurrentData(jumpType: Int) {
        // If the service is missing, nearby data is not fetched and only the background colour is
        // set.
        val surroundingService = ServiceLocator.getInstance().getService(QjSurroundingService::class.java)
        surroundingService?.getSurroundingInfo(AppConfig.getInstance().locale, object : SurroundingCallback {
            override fun onFinish(list: List<QjSurroundingEntity>?) {
                initNearByData(list)
            }
        })
        binding.vRoot.setBackgroundColor(getBackgroundResource())
    }

    /**
     * 设置当前页面的背景
     */
    private fun getBackgroundResource(): Int {
        // Stays 0, a fully transparent colour, when there is no weather info and mContext is null.
        var backgroundBgd = 0
        val weatherInfo: WeatherInfo? = WeatherManager.getInstance().getWeatherInfo()
        if (weatherInfo != null) {
            // The weather text colour for the current sky condition and day or night is used as
            // the page background.
            backgroundBgd = WeatherUtils3.getWeatherTextColor(
                context,
                weatherInfo.skycon,
                weatherInfo.isNight
            )
        } else {
            mContext?.let {
                backgroundBgd = it.getColorCompat(R.color.color_2c8fff)
            }
        }
        return backgroundBgd
    }

    private fun initNearByData(data: List<QjSurroundingEntity>?) {
        // A null or empty result leaves whatever setListData put into nearbyBean.
        if (data.isNullOrEmpty() || adapter == null) return
        nearbyBean.data = data
        // Redraws the whole list, because the position of the nearby item is not tracked here.
        adapter?.notifyDataSetChanged()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must come before any UpdateAdEvent can be delivered; onDestroy removes the registration.
        EventBus.getDefault().register(this)
        setStatusBar()
        settingTabDelegateImpl?.setCurrentSearchWeatherFragment(this)
        // The adapter is attached to the RecyclerView before setListData hands it the items.
        setRecyclerView()
        setListData()
        binding.weatherMainMine.setTrackedClickListener { view ->
            Tracker.onClick(view)
            ServiceLocator.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation()
        }
        binding.vSearch.setTrackedClickListener { view ->
            Tracker.onClick(view)
            QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ServiceLocator.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation()
        }
    }

    private fun setListData() {
        // Each call rebuilds the same nine entries in the same order: five ad slots placed around
        // a refresh item, a plain item, the nearby item and the weather list item.
        dataList.clear()
        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_YYW_SEVEN))

        dataList.add(object : CommItemBean() {
            init {
                refresh = true
            }
        })

        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_TEN))
        dataList.add(object : CommItemBean() {})

        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_ELEVEN))

        // Takes the surrounding data that is available right away for the current locale; the
        // result can be null until initNearByData supplies data.
        nearbyBean.data =
            ServiceLocator.getInstance().getService(QjSurroundingService::class.java)
                ?.getSurrounding(AppConfig.getInstance().locale)
        dataList.add(nearbyBean)
        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_TWELVE))

        dataList.add(QjWeatherListItemBean())
        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_THIRTEEN))
        // The same dataList instance is passed on every rebuild.
        adapter.replace(dataList)
    }

    private fun setRecyclerView() {
        binding.recyclerView.initLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Passes each scroll-state change on to the main callback, if one is set.
                mMainCallback?.scrollStateChanged(newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    /**
     * 设置状态栏距离
     */
    private fun setStatusBar() {
        val paramsLeft = binding.weatherPlaceholderLeft.layoutParams
        // Makes the placeholder exactly as tall as the status bar, so the content below it starts
        // under the status bar.
        paramsLeft.height = StatusBarUtils4.getStatusBarHeight(context)
        binding.weatherPlaceholderLeft.layoutParams = paramsLeft
    }

    override fun setupView(view: View?) {

    }

    override fun setData(data: Any?) {

    }

    fun locationSuccessUpdate() {
        myCityHolder?.locationSuccessUpdate()
    }

    fun updateAttentionCityUI(list: List<AttentionCityEntity?>) {
        // Null entries are removed and the rest copied into a mutable list before the holder
        // receives them.
        myCityHolder?.updateAttentionCityUI(list.filterNotNull().toMutableList())
    }

    fun refreshTodayWeather(areaCode: String?, editUpDateEntity: EditUpDateEntity?) {
        myCityHolder?.refreshTodayWeather(areaCode, editUpDateEntity)
    }

    override fun onResume() {
        super.onResume()
        isResume = true
        // Records this page as the current one each time it becomes visible.
        QjPageId.getInstance().pageId = getCurrentPageId()
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Marks every current entry, including nearbyBean, for refresh.
        for (item in dataList) {
            item.refresh = true
        }

        // Both results are ignored here; the fetch only starts the config request.
        ConfigManager2.getInstance().fetchConfig(mContext, object : ConfigCallback {
            override fun onConfigSuccess() {
                //配置拉取完成
            }

            override fun onConfigFailed(errorCode: Int) {
                //配置拉取失败
            }
        })

        // The list is rebuilt whether ad setup succeeds or fails, so each resume ends with a fresh
        // list once either callback runs.
        AdLoader.getInstance().init(mContext, "", object : RequestCallback {
            override fun onSuccess() {
                setListData()
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                setListData()
            }
        })

    }

    override fun onPause() {
        super.onPause()
        isResume = false
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    override fun onClick(v: View) {
        Tracker.onClick(v)
        if (v.id == R.id.rlAddMore) {
            // Uses -1 to mean not found; the loop keeps the first entry whose viewType is 2. For
            // example, if that entry is at position 7, the page scrolls to 7, and if no entry
            // matches, nothing happens.
            var index = -1
            loop@ for ((i, clz) in dataList.withIndex()) {
                if (clz.viewType == 2) {
                    index = i
                    break@loop
                }
            }

            if (index >= 0) {
                QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                binding.recyclerView.smoothScrollToPosition(index)
            }
        }
    }

    /**
     * Delivered on the main thread, because setListData changes the adapter.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateAd(event: UpdateAdEvent) {
        if (isResume) {
            setListData()
        }
    }

    override fun onStatisticResume(page: String?, content: String?) {
        // Writes the page and content onto the shared SEARCH_WEATHER_TAB item before reporting the
        // tab click, so later readers of that item see these values.
        val item = QjMainTabItem.SEARCH_WEATHER_TAB
        item.pageId = page
        item.elementContent = content
        QjStatisticHelper.tabClick(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register call in initData.
        EventBus.getDefault().unregister(this)
    }

}
