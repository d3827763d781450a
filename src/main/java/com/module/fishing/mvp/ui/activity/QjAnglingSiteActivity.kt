/*
 * Shows one angling site's details in a nested recycler list, with an ad item at the end. initData
 * sets up the status bar and title, asks the injected presenter for data, and binds the status
 * view's retry actions to that same request. The presenter answers through setAnglingSiteData,
 * which sets the empty state and calls setData to rebuild the list and adapter. Back presses from
 * the title bar and from the system both go through dealFinish. onResume and onPause bracket page
 * statistics, and onResume also shows the adapter's ads again.
 */
package com.module.fishing.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.widget.empty.StatusView
import com.comm.widget.recyclerview.ParentRecyclerView
import com.comm.widget.title.CommonTitleLayout
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.module.fishing.bean.QjAnglingSiteBean
import com.module.fishing.bean.QjAnglingSiteNewsBean
import com.module.fishing.mvp.adpater.QjAnglingSiteAdapter
import com.module.fortyfivedays.mvp.presenter.QjAnglingSitePresenter
import unnamed.ActivityComponent
import unnamed.ActivityViewBinder
import unnamed.AnglingSitePresenter
import unnamed.AnglingSiteView
import unnamed.AppComponent
import unnamed.DeviceInfoHolder
import unnamed.EmptyRetryListener
import unnamed.NetworkUtils4
import unnamed.ChildRecyclerManager
import unnamed.StatusBarUtils4
import unnamed.StatusViewHelper
import unnamed.StringDecoder
import unnamed.ToastUtil2

class QjAnglingSiteActivity : BaseBusinessPresenterActivity<QjAnglingSitePresenter>(), AnglingSiteView {

    /**
     * Replaced by a new adapter on every setData call.
     */
    private var mXtAnglingSiteAdapter: QjAnglingSiteAdapter? = null
    private var mAnglingSiteBean: QjAnglingSiteBean? = null
    /**
     * Index into fish_farm of the site shown. It starts at 0, so with three farms the first farm's
     * name becomes the title and that farm heads the list.
     */
    private var dataIndex:Int? = 0
    /**
     * Backing list for the adapter. After setData it holds exactly the site item followed by the
     * ad item.
     */
    private var mDataInfoList: MutableList<CommItemBean> = ArrayList()
    private var newsHolderBeanXt: QjAnglingSiteNewsBean? = null
    /**
     * When true, back scrolls the list to the top instead of closing the screen.
     */
    private var isNewsTitle = false
    /**
     * Resolved on first use. If it is null, the safe call in initTitleAd skips loading.
     */
    private val adLibService: OsAdLibService? by lazy { AdLibServiceFactory.instance }
    private var middleTitle: String? = null

    private fun dealFinish() {
        // Both the title-bar back action and onBackPressed end up here, so this one flag decides
        // between scrolling and finishing.
        if (isNewsTitle) {
            findViewById<ParentRecyclerView>(R.id.agriculture_recyclerview).scrollToPosition(0)
        } else {
            finish()
        }
    }

