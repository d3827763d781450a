/*
 * Builds the help center screen, reached at route "/main/helperCenter". It inflates the view
 * binding, styles the status bar and title, attaches a list adapter, and then fetches the help
 * questions. The adapter is given the same list object as mDataList. That is why the network
 * callback can refresh the screen just by clearing and refilling that list and then notifying the
 * adapter. onResume and onPause begin and end the page-view statistics.
 */
package com.pridenor.main.modules.settings.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_sdk.base.activity.BaseSettingActivity
import com.comm.common_sdk.base.response.BaseResponse
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.ideal.element.R
import com.pridenor.main.databinding.QjActivityHelperCenterBinding
import com.pridenor.main.main.bean.QjHelperQuestionBean
import com.pridenor.main.modules.settings.adapter.QjHelperItemAdapter
import com.pridenor.main.modules.settings.mvp.presenter.QjPushSwitchPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import unnamed.AppComponent
import unnamed.HelperCenterApi
import unnamed.RetrofitManager
import unnamed.StatusBarHelper
import unnamed.StatusBarUtils4
import unnamed.StringDecoder

@Route(path = "/main/helperCenter")
class QjHelperCenterActivity : BaseSettingActivity<QjPushSwitchPresenter>() {

    /**
     * The adapter holds this same instance, so it must be changed in place and never reassigned;
     * otherwise the adapter would keep showing the old list.
     */
    private var mDataList: MutableList<QjHelperQuestionBean>? = null
    private var mAdapter: QjHelperItemAdapter? = null
    /**
     * Set in getBindingView, which must run before initData uses it.
     */
    private lateinit var mBinding: QjActivityHelperCenterBinding

    override fun getBindingView(savedInstanceState: Bundle?): View {
        mBinding = QjActivityHelperCenterBinding.inflate(
            layoutInflater
        )
        return mBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils4.setColor(this, resources.getColor(R.color.app_theme_bg_color), 0)
        StatusBarHelper.applyStatusBarStyle(this, false, false)
        mBinding.commonTitleLayout.setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf())).build()
        mDataList = mutableListOf()
        // The !! holds because mDataList was assigned on the line above.
        mAdapter = QjHelperItemAdapter(this, mDataList!!)
        mBinding.containerRl.layoutManager = LinearLayoutManager(this)
        mBinding.containerRl.adapter = mAdapter
        // The request is made last, so the adapter is already attached when results arrive.
        requestHelperCenterData()
    }

    private fun requestHelperCenterData() {
        // Every step is null-safe: if the Retrofit instance or any result in the chain is null, no
        // request is made and the list stays empty.
        RetrofitManager.getInstance().getRetrofit()?.create(HelperCenterApi::class.java)
            ?.getHelperQuestions()?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())?.let { observable ->
                val handler: RxErrorHandler = RxErrorHandler.builder().with(application).build()
                observable.subscribe(object :
                    ErrorHandleSubscriber<BaseResponse<List<QjHelperQuestionBean>>>(handler) {
                    override fun onNext(t: BaseResponse<List<QjHelperQuestionBean>>) {
                        // A failed response or null data leaves the list as it is. A successful
                        // response with an empty list clears it.
                        if (t.isSuccess() && t.data != null) {
                            mDataList?.clear()
                            mDataList?.addAll(t.data!!)
                            // A full refresh is used because the whole list has been replaced.
                            mAdapter?.notifyDataSetChanged()
                        }
                    }
                })
            }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun onPause() {
        super.onPause()
        // Ends the page-view record using lastPageId. The !! throws if the QjPageId instance is
        // null.
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(),byteArrayOf()), QjPageId.instance!!.lastPageId)
    }

    override fun onResume() {
        super.onResume()
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        // Stores this page's id on the shared QjPageId instance after the start event is sent. The
        // !! throws if the instance is null.
        QjPageId.instance!!.pageId = StringDecoder.decode(byteArrayOf(),byteArrayOf())
    }
}
