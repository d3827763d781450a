/*
 * Hosts a web page inside a fragment. getBindView inflates the binding, initData styles the status
 * bar and passes the binding's container to addWebView, and getUrl builds the address from the
 * primary server URL plus a decoded path. Page-view statistics start in onResume and end in
 * onPause under the same decoded name, and tab-click statistics go through onStatisticResume.
 * Reloads come from initCurrentData and from TsReloadEvent posts delivered on the main thread.
 */
package com.pridenor.weather.webview.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.comm.common_res.entity.event.TsReloadEvent
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.pridenor.weather.databinding.QjFragmentWebviewBinding
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdLoader
import unnamed.AppComponent
import unnamed.BasePresenter2
import unnamed.ConfigCallback
import unnamed.ConfigManager2
import unnamed.RequestCallback
import unnamed.ServerUrls
import unnamed.StatusBarModeUtils
import unnamed.StatusBarUtils4
import unnamed.StringDecoder

class QjWebViewFragment : QjBaseWebViewFragment<BasePresenter2>() {

    private var mActivity: FragmentActivity? = null

    private var binding: QjFragmentWebviewBinding? = null


    override fun setupFragmentComponent(appComponent: AppComponent) {

    }

    /**
     * Stores the binding that initData later reads webviewLlyt from, so this must run before
     * initData or addWebView receives null.
     */
    override fun getBindView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = QjFragmentWebviewBinding.inflate(inflater)
        return binding?.root
    }

    /**
     * requireActivity throws when the fragment is not attached, so that case is logged and
     * returned as null instead of crashing.
     */
    override fun getCurActivity(): ComponentActivity? {
        return try {
            requireActivity()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * super runs first; the status bar is then made transparent with dark mode before the web view
     * is added into the binding's container.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mActivity = activity
        StatusBarUtils4.setStatusBarColor(mActivity, resources.getColor(R.color.transparent), 0)
        StatusBarModeUtils.setStatusBarDarkModeByRom(mActivity, true, true)
        addWebView(binding?.webviewLlyt)
    }

    override fun getCurrentPageId(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * ACTIVITY_TAB is one shared item, so the page id and content written here stay on it until
     * the next call overwrites them.
     */
    override fun onStatisticResume(qjPageId: String?, qjPageIdContent: String?) {
        val qjMainTabItem = QjMainTabItem.ACTIVITY_TAB
        qjMainTabItem.pageId = qjPageId
        qjMainTabItem.elementContent = qjPageIdContent
        QjStatisticHelper.tabClick(qjMainTabItem)
    }

    override fun getPageSource(): String? {
        return null
    }

    /**
     * The index is ignored; every call reloads the page.
     */
    override fun initCurrentData(selectItemIndexLazyData: Int) {
        reload()
    }

    /**
     * ## 数据刷新
     *
     * @param refreshEvent 刷新事件
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun reloadEvent(refreshEvent: TsReloadEvent?) {
        reload()
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun setData(data: Any?) {}
    override fun lazyFetchData() {}
    override fun setupView(view: View?) {}

    /**
     * Each resume also refetches config and initializes the ad loader; neither callback changes
     * any state in this fragment.
     */
    override fun onResume() {
        super.onResume()
        QjPageId.getInstance().pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ConfigManager2.getInstance().fetchConfig(mContext, object : ConfigCallback {
            override fun onConfigSuccess() {}
            override fun onConfigFailed(code: Int) {}

        })
        AdLoader.getInstance().init(mContext, "", object : RequestCallback {
            override fun onSuccess() {
            }

            override fun onFailed(code: Int, msg: String?) {
                super.onFailed(code, msg)
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // The page name is decoded from the same input as in onViewPageStart, so the end matches
        // the start.
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    override fun getUrl(): String {
        return ServerUrls.getPrimaryUrl() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

}
