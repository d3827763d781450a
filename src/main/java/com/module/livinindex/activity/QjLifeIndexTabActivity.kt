/*
 * Hosts the life index screen: it asks the presenter for data for the current city, turns each
 * returned living entry into a tab title and a list item, then builds the tab indicator and fills
 * the list adapter. Tabs and list are linked both ways: TabNavigatorAdapter scrolls the list when
 * a tab is tapped, and LifeIndexScrollListener calls changeTab while the list scrolls.
 * indicatorList and holderList are appended in the same loop, so tab index i matches the i-th item
 * given to the adapter. lastSelectedIndex is shared with the scroll listener so the current tab is
 * not selected again.
 */
package com.module.livinindex.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.comm.common_res.entity.CommItemBean
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.widget.recyclerview.ParentRecyclerView
import com.comm.widget.title.CommonTitleLayout
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.module.livinindex.adapter.QjLifeIndexAdapter
import com.module.livinindex.bean.LifeIndexRootBean
import com.module.livinindex.bean.QjLifeTabViewHolderBean
import com.module.livinindex.presenter.QjLifeIndexTabPresenter
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import unnamed.ActivityViewBinder
import unnamed.AppComponent
import unnamed.IndicatorHelper
import unnamed.LifeIndexComponent
import unnamed.LifeIndexTabPresenter
import unnamed.LifeIndexView
import unnamed.StatusBarUtils4
import unnamed.StatusViewHelper
import unnamed.StringDecoder
import unnamed.ToastUtil2
import unnamed.WeatherManager

/**
 * 生活指数标签页：顶部指示器与列表联动
 */
class QjLifeIndexTabActivity : BaseBusinessPresenterActivity<QjLifeIndexTabPresenter>(), LifeIndexView{