    /**
     * 界面初始化：初始化点击事件
     */
    private fun initListener() {
        //childRecyclerView 处理滑动冲突
        if (ChildRecyclerManager.getInstance()?.getCurrent() != null) {
            // Registered only when a child recycler is already current at init time. The lambda
            // gives the parent the child recycler found under the decoded key.
            findViewById<ParentRecyclerView>(R.id.agriculture_recyclerview).setEnableListener {
                ChildRecyclerManager.getInstance()?.getChildRecyclerView(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
        //加载错误和空数据点击
        StatusViewHelper.getInstance().bindStatusView(this, findViewById<StatusView>(R.id.jkStatusView), object : EmptyRetryListener {
            override fun clickEmptyRetry() {
                val map = DeviceInfoHolder.getInstance().getInfo()
                // Both retry paths send the same request as requestApiData, with freshly read
                // device info.
                mPresenter?.getAnglingSiteData(StringDecoder.decode(byteArrayOf(), byteArrayOf()), map)
            }

            override fun clickErrorRetry() {
                val map = DeviceInfoHolder.getInstance().getInfo()
                mPresenter?.getAnglingSiteData(StringDecoder.decode(byteArrayOf(), byteArrayOf()), map)
            }
        })
        StatusViewHelper.getInstance().setErrorState(true, findViewById<StatusView>(R.id.jkStatusView))
    }

    private fun initTitleAd(rightAdContainer: FrameLayout?) {
        if (rightAdContainer != null) {
            val osAdRequestParams = OsAdRequestParams()
                    .setActivity(this)
                    .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // AdContainerListener shows the container on success and hides it on error.
            adLibService?.loadAd(osAdRequestParams, AdContainerListener(rightAdContainer))
        }
    }

    /**
     * 加载网络数据
     */
    private fun requestApiData() {
        // Device info is read fresh on every request instead of being cached.
        val map = DeviceInfoHolder.getInstance().getInfo()
        mPresenter?.getAnglingSiteData(StringDecoder.decode(byteArrayOf(), byteArrayOf()), map)
    }

    /**
     * Expects mAnglingSiteBean to be non-null; setAnglingSiteData assigns it just before calling
     * here.
     */
    private fun setData() {
        //空数据处理
        StatusViewHelper.getInstance().showEmptyByList(mAnglingSiteBean!!.fish_farm, findViewById<StatusView>(R.id.jkStatusView))
        // With no farms, only the empty view is shown, and the title and list are left as they
        // were.
        if (mAnglingSiteBean!!.fish_farm.isEmpty()) {
            return
        }
        //设置大标题
        middleTitle = mAnglingSiteBean!!.fish_farm[dataIndex!!].name
        findViewById<CommonTitleLayout>(R.id.commonTitleLayout).setTitleText(middleTitle)
        if (mDataInfoList.size > 0) {
            // Clearing makes a repeated result replace the items instead of appending to them.
            mDataInfoList.clear()
        }
        mDataInfoList.add(mAnglingSiteBean!!.fish_farm[dataIndex!!])
        //添加列表底部广告
        mDataInfoList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        //初始化adapter
        mXtAnglingSiteAdapter = QjAnglingSiteAdapter(this, mDataInfoList,
                supportFragmentManager, lifecycle)
        findViewById<ParentRecyclerView>(R.id.agriculture_recyclerview).initLayoutManager(this)
        findViewById<ParentRecyclerView>(R.id.agriculture_recyclerview).adapter = mXtAnglingSiteAdapter
        // When the single-news request reports true, the news holder is dropped from the list and
        // the adapter is refreshed with what remains.
        mXtAnglingSiteAdapter?.setSingleNewsRequestListener { result ->
            if (result) {
                mDataInfoList.remove(newsHolderBeanXt!!)
                mXtAnglingSiteAdapter!!.replace(mDataInfoList)
                mXtAnglingSiteAdapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with a module that wraps this activity as the view, then injects
        // this activity.
        ActivityComponent.builder().appComponent(appComponent)
                .module(AnglingSitePresenter(this))
                .build()
                .inject(this)
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_angling_site
    }

    override fun initData(savedInstanceState: Bundle?) {

        //初始化状态栏沉浸
        StatusBarUtils4.setTransparent(this)
        StatusBarUtils4.setLightMode(this)
        //逻辑代码处理
        requestApiData()
        //初始化标题栏
        findViewById<CommonTitleLayout>(R.id.commonTitleLayout).setTitleText("")
                .setTitleColor(R.color.white)
                .setLeftColor(R.color.white)
                .setBackgroundColorRes(R.color.public_color_transparent)
                .setSpecialLeftFinish { // 代码埋点 - 用户点击全局返回按钮
                    // The back click is logged only when leaving the screen, not when back just
                    // scrolls the news list to the top.
                    if (!isNewsTitle) {
                        QjStatisticHelper.backClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    dealFinish()
                }

        // When offline no data will name the site, so the title falls back to a string passed in
        // the launching intent.
        if (!NetworkUtils4.isNetworkAvailable(this)) {
            findViewById<CommonTitleLayout>(R.id.commonTitleLayout).setTitleText(intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        }

        //初始化控件点击事件
        initListener()
    }


    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * Presenter messages are shown as toasts.
     */
    override fun showMessage(message: String) {
        ToastUtil2.showMessage2(message)
    }

    override fun launchActivity(intent: Intent) {
        ToastUtil2.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun onBackPressed() {
        // super is not called, so system back follows the same path as the title bar's back
        // button.
        dealFinish()
    }

    override fun onPause() {
        super.onPause()
        // Ends this page's statistic and passes along the last recorded page id.
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), QjPageId.getInstance().lastPageId)
    }

    override fun onResume() {
        super.onResume()
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Marks this screen as the current page so later statistics can refer to it.
        QjPageId.getInstance().pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Safe call, because the adapter exists only after the first non-empty result.
        mXtAnglingSiteAdapter?.VisibleAdView()

    }

    override fun setAnglingSiteData(anglingSiteBean: QjAnglingSiteBean?) {
        if (anglingSiteBean == null) {
            // A null result shows the empty state and keeps any previously loaded bean and list.
            StatusViewHelper.getInstance().setEmptyState(true, findViewById<StatusView>(R.id.jkStatusView))
            return
        }
        // Clears the empty state before building the list. setData may set it again if the farm
        // list is empty.
        StatusViewHelper.getInstance().setEmptyState(false, findViewById<StatusView>(R.id.jkStatusView))
        mAnglingSiteBean = anglingSiteBean
        setData()
    }

    //绑定dataBinding
    override fun getBindingView(bundle: Bundle?): View? {
        return ActivityViewBinder.bind(this, bundle)
    }
}