    /**
     * Tab titles in data order; TabNavigatorAdapter reads it for the tab count and titles, and
     * changeTab searches it by name.
     */
    var indicatorList : MutableList<String> = mutableListOf()
    /**
     * List items, kept in the same order as indicatorList so positions and tab indexes agree.
     */
    var holderList : MutableList<CommItemBean> = mutableListOf()
    var mAdapterXt: QjLifeIndexAdapter? = null
    /**
     * Index of the tab last shown as selected; starts at 0, the first tab.
     */
    var lastSelectedIndex: Int = 0
    /**
     * Lets StatusRetryListener reach the injected presenter; it is null until injection has run.
     */
    val tabPresenter: QjLifeIndexTabPresenter? get() = mPresenter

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
     * Builds the component with a presenter module bound to this view and injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        LifeIndexComponent.builder()
                .appComponent(appComponent)
                .module(LifeIndexTabPresenter(this))
        .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_life_index_tab
    }

    override fun getBindingView(savedInstanceState: Bundle?): View {
        return ActivityViewBinder.bind(this, savedInstanceState)
    }



    /**
     * The adapter is created and attached before getLifeIndexData, so mAdapterXt already exists
     * when getLifeIndexDataSuccess calls replace on it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        findViewById<CommonTitleLayout>(R.id.commonTitleLayout)
            .setMiddleTitle(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            .setDefaultStyle()
            .setBackgroundColorRes(R.color.public_color_transparent)
            .setSpecialLeftFinish {
                QjStatisticHelper.backClick(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                finish()
            }
        // Makes the status bar translucent, offsets the title layout below it and switches the
        // status bar to its light style.
        StatusBarUtils4.setTranslucentForView(this, 0, findViewById(R.id.commonTitleLayout))
        StatusBarUtils4.setLightStatusBar(this)

        mAdapterXt = QjLifeIndexAdapter(lifecycle)
        findViewById<ParentRecyclerView>(R.id.parentRecyclerView).initLayoutManager(this)
        findViewById<ParentRecyclerView>(R.id.parentRecyclerView).setAdapter(mAdapterXt)

        getLifeIndexData()
        initListener()
        initScrollListener()
    }



    /**
     * The status view is updated from the list first, then null or empty data returns without
     * touching the tabs or the list. Entries are appended to the existing lists and nothing here
     * clears them first.
     */
    override fun getLifeIndexDataSuccess(rootIndexData: LifeIndexRootBean) {
        val livingList = rootIndexData.living
        StatusViewHelper.getInstance().showLoadingByList(livingList,findViewById(R.id.jkStatusView))
        if (livingList == null || livingList.isEmpty()){
            return
        }

        // For example, entries of types A and B give indicatorList [A, B] and two holder beans in
        // the same order.
        livingList.forEach { livingBean ->
            indicatorList.add(livingBean.livingType)
            val tabItemHolderBean = QjLifeTabViewHolderBean(livingBean)
            holderList.add(tabItemHolderBean)
        }
        loadRefreshData()
    }

    /**
     * Builds a new navigator each time it is called, using the helper that the tab clicks also
     * use. Adjust mode is on only for fewer than five items, so 4 tabs uses adjust mode and 5 tabs
     * does not.
     */
    private fun initIndicator(){
        var indicatorHelper = IndicatorHelper()

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = TabNavigatorAdapter(this,indicatorHelper)
        commonNavigator.isAdjustMode = holderList != null && holderList.size < 5
        findViewById<MagicIndicator>(R.id.life_indicator).navigator = commonNavigator
        // Binding the helper to the indicator lets IndicatorHelper.selectItem in the tab click
        // handler move the indicator.
        indicatorHelper.bind(findViewById(R.id.life_indicator))
    }

    /**
     * The indicator is built before the adapter receives the items, so the tabs exist when the
     * list starts reporting scrolls.
     */
    private fun loadRefreshData(){
        initIndicator()
        mAdapterXt?.replace(holderList)
    }

    private fun initListener(){
        // Enables the error state on the status view and routes its empty and error retry taps to
        // StatusRetryListener.
        StatusViewHelper.getInstance().setErrorState(true,findViewById(R.id.jkStatusView))
        StatusViewHelper.getInstance().bindStatusView(
            this, findViewById(R.id.jkStatusView), StatusRetryListener(this)
        )
    }

    private fun initScrollListener(){
        findViewById<ParentRecyclerView>(R.id.parentRecyclerView).addOnScrollListener(LifeIndexScrollListener(this))
    }

    override fun onResume() {
        super.onResume()
        // Starts page-view statistics with a decoded page name and records the current page id on
        // every resume.
        QjStatistic.onViewPageStart(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        QjPageId.getInstance()
            .pageId =
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
    }

    override fun onPause() {
        super.onPause()
        // Ends the page-view statistics paired with the start call in onResume.
        QjStatistic.onViewPageEnd(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
    }

    /**
     * Uses the city held by WeatherManager. No request is made without an area code; missing
     * latitude or longitude is sent as an empty string.
     */
    private fun getLifeIndexData(){
        val currCity = WeatherManager.getInstance().getAirQuality()
        val cityCode = currCity?.areaCode
        val lat = currCity?.latitude ?: ""
        val lon = currCity?.longitude ?: ""
        if (cityCode != null) {
            mPresenter?.getLifeIndexData(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                cityCode, lat, lon
            )
        }
    }

    /**
     * indexOf returns -1 for an unknown name, which the range check rejects. With a duplicate name
     * the first match is used. A name matching the current tab is also ignored, so repeated scroll
     * events do not reselect it. Example: tabs [A, B, C], lastSelectedIndex 0, item "C" gives
     * index 2, which is stored and selected; another "C" then does nothing.
     */
    fun changeTab(item: String){
        val index = indicatorList.indexOf(item)
        if (index in 0 until indicatorList.size && index != this.lastSelectedIndex) {
            Log.d(
                TAG, StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
                ))
            this.lastSelectedIndex = index
            this.findViewById<MagicIndicator>(R.id.life_indicator).onPageSelected(index)
        }
    }
}
